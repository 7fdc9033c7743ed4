// Stand-in for the VPN SDK's key-value store (shrunk name), kept in SharedPreferences.
package e.b.d.i1;

import android.content.Context;
import android.content.SharedPreferences;

public class b {
    private final SharedPreferences prefs;

    private b(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static b b(Context context) {
        return new b(context.getSharedPreferences("vpn_sdk_store", Context.MODE_PRIVATE));
    }

    public a a() {
        return new a(prefs.edit());
    }

    public String c(String key) {
        return prefs.getString(key, null);
    }

    public static class a {
        private final SharedPreferences.Editor editor;

        a(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public a d(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public void a() {
            editor.commit();
        }
    }
}
