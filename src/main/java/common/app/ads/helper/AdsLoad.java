/*
 * Ad helpers. getAdExtras turns the consent status that consentResult stored in the default
 * preferences into request extras, and getScreenWidth reads the width from the system resources.
 */
package common.app.ads.helper;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.ads.consent.ConsentStatus;

public class AdsLoad {
    public static final String CONSENT_STATUS = "consent_status";

    /** Network extras of an ad request: non-personalised ads unless consent was personalised. */
    public static Bundle getAdExtras(Context context) {
        Bundle extras = new Bundle();
        String status = PreferenceManager.getDefaultSharedPreferences(context).getString(CONSENT_STATUS, null);
        // A missing status (null) also gets "npa" = "1", so ads stay non-personalised until
        // PERSONALIZED is stored.
        if (!ConsentStatus.PERSONALIZED.name().equals(status)) {
            extras.putString("npa", "1");
        }
        return extras;
    }

    /** The screen's width in px. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
