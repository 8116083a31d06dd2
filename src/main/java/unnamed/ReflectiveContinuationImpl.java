/*
 * Resumption frame for ReflectiveFactory.create: invokeSuspend saves the resumed value, sets
 * label's top bit, and re-enters create with a null first argument and this frame.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveContinuationImpl extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReflectiveFactory owner;

    public ReflectiveContinuationImpl(ReflectiveFactory owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * The reflection exceptions declared by create pass through invokeSuspend unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.create(null, this);
    }
}
