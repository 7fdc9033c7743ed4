/*
 * A process-wide slot for the current home_controller, which VpnStateListener and ServerSelector
 * read.
 */
package vpn.core.app.lib.ui;

import com.zentetro.cloud3333.application.homeManager.home_controller;

public class ActivityHolder {
    public static final ActivityHolder instance = new ActivityHolder();
    public home_controller activity;
}
