// Stand-in for the ad-consent library: no test devices; the consent server can't be reached,
// so an update reports UNKNOWN to its listener.
package com.google.ads.consent;

import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;

import java.util.List;
import java.util.UUID;

public class ConsentInformation {
    private static ConsentInformation instance;
    private final Context context;

    private ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ConsentInformation c(Context context) {
        if (instance == null) instance = new ConsentInformation(context);
        return instance;
    }

    public boolean e() {
        return false;
    }

    public String b() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The consent library hashes "emulator" for a missing id and gives plain MD5 hex; this
        // stub hashes "null", and nameUUIDFromBytes overwrites six digest bits.
        return UUID.nameUUIDFromBytes(String.valueOf(id).getBytes()).toString().replace("-", "").toUpperCase();
    }

    public static class ConsentInfoUpdateTask extends AsyncTask<Void, Void, ConsentStatus> {
        private final ConsentInfoUpdateListener listener;

        public ConsentInfoUpdateTask(String url, ConsentInformation info, List<String> publisherIds,
                                     ConsentInfoUpdateListener listener) {
            this.listener = listener;
        }

        @Override
        protected ConsentStatus doInBackground(Void... voids) {
            return ConsentStatus.UNKNOWN;
        }

        @Override
        protected void onPostExecute(ConsentStatus status) {
            listener.onConsentInfoUpdated(status);
        }
    }
}
