/*
 * Process-wide preferences and editor, null until assigned. ServiceTicker reads the chosen server
 * from them under SERVER, and ServerSelector writes it.
 */
package vpn.core.app.lib.util;

import android.content.SharedPreferences;

public class SettingsHelper {
    /** The chosen server's key in preferences. */
    public static final String SERVER = "server";
    public static final SettingsHelper instance = new SettingsHelper();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
}
