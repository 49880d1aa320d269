/* Stand-in for the Play-services API client, under the name that the app uses. */
package com.google.android.gms.common.api;

public abstract class c {
}
