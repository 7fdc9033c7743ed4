// Stand-in for the ad SDK's mediation adapter: only its class is used, as the key of network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
