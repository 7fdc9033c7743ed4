// Stand-in for the ad SDK's logger (shrunk name): writes to the Android log.
package e.h.b.a.c.n;

import android.util.Log;

public class p {
    public static void S2(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void Y2(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void o3(String msg) {
        Log.i("Ads", msg);
    }
}
