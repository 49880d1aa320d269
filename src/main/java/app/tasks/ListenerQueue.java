package app.tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Each dispatch takes the queued entries off the queue and hands each the task, so every entry runs
 * once, whichever thread dispatches.
 */
final class ListenerQueue<TResult> {

    interface Entry<TResult> {
        void run(Task<TResult> task);
    }

    private final Queue<Entry<TResult>> entries = new ConcurrentLinkedQueue<>();

    void add(Entry<TResult> entry) {
        this.entries.add(entry);
    }

    void dispatch(Task<TResult> task) {
        Entry<TResult> entry;
        while ((entry = this.entries.poll()) != null) {
            entry.run(task);
        }
    }
}
