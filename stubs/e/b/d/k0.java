// Stand-in for the VPN SDK's logger (shrunk name): b is its level, b(format, args) logs.
package e.b.d;

import android.util.Log;

import com.anchorfree.hydrasdk.HydraSdk;

public class k0 {
    public int b = Log.INFO;
    private final String tag;

    public k0(String tag) {
        this.tag = tag;
    }

    public void b(String format, Object... args) {
        if (Math.min(b, HydraSdk.h) <= Log.DEBUG) Log.d(tag, String.format(format, args));
    }
}
