package unnamed;

import kotlin.jvm.functions.Function2;

/** The shrinker's copies of ComposeUiNode's node setters (the same values as NodeSetters). */
public final class UiNodeSetters {
    public static final Function2 j = NodeSetters.setModifier;
    public static final Function2 k = NodeSetters.setLocalMap;
    public static final Function2 l = NodeSetters.setMeasurePolicy;
    public static final Function2 m = NodeSetters.setKeyHash;

    private UiNodeSetters() {
    }
}
