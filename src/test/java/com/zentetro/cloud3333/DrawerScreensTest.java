/*
 * Tests the screens reached from the drawer: the link items' intents, the speed meter's counting
 * and notification, the month report, the speed test against a local HTTP server with its result
 * list, and the in-app browser.
 */
package com.zentetro.cloud3333;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import com.zentetro.cloud3333.application.activity.MainActivity;
import com.zentetro.cloud3333.application.speedmeter.activity.*;
import com.zentetro.cloud3333.application.speedmeter.service.DataService;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTrafficStats;

public class DrawerScreensTest extends AppCase {
    /**
     * Picks the drawer item, checks that the next started intent targets the given screen, and
     * builds that screen with the same intent.
     */
    private <T extends Activity> T open(int item, Class<T> screen) {
        drawer(item);
        Intent intent = started();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String report(Activity screen) {
        return ((TextView) screen.findViewById(R.id.report)).getText().toString();
    }

    @Test
    public void linkItemsStartTheirIntents() {
        launch();
        drawer(R.id.nav_helpus);
        Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
        // The mail intent is wrapped in a chooser, and its scheme-specific part is the feedback
        // address.
        assertEquals("feedback@vpnapp.example", mail.getData().getSchemeSpecificPart());
        drawer(R.id.nav_rate);
        assertEquals("market://details?id=" + home.getPackageName(), started().getDataString());
        drawer(R.id.nav_priv);
        assertEquals("https://privacy.vpnapp.example", started().getDataString());
        drawer(R.id.nav_more);
        assertEquals("https://apps.vpnapp.example", started().getDataString());
    }

    @Test
    public void speedMeterCountsTrafficIntoToday() {
        // Baseline counters, which DataService reads in onCreate.
        ShadowTrafficStats.setTotalRxBytes(5000);
        ShadowTrafficStats.setTotalTxBytes(1000);
        ServiceController<DataService> service = Robolectric.buildService(DataService.class).create();
        assertTrue(DataService.running);
        // Growth of 2048 received and 1024 sent bytes before the first tick.
        ShadowTrafficStats.setTotalRxBytes(7048);
        ShadowTrafficStats.setTotalTxBytes(2024);
        idleFor(1000);
        // The second tick sees no growth, so the total stays at 3072; this shows that the baseline
        // moves forward at each tick.
        idleFor(1000);
        String today = new SimpleDateFormat(DataService.DAY, Locale.US).format(new Date());
        assertEquals(3072, service.get().getSharedPreferences(DataService.USAGE, 0).getLong(today, 0));
        Notification shown = shadowOf(service.get().getSystemService(NotificationManager.class)).getNotification(1);
        // The per-second notification has to be ongoing so that it cannot be swiped away.
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        service.destroy();
        assertFalse(DataService.running);
    }

    @Test
    public void monthShowsEachDayAndTheTotal() {
        launch();
        // With no usage stored, the month screen shows its empty message.
        assertEquals("No data used this month", report(open(R.id.month, HomeActivity.class)));
        String today = new SimpleDateFormat(DataService.DAY, Locale.US).format(new Date());
        // Another day of the same month: 01, or 02 when today is 01, so the two keys never
        // collide.
        String otherDay = today.substring(0, 8) + (today.endsWith("01") ? "02" : "01");
        SharedPreferences usage = home.getSharedPreferences(DataService.USAGE, 0);
        // Stores 2048 bytes, 1 << 20 = 1048576 bytes, and one byte in another year, which the
        // month filter has to skip.
        usage.edit().putLong(otherDay, 2048).putLong(today, 1 << 20).putLong("2000-01-01", 1).commit();
        String shown = report(open(R.id.month, HomeActivity.class));
        assertTrue(shown, shown.contains(otherDay + ": 2.0 KB") && shown.contains(today + ": 1.0 MB"));
        // The total of 1050624 bytes is 1050624 / 1048576 ≈ 1.002 units of 1024², which prints as
        // "1.0 MB".
        assertTrue(shown, shown.endsWith("Total: 1.0 MB") && !shown.contains("2000"));
        home.interstitialAd.b(null); // the ad loads after the item opened without it
        home.findViewById(R.id.selectServer).performClick();
        // After that, tapping the server selector starts no activity.
        assertNull(started());
    }

    @Test
    public void speedTestMeasuresKeepsAndFails() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Every request gets 200000 zero bytes, with the length declared up front.
            exchange.sendResponseHeaders(200, 200_000);
            exchange.getResponseBody().write(new byte[200_000]);
            exchange.close();
        });
        server.start();
        launch();
        // A result kept from an earlier run, at 1000 ms, which is older than any new key.
        home.getSharedPreferences(SpeedTestActivity.RESULTS, 0).edit().putString("1000", "0.50 Mbit/s").commit();
        PreferenceManager.getDefaultSharedPreferences(home).edit()
                .putString("speed_test_url", "http://localhost:" + server.getAddress().getPort() + "/").commit();
        SpeedTestActivity screen = open(R.id.speedtest, SpeedTestActivity.class);
        TextView speed = screen.findViewById(R.id.speed);
        screen.findViewById(R.id.start).performClick();
        waitFor(() -> speed.getText().toString().endsWith(" Mbit/s"));
        // Stopping the server makes the second run fail with an IOException.
        server.stop(0);
        screen.findViewById(R.id.start).performClick();
        waitFor(() -> speed.getText().toString().startsWith("Speed test failed"));
        String shown = report(open(R.id.speedtestresult, SpeedTestResult.class));
        String[] lines = shown.split("\n");
        // Two lines, newest first: the fresh measurement above the old 0.50 result; the failed run
        // stored nothing.
        assertTrue(shown, lines.length == 2 && lines[1].endsWith("0.50 Mbit/s") && lines[0].endsWith(" Mbit/s"));
    }

    @Test
    public void resultsSayWhenThereAreNone() {
        launch();
        // A fresh process has no RESULTS entries, so the empty message shows.
        assertEquals("No speed tests yet", report(open(R.id.speedtestresult, SpeedTestResult.class)));
    }

    @Test
    public void browserLoadsTypedAddresses() {
        launch();
        MainActivity browser = open(R.id.browser, MainActivity.class);
        // Opening the browser finishes the main screen.
        assertTrue(home.isFinishing());
        EditText address = browser.findViewById(R.id.address);
        WebView web = browser.findViewById(R.id.web);
        address.setText("vpnapp.example");
        browser.findViewById(R.id.go).performClick();
        assertEquals("https://vpnapp.example", shadowOf(web).getLastLoadedUrl());
        address.setText("http://localhost/page");
        browser.findViewById(R.id.go).performClick();
        address.setText(" ");
        browser.findViewById(R.id.go).performClick();
        // A blank address trims to empty and loads nothing, so the last loaded URL is still the
        // one with an explicit scheme.
        assertEquals("http://localhost/page", shadowOf(web).getLastLoadedUrl());
    }
}
