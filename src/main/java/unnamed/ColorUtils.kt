package unnamed

import androidx.compose.runtime.Composer

/**
 * Static helpers the shrinker merged into one class: the composer's key-hash updater of the inlined
 * Layout (Updater.set), Kotlin's string templates and exceptions, and colour helpers of androidx.core.
 */
object ColorUtils {
    /**
     * Updater.set(hash, setCompositeKeyHash) as an inlined Layout writes it: when inserting or when the
     * remembered hash differs, remember it and apply the setter to the current node.
     */
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Function2<Any?, Int, Unit>, applier: Composer) {
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash)
            applier.apply(hash, setter)
        }
    }
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<Any?, Int, Unit>, applier: Composer) = setKeyHash(hash, composer, setter, applier)
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, setter: Function2<Any?, Int, Unit>, applier: Composer) = setKeyHash(hash, composer, setter, applier)
    @JvmStatic fun updateHash(hash: Int, composer: Composer, setter: Function2<Any?, Int, Unit>, applier: Composer) = setKeyHash(hash, composer, setter, applier)
    @JvmStatic fun setComposerHash(hash: Int, composer: Composer, setter: Function2<Any?, Int, Unit>, applier: Composer) = setKeyHash(hash, composer, setter, applier)
    @JvmStatic fun setCompositeKey(hash: Int, composer: Composer, setter: Function2<Any?, Int, Unit>, applier: Composer) = setKeyHash(hash, composer, setter, applier)
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<Any?, Int, Unit>, applier: Composer) = setKeyHash(hash, composer, setter, applier)

    /** The end of an inlined Layout: the content, then the node is closed. */
    @JvmStatic fun invokeContent(changed: Int, content: Function2<Composer, Int, Unit>, composer: Composer, endNode: Boolean) {
        content.invoke(composer, changed)
        if (endNode) composer.endNode()
    }
    @JvmStatic fun invokeComposable(changed: Int, content: Function2<Composer, Int, Unit>, composer: Composer, endNode: Boolean) =
        invokeContent(changed, content, composer, endNode)

    /** Color.equals for packed colours. */
    @JvmStatic fun isEqual(a: Long, b: Long): Boolean = a == b
    /** The low-pass step R8 outlined: (target - from) * fraction + base (CompassSensor's smoothing: base = from). */
    @JvmStatic fun interpolate(target: Float, from: Float, fraction: Float, base: Float): Float = (target - from) * fraction + base
    @JvmStatic fun colorEquals(a: Long, b: Long): Boolean = a == b

    /** androidx.core.graphics.ColorUtils.setAlphaComponent */
    @JvmStatic fun withAlpha(color: Int, alpha: Int): Int = androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha)

    /** Enum.ordinal */
    @JvmStatic fun ordinalOf(value: Enum<*>): Int = value.ordinal

    /** List.get(size - n) */
    @JvmStatic fun getFromEnd(n: Int, list: List<*>): Any? = list[list.size - n]
    @JvmStatic fun elementFromEnd(n: Int, list: List<*>): Any? = list[list.size - n]

    /** The exceptions Kotlin's check/error/checkNotNull throw. */
    @JvmStatic fun illegalState(message: String): IllegalStateException = IllegalStateException(message)
    @JvmStatic fun requiredValueError(message: String): IllegalStateException = IllegalStateException(message)

    /** String templates: "prefix" + value. */
    @JvmStatic fun concat(value: Any?, prefix: String): String = prefix + value
    @JvmStatic fun withPrefix(value: Any?, prefix: String): String = prefix + value
    @JvmStatic fun concat(vararg parts: Any?): String = parts.joinToString("")
    @JvmStatic fun format(vararg parts: Any?): String = parts.joinToString("")
    @JvmStatic fun join(vararg parts: Any?): String = parts.joinToString("")
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()
    /** A StringBuilder started with the parts, for the caller to go on appending. */
    @JvmStatic fun buildPrefix(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
    @JvmStatic fun startBuilder(vararg parts: Any?): StringBuilder = buildPrefix(*parts)
    @JvmStatic fun buildString(vararg parts: Any?): StringBuilder = buildPrefix(*parts)
    @JvmStatic fun builderOf(vararg parts: Any?): StringBuilder = buildPrefix(*parts)
}
