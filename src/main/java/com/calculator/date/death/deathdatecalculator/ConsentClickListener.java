/*
 * Reopens the consent form with ConsentManager.edit. Its listener ignores both callbacks, so
 * editing consent does not start Presage again.
 */
package com.calculator.date.death.deathdatecalculator;

import android.view.View;

import com.ogury.consent.manager.ConsentManager;

class ConsentClickListener implements View.OnClickListener {
    final MainActivity activity;

    ConsentClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String publisherId = "OGY-000000000000";
        ConsentManager.edit(this.activity, publisherId, new EmptyConsentListener(this));
    }
}
