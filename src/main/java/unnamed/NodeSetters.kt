package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * ComposeUiNode's node factory and setters (SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier) under the names the decompiled inlined layouts read them by.
 */
object NodeSetters {
    @JvmField val nodeFactory: Function0<ComposeUiNode> = ComposeUiNode.Constructor

    @JvmField val setMeasurePolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_MEASURE_POLICY = setMeasurePolicy
    @JvmField val SET_POLICY = setMeasurePolicy
    @JvmField val measurePolicySetter = setMeasurePolicy
    @JvmField val measurePolicy = setMeasurePolicy

    @JvmField val setLocals: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_LOCALS = setLocals
    @JvmField val setLocalMap = setLocals
    @JvmField val setCompositionLocalMap = setLocals
    @JvmField val localMapSetter = setLocals
    @JvmField val localMap = setLocals

    @JvmField val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_KEY_HASH = setKeyHash
    @JvmField val SET_HASH = setKeyHash
    @JvmField val SET_COMPOSITE_KEY_HASH = setKeyHash
    @JvmField val setCompositeKeyHash = setKeyHash
    @JvmField val keyHashSetter = setKeyHash
    @JvmField val keyHash = setKeyHash
    @JvmField val compositeKeyHash = setKeyHash

    @JvmField val setModifier: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val SET_MODIFIER = setModifier
    @JvmField val modifierSetter = setModifier
    @JvmField val modifier = setModifier
}
