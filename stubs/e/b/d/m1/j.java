// Stand-in for the VPN SDK's process helper (shrunk name).
package e.b.d.m1;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class j {
    public static String b(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) return info.processName;
        }
        return null;
    }

    public static boolean f(Context context) {
        return context.getPackageName().equals(b(context));
    }
}
