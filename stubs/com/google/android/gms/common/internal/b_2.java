/*
 * Stand-in for the Play-services preconditions, under the name that the app uses; the real package
 * has no class of that name.
 */
package com.google.android.gms.common.internal;

public final class b_2 {

    public static void a(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static <T> T a(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void b(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
