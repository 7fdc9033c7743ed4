/*
 * A singleton that brings the VPN SDK in line with the wanted state in ConnectionStatus. Each tick
 * compares that state with whether the SDK reports CONNECTED, then starts, stops or restarts the
 * VPN with the server saved under SettingsHelper.SERVER. A TickerThread calls tick about once a
 * second, and disconnect and shutdown call it directly.
 */
package vpn.core.app.lib.service;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.vpnservice.VPNState;

import vpn.core.app.lib.model.ConnectionState;
import vpn.core.app.lib.state.ConnectionStatus;
import vpn.core.app.lib.util.SettingsHelper;

/** Carries the wanted state (ConnectionStatus.state) to the VPN SDK. */
public class ServiceTicker {
    public static final ServiceTicker instance = new ServiceTicker();
    /** The thread that ticks; a new TickerThread replaces it and shutdown() ends it. */
    public volatile Thread thread;

    /**
     * Synchronized, so a direct call and the ticker thread never interleave a stop with a start.
     */
    public synchronized void tick() {
        ConnectionState wanted = ConnectionStatus.state;
        boolean up = HydraSdk.state == VPNState.CONNECTED;
        if (wanted == ConnectionState.reconnecting) {
            // Set before starting, so the next tick sees connected with the SDK up and does
            // nothing instead of restarting again.
            ConnectionStatus.state = ConnectionState.connected;
            if (up) HydraSdk.stopVPN();
            HydraSdk.startVPN(server());
        } else if (wanted == ConnectionState.connected) {
            if (!up) HydraSdk.startVPN(server());
        } else if (up) {
            HydraSdk.stopVPN();
        }
    }

    public void disconnect() {
        ConnectionStatus.state = ConnectionState.unconnected;
        tick();
    }

    public void shutdown() {
        // Cleared first, so the running TickerThread leaves its loop at its next check.
        thread = null;
        disconnect();
    }

    private static String server() {
        return SettingsHelper.instance.preferences.getString(SettingsHelper.SERVER, null);
    }
}
