/*
 * Runs on the UI thread after the consent form completes and starts Presage with the publisher id
 * and the main activity, whatever the answer was.
 */
package com.calculator.date.death.deathdatecalculator;

import android.util.Log;

import io.presage.Presage;

class ConsentCompleteRunnable implements Runnable {
        final ConsentListenerImpl listener;

        ConsentCompleteRunnable(ConsentListenerImpl listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            Log.d("Ogury", "ConsentManager onComplete");
            Presage.getInstance().start("OGY-000000000000", this.listener.activity);
        }
    }
