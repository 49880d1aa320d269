/*
 * Holds a single result set through setResult; subclasses supply createFailedResult, which turns a
 * failure Status into a result of their own type R.
 */
package app.api;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Keeps the result of an API call.
 */
public abstract class PendingResultBase<R extends Result> {
    private R result;

    protected PendingResultBase(GoogleApiClient googleApiClient) {
    }

    protected abstract R createFailedResult(Status status);

    public void setResult(R result) {
        this.result = result;
    }
}
