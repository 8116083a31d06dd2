/*
 * Wraps one of two deferred calls as a no-argument function that always returns Unit, chosen by
 * the kind byte. Kind 0 passes the first object, cast to ScopeHolder, and the EndpointPair's first
 * element to a two-argument target. Any other kind calls a one-argument target with the first
 * object.
 */
package unnamed;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker2 implements Function0 {
    public final byte kind;
    public final Function target;
    public final Object first;
    public final Object second;

    public ActionInvoker2(Function arrangementBase, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = arrangementBase;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        Unit invokeScope = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Function viewProcessor = this.target;
                Object scopeHolder = this.first;
                ((Function2) viewProcessor).invoke((ScopeHolder) scopeHolder, ((EndpointPair) this.second).first);
                return invokeScope;
            default:
                Function viewProcessor2 = this.target;
                Object scope = this.first;
                ((Function1) viewProcessor2).invoke(scope);
                ((ThemeSettings) this.second).setValue(Boolean.FALSE);
                return invokeScope;
        }
    }
}
