/*
 * Stand-in for the ad SDK, which no registry here serves and which is not rebuilt. start only records
 * the key that ads were started with.
 */
package io.presage;

import android.content.Context;

public final class Presage {

    private static final Presage INSTANCE = new Presage();

    public String startedWith;

    public static Presage getInstance() {
        return INSTANCE;
    }

    public void start(String apiKey, Context context) {
        this.startedWith = apiKey;
    }
}
