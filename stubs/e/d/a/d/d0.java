// Stand-in for the crash-report core (shrunk name): keeps the user data in memory.
package e.d.a.d;

import android.util.Log;

import f.a.a.a.f_2;

public class d0 {
    public boolean r;
    public String n, o, p_2;
    public final UserData m = new UserData();

    public static boolean z(String msg) {
        if (f_2.a != null) return true;
        Log.e("CrashReports", "Crash reports must be started " + msg);
        return false;
    }

    public static String G(String s) {
        return s == null ? null : s.trim().substring(0, Math.min(1024, s.trim().length()));
    }

    public static class UserData {
        public String id, name, email;

        public void b(String id, String name, String email) {
            this.id = id;
            this.name = name;
            this.email = email;
        }
    }
}
