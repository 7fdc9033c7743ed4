/*
 * Wraps the main screen's connect buttons, loading image and location text, together with an
 * interstitial ad. The constructor fills in the location from the saved server, or "Best
 * location", and starts the first ad load. showConnected and showDisconnected set both labels,
 * recolour the second button and fade out the loading image.
 */
package vpn.core.app.lib.ui;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.zentetro.cloud3333.R;

import common.app.ads.helper.AdsLoad;
import e.h.b.a.a.d_2;
import e.h.b.a.a.i_2;
import vpn.core.app.lib.model.ConnectionState;
import vpn.core.app.lib.util.SettingsHelper;

/** The connect buttons, the loading image and the location; state is what they show. */
public class ConnectionManager {
    /**
     * Written by VpnStateListener on a connected report; ServerSelector reads it to decide whether
     * a new server needs a reconnect.
     */
    public ConnectionState state = ConnectionState.unconnected;
    public final Button connectionLabel;
    public final Button connectionLabel2;
    public final ImageView loadingView;
    public final TextView locationInfo;
    public final i_2 interstitialAd;

    public ConnectionManager(Button label, Button label2, Button animator, ImageView loading,
                             ImageButton flag, TextView location) {
        connectionLabel = label;
        connectionLabel2 = label2;
        loadingView = loading;
        locationInfo = location;
        Context context = label.getContext();
        locationInfo.setText(PreferenceManager.getDefaultSharedPreferences(context).getString(SettingsHelper.SERVER, "Best location"));
        interstitialAd = new i_2(context);
        interstitialAd.d(context.getString(R.string.interstitial_full_screen_1));
        loadInterstitial();
    }

    public void loadInterstitial() {
        Context context = connectionLabel.getContext();
        // The extras come from AdsLoad.getAdExtras on every call, so a consent change applies from
        // the next load on.
        interstitialAd.b(new d_2.a().a(AdMobAdapter.class, AdsLoad.getAdExtras(context)).b());
    }

    public void showConnected() {
        show("Connected", R.drawable.btn_shape_green);
    }

    public void showDisconnected() {
        show("Connect", R.drawable.btn_shape_blue);
    }

    private void show(String label, int background) {
        connectionLabel.setText(label);
        connectionLabel2.setText(label);
        connectionLabel2.setBackground(connectionLabel2.getContext().getDrawable(background));
        // Fades the loading image out gradually rather than hiding it at once; the view stays in
        // the layout.
        loadingView.animate().alpha(0f);
    }
}
