/*
 * Exposes Compose UI's node constructor and its four node setters (measure policy, composition
 * locals, composite key hash, modifier) as static fields, read once from ComposeUiNode's companion
 * when the class loads. Within each group, every field holds the same function object under a
 * different name, so a caller may use any of them. A setter is handed to NodeUpdater.set, which
 * passes it to Composer.apply only when the node is being inserted or the value changed.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's node factory and setters (SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier) under the names the decompiled inlined layouts read them by.
 * (ComposeUiNode is internal to Kotlin callers; Java reaches its companion.)
 */
public final class NodeSetters {
    /**
     * Passed when a layout emits a node; it creates the node the setters below then configure.
     */
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();

    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * From here to the next blank line, each name is an alias of setMeasurePolicy.
     */
    public static final Function2 SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Function2 SET_POLICY = setMeasurePolicy;
    public static final Function2 measurePolicySetter = setMeasurePolicy;
    public static final Function2 measurePolicy = setMeasurePolicy;

    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_LOCALS = setLocals;
    public static final Function2 setLocalMap = setLocals;
    public static final Function2 setCompositionLocalMap = setLocals;
    public static final Function2 localMapSetter = setLocals;
    public static final Function2 localMap = setLocals;

    /**
     * Takes an Int hash; NodeUpdater.setHash passes it through set.
     */
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_KEY_HASH = setKeyHash;
    public static final Function2 SET_HASH = setKeyHash;
    public static final Function2 SET_COMPOSITE_KEY_HASH = setKeyHash;
    public static final Function2 setCompositeKeyHash = setKeyHash;
    public static final Function2 keyHashSetter = setKeyHash;
    public static final Function2 keyHash = setKeyHash;
    public static final Function2 compositeKeyHash = setKeyHash;

    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SET_MODIFIER = setModifier;
    public static final Function2 modifierSetter = setModifier;
    public static final Function2 modifier = setModifier;

    /**
     * Never instantiated: the class holds only static fields.
     */
    private NodeSetters() {
    }
}
