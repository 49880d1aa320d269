package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs its listener only for a successful task, with the task's result.
 */
class SuccessListenerEntry<TResult> implements ListenerQueue.Entry<TResult> {
    final Executor executor;
    final SuccessListener<? super TResult> listener;

    SuccessListenerEntry(Executor executor, SuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void run(Task<TResult> task) {
        if (task.isSuccessful()) {
            this.executor.execute(() -> this.listener.onSuccess(task.getResult()));
        }
    }
}
