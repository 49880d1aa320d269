/*
 * Receives the outcome of the consent form asked in MainActivity.onCreate and hands it to a
 * runnable posted with runOnUiThread, so Presage is started on the UI thread whichever thread
 * calls back. The answer itself is not passed on.
 */
package com.calculator.date.death.deathdatecalculator;

import com.ogury.consent.manager.ConsentListener;
import com.ogury.consent.manager.ConsentManager;
import com.ogury.consent.manager.util.consent.ConsentException;

class ConsentListenerImpl implements ConsentListener {
    final MainActivity activity;

    ConsentListenerImpl(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(ConsentManager.Answer answer) {
        this.activity.runOnUiThread(new ConsentCompleteRunnable(this));
    }

    @Override
    public void onError(ConsentException consentException) {
        this.activity.runOnUiThread(new ConsentErrorRunnable(this, consentException));
    }
}
