// Stand-in for the ad SDK's settings manager (shrunk name): holds the init state; no network.
package e.h.b.a.f.a;

import android.content.Context;

import e.h.b.a.a.m;

public class ak2 {
    private static final ak2 instance = new ak2();
    public final Object a = new Object();
    public vi2 b;
    public boolean c;
    public final m e_3 = new m();
    public dk2 f;

    public static ak2 c() {
        return instance;
    }

    public void b(Context context) {
        if (b == null) b = new vi2();
    }

    public String a() {
        return "stand-in-0";
    }
}
