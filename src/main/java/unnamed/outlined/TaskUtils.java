package unnamed.outlined;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Hands on to the real call: the Play services task factories that R8 outlined into its merged class TaskUtils (a
 * library copy, excluded). A caller in package unnamed imports this class (import unnamed.outlined.TaskUtils;).
 */
public final class TaskUtils {
    private TaskUtils() {
    }

    /** Tasks.forException: a task already failed with the exception. */
    public static Task failedTask(Exception exception) {
        return Tasks.forException(exception);
    }

    /** Tasks.forResult: a task already completed with the result. */
    public static Task completedTask(Object result) {
        return Tasks.forResult(result);
    }
}
