package app.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiMethod<R extends com.google.android.gms.common.api.g, A extends com.google.android.gms.common.api.a_2.c>
        extends PendingResultBase<R> implements ResultTarget<R> {
    private final com.google.android.gms.common.api.a_2.d<A> clientKey;

    private final com.google.android.gms.common.api.a_2<?> client;

    protected ApiMethod(com.google.android.gms.common.api.a_2<?> api, com.google.android.gms.common.api.c googleApiClient) {
        super((com.google.android.gms.common.api.c) com.google.android.gms.common.internal.b_2.a(googleApiClient, "GoogleApiClient must not be null"));
        this.clientKey = (com.google.android.gms.common.api.a_2.d<A>) api.e();
        this.client = api;
    }

    protected abstract void doExecute(A client) throws RemoteException;

    /**
     * A DeadObjectException fails the result and is then rethrown, so the caller sees that the
     * remote side died. Other RemoteExceptions stop here.
     */
    public final void execute(A client) throws DeadObjectException {
        try {
            doExecute(client);
        } catch (DeadObjectException e1) {
            handleRemoteException(e1);
            throw e1;
        } catch (RemoteException e2) {
            handleRemoteException(e2);
        }
    }

    private void handleRemoteException(RemoteException e) {
        // The failure status has code 8 and carries the exception's message.
        setFailedResult(new Status(8, e.getLocalizedMessage(), null));
    }

    /**
     * A success status is rejected. The result that createFailedResult builds from the status is
     * stored as the result of type R and passed to onComplete.
     */
    public final void setFailedResult(Status status) {
        com.google.android.gms.common.internal.b_2.b(!status.d(), "Failed result must not be success");
        R failedResult = createFailedResult(status);
        setResult(failedResult);
        onComplete(failedResult);
    }

    protected void onComplete(R result) {

    }

    public final com.google.android.gms.common.api.a_2<?> getClient() {
        return this.client;
    }

    public final com.google.android.gms.common.api.a_2.d<A> getClientKey() {
        return this.clientKey;
    }

}
