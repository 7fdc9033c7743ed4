/*
 * Runs the app's main screen. onCreate wires the connect controls into a ConnectionManager, sets
 * up the navigation drawer, starts a consent check and loads interstitial and banner ads. It then
 * configures and initializes the Hydra VPN SDK, and starts a ticker thread and a state listener,
 * both built around ServiceTicker.instance. The activity publishes itself through the static
 * appContext and ActivityHolder.instance.activity, and toggleConnection, exitApp and the drawer
 * handlers reach it through those shared fields, so onCreate must run before them.
 * toggleConnection moves ConnectionManager.state through a small cycle and mirrors a separate
 * value into ConnectionStatus.state, while the drawer items open other screens, several of them
 * only after interstitialAd.
 */
package com.zentetro.cloud3333.application.homeManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.anchorfree.hydrasdk.HydraSDKConfig;
import com.anchorfree.hydrasdk.HydraSDKConfigProviderRemote;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig;
import com.zentetro.cloud3333.R;
import com.zentetro.cloud3333.application.activity.MainActivity;
import com.zentetro.cloud3333.application.helperManager.OnClearFromRecentService;
import com.zentetro.cloud3333.application.speedmeter.activity.HomeActivity;
import com.zentetro.cloud3333.application.speedmeter.activity.SpeedTestActivity;
import com.zentetro.cloud3333.application.speedmeter.activity.SpeedTestResult;
import com.zentetro.cloud3333.application.speedmeter.service.DataService;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import common.app.ads.helper.AdsLoad;

import e.b.d.k0;
import e.b.d.l0;
import e.b.d.m1.j;
import e.b.d.n0;
import e.d.a.d.d0;
import e.h.b.a.a.d_2;
import e.h.b.a.a.i_2;
import e.h.b.a.c.n.p;
import e.h.b.a.f.a.ak2;
import e.h.b.a.f.a.ck2;
import e.h.b.a.f.a.dk2;
import e.h.b.a.f.a.ma;
import e.h.b.a.f.a.ra;
import e.h.b.a.f.a.rh2;
import e.h.b.a.f.a.tk2;
import e.h.b.a.f.a.v;

import f.a.a.a.f_2;

import vpn.core.app.lib.consent.consentResult;
import vpn.core.app.lib.model.ConnectionState;
import vpn.core.app.lib.service.ServiceTicker;
import vpn.core.app.lib.service.TickerThread;
import vpn.core.app.lib.service.TransportListener;
import vpn.core.app.lib.service.VpnStateListener;
import vpn.core.app.lib.state.ConnectionStatus;
import vpn.core.app.lib.ui.ActivityHolder;
import vpn.core.app.lib.ui.ConnectionManager;
import vpn.core.app.lib.ui.DisconnectAdListener;
import vpn.core.app.lib.ui.ServerSelector;
import vpn.core.app.lib.ui.gotoHiddenSpeedActivity;
import vpn.core.app.lib.util.BannerHolder;
import vpn.core.app.lib.util.SettingsHelper;
import vpn.core.app.lib.util.UniqueIdUtil;

import java.util.Arrays;
import java.util.UUID;

