/*
 * A consent-update listener that writes the enum name of the reported status into the default
 * preferences under AdsLoad.CONSENT_STATUS, where getAdExtras reads it on each ad request.
 */
package vpn.core.app.lib.consent;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

import common.app.ads.helper.AdsLoad;

/** Keeps the consent status that the consent request reports, for AdsLoad. */
public class consentResult implements ConsentInfoUpdateListener {
    private final Context context;

    public consentResult(Context context) {
        // Holding the application context keeps this listener from retaining a finished activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus status) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(AdsLoad.CONSENT_STATUS, status.name()).apply();
    }
}
