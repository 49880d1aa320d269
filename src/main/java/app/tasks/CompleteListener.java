package app.tasks;

public interface CompleteListener {

    /**
     * Called with the task once it is complete, successful or not.
     */
    void onComplete(Task<?> task);
}
