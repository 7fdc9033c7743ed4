/*
 * Base class for the Robolectric tests. A @Before step resets static state that would otherwise
 * carry over between tests, and launch builds home_controller and consumes its first started
 * intent. Helpers open drawer items, read the connect label, advance the main looper and poll for
 * work done on other threads.
 */
package com.zentetro.cloud3333;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.vpnservice.VPNState;
import com.google.android.material.navigation.NavigationView;
import com.zentetro.cloud3333.application.homeManager.home_controller;
import com.zentetro.cloud3333.application.speedmeter.service.DataService;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vpn.core.app.lib.model.ConnectionState;
import vpn.core.app.lib.service.ServiceTicker;
import vpn.core.app.lib.state.ConnectionStatus;
import vpn.core.app.lib.ui.ServerSelector;
import vpn.core.app.lib.util.UniqueIdUtil;

/** Starts the app as the launcher does, in a fresh process state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected home_controller home;

    @Before
    public void newProcess() {
        ConnectionStatus.state = ConnectionState.unconnected;
        UniqueIdUtil.instance.uniqueId = null;
        ServerSelector.instance.dialogShowing = false;
        // Clearing the thread makes any TickerThread left over from an earlier test leave its
        // loop.
        ServiceTicker.instance.thread = null;
        HydraSdk.state = VPNState.IDLE;
        DataService.running = false;
    }

    /** Launches the main screen; its first started activity is the battery whitelist request. */
    protected void launch() {
        home = Robolectric.buildActivity(home_controller.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so this check also keeps the
        // battery request out of later started() results.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, started().getAction());
    }

    protected void launchConnected() throws InterruptedException {
        launch();
        waitFor(() -> label().equals("Connected"));
    }

    protected Intent started() {
        // Returns null once no started activity is left in the queue.
        return shadowOf(home).getNextStartedActivity();
    }

    protected void drawer(int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    protected String label() {
        return home.connectionManager.connectionLabel.getText().toString();
    }

    protected static void idleFor(long ms) {
        // Advances the paused main looper's clock and runs every task due within ms, such as
        // DataService's one-second tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits up to 5 s, running the main looper, for what another thread brings about. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 50 rounds of a 100 ms sleep, about 5 s in all; idling the looper between rounds
        // runs what other threads posted with runOnUiThread.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A timeout fails the test here instead of passing silently.
        assertTrue(done.getAsBoolean());
    }
}
