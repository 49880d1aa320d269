package app.tasks;

import java.util.concurrent.Executor;

/**
 * The result of work that completes once, with a result or an exception.
 */
public abstract class Task<TResult> {

    public abstract Task<TResult> addCompleteListener(Executor executor, CompleteListener completeListener);

    public abstract Task<TResult> addSuccessListener(Executor executor, SuccessListener<? super TResult> successListener);

    public abstract Exception getException();

    /**
     * Throws TaskResultException on a failed task.
     */
    public abstract TResult getResult();

    public abstract boolean isSuccessful();
}
