/* Stand-in for the Play-services result type, under the name that the app uses. */
package com.google.android.gms.common.api;

public interface g {
}
