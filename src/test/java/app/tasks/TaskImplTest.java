/*
 * Exercises TaskImpl's listener dispatch and its single completion. The executor counts each
 * runnable it receives and runs it inline, so calls records listener order synchronously and
 * executed proves each listener went through the executor. listen registers one complete and one
 * success listener under a name. Registering before and after completion shows that early
 * listeners wait for the outcome and late ones run at once. A failed task runs only complete
 * listeners, and a task accepts exactly one outcome.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class TaskImplTest {
    private final List<String> calls = new ArrayList<>();
    private int executed;
    /**
     * Inline execution keeps every listener call on the test thread, so calls can be checked right
     * after setResult or setException.
     */
    private final Executor executor = runnable -> {
        executed++;
        runnable.run();
    };

    private void listen(TaskImpl<String> task, String name) {
        task.addCompleteListener(executor, t -> calls.add(name + " complete"));
        task.addSuccessListener(executor, result -> calls.add(name + " success " + result));
    }

    @Test
    public void resultRunsEachListenerOnceThroughItsExecutor() {
        TaskImpl<String> task = new TaskImpl<>();
        listen(task, "before");
        assertTrue(calls.isEmpty());
        task.setResult("done");
        listen(task, "after");
        assertEquals(List.of("before complete", "before success done", "after complete", "after success done"), calls);
        // Four runnables: two listeners registered before and two after completion, each routed
        // through the executor exactly once.
        assertEquals(4, executed);
        assertTrue(task.isSuccessful());
        assertEquals("done", task.getResult());
    }

    @Test
    public void failedTaskRunsOnlyCompleteListenersAndGetResultThrows() {
        TaskImpl<String> task = new TaskImpl<>();
        listen(task, "before");
        Exception failure = new Exception("broken");
        task.setException(failure);
        listen(task, "after");
        assertEquals(List.of("before complete", "after complete"), calls);
        assertFalse(task.isSuccessful());
        assertSame(failure, task.getException());
        // getResult wraps the stored exception in TaskResultException with that same exception as
        // cause.
        assertSame(failure, assertThrows(TaskResultException.class, task::getResult).getCause());
    }

    @Test
    public void completesOnlyOnce() {
        TaskImpl<String> task = new TaskImpl<>();
        // Before any outcome, getResult throws IllegalStateException rather than returning null.
        assertThrows(IllegalStateException.class, task::getResult);
        assertThrows(NullPointerException.class, () -> task.setException(null));
        // trySetException reports by its return value whether it completed the task; the second
        // try returns false and leaves the first exception in place, whereas setResult and
        // setException throw.
        assertTrue(task.trySetException(new Exception("first")));
        assertFalse(task.trySetException(new Exception("second")));
        assertThrows(IllegalStateException.class, () -> task.setResult("late"));
        assertThrows(IllegalStateException.class, () -> task.setException(new Exception("late")));
        assertEquals("first", task.getException().getMessage());
    }
}
