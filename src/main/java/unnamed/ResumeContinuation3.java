/*
 * Resumption frame for a suspended FloatSource.animate call. On each resume it stores the result,
 * sets the sign bit of label, and calls animate again with itself and null or zero for the other
 * arguments.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationImpl {

    public final FloatSource owner;
    public Object result;
    public int label;

    public ResumeContinuation3(FloatSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.animate(null, 0.0f, null, this);
    }
}
