/*
 * Final subclass that only forwards owner and listener to BaseScopedTask.
 */
package unnamed;

public final class ScopedTask extends BaseScopedTask {
    public ScopedTask(TaskOwner owner, EventListener2 listener) {
        super(owner, listener);
    }
}
