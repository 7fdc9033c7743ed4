// Stand-in for the ad SDK's app-id holder (shrunk name): keeps the app id.
package e.h.b.a.f.a;

import android.content.Context;

public class ma {
    public static ma b;
    public String appId;

    public void b(Context context, String id) {
        appId = id;
    }
}
