// Stand-in for the crash-report SDK's starter (shrunk name): keeps the context and kits in memory.
package f.a.a.a;

import android.content.Context;

public class f_2 {
    public static Context a;
    public static Object[] b;

    public static void f(Context context, Object... kits) {
        a = context.getApplicationContext();
        b = kits;
    }
}
