/*
 * Stand-in for the ad SDK's interstitial. There is no ad server: load reports a loaded ad to the
 * callback at once, and show only records that the ad was shown, as there is nothing to display.
 */
package io.presage.interstitial;

import android.content.Context;

public class PresageInterstitial {

    private PresageInterstitialCallback callback;

    public boolean shown;

    public PresageInterstitial(Context context) {
    }

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }

    public void load() {
        this.callback.onAdLoaded();
    }

    public void show() {
        this.shown = true;
    }
}
