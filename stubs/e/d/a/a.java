// Stand-in for the crash-report kit (shrunk name): its core keeps user data in memory.
package e.d.a;

import e.d.a.d.d0;

public class a {
    private static a instance;
    public final d0 h = new d0();

    public a() {
        instance = this;
    }

    public static void x() {
        if (instance == null) throw new IllegalStateException("Crash reports are not started");
    }

    public static a y() {
        return instance;
    }
}
