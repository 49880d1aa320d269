package app.tasks;

public interface SuccessListener<T> {

    /**
     * Called with the result of a successful task.
     */
    void onSuccess(T result);
}
