/*
 * A FutureTask that orders itself against other tasks and logs its failures through the owning
 * scheduler's logger. Each task takes the next value of the shared TaskScheduler.nextIndex counter
 * as its index. compareTo puts background tasks before foreground ones, and within the same kind
 * orders by index ascending, so earlier-created tasks come first. setException logs the task's
 * failureMessage before completing the future with the error.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask
  extends FutureTask
  implements Comparable
{
  public final boolean background;
  public final String failureMessage;
  public final long index;
  public final TaskScheduler owner;
  
  public PrioritizedTask(TaskScheduler paramScheduler, Runnable paramRunnable, boolean paramBoolean, String paramString)
  {
    // Passing null as the result means get() returns null once the runnable completes normally.
    super(paramRunnable, null);
    owner = paramScheduler;
    long l = TaskScheduler.nextIndex.getAndIncrement();
    index = l;
    failureMessage = paramString;
    background = paramBoolean;
    // Logs an error when the index reaches Long.MAX_VALUE, the last value that keeps ascending
    // order.
    if (l == Long.MAX_VALUE)
    {
      Logger2 localLogger2 = ((BundleSerializer)paramScheduler.service).logger;
      BundleSerializer.requireInitialized(localLogger2);
      localLogger2.errorLog.log("Tasks index overflow");
    }
  }
  
  public PrioritizedTask(TaskScheduler paramScheduler, Callable paramCallable, boolean paramBoolean)
  {
    super(paramCallable);
    owner = paramScheduler;
    long l = TaskScheduler.nextIndex.getAndIncrement();
    index = l;
    // Tasks built from a Callable always use this fixed failure message.
    failureMessage = "Task exception on worker thread";
    background = paramBoolean;
    if (l == Long.MAX_VALUE)
    {
      Logger2 localLogger2 = ((BundleSerializer)paramScheduler.service).logger;
      BundleSerializer.requireInitialized(localLogger2);
      localLogger2.errorLog.log("Tasks index overflow");
    }
  }
  
  @Override
  public final int compareTo(Object paramObject)
  {
    PrioritizedTask localTask = (PrioritizedTask)paramObject;
    boolean bool1 = background;
    boolean bool2 = localTask.background;
    if (bool1 != bool2)
    {
      // Example: when this task is background and the other is not, this branch is skipped and -1
      // is returned, so this task sorts first.
      if (!bool1) {
        return 1;
      }
    }
    else
    {
      long l1 = index;
      long l2 = localTask.index;
      if (l1 < l2) {
        return -1;
      }
      if (l1 > l2) {
        return 1;
      }
      // Two different tasks should never share an index, so equal indexes are logged as a warning
      // before 0 is returned.
      Logger2 localLogger2 = ((BundleSerializer)owner.service).logger;
      BundleSerializer.requireInitialized(localLogger2);
      localLogger2.warnLog.logValue(l1, "Two tasks share the same index. index");
      return 0;
    }
    return -1;
  }
  
  @Override
  public final void setException(Throwable paramThrowable)
  {
    Logger2 localLogger2 = ((BundleSerializer)owner.service).logger;
    BundleSerializer.requireInitialized(localLogger2);
    localLogger2.errorLog.logValue(paramThrowable, failureMessage);
    super.setException(paramThrowable);
  }
}
