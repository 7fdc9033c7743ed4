/*
 * The connection states that ConnectionStatus, ServiceTicker and ConnectionManager pass between
 * them.
 */
package vpn.core.app.lib.model;

public enum ConnectionState {
    connected, connecting, stoping, unconnected, reconnecting
}
