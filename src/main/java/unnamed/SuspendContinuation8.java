/*
 * Holds the suspended state of AdManager.configureTestDevices and re-enters it with the delivered
 * result.
 */
package unnamed;

public final class SuspendContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdManager owner;

    public SuspendContinuation8(AdManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered method that this continuation is being
        // resumed, not freshly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.configureTestDevices(this);
    }
}
