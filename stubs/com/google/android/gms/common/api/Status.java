/* Stand-in for the Play-services Status: a code, a message, and d(), whether it is a success. */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status implements g {

    private final int code;
    private final String message;

    public Status(int code, String message, PendingIntent resolution) {
        this.code = code;
        this.message = message;
    }

    public boolean d() {
        return this.code <= 0;
    }

    public int getStatusCode() {
        return this.code;
    }

    public String getStatusMessage() {
        return this.message;
    }
}
