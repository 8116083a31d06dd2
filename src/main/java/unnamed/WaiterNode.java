/*
 * Node for a waiting thread, chained through next. The no-argument constructor stores the calling
 * thread through FutureState.atomicHelper, while NO_WAITER holds no thread.
 */
package unnamed;

public final class WaiterNode {

    public static final WaiterNode NO_WAITER = new WaiterNode(0);
    public volatile Thread waiter;
    public volatile WaiterNode next;

    public WaiterNode() {
        FutureState.atomicHelper.putThread(this, Thread.currentThread());
    }

    public WaiterNode(int ignored) {
    }
}
