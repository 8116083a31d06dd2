/*
 * Links the stored job to the job that getJob() returns. invoke tells the stored job that this
 * parent was cancelled, and childCancelled passes the cause to that parent's onChildCancelled. The
 * handle reports itself as persistent.
 */
package unnamed;
import kotlinx.coroutines.Job;

public final class ChildJobHandle extends CompletionNode implements ParentChildLink {

  public final Job job;

  public ChildJobHandle(Job job) {
    this.job = job;
  }

  @Override
  public final boolean childCancelled(Throwable cause) {
    return this.getJob().onChildCancelled(cause);
  }

  @Override
  public final JobImpl getParent() {
    return this.getJob();
  }

  @Override
  public final boolean isPersistent() {
    return true;
  }

  @Override
  public final void invoke(Throwable cause) {
    this.job.parentCancelled(this.getJob());
  }
}
