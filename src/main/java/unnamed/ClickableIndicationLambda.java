/*
 * Runs one of two actions chosen by the kind byte. Kind 0 refreshes the node's indication factory
 * from the current provided value and returns Unit. Any other kind calls performAction on the node
 * and returns true.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableIndicationLambda implements Function0 {
    public final byte kind;
    public final StationNode node;

    public ClickableIndicationLambda(StationNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }


    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0 -> {
                StationNode current = this.node;
                // Reads the factory provided under ModifierUtils.DEFAULT at this node; a null
                // result is reported through requireArgument.
                ProviderFactory3 factory = (ProviderFactory3) StationListKt.currentValueOf(current, ModifierUtils.DEFAULT);
                if (factory == null) {
                    ArgumentChecks.requireArgument("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + factory);
                }

                current = this.node;
                ProviderFactory3 previous = current.indicationFactory;
                current.indicationFactory = factory;

                // Nothing is rebuilt on the first assignment, when previous is null, or when the
                // new factory equals the old one.
                if (previous != null && !ComposeRuntimeKt.safeEquals(factory, previous)) {
                    LayoutState3 state = current.indicationNode;
                    // Rebuilds when an indication node exists or the node is detached,
                    // undelegating the old node first; an attached node without one is left alone.
                    if (state != null || !current.attached) {
                        if (state != null) {
                            current.undelegate(state);
                        }

                        current.indicationNode = null;
                        current.recreateIndication();
                    }
                }

                return Unit.INSTANCE;
            }

            default -> {
                this.node.performAction();
                return Boolean.TRUE;
            }
        }
    }
}
