/*
 * Gathers standalone static helpers that share no mutable state: sRGB and linear-light colour
 * maths, tests on the press state and position of a text-selection handle, unit labels and lists
 * joined with separators, accessibility collection info taken from semantics nodes, constraint
 * values rebuilt in a new order, duration splitting, byte-array joining, quiet closing, listener
 * holder building, protobuf registry loading and the charset of a media type. The only shared data
 * are the companion's constant fields: labToArgb reads D65_WHITE_POINT, and blendColors calls
 * srgbToLinear and linearToSrgb. The composable lambda instances are created once, when the
 * companion is initialised, so no call order is needed.
 */
package unnamed
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance as Options
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.capturedKClass
import kotlin.reflect.KClass

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.text.TextPaint
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import java.util.ServiceConfigurationError
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.abs
import kotlin.math.pow
import transit.model.RouteCategory
import com.google.android.gms.common.api.internal.ListenerHolder as ComponentRegistry
import com.google.android.gms.common.util.concurrent.HandlerExecutor as MainThreadExecutor

/**
 * Members that the shrinker merged into ColorTimeUtils and that nothing the program runs reaches (colour-science tables (CIE Lab, Bradford), Compose text-selection and semantics internals, kotlinx.coroutines and kotlinx.serialization internals, protobuf extension registry, OkHttp/Okio helpers, Play services listener holders; unused composable singletons);
 * kept out of the build (build/excluded.txt, README).
 */
abstract class ColorTimeUtilsUnreached {

