package app.api;

public interface ResultSource<T> {

    void publish(T result);

    void deliver(Consumer<T> consumer, Completion completion);

    /**
     * Completion that does nothing, for callers of deliver that need no final step.
     */
    class NoOpCompletion implements Completion {

        @Override
        public void run() {
            // no op
        }
    }

    public interface Completion {

        public abstract void run();
    }

    interface Consumer<T> {

        /**
         * Delivers a result to a single result consumer.
         */
        void accept(T result);
    }
}
