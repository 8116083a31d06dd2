/*
 * Base for a unit of work: subclasses implement execute, and onFinish does nothing by default.
 */
package unnamed;

public abstract class TaskCallback {
    public abstract void execute();

    public void onFinish() {
    }
}
