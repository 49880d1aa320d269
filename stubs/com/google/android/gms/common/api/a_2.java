/*
 * Stand-in for a Play-services API, under the name that the app uses: it holds the key of its
 * client. c is the client type, d the key.
 */
package com.google.android.gms.common.api;

public final class a_2<O> {

    public interface c {
    }

    public static final class d<C extends c> {
    }

    private final d<?> clientKey;

    public a_2(d<?> clientKey) {
        this.clientKey = clientKey;
    }

    public d<?> e() {
        return this.clientKey;
    }
}
