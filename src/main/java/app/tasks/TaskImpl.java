/*
 * Holds the outcome of a task that completes once, with either a result or an exception, and
 * notifies listeners registered before or after completion. State changes and reads go through one
 * lock, and listeners are dispatched after the lock is released. A listener added after completion
 * is dispatched at once through notifyIfComplete.
 */
package app.tasks;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executor;

final class TaskImpl<TResult> extends Task<TResult> {

    private final Object lock = new Object();

    private final ListenerQueue<TResult> listeners = new ListenerQueue<>();

    private boolean complete;
    private TResult result;
    private Exception exception;

    private void ensureComplete() {
        Preconditions.checkState(complete, "Task is not yet complete");
    }

    private void ensureNotComplete() {
        Preconditions.checkState(!complete, "Task is already complete");
    }

    /**
     * Reads the flag under the lock but dispatches outside it. If the task isn't complete yet, the
     * setter that later completes it does the dispatch instead.
     */
    private void notifyIfComplete() {
        synchronized (this.lock) {
            if (!complete) {
                return;
            }
        }
        this.listeners.dispatch(this);
    }

    @Override
    public Task<TResult> addCompleteListener(Executor executor, CompleteListener completeListener) {
        this.listeners.add(new CompleteListenerEntry(executor, completeListener));
        notifyIfComplete();
        return this;
    }

    @Override
    public Task<TResult> addSuccessListener(Executor executor, SuccessListener<? super TResult> successListener) {
        this.listeners.add(new SuccessListenerEntry(executor, successListener));
        notifyIfComplete();
        return this;
    }

    @Override
    public Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    public void setException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            // A second completion attempt throws here, inside the lock, so the stored outcome is
            // never overwritten.
            ensureNotComplete();
            this.complete = true;
            this.exception = exception;
        }
        this.listeners.dispatch(this);
    }

    public void setResult(TResult result) {
        synchronized (this.lock) {
            ensureNotComplete();
            this.complete = true;
            // A null result is accepted, and the task then counts as successful with a null
            // result.
            this.result = result;
        }
        this.listeners.dispatch(this);
    }

    @Override
    public TResult getResult() {
        synchronized (this.lock) {
            ensureComplete();
            // A failed task rethrows its exception wrapped in TaskResultException instead of
            // returning.
            if (this.exception != null) {
                throw new TaskResultException(this.exception);
            }
            return this.result;
        }
    }

    /**
     * Unlike setException, losing the race to complete returns false instead of throwing.
     */
    public boolean trySetException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            if (complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        this.listeners.dispatch(this);
        return true;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && this.exception == null;
        }
    }
}
