/*
 * Stand-in for the consent manager SDK, which no registry here serves. There is no consent service:
 * ask and edit show nothing and answer at once with a refusal. The ids they were called with are kept
 * so that a test can see the calls.
 */
package com.ogury.consent.manager;

import android.app.Activity;

public final class ConsentManager {

    public enum Answer { REFUSAL }

    public static String askedPublisherId;
    public static String editedPublisherId;

    public static void ask(Activity activity, String publisherId, ConsentListener listener) {
        askedPublisherId = publisherId;
        listener.onComplete(Answer.REFUSAL);
    }

    public static void edit(Activity activity, String publisherId, ConsentListener listener) {
        editedPublisherId = publisherId;
        listener.onComplete(Answer.REFUSAL);
    }
}
