/*
 * Wraps one call against a Google API client as a pending result: a subclass supplies doExecute,
 * and execute runs it and turns a RemoteException into a failed result instead of letting it
 * escape. A failure goes through setFailedResult, which stores the result built by
 * createFailedResult and then calls the onComplete hook. The client key and Api captured at
 * construction are only stored and returned by the getters.
 */
package app.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

public abstract class ApiMethod<R extends Result, A extends Api.AnyClient>
        extends PendingResultBase<R> implements ResultTarget<R> {
    private final Api.AnyClientKey<A> clientKey;

    private final Api<?> api;

    protected ApiMethod(Api<?> api, GoogleApiClient googleApiClient) {
        super(Preconditions.checkNotNull(googleApiClient, "GoogleApiClient must not be null"));
        // Unchecked cast: the key's client type is taken to be A with no runtime check.
        this.clientKey = (Api.AnyClientKey<A>) api.getClientKey();
        this.api = api;
    }

    protected abstract void doExecute(A client) throws RemoteException;

    public final void execute(A client) throws DeadObjectException {
        try {
            doExecute(client);
        } catch (DeadObjectException e) {
            handleRemoteException(e);
            throw e;
        } catch (RemoteException e) {
            handleRemoteException(e);
        }
    }

    private void handleRemoteException(RemoteException e) {
        // The failure status has code 8, INTERNAL_ERROR, and carries the exception's message.
        setFailedResult(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getLocalizedMessage(), null));
    }

    /**
     * A success status is rejected. The result that createFailedResult builds from the status is
     * stored as the result of type R and passed to onComplete.
     */
    public final void setFailedResult(Status status) {
        Preconditions.checkArgument(!status.isSuccess(), "Failed result must not be success");
        R failedResult = createFailedResult(status);
        setResult(failedResult);
        onComplete(failedResult);
    }

    protected void onComplete(R result) {

    }

    public final Api<?> getClient() {
        return this.api;
    }

    public final Api.AnyClientKey<A> getClientKey() {
        return this.clientKey;
    }

}
