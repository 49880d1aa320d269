package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.c;

import org.junit.Test;

public class ApiMethodTest {
    interface Client extends a_2.c {
    }

    /** A call whose doExecute throws the given exception. */
    static class FailingMethod extends ApiMethod<Status, Client> {
        final RemoteException failure;
        Status stored;
        Status completed;

        FailingMethod(RemoteException failure) {
            super(new a_2<Object>(new a_2.d<Client>()), new c() { });
            this.failure = failure;
        }

        @Override
        protected void doExecute(Client client) throws RemoteException {
            throw failure;
        }

        @Override
        protected Status createFailedResult(Status status) {
            return status;
        }

        @Override
        public void setResult(Status result) {
            super.setResult(result);
            stored = result;
        }

        @Override
        protected void onComplete(Status result) {
            completed = result;
        }
    }

    @Test
    public void remoteExceptionBecomesFailureStatus() throws Exception {
        FailingMethod method = new FailingMethod(new RemoteException("remote broke"));
        method.execute(null);
        assertEquals(8, method.completed.getStatusCode());
        assertEquals("remote broke", method.completed.getStatusMessage());
        assertSame(method.completed, method.stored);
    }

    @Test
    public void deadObjectExceptionFailsThenIsRethrown() {
        DeadObjectException dead = new DeadObjectException("remote died");
        FailingMethod method = new FailingMethod(dead);
        assertSame(dead, assertThrows(DeadObjectException.class, () -> method.execute(null)));
        assertEquals(8, method.completed.getStatusCode());
        assertEquals("remote died", method.completed.getStatusMessage());
        assertSame(method.completed, method.stored);
    }

    @Test
    public void successStatusIsRejectedAsFailure() {
        FailingMethod method = new FailingMethod(null);
        assertThrows(IllegalArgumentException.class, () -> method.setFailedResult(new Status(0, null, null)));
        assertNull(method.completed);
    }
}
