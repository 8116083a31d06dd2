package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The distance label's default filter (UtilityHelpers.drawDistanceLabel and rememberRouteLabel remember it as kind
 * 29): it lets every distance through, so the label shows whenever both places are known.
 */
public final class ComposeLambdaHolder implements Function1 {
    public final byte kind;

    public ComposeLambdaHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object distance) {
        return Boolean.TRUE;
    }
}
