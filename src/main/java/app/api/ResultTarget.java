package app.api;

import com.google.android.gms.common.api.Status;

/**
 * Receives the result of an API call, or the status it failed with.
 */
public interface ResultTarget<R> {

    void setResult(R result);

    void setFailedResult(Status status);
}
