package unnamed;

import hu.torsalor.menetrend.config.entities.data.InformationConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound method reference used as a one-argument callback, by kind: 12 = ComposeFragment3::handleStaticLinkClick
 * (the region information screen's static link rows).
 */
public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object link) {
        ((ComposeFragment3) this.receiver).handleStaticLinkClick((InformationConfig.StaticLinksConfig.StaticLink) link);
        return Unit.INSTANCE;
    }
}