public class home_controller extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created and loaded at the top of onCreate. The server picker and most drawer items call
     * interstitialAd.f() only when interstitialAd.a() returns true, and several drawer items first
     * attach a listener through interstitialAd.c.
     */
    public i_2 interstitialAd;
    /**
     * Set to this activity in onCreate. toggleConnection loads drawables through it and the rate
     * item reads its package name, so both depend on onCreate having run; being static, it holds
     * the most recently created instance.
     */
    public static Context appContext;
    public static Button connectBase;
    /**
     * toggleConnection sets this button's background directly, next to the labels held by
     * connectionManager, which is why it is reachable statically.
     */
    public static Button connectBase1;
    public TextView selectServer;
    public Button connectAnimator;
    public TextView locationInfo;
    public ImageView loading;
    public ImageButton flag;
    /**
     * Built in onCreate from six of the views above. toggleConnection reads and writes its state,
     * labels and loading view, so it must exist before any toggle.
     */
    public ConnectionManager connectionManager;

    @SuppressLint("BatteryLife")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_view);
        // Both statics are set first because later steps, including the first-launch toggle and
        // the ads setup, reach the activity through ActivityHolder.instance.activity rather than
        // through this.
        appContext = this;
        ActivityHolder.instance.activity = this;
        f_2.f(this, new e.d.a.a());

        UniqueIdUtil uniqueIdUtil = UniqueIdUtil.instance;
        Context _context = ActivityHolder.instance.activity;
        // The per-install id is resolved once. The in-memory value wins, then the PREF_UNIQUE_ID
        // preference, and only when both are null is a random UUID generated and committed, so the
        // same id survives restarts; commit writes synchronously on the main thread.
        if (uniqueIdUtil.uniqueId == null) {
            SharedPreferences sharedPrefs = _context.getSharedPreferences("PREF_UNIQUE_ID", MODE_PRIVATE);
            uniqueIdUtil.uniqueId = sharedPrefs.getString("PREF_UNIQUE_ID", null);
            if (UniqueIdUtil.instance.uniqueId == null) {
                UniqueIdUtil.instance.uniqueId = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString("PREF_UNIQUE_ID", UniqueIdUtil.instance.uniqueId);
                editor.commit();
            }
        }

        // user data for crash reports
        String uniqueID = UniqueIdUtil.instance.uniqueId;
        // The same guarded pattern runs three times. Each block does nothing when core.r is set or
        // d0.z rejects the call; otherwise it replaces one of the fields n, o or p_2 with d0.G of
        // the value and passes the other two unchanged to m.b. This first block fills n with the
        // unique id.
        e.d.a.a.x();
        d0 identifierCore = e.d.a.a.y().h;
        if (!identifierCore.r && d0.z("prior to setting user data.")) {
            String identifier = identifierCore.n = d0.G(uniqueID);
            identifierCore.m.b(identifier, identifierCore.p_2, identifierCore.o);
        }

        // A fixed address goes into field o, so this value is the same for every install.
        String emailID = "user@fabric.io";
        e.d.a.a.x();
        d0 emailCore = e.d.a.a.y().h;
        if (!emailCore.r && d0.z("prior to setting user data.")) {
            String email = emailCore.o = d0.G(emailID);
            emailCore.m.b(emailCore.n, emailCore.p_2, email);
        }

        // The unique id is reused for field p_2, so n and p_2 end up holding the same value.
        String usernameID = UniqueIdUtil.instance.uniqueId;
        e.d.a.a.x();
        d0 usernameCore = e.d.a.a.y().h;
        if (!usernameCore.r && d0.z("prior to setting user data.")) {
            String username = usernameCore.p_2 = d0.G(usernameID);
            usernameCore.m.b(usernameCore.n, username, usernameCore.o);
        }

        //assign object view home_view
        connectBase = findViewById(R.id.connect_base);
        connectBase1 = findViewById(R.id.connect_base1);
        selectServer = findViewById(R.id.selectServer);
        connectAnimator = findViewById(R.id.connect_animator);
        loading = findViewById(R.id.loading);
        flag = findViewById(R.id.flag);
        locationInfo = findViewById(R.id.location_info);
        // The ConnectionManager constructor takes the views in this order; swapping arguments
        // would bind labels and buttons to the wrong roles in toggleConnection.
        connectionManager = new ConnectionManager(connectBase, connectBase1, connectAnimator, loading, flag, locationInfo);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);

        // syncState runs after the listener is added so the toolbar icon matches the drawer's
        // current open or closed state.
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        //GDPR CONSENT
        ConsentInformation consentInformation = ConsentInformation.c(this);
        String[] publisherIds = {getString(R.string.pub_id)};
        consentResult consentListener = new consentResult(this);
        String consentLog;
        // Only the log text depends on whether this is a test device. The update task runs in both
        // cases with the single publisher id from R.string.pub_id and reports to consentResult.
        if (consentInformation.e()) {
            consentLog = "This request is sent from a test device.";
        } else {
            String deviceId = consentInformation.b();
            consentLog = "Use ConsentInformation.getInstance(context).addTestDevice(\"" + deviceId
                    + "\") to get test ads on this device.";
        }
        Log.i("ConsentInformation", consentLog);
        new ConsentInformation.ConsentInfoUpdateTask("https://adservice.google.com/getconfig/pubvendors",
                consentInformation, Arrays.asList(publisherIds), consentListener).execute();


        ///create ad int

        Log.d("TAG", "showAd");
        // This interstitial is the one shared by the server picker and the drawer items. Its
        // request carries the extras from AdsLoad.getAdExtras through AdMobAdapter, unlike the
        // second interstitial loaded further down.
        interstitialAd = new i_2(this);
        interstitialAd.d(getResources().getString(R.string.interstitial_full_screen_1));

        // on below line we are creating a variable for ad request
        // and setting it to ad request builder.
        d_2.a builder = new d_2.a();
        builder.a(AdMobAdapter.class, AdsLoad.getAdExtras(this));


        // at last we are building our ad request for admob interstitial ad.
        d_2 adRequest = builder.b();

        // on below line we are loading
        // our interstitial ad.
        interstitialAd.b(adRequest);


        // for whitelisting
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Exemption from battery optimization exists only from API 23. The settings screen is
            // started only while the app is not yet exempt, so it reappears on every onCreate
            // until the user grants it.
            String packageName = getPackageName();
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
            }
        }
        flag.setOnClickListener(view -> onFlagClick(view));

        // Started on every onCreate; startService on a service that is already running delivers
        // another start request rather than creating a second instance.
        startService(new Intent(getBaseContext(), OnClearFromRecentService.class));
        SettingsHelper settingsHelper = SettingsHelper.instance;
        // The preferences and editor are filled here and read below for app_initialized and
        // ads_disabled, so this must stay ahead of those reads.
        settingsHelper.preferences = PreferenceManager.getDefaultSharedPreferences(ActivityHolder.instance.activity);
        settingsHelper.editor = settingsHelper.preferences.edit();


        ServiceTicker ticker = ServiceTicker.instance;

        // Notification channels exist only from API 26. The "vpn" id must match the channelId
        // given to NotificationConfig below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("vpn", "VPN",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("VPN notification");

            NotificationManager notificationManager = ActivityHolder.instance.activity.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Hydra SDK setup
        SharedPreferences hydraPrefs = ActivityHolder.instance.activity.getSharedPreferences("NORTHGHOST_SHAREDPREFS", MODE_PRIVATE);
        ClientInfo.b clientInfoBuilder = ClientInfo.newBuilder();
        // The host and carrier id come from this preference file, and the literal defaults apply
        // only when a key is absent.
        clientInfoBuilder.c = hydraPrefs.getString("com.northghost.afvclient.STORED_HOST_KEY",
                "https://vpn-config.example");
        clientInfoBuilder.a = hydraPrefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID");
        ClientInfo info = clientInfoBuilder.a();
        NotificationConfig config = NotificationConfig.newBuilder()
                .title(ActivityHolder.instance.activity.getResources().getString(R.string.app_name)).channelId("vpn").build();
        HydraSdk.h = 2;
        k0 logger = HydraSdk.u;
        if (logger != null) {
            logger.b = 2;
        }
        l0 sdkConfigBuilder = HydraSDKConfig.newBuilder();
        sdkConfigBuilder.d = true;
        sdkConfigBuilder.f = true;
        sdkConfigBuilder.g = false;
        HydraSDKConfig sdkConfig = new HydraSDKConfig(sdkConfigBuilder);
        Context hydraContext = ActivityHolder.instance.activity;
        // When no observer exists, one is created on the main looper; when one exists, it is
        // handed to HydraSDKConfigProviderRemote.d instead. Either way HydraSdk.k is non-null by
        // the time registerContentObserver uses it below.
        HydraSdk.j configObserver = HydraSdk.k;
        if (configObserver == null) {
            HydraSdk.k = new HydraSdk.j(new Handler(Looper.getMainLooper()));
        } else {
            HydraSDKConfigProviderRemote.d(hydraContext, configObserver);
        }
        HydraSDKConfigProviderRemote.c.b("storeConfig from process: %s", j.b(hydraContext));
        // The config is written only when j.f allows it for this context. The client info and SDK
        // config are stored as JSON, the notification config as the bytes of a marshalled Parcel,
        // and the change is announced on the provider's init URI.
        if (j.f(hydraContext)) {
            e.b.d.i1.b configStore = e.b.d.i1.b.b(hydraContext);
            hydraContext.getContentResolver();
            ContentValues values = new ContentValues();
            Gson gson = new Gson();
            values.put("sdk:config:extra:client", gson.toJson(info));
            // The Parcel is recycled only after marshall has returned its bytes and they have been
            // put into values.
            Parcel parcel = Parcel.obtain();
            parcel.writeParcelable(config, 0);
            values.put("sdk:config:extra:notification", parcel.marshall());
            parcel.recycle();
            values.put("sdk:config:extra:sdk", gson.toJson(sdkConfig));
            String clientJson = gson.toJson(info);
            // values is only a holder here: the notification bytes and SDK JSON are read back from
            // it and passed to the store's editor, and the values object itself is never inserted
            // anywhere.
            byte[] notificationBytes = values.getAsByteArray("sdk:config:extra:notification");
            String sdkJson = values.getAsString("sdk:config:extra:sdk");
            HydraSDKConfigProviderRemote.c.b("init config client: %s sdk: %s", clientJson, sdkJson);
            e.b.d.i1.b.a configEditor = configStore.a();
            configEditor.d("sdk:config:extra:client", clientJson);
            configEditor.d("sdk:config:extra:sdk", sdkJson);
            // Base64.DEFAULT wraps lines, so the stored text may contain line breaks. Whatever reads
            // it back must decode with a compatible flag.
            configEditor.d("sdk:config:extra:notification", new String(Base64.encode(notificationBytes, Base64.DEFAULT)));
            // The editor is applied before notifyChange, so observers of the init URI see the new
            // entries when they react.
            configEditor.a();
            hydraContext.getContentResolver().notifyChange(
                    Uri.withAppendedPath(HydraSDKConfigProviderRemote.a(hydraContext), "init"), null);
        }
        HydraSDKConfigProviderRemote.a storedConfig = HydraSDKConfigProviderRemote.b(hydraContext);
        hydraContext.getContentResolver().registerContentObserver(
                HydraSDKConfigProviderRemote.a(hydraContext), true, HydraSdk.k);
        // A config already held by the provider replaces the locally built info, notification
        // config and SDK config, so the values built above apply only when none is stored.
        if (storedConfig != null) {
            info = storedConfig.a;
            config = storedConfig.b;
            sdkConfig = storedConfig.c;
        }
        // Initialization uses whichever configs were chosen above. The TCP transport is then
        // registered with a TransportListener that wraps the shared ticker.
        HydraSdk.j(hydraContext, info, config, sdkConfig);
        TransportListener transportListener = new TransportListener(ticker);
        e.b.d.a1.n.k transport = e.b.d.a1.n.k.HYDRA_TCP;
        HydraSdk.e();
        HydraSdk.j_2.d().e(transport, new n0(transportListener));

        // TickerThread and VpnStateListener both wrap ServiceTicker.instance, the same object that
        // toggleConnection disconnects and exitApp shuts down.
        new TickerThread(ticker).start();
        HydraSdk.c(new VpnStateListener(ticker));

        Log.e("strrrr", "connecting");

        boolean app_initialized = SettingsHelper.instance.preferences.getBoolean("app_initialized", false);
        // On the very first launch the flag is committed before toggleConnection runs, so every
        // later launch skips the automatic connect even if this one is cut short.
        if (!app_initialized) { //if it's the very first app launch
            settingsHelper.editor.putBoolean("app_initialized", true);
            settingsHelper.editor.commit();
            ActivityHolder.instance.activity.toggleConnection(); //connect for the first time
        }

        ///Ads Loader
        BannerHolder ads = BannerHolder.instance;
        boolean ads_disabled = SettingsHelper.instance.preferences.getBoolean("ads_disabled", false);
        // Everything in this block is skipped when ads_disabled is true. The interstitial created
        // near the top of onCreate and the banners in the exit dialogs are loaded regardless.
        if (!ads_disabled) {
            //initialize ads
            home_controller adsContext = ActivityHolder.instance.activity;
            String appId = getString(R.string.appid);
            ak2 settingManager = ak2.c();
            // Setup runs under the lock on settingManager.a and only while settingManager.c is
            // false. c is set once ma.b.b and settingManager.b have returned, so a RemoteException
            // thrown after that point still leaves it set and this block is not retried.
            synchronized (settingManager.a) {
                if (!settingManager.c) {
                    if (adsContext == null) {
                        throw new IllegalArgumentException("Context cannot be null.");
                    }
                    try {
                        // ma.b is created only when null and then reused by every later pass.
                        if (ma.b == null) {
                            ma.b = new ma();
                        }
                        ma.b.b(adsContext, appId);
                        settingManager.b(adsContext);
                        settingManager.c = true;
                        settingManager.b.U4(new ra());
                        settingManager.b.P0();
                        ck2 initListener = new ck2(settingManager, adsContext);
                        settingManager.b.M7(appId, new e.h.b.a.d.b<>(initListener));
                        // The request configuration is sent only when a or b differs from -1. A
                        // failure is logged and does not stop the steps that follow.
                        if (settingManager.e_3.a != -1 || settingManager.e_3.b != -1) {
                            e.h.b.a.a.m requestConfiguration = settingManager.e_3;
                            try {
                                settingManager.b.R3(new tk2(requestConfiguration));
                            } catch (RemoteException e) {
                                p.S2("Unable to set request configuration parcel.", e);
                            }
                        }
                        v.a(adsContext);
                        e.h.b.a.f.a.i_2<Boolean> initFlag = v.r2;
                        if (!rh2.j.f.a(initFlag).booleanValue() && !settingManager.a().endsWith("0")) {
                            p.o3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            settingManager.f = new dk2(settingManager);
                        }
                    } catch (RemoteException e) {
                        p.Y2("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }
            //load interstitial
            i_2 sInterstitialAd = new i_2(ActivityHolder.instance.activity);
            sInterstitialAd.d(getString(R.string.interstitial_full_screen_1));
            sInterstitialAd.b(new d_2.a().b());
            //load banner
            ads.adView = ActivityHolder.instance.activity.findViewById(R.id.adView);
            AdView adView = ads.adView;
            d_2 adRequest2 = new d_2.a().b();
            adView.a(adRequest2);
        }

        // Opening the server picker shows interstitialAd first when interstitialAd.a() returns
        // true. The 400 passed here is the same value the drawer's server item uses; the flag
        // button passes 50.
        selectServer.setOnClickListener(v -> {
            if (interstitialAd.a()) {
                interstitialAd.f();
            }
            ServerSelector.instance.show(400); //to untuk open activity server selection
        });


        // speedtest service
        if (DataService.running == false) {
            startService(new Intent(this, DataService.class));
        }
    }


    /**
     * Takes a View, so it overloads rather than overrides the lifecycle onStart and runs only when
     * something calls it explicitly. It toggles through ActivityHolder's activity instead of this.
     */
    public void onStart(View view) {
        ActivityHolder.instance.activity.toggleConnection();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onBackPressed() {
        // Back never closes the activity directly. It shows a non-cancelable exit dialog with a
        // banner, where No dismisses it and Yes calls exitApp.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit_native);

        d_2.a builder = new d_2.a();
        builder.a(AdMobAdapter.class, AdsLoad.getAdExtras(this));
        d_2 adRequest = builder.b();

        Button buttonNo = dialog.findViewById(R.id.button_no);
        Button buttonYes = dialog.findViewById(R.id.button_yes);
        AdView adView = dialog.findViewById(R.id.admob_adview);
        adView.a(adRequest);
        dialog.setCancelable(false);
        buttonNo.setOnClickListener(view -> dialog.dismiss());
        buttonYes.setOnClickListener(view -> home_controller.exitApp(view));
        dialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void toggleConnection() {
        // Each call advances ConnectionManager.state by one step. Connected goes to stoping after
        // showing the disconnected UI and asking the ticker to disconnect; connecting goes to
        // stoping with a TERMINATING label; stoping and unconnected both go to connecting with a
        // Connecting label. Any other state is left untouched, and every branch except the
        // connected one also writes ConnectionStatus.state.
        ConnectionManager cm = connectionManager;

        // if user decides to toggle UI state manually either stop loading,
        //connecting or reconnecting animation
        if (cm.state == ConnectionState.connected) {
            // The listener is attached before the optional show, and the disconnect below runs at
            // once whether or not an ad was ready.
            cm.interstitialAd.c(new DisconnectAdListener(cm));
            if (cm.interstitialAd.a()) {
                cm.interstitialAd.f();
            }
            cm.showDisconnected();
            ServiceTicker.instance.disconnect();
            cm.state = ConnectionState.stoping;
        } else if (cm.state == ConnectionState.connecting) {
            cm.connectionLabel.setText("TERMINATING");
            cm.connectionLabel2.setText("TERMINATING");
            connectBase1.setBackground(appContext.getDrawable(R.drawable.btn_shape_orange));
            // The label size scales with screen width. If AdsLoad.getScreenWidth() returns 1080,
            // the text is 1080 × 0.065 = 70.2 px.
            cm.connectionLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    AdsLoad.getScreenWidth() * 0.065f);
            cm.loadingView.animate().alpha(1.0f);
            cm.state = ConnectionState.stoping;
            // The UI state becomes stoping while ConnectionStatus.state is set to unconnected.
            ConnectionStatus.state = ConnectionState.unconnected;

        } else if (cm.state == ConnectionState.stoping) {
            cm.connectionLabel.setText("Connecting");
            cm.connectionLabel2.setText("Connecting");
            connectBase1.setBackground(appContext.getDrawable(R.drawable.btn_shape_orange));
            cm.connectionLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    AdsLoad.getScreenWidth() * 0.065f);
            cm.loadingView.animate().alpha(1.0f);
            cm.state = ConnectionState.connecting;
            // Coming from stoping, ConnectionStatus.state becomes reconnecting, while the UI state
            // becomes connecting.
            ConnectionStatus.state = ConnectionState.reconnecting;
        } else if (cm.state == ConnectionState.unconnected) {
            cm.connectionLabel.setText("Connecting");
            cm.connectionLabel2.setText("Connecting");
            connectBase1.setBackground(appContext.getDrawable(R.drawable.btn_shape_orange));
            cm.connectionLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    AdsLoad.getScreenWidth() * 0.065f);
            cm.loadingView.animate().alpha(1.0f);
            cm.state = ConnectionState.connecting;
            // Coming from unconnected, ConnectionStatus.state becomes connected, while the UI
            // state becomes connecting, the same as in the branch above.
            ConnectionStatus.state = ConnectionState.connected;
        }
    }


    //navigation drawer
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Every branch falls through to closing the drawer and returning true, so each selection
        // is reported as handled; an id that matches no branch only closes the drawer.
        if (id == R.id.server) {
            if (interstitialAd.a()) {
                interstitialAd.f();
            }
            ServerSelector.instance.show(400);
        } else if (id == R.id.nav_share) {
            ServerSelector serverSelector = ServerSelector.instance;
            // dialogShowing is set to true before the chooser opens and this method never sets it
            // back, so further share taps do nothing until it is reset to false.
            if (!serverSelector.dialogShowing) { //if a dialog is not showing already
                new gotoHiddenSpeedActivity(serverSelector).start();
                serverSelector.dialogShowing = true;
                Activity h_main = ActivityHolder.instance.activity;
                ShareCompat.IntentBuilder shareBuilder = ShareCompat.IntentBuilder.from(h_main);
                shareBuilder.setType("text/plain");
                shareBuilder.setChooserTitle("Hi Guys!! Check out this Awesome App");
                shareBuilder.setSubject("Hi Guys!! Check out this Awesome App");
                String shareText = "3.3.3.3 VPN Lite" + "| https://play.google.com/store/apps/details?id=" +
                        ActivityHolder.instance.activity.getPackageName();
                shareBuilder.setText(shareText);
                shareBuilder.startChooser();
            }
        } else if (id == R.id.nav_helpus) {

            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto","feedback@vpnapp.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Improve Comments");
            emailIntent.putExtra(Intent.EXTRA_TEXT,  " ");
            startActivity(Intent.createChooser(emailIntent, "Send email"));
        } else if (id == R.id.nav_rate) {
            ActivityHolder.instance.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appContext.getPackageName())));
        } else if (id == R.id.nav_priv) {
            // The privacy policy and more-apps addresses come from string resources, so they can
            // change without code changes.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.privacy_policy)));
            startActivity(intent);
        } else if (id == R.id.nav_more) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps)));
            startActivity(intent);
        } else if (id == R.id.month) {
            // The listener opens the target when the ad closes. When no ad is loaded, the target
            // opens directly instead and the listener is dropped, so a later ad does not open it.
            interstitialAd.c(new e.h.b.a.a.b() {
                @Override
                public void a() {
                    startActivity(new Intent(home_controller.this, HomeActivity.class));
                }
            });
            if (!interstitialAd.a()) {
                interstitialAd.c(null);
                startActivity(new Intent(this, HomeActivity.class));
            } else {
                interstitialAd.f();
            }

        } else if (id == R.id.speedtest) {
            interstitialAd.c(new e.h.b.a.a.b() {
                @Override
                public void a() {
                    startActivity(new Intent(home_controller.this, SpeedTestActivity.class));
                }
            });
            if (!interstitialAd.a()) {
                interstitialAd.c(null);
                startActivity(new Intent(this, SpeedTestActivity.class));
            } else {
                interstitialAd.f();
            }

        } else if (id == R.id.speedtestresult) {
            interstitialAd.c(new e.h.b.a.a.b() {
                @Override
                public void a() {
                    startActivity(new Intent(home_controller.this, SpeedTestResult.class));
                }
            });
            if (!interstitialAd.a()) {
                interstitialAd.c(null);
                startActivity(new Intent(this, SpeedTestResult.class));
            } else {
                interstitialAd.f();
            }

        } else if (id == R.id.nav_quit) {
            Log.d("HC", "Keluar ");

            // This is the same non-cancelable exit dialog as in onBackPressed, but Yes calls
            // exitAppFromDrawer.
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_exit_native);

            d_2.a builderexit = new d_2.a();
            builderexit.a(AdMobAdapter.class, AdsLoad.getAdExtras(this));
            d_2 adRequestexit = builderexit.b();


            Button buttonNo = dialog.findViewById(R.id.button_no);
            Button buttonYes = dialog.findViewById(R.id.button_yes);
            AdView adView = dialog.findViewById(R.id.admob_adview);
            adView.a(adRequestexit);
            dialog.setCancelable(false);
            buttonNo.setOnClickListener(view -> dialog.dismiss());
            buttonYes.setOnClickListener(view -> home_controller.exitAppFromDrawer(view));
            dialog.show();
        } else if ( id == R.id.browser){

            // Unlike the other ad-gated items, this branch finishes the activity after opening
            // MainActivity. It also leaves the listener set through interstitialAd.c in place when
            // no ad is loaded.
            interstitialAd.c(new e.h.b.a.a.b() {
                @Override
                public void a() {
                    startActivity(new Intent(home_controller.this, MainActivity.class));
                    finish();
                }
            });
            if (!interstitialAd.a()) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                interstitialAd.f();
            }
        }


        // The drawer closes after every item, including those that have just started another
        // activity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * The item id is read, but handling is left entirely to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static, and passes 50 to ServerSelector.instance.show, where the server text and the drawer
     * item pass 400.
     */
    public static void onFlagClick(View view) {
        ServerSelector.instance.show(50);
    }

    /**
     * Shuts the ticker down before finishing the activity held in ActivityHolder. System.exit(0)
     * then ends the whole process, so callbacks after finish may never run.
     */
    public static void exitApp(View view) {
        ServiceTicker.instance.shutdown();
        ActivityHolder.instance.activity.finish();
        ActivityHolder.instance.activity.moveTaskToBack(true);
        System.exit(0);
    }

    /**
     * Takes the same steps as exitApp and is bound to the Yes button of the drawer's quit dialog.
     */
    public static void exitAppFromDrawer(View view) {
        ServiceTicker.instance.shutdown();
        ActivityHolder.instance.activity.finish();
        ActivityHolder.instance.activity.moveTaskToBack(true);
        System.exit(0);
    }
}
