package vpn.core.app.lib.util;

import android.content.SharedPreferences;

public class SettingsHelper {
    public static final SettingsHelper instance = new SettingsHelper();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
}
