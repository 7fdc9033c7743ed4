/*
 * Receives the VPN SDK's state reports and shows them through the ConnectionManager of the
 * activity held by ActivityHolder. IDLE always shows Connect. Any other report shows Connected,
 * and records connected in the manager, only while the wanted state is connected.
 */
package vpn.core.app.lib.service;

import com.anchorfree.hydrasdk.vpnservice.VPNState;
import com.zentetro.cloud3333.application.homeManager.home_controller;

import vpn.core.app.lib.model.ConnectionState;
import vpn.core.app.lib.state.ConnectionStatus;
import vpn.core.app.lib.ui.ActivityHolder;
import vpn.core.app.lib.ui.ConnectionManager;

/** Shows the SDK's state reports on the main screen. */
public class VpnStateListener implements com.anchorfree.hydrasdk.callbacks.VpnStateListener {
    public VpnStateListener(ServiceTicker ticker) {
    }

    @Override
    public void vpnStateChanged(VPNState state) {
        home_controller activity = ActivityHolder.instance.activity;
        // Posting to the UI thread keeps view changes on the main thread, whichever thread
        // delivers the report.
        activity.runOnUiThread(() -> {
            ConnectionManager manager = activity.connectionManager;
            if (state == VPNState.IDLE) {
                manager.showDisconnected();
            } else if (ConnectionStatus.state == ConnectionState.connected) {
                // a report that comes after the user turned the VPN off is left to the ticker
                manager.showConnected();
                manager.state = ConnectionState.connected;
            }
        });
    }
}
