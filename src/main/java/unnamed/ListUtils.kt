/*
 * Thin static wrappers let Java callers reach Kotlin's collection, range, clamping and
 * coroutine-intrinsic functions, a few Compose modifiers, a LazyColumn and a clickable location
 * row. Each method forwards to one library call, so its result on empty, null or out-of-range
 * input is that call's own. Several names map to the same call. The members share no state and
 * need no particular call order.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Collections
import kotlin.coroutines.Continuation
import transit.model.Location
import transit.model.Place
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Static helpers the shrinker merged into one class; each member wraps the library function its
 * callers stand for (Kotlin's collections, ranges and coroutine intrinsics, a few Compose modifiers).
 */
object ListUtils {
    /** listOf(element) / listOf(*elements) */
    @JvmStatic fun listOf(element: Any?): List<Any?> = Collections.singletonList(element)
    /**
     * The list is a view backed by the array, so later writes to the array show through it, and
     * its size is fixed.
     */
    @JvmStatic fun listOf(elements: Array<out Any?>): List<Any?> = elements.asList()
    /**
     * The result is an immutable one-element list, so add or set on it throws
     * UnsupportedOperationException.
     */
    @JvmStatic fun singletonList(element: Any?): List<Any?> = Collections.singletonList(element)
    @JvmStatic fun listOfOne(element: Any?): List<Any?> = Collections.singletonList(element)
    @JvmStatic fun listOfSingle(element: Any?): List<Any?> = Collections.singletonList(element)
    @JvmStatic fun listOfAll(elements: Array<out Any?>): List<Any?> = elements.asList()
    @JvmStatic fun of(elements: Array<out Any?>): List<Any?> = elements.asList()
    @JvmStatic fun <T> asList(elements: Array<T>): List<T> = elements.asList()
    /**
     * Unlike the array overload above, this makes a new list, so later changes to the source do
     * not show through.
     */
    @JvmStatic fun <T> asList(elements: Iterable<T>): List<T> = elements.toList()
    @JvmStatic fun <T> toList(elements: Iterable<T>): List<T> = elements.toList()
    @JvmStatic fun <T> toList(elements: Array<T>): List<T> = elements.toList()
    /**
     * This makes a new mutable ArrayList that the caller owns, so changing it leaves the source
     * untouched.
     */
    @JvmStatic fun <T> toMutableList(elements: Collection<T>): ArrayList<T> = ArrayList(elements)

    /**
     * It throws NoSuchElementException on an empty list, and last does the same.
     */
    @JvmStatic fun <T> first(list: List<T>): T = list.first()
    @JvmStatic fun <T> last(list: List<T>): T = list.last()
    /**
     * The index comes first, the reverse of the Kotlin order. A negative or too-large index gives
     * null rather than an exception.
     */
    @JvmStatic fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
    /**
     * On an empty list lastIndex is -1, so removeAt throws IndexOutOfBoundsException.
     */
    @JvmStatic fun <T> removeLast(list: MutableList<T>): T = list.removeAt(list.lastIndex)
    /**
     * The list is sorted in place, and the sort is stable, so equal elements keep their order.
     */
    @JvmStatic fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
    /**
     * The list must already be sorted ascending, and null counts as smaller than any value. For
     * example, searching [1, 3, 5] for 4 finds insertion point 2 and returns -3, that is -(2)-1.
     */
    @JvmStatic fun <T : Comparable<T>> binarySearch(list: List<T?>, element: T?): Int = list.binarySearch(element)

    /** Collection.toArray(array) as Kotlin's CollectionToArray writes it, for collections that forward here. */
    @JvmStatic fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        // Suppose the collection has 2 elements. An array of length 4 is filled in place and
        // returned, and a length-1 array is replaced by a new length-2 array of the same component
        // type.
        val size = collection.size
        @Suppress("UNCHECKED_CAST")
        val out = if (array.size >= size) array
        else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        // Elements are copied in iteration order from index 0.
        var i = 0
        for (e in collection) out[i++] = e
        // When the given array was larger, the slot just after the last element is set to null.
        // With 2 elements in a length-4 array, index 2 becomes null and index 3 keeps its old
        // value.
        if (out.size > size) out[size] = null
        return out
    }

    /** a until b / a..b progressions */
    @JvmStatic fun until(from: Int, to: Int): IntRange = from until to
    @JvmStatic fun range(from: Int, to: Int): IntRange = from until to

    /** coerceIn */
    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    /**
     * Each overload throws IllegalArgumentException when min is greater than max. For example,
     * coerceIn(12, 0, 10) gives 10 and coerceIn(-1, 0, 10) gives 0.
     */
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** CollectionsKt.throwIndexOverflow */
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
    /**
     * This always throws and never returns normally.
     */
    @JvmStatic fun checkIndexOverflow(): Nothing = throwIndexOverflow()

    /** Continuation.intercepted() / createCoroutineUnintercepted(receiver, completion) */
    @JvmStatic fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
    /**
     * The block runs as a suspend function with the receiver. The continuation it returns does
     * nothing until it is resumed, and completion receives the block's result or exception.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun createUnintercepted(receiver: Any?, completion: Continuation<Any?>, block: Function2<Any?, Continuation<Any?>, Any?>): Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)

    /** Uri.parse */
    @JvmStatic fun parseUri(uri: String): Uri = Uri.parse(uri)

    /** PointerId's equals and toString. */
    @JvmStatic fun longEquals(a: Long, b: Long): Boolean = a == b
    /**
     * For example, longToString(5) gives "PointerId(value=5)".
     */
    @JvmStatic fun longToString(value: Long): String = "PointerId(value=$value)"

    /** Modifier.fillMaxSize() / fillMaxWidth() / navigationBarsPadding() */
    @JvmStatic fun fillMaxSize(m: Modifier): Modifier = m.fillMaxSize()
    @JvmStatic fun fillMaxWidth(m: Modifier): Modifier = m.fillMaxWidth()
    /**
     * This is the same call as fillMaxWidth.
     */
    @JvmStatic fun fillWidth(m: Modifier): Modifier = m.fillMaxWidth()
    @JvmStatic fun navigationBarsPadding(m: Modifier): Modifier = m.navigationBarsPadding()

    /**
     * A lazy column for Java callers (the shrinker's call shape): modifier, state, content padding, then three
     * arguments the callers leave at their defaults, reverse layout, one more default, and the list content.
     */
    @JvmStatic
    @Composable
    fun showListItems(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any? = null, content: LazyListScope.() -> Unit) {
        // A null modifier becomes the empty Modifier and a null padding becomes zero padding. A
        // null state becomes a state remembered in this composition, so the scroll position
        // survives recomposition but the caller cannot read it.
        LazyColumn(modifier = modifier ?: Modifier, state = state ?: rememberLazyListState(), contentPadding = contentPadding ?: PaddingValues(0.dp),
            reverseLayout = reverseLayout, content = content)
    }

    /**
     * A list row naming a place (the nearby list's origin row, SwitchLambda kind 8): its name, or its
     * coordinates when it has none; a tap runs onClick.
     */
    @Composable @JvmStatic fun locationItem(modifier: Modifier, location: Location, onClick: () -> Unit) {
        // The coordinates are used when the location is not a Place or its name is null. They have
        // five decimals and always use a dot because of Locale.ROOT, so 47.4979, 19.0402 gives
        // "47.49790, 19.04020".
        val name = (location as? Place)?.name ?: String.format(java.util.Locale.ROOT, "%.5f, %.5f", location.latitude, location.longitude)
        // Because clickable comes before padding, the whole full-width row, padding included,
        // responds to taps.
        Text(name, modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
    }
}
