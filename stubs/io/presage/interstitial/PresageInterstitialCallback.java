/* Stand-in for the ad SDK's interstitial callback: told when an ad has loaded. */
package io.presage.interstitial;

public interface PresageInterstitialCallback {

    void onAdLoaded();
}
