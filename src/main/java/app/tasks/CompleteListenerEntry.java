/*
 * Queue entry that passes a task to its CompleteListener through its executor, whether or not the
 * task succeeded, as one submitted runnable.
 */
package app.tasks;

import java.util.concurrent.Executor;

class CompleteListenerEntry<TResult> implements ListenerQueue.Entry<TResult> {
    final Executor executor;
    final CompleteListener listener;

    CompleteListenerEntry(Executor executor, CompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void run(Task<TResult> task) {
        this.executor.execute(() -> this.listener.onComplete(task));
    }
}
