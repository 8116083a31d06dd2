package unnamed.outlined;

import kotlin.jvm.functions.Function2;

import unnamed.NodeSetters;

/**
 * Hands on to the real values: ComposeUiNode's setters (NodeSetters) under the names R8's merged class CoreHelpers
 * gave them. unnamed/CoreHelpers.kt is a merge of library internals that can't compile yet; a caller that reads only
 * these setters imports this class (import unnamed.outlined.CoreHelpers;) instead.
 */
public final class CoreHelpers {
    private CoreHelpers() {
    }

    public static final Function2 bytesNine = NodeSetters.setMeasurePolicy;
    public static final Function2 SET_MEASURE_POLICY = bytesNine;
    public static final Function2 setMeasurePolicy = bytesNine;
    public static final Function2 measurePolicy = bytesNine;
    public static final Function2 measurePolicySetter = bytesNine;
    public static final Function2 setPolicy = bytesNine;

    public static final Function2 bytesEight = NodeSetters.setLocals;
    public static final Function2 SET_LOCAL_MAP = bytesEight;
    public static final Function2 setLocalMap = bytesEight;
    public static final Function2 localMap = bytesEight;
    public static final Function2 localMapSetter = bytesEight;
    public static final Function2 localsSetter = bytesEight;
    public static final Function2 setCompositionLocals = bytesEight;

    public static final Function2 bytesTen = NodeSetters.setKeyHash;
    public static final Function2 SET_KEY_HASH = bytesTen;
    public static final Function2 setKeyHash = bytesTen;
    public static final Function2 setCompositeKeyHash = bytesTen;
    public static final Function2 keyHash = bytesTen;
    public static final Function2 keyHashSetter = bytesTen;

    public static final Function2 bytesSeven = NodeSetters.setModifier;
    public static final Function2 SET_MODIFIER = bytesSeven;
    public static final Function2 setModifier = bytesSeven;
    public static final Function2 modifier = bytesSeven;
    public static final Function2 modifierSetter = bytesSeven;
}
