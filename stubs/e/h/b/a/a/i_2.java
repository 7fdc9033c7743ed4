// Stand-in for the ad SDK's interstitial ad (shrunk name): no network; a load with a unit id
// makes it "loaded", and showing it displays nothing and reports "closed" to the listener.
package e.h.b.a.a;

import android.content.Context;

public class i_2 {
    private String unitId;
    private boolean loaded;
    private b listener;

    public i_2(Context context) {
    }

    public void d(String adUnitId) {
        unitId = adUnitId;
    }

    public void b(d_2 request) {
        loaded = unitId != null;
    }

    public boolean a() {
        return loaded;
    }

    public void c(b adListener) {
        listener = adListener;
    }

    public void f() {
        if (!loaded) return;
        loaded = false;
        if (listener != null) listener.a();
    }
}
