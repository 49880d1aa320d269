/*
 * Runs on the UI thread when the consent flow fails. It logs the exception at error level and
 * still starts Presage with the same arguments as the completion path.
 */
package com.calculator.date.death.deathdatecalculator;

import android.util.Log;

import com.ogury.consent.manager.util.consent.ConsentException;

import io.presage.Presage;

class ConsentErrorRunnable implements Runnable {
        final ConsentListenerImpl listener;
        final ConsentException exception;

        ConsentErrorRunnable(ConsentListenerImpl listener, ConsentException consentException) {
            this.listener = listener;
            this.exception = consentException;
        }

        @Override
        public void run() {
            Log.e("Ogury", "ConsentManager onError", this.exception);
            Presage.getInstance().start("OGY-000000000000", this.listener.activity);
        }
    }