    companion object {
        /**
         * Reference white per axis; labToArgb multiplies its relative x, y and z by these three
         * values, in this order.
         */
        @JvmField
        val D65_WHITE_POINT = floatArrayOf(
            95.047f, 100.0f, 108.883f,
        )

        @JvmField
        val SRGB_TO_XYZ = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f),
        )

        @JvmField
        val BRADFORD_FORWARD = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
        )

        @JvmField
        val BRADFORD_INVERSE = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f),
        )

        /**
         * Options is Compose's composableLambdaInstance, called with the given key, with tracking
         * off (false) and with the given lambda object as its body.
         */
        @JvmField
        val ROUNDING_FIRST = Options(562263867, false, ComposableSwitchLambda(8))

        @JvmField
        val ROUNDING_SECOND = Options(486425306, false, ComposableSwitchLambda(9))

        @JvmField
        val ROUNDING_THIRD = Options(983282467, false, ComposableLambda(6))

        init {
            // Created during class initialization only; the instances are not kept.
            Options(37595697, false, ComposableLambda(7))
            Options(51128498, false, ComposableLambda(8))
        }

        @JvmField
        val DEFAULT_CONFIG = FieldTag(16)

        @JvmField
        val ROUNDING_INCREMENT_FIFTY = RoundingIncrement.ROUNDING_INCREMENT_FIFTY

        @JvmField
        val STATE_REG: StateKey = StateKey("STATE_REG", 8)

        @JvmField
        val STATE_COMPLETED: StateKey = StateKey("STATE_COMPLETED", 8)

        @JvmField
        val STATE_CANCELLED: StateKey = StateKey("STATE_CANCELLED", 8)

        @JvmField
        val NO_RESULT: StateKey = StateKey("NO_RESULT", 8)

        @JvmField
        val PARAM_CLAUSE_0: StateKey = StateKey("PARAM_CLAUSE_0", 8)

        @JvmField
        val DEFAULT_SCHEDULER = Scheduler()

        @JvmField
        val EMPTY_REGISTRY = RegistryHolder(1)

        /**
         * Returns the value cast to Segment unless it is the CLOSED marker; for the marker it
         * calls Errors.illegalState, and the result is null only if that call returns.
         */
        @JvmStatic
        fun asSegment(value: Any?): Segment? {
            if (value !== SegmentSymbols.CLOSED) {
                return value as Segment?
            }
            Errors.illegalState("Does not contain segment")
            return null
        }

        @JvmStatic
        fun isClosed(value: Any?): Boolean {
            return value === SegmentSymbols.CLOSED
        }

        /**
         * Turns an 8-bit channel into linear light on a 0–100 scale: 255 gives 1.0, then
         * ((1.055)/1.055)^2.4 = 1, so 100; 10 gives 0.0392, which is under the 0.04045 knee, so
         * 0.0392 / 12.92 × 100 ≈ 0.30.
         */
        @JvmStatic
        fun channelToLinearPercent(channelValue: Int): Float {
            val normalized = channelValue / 255f
            return 100f * if (normalized <= 0.04045f) {
                normalized / 12.92f
            } else {
                ((normalized + 0.055f) / 1.055f).pow(2.4f)
            }
        }

        /**
         * Builds an ARGB colour from a lightness alone, clamping anything below 1 to black and
         * anything above 99 to white before any maths runs.
         */
        @JvmStatic
        fun labToArgb(lStar: Float): Int {
            if (lStar < 1f) return Color.BLACK
            if (lStar > 99f) return Color.WHITE

            // For L* = 84, fy = 100 / 116 ≈ 0.862 and its cube ≈ 0.641, which is above the
            // threshold, so xr = zr ≈ 0.641 and yr ≈ 0.641 (L* > 8).
            val fy = (lStar + 16f) / 116f
            val yr = if (lStar > 8f) fy * fy * fy else lStar / 903.2963f
            val fyCubed = fy * fy * fy
            val xr = if (fyCubed > 0.008856452f) fyCubed else (fy * 116f - 16f) / 903.2963f
            val zr = if (fyCubed > 0.008856452f) fyCubed else (fy * 116f - 16f) / 903.2963f

            // The relative values are scaled by the white point's three axes before ColorMath
            // turns the XYZ triple into a colour int.
            return ColorMath.xyzToColor(
                xr * D65_WHITE_POINT[0],
                yr * D65_WHITE_POINT[1],
                zr * D65_WHITE_POINT[2],
            )
        }

        @JvmStatic
        fun cieEpsilon(): Float {
            return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
        }

        /**
         * The sRGB decoding curve on a 0–1 component: at or below 0.04045 it is linear (÷ 12.92),
         * above it a 2.4 power; 0.5 gives about 0.214.
         */
        @JvmStatic
        fun srgbToLinear(colorComponent: Float): Float {
            return if (colorComponent <= 0.04045f) {
                colorComponent / 12.92f
            } else {
                ((colorComponent + 0.055f) / 1.055f).pow(2.4f)
            }
        }

        /**
         * The inverse of srgbToLinear: at or below 0.0031308 it multiplies by 12.92, above it
         * raises to 1/2.4, scales by 1.055 and subtracts 0.055, so 0.214 gives back about 0.5.
         */
        @JvmStatic
        fun linearToSrgb(colorComponent: Float): Float {
            return if (colorComponent <= 0.0031308f) {
                colorComponent * 12.92f
            } else {
                (colorComponent.toDouble().pow(0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }

        /**
         * Mixes two ARGB colours at ratio 0–1; equal colours, a ratio at or below 0 and a ratio at
         * or above 1 return an end colour unchanged, so the colour maths only runs strictly
         * between.
         */
        @JvmStatic
        fun blendColors(ratio: Float, startColor: Int, endColor: Int): Int {
            if (startColor == endColor) return startColor
            if (ratio <= 0f) return startColor
            if (ratio >= 1f) return endColor

            // Colour channels are interpolated in linear light, alpha as is.
            val startAlpha = (startColor shr 24 and 0xff) / 255f
            // Red, green and blue are cut out by shifting 16, 8 and 0 bits and masking to 0–255,
            // then made linear; alpha (bits 24–31) only gets divided by 255.
            val startRed = srgbToLinear((startColor shr 16 and 0xff) / 255f)
            val startGreen = srgbToLinear((startColor shr 8 and 0xff) / 255f)
            val startBlue = srgbToLinear((startColor and 0xff) / 255f)
            val endRed = srgbToLinear((endColor shr 16 and 0xff) / 255f)
            val endGreen = srgbToLinear((endColor shr 8 and 0xff) / 255f)
            val endBlue = srgbToLinear((endColor and 0xff) / 255f)
            val endAlpha = (endColor shr 24 and 0xff) / 255f

            // Interpolation.lerp gets the end value, the start value, the ratio and the start
            // value again, in the same order for all four channels.
            val blendedAlpha = Interpolation.lerp(endAlpha, startAlpha, ratio, startAlpha)
            val blendedRed = Interpolation.lerp(endRed, startRed, ratio, startRed)
            val blendedGreen = Interpolation.lerp(endGreen, startGreen, ratio, startGreen)
            val blendedBlue = Interpolation.lerp(endBlue, startBlue, ratio, startBlue)

            // Back to the sRGB curve and the 0–255 scale; the channels are rounded only when
            // packed below.
            val finalRed = linearToSrgb(blendedRed) * 255f
            val finalGreen = linearToSrgb(blendedGreen) * 255f
            val finalBlue = linearToSrgb(blendedBlue) * 255f

            // Each rounded channel is shifted back to its byte place and ORed together; an alpha
            // of 255 shifted by 24 sets the sign bit, as ARGB ints do for opaque colours.
            return (Math.round(blendedAlpha * 255f) shl 24) or
                (Math.round(finalRed) shl 16) or
                (Math.round(finalGreen) shl 8) or
                Math.round(finalBlue)
        }

        /**
         * Runs the given suspend block and returns what it gives; only IOExceptions are caught.
         */
        @JvmStatic
        suspend fun copyFileSuspend(
            file: File,
            wrap: suspend () -> Any?,
        ): Any? {
            val readableByteChannel = try {
                wrap()
            } catch (e: IOException) {
                // A FileAccessException goes out as is; any other IOException is replaced by
                // ComposeUtils3.withFileDiagnostics built from the file and the error, and non-IO
                // errors pass through uncaught.
                if (e is FileAccessException) throw e
                throw ComposeUtils3.withFileDiagnostics(file, e)
            }

            return readableByteChannel
        }

        /**
         * True when the handle was pressed before and is not now, whether or not the change was
         * consumed.
         */
        @JvmStatic
        fun isOnlyEndHandle(state: LayoutResult): Boolean {
            return state.previousPressed && !state.pressed
        }

        /**
         * The same release test as isOnlyEndHandle, but false once the state is consumed.
         */
        @JvmStatic
        fun isStartHandle(state: LayoutResult): Boolean {
            return !state.isConsumed() && state.previousPressed && !state.pressed
        }

        /**
         * The opposite move: not consumed, up before and down now, that is a fresh press.
         */
        @JvmStatic
        fun isCollapsedHandle(state: LayoutResult): Boolean {
            return !state.isConsumed() && !state.previousPressed && state.pressed
        }

        /**
         * Checks whether the handle's position lies outside a size widened by a margin; both longs
         * pack two halves, the high 32 bits first.
         */
        @JvmStatic
        fun isOutsideBounds(
            handle: LayoutResult,
            size: Long,
            extendedPadding: Long,
        ): Boolean {
            // The extra padding only counts for pointers of type 1.
            val paddingScale: Int = if (handle.type == 1) 1 else 0
            // The position packs x and y as raw float bits; size packs the width and height as
            // ints and is compared as whole numbers.
            val positionOnLine = handle.position
            val x = Float.fromBits((positionOnLine shr 32).toInt())
            val y = Float.fromBits((positionOnLine and 0xffffffffL).toInt())
            // The high half of extendedPadding widens the horizontal test and the low half the
            // vertical one, whatever the local names say; both become 0 unless the type is 1.
            val heightPx = Float.fromBits((extendedPadding shr 32).toInt()) * paddingScale
            val widthPx = Float.fromBits((extendedPadding and 0xffffffffL).toInt()) * paddingScale

            // With width 100, height 50 and padding (10, 5), x = 105 is inside for type 1 (105 ≤
            // 110) but outside for any other type (105 > 100).
            return (x > (size shr 32).toInt() + heightPx) or (x < -heightPx) or
                (y < -widthPx) or (y > (size and 0xffffffffL).toInt() + widthPx)
        }

        @JvmStatic
        fun isMarked(reconnect: Marker2): Boolean {
            return reconnect.matches(ByteWrapper(10))
        }

        /**
         * Returns "<count> <unit>", picking the unit by the axis ordinal, 0–3 in turn, singular
         * only when count is exactly 1, so 0 and 2 both take the plural.
         */
        @JvmStatic
        fun formatSideLabel(
            strings: UnitStrings,
            count: Int,
            axis: SideKind,
        ): String? {
            val unit = when (axis.ordinal) {
                0 -> strings.firstUnit.let { if (count == 1) it.singular else it.plural }
                1 -> strings.secondUnit.let { if (count == 1) it.singular else it.plural }
                2 -> strings.thirdUnit.let { if (count == 1) it.singular else it.plural }
                3 -> strings.fourthUnit.let { if (count == 1) it.singular else it.plural }
                else -> {
                    // Any other ordinal goes to Assertions.unreachable; null comes back only if
                    // that call returns.
                    Assertions.unreachable()
                    return null
                }
            }
            return "$count $unit"
        }

        /**
         * Appends every item after firstItem, with separators[0] between items and separators[1]
         * before the last; firstItem itself gets no separator after it.
         */
        @JvmStatic
        fun joinWithConjunction(
            strings: UnitStrings,
            items: Array<String>,
            firstItem: String,
        ): String {
            val separators = strings.separators
            // For items [a, b, c] and an empty firstItem the result is a + separators[0] + b +
            // separators[1] + c; one item gives just that item, and no items give firstItem alone.
            val sb = StringBuilder(firstItem)
            for (i in items.indices) {
                sb.append(items[i])
                if (i != items.size - 1) {
                    // The last gap takes the second separator, all others the first.
                    if (i == items.size - 2) {
                        sb.append(separators[1])
                        continue
                    }
                    sb.append(separators[0])
                }
            }
            val combined = sb.toString()
            return combined
        }

        /**
         * kotlinx.serialization's captured class of a descriptor, or null when the descriptor
         * carries none.
         */
        @JvmStatic
        fun unwrapSource(descriptor: SerialDescriptor): KClass<*>? {
            return descriptor.capturedKClass
        }

        /**
         * Puts row and column counts on the node's AccessibilityNodeInfo, not hierarchical and
         * with selection mode 0.
         */
        @JvmStatic
        fun applyCollectionInfo(infoNode: NodeWrapper, node: SemanticsNode) {
            val info = infoNode.nodeInfo
            // An explicit COLLECTION_INFO on the node wins: its own row and column counts are used
            // and nothing below runs.
            val collectionInfo = node
                .config()
                .properties
                .get(SemanticsProperties.COLLECTION_INFO) as CollectionInfoData?
            if (collectionInfo != null) {
                info.setCollectionInfo(
                    AccessibilityNodeInfo.CollectionInfo.obtain(
                        collectionInfo.rowCount,
                        collectionInfo.columnCount,
                        false,
                        0,
                    ),
                )
                return
            }

            // Otherwise only a selectable group counts, and among its children (childrenOf with 4)
            // only those having a SELECTED property.
            val collectionStructureData = ArrayList<SemanticsNode>()
            if (node
                    .config()
                    .properties
                    .get(SemanticsProperties.SELECTABLE_GROUP) != null
            ) {
                val children = SemanticsNode.childrenOf(4, node)
                for (index in 0 until children.size) {
                    val child = children[index] as SemanticsNode
                    if (child.config().properties.contains(SemanticsProperties.SELECTED)) {
                        collectionStructureData.add(child)
                    }
                }
            }
            // A group with no such children, or a node that is no group, gets no collection info
            // at all.
            if (collectionStructureData.isNotEmpty()) {
                val isAxisAligned2 = isAxisAligned(collectionStructureData)
                // Children laid out along x make one row with a column each; any other layout
                // makes one column with a row each.
                info.setCollectionInfo(
                    AccessibilityNodeInfo.CollectionInfo.obtain(
                        if (isAxisAligned2) 1 else collectionStructureData.size,
                        if (isAxisAligned2) collectionStructureData.size else 1,
                        false,
                        0,
                    ),
                )
            }
        }

        /**
         * Lists with fewer than two nodes count as aligned without any measuring.
         */
        @JvmStatic
        fun isAxisAligned(list: ArrayList<SemanticsNode>): Boolean {
            if (list.size >= 2) {
                // Absolute distance between the centers of each pair of neighbours.
                val deltas = list.zipWithNext { previous, current ->
                    val dx = abs(
                        Float.fromBits((previous.bounds().center() shr 32).toInt()) -
                            Float.fromBits((current.bounds().center() shr 32).toInt()),
                    )
                    val dy = abs(
                        Float.fromBits((previous.bounds().center() and 0xffffffffL).toInt()) -
                            Float.fromBits((current.bounds().center() and 0xffffffffL).toInt()),
                    )
                    PackedOffset((dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL))
                }
                // Sums the neighbour distances per axis; centres at x = 0, 100 and 200 with equal
                // y give the total (200, 0).
                val total = deltas.reduce { acc, delta ->
                    PackedOffset(PackedOffset.plus(acc.packed, delta.packed))
                }.packed
                val totalX = Float.fromBits((total shr 32).toInt())
                // True only when the summed y distance is strictly below the summed x distance, so
                // equal totals, as in a diagonal, give false.
                if (!(Float.fromBits((total and 0xffffffffL).toInt()) < totalX)) {
                    return false
                }
            }
            return true
        }

        /**
         * A null stream is skipped, and an IOException from close is swallowed; other exceptions
         * still propagate.
         */
        @JvmStatic
        fun closeQuietly(stream: Closeable?) {
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: IOException) {
                    // Errors on close are deliberately ignored.
                }
            }
        }

        /**
         * Joins the arrays, in the order given, into one new array; no arguments give an empty
         * array.
         */
        @JvmStatic
        fun concatBytes(vararg arrays: ByteArray): ByteArray? {
            // Before each addition the sum is checked against Int.MAX_VALUE minus the next size,
            // so the check itself cannot wrap; on overflow Assertions2.fail runs and the whole
            // function returns null from inside the fold.
            val size = arrays.fold(0) { acc, array ->
                if (acc > Int.MAX_VALUE - array.size) {
                    Assertions2.fail("exceeded size limit")
                    return null
                }
                acc + array.size
            }

            // The copy pass can size the array exactly, as the first pass has already summed the
            // lengths.
            val out = ByteArray(size)
            var pos = 0
            arrays.forEach { bs: ByteArray ->
                System.arraycopy(bs, 0, out, pos, bs.size)
                pos += bs.size
            }
            return out
        }

        /**
         * Builds a ListenerHolder whose executor runs on the given looper and whose key joins the
         * callback with its type name.
         */
        @JvmStatic
        fun createListenerHolder(
            callback: Any?,
            looper: Looper?,
            listenerType: String?,
        ): ComponentRegistry {
            // Both the callback and the looper must be non-null before anything is built;
            // InitCallback throws with the given message.
            InitCallback.checkNotNull(
                callback,
                "Listener must not be null",
            )
            InitCallback.checkNotNull(
                looper,
                "Looper must not be null",
            )

            // The executor is set before the type check, so an empty or null listenerType fails
            // after the holder object exists, and that holder is never returned.
            val result = ComponentRegistry(0)
            result.executor = MainThreadExecutor(looper)
            InitCallback.checkNotNull(
                callback,
                "Listener must not be null",
            )
            InitCallback.checkNotEmpty(listenerType)
            result.key = LocationRequest2(
                callback,
                listenerType,
            )
            return result
        }

        /**
         * For Horizontal, passes min width, max width, min height and max height in that order;
         * for Vertical the width pair and the height pair swap places.
         */
        @JvmStatic
        fun insetsForOrientation(
            constraints: Long,
            constraints1: Orientation,
        ): Long {
            val isHorizontal = constraints1 == Orientation.Horizontal
            return ConstraintsFactory.create(
                if (isHorizontal) {
                    Constraints.minWidth(constraints)
                } else {
                    Constraints.minHeight(constraints)
                },
                if (isHorizontal) {
                    Constraints.maxWidth(constraints)
                } else {
                    Constraints.maxHeight(constraints)
                },
                if (isHorizontal) {
                    Constraints.minHeight(constraints)
                } else {
                    Constraints.minWidth(constraints)
                },
                if (isHorizontal) {
                    Constraints.maxHeight(constraints)
                } else {
                    Constraints.maxWidth(constraints)
                },
            )
        }

        /**
         * Passes the four bounds to ConstraintsFactory.create in the same order as the Horizontal
         * case of insetsForOrientation.
         */
        @JvmStatic
        fun copyPadding(signature: Long): Long = ConstraintsFactory.create(
            Constraints.minWidth(signature),
            Constraints.maxWidth(signature),
            Constraints.minHeight(signature),
            Constraints.maxHeight(signature),
        )

        /**
         * Keeps the max width and max height but drops the min width to 0; the min height survives
         * only when bit 4 of flags is set, so flags 5 keeps it and flags 3 drops it.
         */
        @JvmStatic
        fun padInsetsVertical(
            flags: Int,
            constraints: Long,
        ): Long {
            val hasBottom = (flags and 4) != 0
            return ConstraintsFactory.create(
                0,
                Constraints.maxWidth(constraints),
                if (hasBottom) {
                    Constraints.minHeight(constraints)
                } else {
                    0
                },
                Constraints.maxHeight(constraints),
            )
        }

        /**
         * Limits the width to the constraints' bounded max only when width is true or baseline is
         * 2, 4 or 5; otherwise, or when the width is unbounded, the limit is Int.MAX_VALUE.
         */
        @JvmStatic
        fun constrainWidth(
            constraints: Long,
            width: Boolean,
            baseline: Int,
            value: Float,
        ): Long {
            val maxWidth =
                if (width || baseline == 2 || baseline == 4 || baseline == 5) {
                    if (Constraints.hasBoundedWidth(constraints)) {
                        Constraints.maxWidth(constraints)
                    } else {
                        Int.MAX_VALUE
                    }
                } else {
                    Int.MAX_VALUE
                }
            // When min and max differ, FloatRounding.round's result for value is held between
            // them; with min 0, max 300 and value 120.4 that gives 120 if the rounding goes to the
            // nearest whole.
            val minWidth =
                if (Constraints.minWidth(constraints) != maxWidth) {
                    CommonUtils.coerceIn(
                        FloatRounding.round(value),
                        Constraints.minWidth(constraints),
                        maxWidth,
                    )
                } else {
                    maxWidth
                }
            // Passes 0, the computed width, 0 and the incoming max height to LayoutConstraints.of.
            return LayoutConstraints.of(
                0,
                minWidth,
                0,
                Constraints.maxHeight(constraints),
            )
        }

        /**
         * Splits a duration into days, hours, minutes, seconds and milliseconds of its absolute
         * value, with the sign kept apart as a flag.
         */
        @JvmStatic
        fun toDurationParts(durationMillis: Long): DurationParts {
            val absMillis = Math.abs(durationMillis)
            val msRemainder = absMillis % 1000L
            val totalSeconds = Math.floorDiv(absMillis, 1000L)

            // Days do not wrap, but hours wrap at 24 and minutes and seconds at 60: 90 061 001 ms
            // gives 1 day, 1 hour, 1 minute, 1 second and 1 ms.
            val days = (totalSeconds / 86400L).toInt()
            val hours = (totalSeconds / 3600L % 24L).toInt()
            val minutes = (totalSeconds / 60L % 60L).toInt()
            val seconds = (totalSeconds % 60L).toInt()
            val milliseconds = msRemainder.toInt()

            val parts = DurationParts(
                days,
                hours,
                minutes,
                seconds,
                milliseconds,
                durationMillis < 0L,
            )
            return parts
        }

        /**
         * Looks for a generated extension registry loader by name and instantiates it through
         * reflection, so that a failed constructor becomes an IllegalStateException.
         */
        @JvmStatic
        fun loadExtensionRegistry(): ExtensionRegistryHolder? {
            val classLoader = ColorTimeUtils::class.java.classLoader
            // Always true; kept as the loader checks it.
            if (ExtensionRegistryHolder::class.java == ExtensionRegistryHolder::class.java) {
                val loaderClass: Class<*>? = try {
                    Class.forName(
                        "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader",
                        true,
                        classLoader,
                    )
                } catch (e: ClassNotFoundException) {
                    null
                }
                if (loaderClass != null) {
                    val instance = try {
                        loaderClass.getConstructor().newInstance()
                    } catch (e: ReflectiveOperationException) {
                        throw IllegalStateException(e)
                    }
                    // The found loader is never of the expected type here.
                    if (instance != null) {
                        throw ClassCastException()
                    }
                    throw NullPointerException()
                }
            }
            // The iterator runs over an empty array, so the loop body never runs and the list
            // stays empty.
            val iterator: Iterator<ColorTimeUtils> = try {
                Arrays.asList(*arrayOf<ColorTimeUtils>()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            val list = ArrayList<ExtensionRegistryHolder>()
            while (iterator.hasNext()) {
                try {
                    if (iterator.next() != null) {
                        throw ClassCastException()
                    }
                } catch (e: ServiceConfigurationError) {
                    Logger.getLogger(ExtensionRegistryLoader::class.java.name)
                        .logp(
                            Level.SEVERE,
                            "com.google.protobuf.GeneratedExtensionRegistryLoader",
                            "load",
                            "Unable to load " + ExtensionRegistryHolder::class.java.simpleName,
                            e,
                        )
                    continue
                }
                throw NullPointerException()
            }
            // One registry is returned as is, none gives null, and several are merged through a
            // reflective call to the holder type's combine method.
            if (list.size == 1) {
                return list[0]
            }
            if (list.size == 0) {
                return null
            }
            try {
                return ExtensionRegistryHolder::class.java
                    .getMethod("combine", Collection::class.java)
                    .invoke(null, list) as ExtensionRegistryHolder?
            } catch (e: ReflectiveOperationException) {
                throw IllegalStateException(e)
            }
        }

        /**
         * Returns the charset to encode with and the media type to send; a null media type gives
         * UTF-8 and null.
         */
        @JvmStatic
        fun toRequestBody(contentType: MediaType?): IntPair {
            var mediaType: MediaType? = contentType
            var charset: Charset = TextCharsets.UTF_8
            if (mediaType != null) {
                val resolved = MediaType.charset(mediaType)
                // A type without a charset gets "; charset=utf-8" appended and is parsed again; if
                // that parse fails, the type becomes null and the charset stays UTF-8.
                if (resolved == null) {
                    val withCharset = mediaType.toString() + "; charset=utf-8"
                    mediaType = try {
                        CommonUtils.parseMediaType(withCharset)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    charset = resolved
                }
            }
            return IntPair(charset, mediaType)
        }
    }
}
