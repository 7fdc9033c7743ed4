/*
 * A process-wide slot for the AdView that the rest of the app shares.
 */
package vpn.core.app.lib.util;

import com.google.android.gms.ads.AdView;

public class BannerHolder {
    public static final BannerHolder instance = new BannerHolder();
    public AdView adView;
}
