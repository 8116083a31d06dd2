/*
 * Adapts a member reference to a two-argument function. The reference is built from a shared
 * receiver marker, an owner class, a name and a signature. invoke and dispatch both go through the
 * reflected form, and computeReflected supplies this object as that form.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class BoundMethodAdapter extends MemberReference implements CallableRef, Function2 {
    public BoundMethodAdapter(Class owner, String name, String signature) {
        super(ReceiverMarker.INSTANCE, owner, name, signature, 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        this.dispatch();
        throw null;
    }

    @Override
    public final ReflectedCallable computeReflected() {
        // getClass() only dereferences the factory field; the value returned is this object
        // itself.
        ReflectionCompat.REFLECTION_FACTORY.getClass();
        return this;
    }

    public final void dispatch() {
        ((BoundMethodAdapter) getReflected()).dispatch();
    }

}
