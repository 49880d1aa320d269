/* Stand-in for the consent manager SDK's error: an exception with a message. */
package com.ogury.consent.manager.util.consent;

public class ConsentException extends Exception {

    public ConsentException(String message) {
        super(message);
    }
}
