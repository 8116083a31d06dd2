/*
 * Adapts a Kotlin Function1 to the EventListener2 interface, forwarding each accept call to the
 * wrapped function. The type byte picks the concrete function class the delegate is cast to: 0, 1
 * or any other value. Equality compares delegates by reference, and the hash comes from the
 * delegate.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

public final class FunctionDelegateWrapper implements EventListener2, FunctionAdapter {

    public final Function1 delegate;
    /**
     * Must match the delegate's real class, since every method casts the delegate according to it.
     */
    public final byte type;

    public FunctionDelegateWrapper(Function1 delegate, byte type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object object) {
        switch (this.type) {
            case 0:
                // Equal only to an object that is both an EventListener2 and a FunctionAdapter
                // holding the same delegate instance; a different function object is never equal,
                // even if it behaves the same.
                boolean res0 = object instanceof EventListener2
                        && object instanceof FunctionAdapter
                        && (MultiActionLambda) this.delegate == ((FunctionAdapter) object).getFunctionDelegate();
            return res0;
            case 1:
                boolean res1 = object instanceof EventListener2
                        && object instanceof FunctionAdapter
                        && (InfoWindowData) this.delegate == ((FunctionAdapter) object).getFunctionDelegate();
            return res1;
            default:
                boolean res2 = object instanceof EventListener2
                        && object instanceof FunctionAdapter
                        && (DispatchFunction3) this.delegate == ((FunctionAdapter) object).getFunctionDelegate();
            return res2;
        }
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        switch (this.type) {
            case 0:
                return (MultiActionLambda) this.delegate;
            case 1:
                return (InfoWindowData) this.delegate;
            default:
                return (DispatchFunction3) this.delegate;
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes from the delegate alone, so wrappers that equals matches on the same
        // delegate instance share a hash.
        switch (this.type) {
            case 0:
                return ((MultiActionLambda) this.delegate).hashCode();
            case 1:
                return ((InfoWindowData) this.delegate).hashCode();
            default:
                return ((DispatchFunction3) this.delegate).hashCode();
        }
    }

    @Override
    public void accept(Object object) {
        switch (this.type) {
            case 0:
                ((MultiActionLambda) this.delegate).invoke(object);
                break;
            case 1:
                ((InfoWindowData) this.delegate).invoke(object);
                break;
            default:
                ((DispatchFunction3) this.delegate).invoke(object);
                break;
        }
    }
}
