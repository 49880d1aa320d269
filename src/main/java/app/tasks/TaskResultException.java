package app.tasks;

/**
 * Thrown by getResult on a failed task, with the task's exception as its cause.
 */
public class TaskResultException extends RuntimeException {

    public TaskResultException(Exception cause) {
        super(cause);
    }
}
