/*
 * Consent listener for the edit form. Both callbacks do nothing, so neither a completed edit nor
 * an error has any effect here, and the click listener reference is only stored.
 */
package com.calculator.date.death.deathdatecalculator;

import com.ogury.consent.manager.ConsentListener;
import com.ogury.consent.manager.ConsentManager;
import com.ogury.consent.manager.util.consent.ConsentException;

class EmptyConsentListener implements ConsentListener {
        final ConsentClickListener clickListener;

        EmptyConsentListener(ConsentClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onComplete(ConsentManager.Answer answer) {
        }

        @Override
        public void onError(ConsentException consentException) {
        }
    }
