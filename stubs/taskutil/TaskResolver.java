/*
 * Stand-in for Play services' Tasks under a renamed package (taskutil): forResult gives a task
 * already completed with the value.
 */
package taskutil;

import tasks.Task;

public final class TaskResolver {
    private TaskResolver() {
    }

    public static <T> Task<T> forResult(T value) {
        return drawing.DrawDataBuilder.forResult(value);
    }
}
