package unnamed

import androidx.compose.runtime.Composer

/** Composer.Empty under the names its callers use: what rememberedValue returns for an empty slot. */
object ComposerDefaults {
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
    @JvmField val Empty: Any = Composer.Empty
    @JvmField val value: Any = Composer.Empty
    @JvmField val a: Any = Composer.Empty
    @JvmField val emptyState: Any = Composer.Empty
}
