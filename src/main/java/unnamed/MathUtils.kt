package unnamed

import android.content.res.Configuration
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.evernote.android.state.StateSaver
import kotlin.math.roundToInt

/**
 * Static helpers the shrinker merged into one class; each member wraps the library function its
 * callers stand for (Compose background, SavedStateHandle support, StateSaver, Kotlin's math).
 */
object MathUtils {
    /** Modifier.background(color, shape); the color is Compose's packed Color value. */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun k(modifier: Modifier, color: Long, shape: Shape): Modifier = background(modifier, color, shape)
    @JvmStatic fun withColorBackground(modifier: Modifier, color: Long, shape: Shape): Modifier = background(modifier, color, shape)
    @JvmStatic fun withBackground(modifier: Modifier, color: Long, shape: Shape): Modifier = background(modifier, color, shape)
    /** Modifier.background(brush) */
    @JvmStatic fun withBrushBackground(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** DrawModifierNode.invalidateDraw() */
    @JvmStatic fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()

    /** CreationExtras.createSavedStateHandle() */
    @JvmStatic fun createSavedState(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
    /** A string argument of a fragment's arguments. */
    @JvmStatic fun readArg(key: String, args: Bundle): String? = args.getString(key)
    /** An id list argument, put as an int array (the route timetable's "line_ids"). */
    @JvmStatic fun readListArg(key: String, args: Bundle): IntArray? = args.getIntArray(key)
    /** The same handle in the app's SavedState2 wrapper, as the view-model factories pass it on. */
    @JvmStatic fun createSavedStateHandle(extras: CreationExtras): SavedState2 = SavedState2(extras.createSavedStateHandle())
    @JvmStatic fun savedStateOf(extras: CreationExtras): SavedState2 = SavedState2(extras.createSavedStateHandle())
    /** enableSavedStateHandles() on a fragment or activity. */
    @JvmStatic fun <T> attachSavedState(owner: T) where T : SavedStateRegistryOwner, T : ViewModelStoreOwner =
        owner.enableSavedStateHandles()

    /** StateSaver.saveInstanceState(target, state) */
    @JvmStatic fun saveState(state: Bundle, target: Any) = StateSaver.saveInstanceState(target, state)
    @JvmStatic fun saveInstanceState(state: Bundle, target: Any) = StateSaver.saveInstanceState(target, state)

    /** start + (stop - start) * fraction */
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()

    /** ConfigurationCompat.getLocales */
    @JvmStatic fun locales(configuration: Configuration): LocaleListCompat = ConfigurationCompat.getLocales(configuration)

    /** The arrays one after the other in one array. */
    @JvmStatic fun concat(arrays: Array<DoubleArray>): DoubleArray {
        var out = DoubleArray(0)
        for (a in arrays) out += a
        return out
    }

    /** AbstractList's index checks. */
    @JvmStatic fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }
    @JvmStatic fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}
