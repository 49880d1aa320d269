package app.api;

import com.google.android.gms.common.api.Status;

/**
 * Keeps the result of an API call.
 */
public abstract class PendingResultBase<R extends com.google.android.gms.common.api.g> {
    private R result;

    protected PendingResultBase(com.google.android.gms.common.api.c googleApiClient) {
    }

    protected abstract R createFailedResult(Status status);

    public void setResult(R result) {
        this.result = result;
    }
}
