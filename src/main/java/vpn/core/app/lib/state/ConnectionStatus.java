/*
 * A process-wide holder of the wanted connection state; the state field is volatile because the UI
 * thread writes it and the ticker thread reads it.
 */
package vpn.core.app.lib.state;

import vpn.core.app.lib.model.ConnectionState;

/** The state the user wants; the ticker carries it to the VPN SDK. */
public class ConnectionStatus {
    public static volatile ConnectionState state = ConnectionState.unconnected;
}
