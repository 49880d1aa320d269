package com.calculator.date.death.deathdatecalculator;

import io.presage.interstitial.PresageInterstitialCallback;

/**
 * Shows the interstitial as soon as it has loaded.
 */
class AdInterstitialCallback implements PresageInterstitialCallback {
    final MainActivity activity;

    AdInterstitialCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        this.activity.adInterstitial.show();
    }
}
