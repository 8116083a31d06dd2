package unnamed

import androidx.compose.runtime.Composer

/**
 * The node-update steps of Compose's inlined Layout (Updater.set: its JVM name is mangled, so Java
 * reaches it here). R8 outlined them under several names (NodeUpdater, NodeUpdates, UpdaterCalls); a setter is one
 * of ComposeUiNode's setters (NodeSetters). The one-argument step the outlined code calls between the key
 * hash and the modifier has no counterpart in the compose-ui version the app builds with: it does nothing.
 */
object NodeUpdater {
    /** Updater.set: applies value to the current node when inserting or when it changed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any?.(Any?) -> Unit)
        }
    }
    @JvmStatic fun update(setter: Function2<*, *, *>, composer: Composer, value: Any?) = set(setter, composer, value)
    /** Sets the node's composite key hash (ComposeUiNode.SetCompositeKeyHash). */
    @JvmStatic fun setHash(composer: Composer, hash: Int) = set(NodeSetters.setKeyHash, composer, hash)
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, @Suppress("UNUSED_PARAMETER") same: Composer) =
        set(setter, composer, hash)

    /** The step after the key hash (see the class comment). */
    @JvmStatic fun afterKeyHash(@Suppress("UNUSED_PARAMETER") composer: Composer) {}
    @JvmStatic fun applyKeyHash(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun applyPending(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun update(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun applyDefaults(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun finishUpdate(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun markUpdated(composer: Composer) = afterKeyHash(composer)
    @JvmStatic fun updateCompositeKeyHash(composer: Composer) = afterKeyHash(composer)
}

/** The same node updates under the name other callers use. */
object NodeUpdates {
    @JvmStatic fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) = NodeUpdater.set(setter, composer, value)
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, same: Composer) =
        NodeUpdater.setCompositeKeyHash(hash, composer, setter, same)
    @JvmStatic fun syncKey(composer: Composer) = NodeUpdater.afterKeyHash(composer)
    @JvmStatic fun commit(composer: Composer) = NodeUpdater.afterKeyHash(composer)
    @JvmStatic fun initNode(composer: Composer) = NodeUpdater.afterKeyHash(composer)
}
