/*
 * A thread that waits one second and then lowers ServerSelector's dialogShowing flag. An interrupt
 * only cuts the wait short; the flag is lowered anyway.
 */
package vpn.core.app.lib.ui;

/** Releases the selector's dialogShowing guard after a short wait. */
public class gotoHiddenSpeedActivity extends Thread {
    private final ServerSelector selector;

    public gotoHiddenSpeedActivity(ServerSelector selector) {
        this.selector = selector;
    }

    @Override
    public void run() {
        try {
            sleep(1000);
        } catch (InterruptedException ignored) {
        }
        selector.dialogShowing = false;
    }
}
