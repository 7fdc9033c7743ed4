/*
 * Tests the main screen: first start and relaunch, connecting and disconnecting by button and by a
 * hand-driven toggle and tick, choosing a server, the share guard, the quit and back dialogs,
 * consent-dependent ad extras, and turning the VPN off when the task is removed.
 */
package com.zentetro.cloud3333;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;
import com.anchorfree.hydrasdk.HydraSDKConfigProviderRemote;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.vpnservice.VPNState;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.zentetro.cloud3333.application.helperManager.OnClearFromRecentService;
import com.zentetro.cloud3333.application.speedmeter.service.DataService;
import common.app.ads.helper.AdsLoad;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import vpn.core.app.lib.consent.consentResult;
import vpn.core.app.lib.model.ConnectionState;
import vpn.core.app.lib.service.ServiceTicker;
import vpn.core.app.lib.state.ConnectionStatus;
import vpn.core.app.lib.ui.ConnectionManager;
import vpn.core.app.lib.ui.ServerSelector;
import vpn.core.app.lib.util.BannerHolder;
import vpn.core.app.lib.util.UniqueIdUtil;

public class MainScreenTest extends AppCase {
    @Test
    public void firstStartKeepsOneIdSetsUpAndConnects() throws Exception {
        launch();
        // The id stored in the PREF_UNIQUE_ID preferences has to equal the one in UniqueIdUtil and
        // the one in the object checked next.
        String id = home.getSharedPreferences("PREF_UNIQUE_ID", 0).getString("PREF_UNIQUE_ID", null);
        assertEquals(id, UniqueIdUtil.instance.uniqueId);
        assertEquals(id, e.d.a.a.y().h.m.id);
        // Services are started in this order: OnClearFromRecentService first, then DataService.
        assertEquals(OnClearFromRecentService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
        assertEquals(DataService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
        // Both the SDK config and the system notification channel use the id "vpn".
        assertEquals("vpn", HydraSDKConfigProviderRemote.b(home).b.channelId);
        assertNotNull(home.getSystemService(NotificationManager.class).getNotificationChannel("vpn"));
        assertNotNull(BannerHolder.instance.adView.b);
        // A first start connects without any tap.
        waitFor(() -> label().equals("Connected"));

        // Clearing the in-memory id makes the relaunch read it back from preferences, and it has
        // to be the same id.
        UniqueIdUtil.instance.uniqueId = null;
        launch();
        assertEquals(id, UniqueIdUtil.instance.uniqueId);
        // ConnectionStatus is static, so the new screen shows Connected at once.
        assertEquals("Connected", label());
    }

    @Test
    public void connectButtonDisconnectsThenConnectsAgain() throws Exception {
        launchConnected();
        home.findViewById(R.id.connect_base).performClick();
        assertEquals("Connect", label());
        // Disconnecting is synchronous: the SDK is already IDLE when the click returns.
        assertEquals(VPNState.IDLE, HydraSdk.state);
        home.findViewById(R.id.connect_base).performClick();
        assertEquals("Connecting", label());
        // The ticker thread does the reconnect, hence the wait.
        waitFor(() -> label().equals("Connected"));
    }

    @Test
    public void toggleAndTickerCarryEachStep() throws Exception {
        launchConnected();
        // Stops the background ticker so that the test calls tick itself and can check each step.
        ServiceTicker.instance.thread = null;
        ConnectionManager manager = home.connectionManager;
        manager.state = ConnectionState.connecting;
        home.toggleConnection();
        // Toggling while the manager says connecting shows TERMINATING and asks for unconnected;
        // the hand tick then stops the VPN.
        assertEquals("TERMINATING", label());
        assertEquals(ConnectionState.unconnected, ConnectionStatus.state);
        ServiceTicker.instance.tick();
        assertEquals(VPNState.IDLE, HydraSdk.state);

        home.toggleConnection();
        assertEquals("Connecting", label());
        // The next toggle asks for reconnecting, and one tick starts the SDK and turns the wanted
        // state into connected.
        assertEquals(ConnectionState.reconnecting, ConnectionStatus.state);
        ServiceTicker.instance.tick();
        assertEquals(VPNState.CONNECTED, HydraSdk.state);
        assertEquals(ConnectionState.connected, ConnectionStatus.state);
        // Runs the state report that VpnStateListener posted to the main thread.
        idleFor(0);
        assertEquals("Connected", label());

        manager.state = ConnectionState.reconnecting;
        home.toggleConnection();
        // With the manager set to reconnecting, a toggle leaves the label as it is.
        assertEquals("Connected", label());
    }

    @Test
    public void chosenServerIsShownKeptAndUsed() throws Exception {
        launchConnected();
        home.findViewById(R.id.selectServer).performClick();
        // The list is posted with a delay; 400 ms of looper time is enough for it to show.
        idleFor(400);
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ServerSelector.instance.dialogShowing);
        // Choosing the second server dismisses the list and lowers the guard.
        shadowOf(list).clickOnItem(1);
        idleFor(0);
        assertEquals("Germany", ((TextView) home.findViewById(R.id.location_info)).getText().toString());
        assertFalse(ServerSelector.instance.dialogShowing);
        // Because the VPN is connected, the choice makes the ticker reconnect with that country.
        waitFor(() -> "Germany".equals(HydraSdk.country) && label().equals("Connected"));

        home.findViewById(R.id.flag).performClick();
        idleFor(50);
        // Arguments are evaluated left to right, so the old list is read before the assignment
        // stores the newer one for the next comparison.
        assertNotSame(list, list = ShadowAlertDialog.getLatestAlertDialog());
        drawer(R.id.server);
        idleFor(400);
        assertNotSame(list, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void shareOpensTheChooserOncePerGuard() throws Exception {
        launch();
        drawer(R.id.nav_share);
        // The share intent is wrapped in a chooser, and its text ends with the package name.
        Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(home.getPackageName()));
        drawer(R.id.nav_share);
        // A second share while the guard is up starts nothing; the guard drops about a second
        // later, so a third share opens the chooser again.
        assertNull(started());
        waitFor(() -> !ServerSelector.instance.dialogShowing);
        drawer(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, started().getAction());
    }

    @Test
    public void drawerQuitAsksAndNoStays() {
        launch();
        drawer(R.id.nav_quit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_no).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAsksAndNoStays() {
        launch();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button_no).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adsAreNonPersonalisedUnlessConsented() throws Exception {
        launch();
        // Waits until a consent status is stored, because the ad extras read it at request time.
        waitFor(() -> PreferenceManager.getDefaultSharedPreferences(home).contains(AdsLoad.CONSENT_STATUS));
        home.onBackPressed();
        AdView ad = ShadowDialog.getLatestDialog().findViewById(R.id.admob_adview);
        // Without a PERSONALIZED status, the back dialog's ad carries npa = "1" in its
        // AdMobAdapter extras.
        assertEquals("1", ad.b.a.get(AdMobAdapter.class).getString("npa"));
        new consentResult(home).onConsentInfoUpdated(ConsentStatus.PERSONALIZED);
        home.onBackPressed();
        ad = ShadowDialog.getLatestDialog().findViewById(R.id.admob_adview);
        // Once PERSONALIZED is stored, the next dialog's ad has no npa key.
        assertNull(ad.b.a.get(AdMobAdapter.class).getString("npa"));
    }

    @Test
    public void removingTheTaskTurnsTheVpnOff() throws Exception {
        launchConnected();
        OnClearFromRecentService service = org.robolectric.Robolectric.buildService(OnClearFromRecentService.class).create().get();
        service.onTaskRemoved(new Intent());
        // Removing the task clears the ticker thread and stops the VPN within the same call; the
        // service then stops itself.
        assertNull(ServiceTicker.instance.thread);
        assertEquals(VPNState.IDLE, HydraSdk.state);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
