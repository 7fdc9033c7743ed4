/*
 * A singleton server picker. show posts, after the given delay, a dialog listing the servers array
 * on the held home_controller. Choosing a server saves it under SettingsHelper.SERVER and shows it
 * as the location; if the VPN is connected, it also asks the ticker to reconnect with the new
 * server.
 */
package vpn.core.app.lib.ui;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.zentetro.cloud3333.R;
import com.zentetro.cloud3333.application.homeManager.home_controller;

import vpn.core.app.lib.model.ConnectionState;
import vpn.core.app.lib.state.ConnectionStatus;
import vpn.core.app.lib.util.SettingsHelper;

/** The server list; dialogShowing is up while it or the share chooser is open. */
public class ServerSelector {
    public static final ServerSelector instance = new ServerSelector();
    public volatile boolean dialogShowing;

    public void show(long delayMs) {
        // The activity is captured when show is called, not when the delayed dialog appears.
        home_controller activity = ActivityHolder.instance.activity;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            String[] servers = activity.getResources().getStringArray(R.array.servers);
            // Raised before the dialog shows and lowered by the dismiss listener, which also runs
            // after an item is picked.
            dialogShowing = true;
            new AlertDialog.Builder(activity)
                    .setTitle("Select server")
                    .setItems(servers, (dialog, which) -> choose(activity, servers[which]))
                    .setOnDismissListener(dialog -> dialogShowing = false)
                    .show();
        }, delayMs);
    }

    private void choose(home_controller activity, String server) {
        SettingsHelper.instance.editor.putString(SettingsHelper.SERVER, server).commit();
        ConnectionManager manager = activity.connectionManager;
        manager.locationInfo.setText(server);
        // While disconnected, the choice is only saved and shown; the next connect picks it up
        // through ServiceTicker.server().
        if (manager.state == ConnectionState.connected) {
            ConnectionStatus.state = ConnectionState.reconnecting;
        }
    }
}
