// Stand-in for the ad SDK's flag registry (shrunk name): r2 is "init functionality available".
package e.h.b.a.f.a;

import android.content.Context;

public class v {
    public static final i_2<Boolean> r2 = new i_2<>(true);

    public static void a(Context context) {
    }
}
