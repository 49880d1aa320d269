/*
 * Checks how ApiMethod turns a failure in doExecute into a failed result. FailingMethod throws a
 * chosen RemoteException, builds an Outcome from the failure Status, and records both the result
 * handed to setResult and the one handed to onComplete, so a test can see they are the same
 * object. A plain RemoteException is expected to be absorbed. A DeadObjectException is expected to
 * still be thrown after the failed result is set. A success status passed to setFailedResult must
 * be refused.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.mockito.Mockito.mock;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import org.junit.Test;

public class ApiMethodTest {
    interface Client extends Api.Client {
    }

    /** A result type of its own that carries the failure status. */
    static class Outcome implements Result {
        final Status status;

        Outcome(Status status) {
            this.status = status;
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }

    /** A call whose doExecute throws the given exception. */
    static class FailingMethod extends ApiMethod<Outcome, Client> {
        final RemoteException failure;
        Outcome stored;
        Outcome completed;

        FailingMethod(RemoteException failure) {
            // The Api and client are mocks. The tests call execute(null), which passes no client;
            // doExecute never reads it because it only throws.
            super(new Api<>("test", mock(Api.AbstractClientBuilder.class), new Api.ClientKey<Client>()), mock(GoogleApiClient.class));
            this.failure = failure;
        }

        @Override
        protected void doExecute(Client client) throws RemoteException {
            throw failure;
        }

        @Override
        protected Outcome createFailedResult(Status status) {
            return new Outcome(status);
        }

        @Override
        public void setResult(Outcome result) {
            // Calls through so the base class still keeps the result, then keeps the same
            // reference here for the assertSame checks.
            super.setResult(result);
            stored = result;
        }

        @Override
        protected void onComplete(Outcome result) {
            completed = result;
        }
    }

    @Test
    public void remoteExceptionBecomesFailureStatus() throws Exception {
        FailingMethod method = new FailingMethod(new RemoteException("remote broke"));
        method.execute(null);
        // The failure status carries code 8 and the exception's message unchanged.
        assertEquals(8, method.completed.status.getStatusCode());
        assertEquals("remote broke", method.completed.status.getStatusMessage());
        assertSame(method.completed, method.stored);
    }

    @Test
    public void deadObjectExceptionFailsThenIsRethrown() {
        DeadObjectException dead = new DeadObjectException("remote died");
        FailingMethod method = new FailingMethod(dead);
        // assertSame shows the very exception thrown by doExecute is rethrown, not a wrapper, and
        // only after onComplete has received the failed result.
        assertSame(dead, assertThrows(DeadObjectException.class, () -> method.execute(null)));
        assertEquals(8, method.completed.status.getStatusCode());
        assertEquals("remote died", method.completed.status.getStatusMessage());
        assertSame(method.completed, method.stored);
    }

    @Test
    public void successStatusIsRejectedAsFailure() {
        FailingMethod method = new FailingMethod(null);
        // Status code 0 is the success code, so setFailedResult must throw before any result is
        // completed; completed staying null checks that.
        assertThrows(IllegalArgumentException.class, () -> method.setFailedResult(new Status(0, null, null)));
        assertNull(method.completed);
    }
}
