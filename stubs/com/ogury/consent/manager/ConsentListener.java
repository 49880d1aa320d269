/* Stand-in for the consent manager SDK's listener: what the app is told once consent is answered. */
package com.ogury.consent.manager;

import com.ogury.consent.manager.util.consent.ConsentException;

public interface ConsentListener {

    void onComplete(ConsentManager.Answer answer);

    void onError(ConsentException consentException);
}
