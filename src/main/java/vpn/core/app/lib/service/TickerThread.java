/*
 * A daemon thread that calls tick on its ServiceTicker once a second for as long as it is the
 * thread the ticker points to.
 */
package vpn.core.app.lib.service;

/** Runs the ticker about once a second until another thread replaces it or it is shut down. */
public class TickerThread extends Thread {
    private final ServiceTicker ticker;

    public TickerThread(ServiceTicker ticker) {
        this.ticker = ticker;
        // Registering in the constructor means that merely creating a new TickerThread already
        // retires the old one.
        ticker.thread = this;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (ticker.thread == this) {
            ticker.tick();
            try {
                sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
