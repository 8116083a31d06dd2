package unnamed

import android.os.Looper
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * Static checks and modifier helpers the shrinker merged into one class; each member wraps the
 * library function (Kotlin's checks, Compose's materialize and padding) its callers stand for.
 */
object Checks {
    /** Composer.materialize: resolves the composed parts of a modifier at the current position. */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun resolveModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun resolve(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun applyComposedModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun J(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Modifier.then: appends an element to a modifier chain. */
    @JvmStatic fun attach(modifier: Modifier, element: Modifier): Modifier = modifier.then(element)
    /** Modifier.composed { factory(this, composer, 0) }: a modifier the factory builds in the composition. */
    @JvmStatic fun attach(modifier: Modifier, factory: Function3<Any?, Any?, Any?, Any?>): Modifier =
        modifier.composed { factory(this, currentComposer, 0) as Modifier }
    @JvmStatic fun decorate(modifier: Modifier, element: Modifier): Modifier = modifier.then(element)

    /** Modifier.padding(start, top, end, bottom) in dp; a set bit of mask leaves that side at 0. */
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            (if (mask and 1 != 0) 0f else start).dp, (if (mask and 2 != 0) 0f else top).dp,
            (if (mask and 4 != 0) 0f else end).dp, (if (mask and 8 != 0) 0f else bottom).dp)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** DpSize(width, height) packed into one long, as Compose packs two floats. */
    @JvmStatic fun packSize(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** LifecycleOwner.lifecycleScope. */
    @JvmStatic fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** require(false) { message } */
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun failArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    /** error(message) */
    @JvmStatic fun failState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun failWith(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value)
    @JvmStatic fun failWith(value: Any?, suffix: String, prefix: String): Nothing = throw IllegalArgumentException(prefix + value + suffix)
    @JvmStatic fun failRange(message: String, range: Any?): Nothing = throw IllegalArgumentException(message + range)
    @JvmStatic fun nullPointer(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun noSuchElement(): Nothing = throw NoSuchElementException()

    /** checkNotNull(value) { message } / requireNotNull */
    @JvmStatic fun <T> checkNotNull(value: T?, message: Any?): T = value ?: throw NullPointerException(message.toString())
    @JvmStatic fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
    @JvmStatic fun <T> notNull(value: T?, message: Any?): T = value ?: throw NullPointerException(message.toString())
    @JvmStatic fun <T> requireNonNull(value: T?): T = value ?: throw NullPointerException()
    /** Intrinsics.checkNotNullExpressionValue / checkNotNull(value, name). */
    @JvmStatic fun checkKey(value: Any?, name: String) {
        if (value == null) throw NullPointerException("$name must not be null")
    }
    @JvmStatic fun s(value: Any?, name: String) {
        if (value == null) throw NullPointerException("$name must not be null")
    }
    /** Preconditions.checkNotEmpty */
    @JvmStatic fun requireNotEmpty(value: String?): String {
        if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null")
        return value
    }
    /** Preconditions.checkNotMainThread */
    @JvmStatic fun checkNotMainThread(message: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) throw IllegalStateException(message)
    }

    /** The stops whose name holds the text, ignoring case (all of them for an empty text): the stop list's search (StopListFragment). */
    @JvmStatic
    fun filter(stops: Array<out transit.model.Stop>, text: String?): ArrayList<transit.model.Stop> =
        stops.filterTo(ArrayList()) { text.isNullOrEmpty() || it.name.contains(text, ignoreCase = true) }
}
