/*
 * An ad listener bound to one ConnectionManager: its a() callback calls loadInterstitial so that a
 * fresh request is made.
 */
package vpn.core.app.lib.ui;

/** Reloads the manager's interstitial when the ad shown on disconnect closes. */
public class DisconnectAdListener extends e.h.b.a.a.b {
    private final ConnectionManager manager;

    public DisconnectAdListener(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.loadInterstitial();
    }
}
