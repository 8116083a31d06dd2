/*
 * Draws Compose rows for a vehicle list card and its online/last-seen status line, drives scroll
 * animations step by step, builds index-check error messages and lenient "%s" messages, clamps
 * packed ranges and floats, and computes retry and schedule times. Each composable follows the
 * same sequence: a restart group, a dirty-bit skip check, creating or reusing a layout node and
 * setting its measure policy, local map, key hash and modifier, then closing the group. The card
 * composable calls the other two for its status line. The two animation helpers both add scrolled
 * distance into a FloatBox through a ScrollStep and return what is left. The object holds no
 * fields; remembered values live in the composer's slots.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import androidx.compose.foundation.layout.LayoutWeightElement as WeightModifier
import androidx.compose.runtime.Composer as UiComposer

import android.content.Context
import android.os.Build

import androidx.compose.ui.node.LayoutNode

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger

import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point
import org.maplibre.geojson.common.toJvm
import org.maplibre.geojson.turf.TurfException
import org.maplibre.geojson.turf.TurfMisc
import unnamed.outlined.AppCompositionUtils


/**
 * MutableValue types the remembered menu flag in renderItemCard; Action and Callback are the
 * zero-argument and one-argument function shapes used for click handlers and scroll callbacks.
 */
private typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
private typealias Action = Function0<Any?>
private typealias Callback = Function1<Any?, Any?>

/**
 * Members that the shrinker merged into UiHelpers and that nothing the program runs reaches (Compose text/animation/scroll internals, Guava index checks and message formatting, Turf line slicing, a retry back-off, an emulator check; composables no caller reaches);
 * kept out of the build (build/excluded.txt, README).
 */
object UiHelpersUnreached {

    // Emits a vertically centred row with a small filled circle in the theme's activeColor,
    // followed by a 13sp string resource drawn at 60% alpha of the local content colour.
    fun renderEmptyState(modifier: ModifierChain, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1665880354)
        // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
        // earlier output. renderItemCard passes changed = 6, and 6 and 3 is 2, so that call offers
        // the skip.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val centerVertically = CoroutineKeys.centerVertically
            val columnMeasure = RowPolicies.rowMeasurePolicy(LayoutArrangements.rowStart, centerVertically, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val currentCompositeLocalMap = composer.currentLocalMap()
            val materializeModifier = Checks.materialize(composer, modifier)
            // The node must be opened, created or reused depending on inserting, and then given
            // its measure policy, local map and key hash, in that order, before its children are
            // emitted; composer.end(true) below closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNode.S)
            } else {
                composer.useNode()
            }
            AppCompositionUtils.set(CoreHelpers.setMeasurePolicy, composer, columnMeasure)
            AppCompositionUtils.set(CoreHelpers.setLocalMap, composer, currentCompositeLocalMap)
            AppCompositionUtils.set(CoreHelpers.setCompositeKeyHash, composer, compositeKeyHash)
            AppCompositionUtils.applyUpdates(composer)
            AppCompositionUtils.set(CoreHelpers.setModifier, composer, materializeModifier)
            // This modifier is clipped to a circle and then given a background with the same
            // circle shape, so the box draws a filled dot rather than a square.
            val modifier2 = androidx.compose.foundation.layout.b.l(
                FlagsAndMapUtils.paddingEach(EmptyModifier.instance, 0.0f, 0.0f, 5.0f, 0.0f, 11),
                8.0f
            )
            val circle = Shapes.circle
            BoxLayouts.box(
                MathUtils.background(
                    AppUtilsKt.clip(modifier2, circle),
                    (composer.consume(ThemeTokens.localColors) as AppColors).activeColor,
                    circle
                ),
                composer,
                0
            )
            val str = StringResources.stringResource(2131821894, composer)
            // Despite its name, themeColor holds a scaled 13sp size. It and d2 go into different
            // AppText.plain argument slots, while d2Flat is an unscaled 0sp value.
            val themeColor = ThemeTokens.scaled(StatementEvaluator.sp(13), composer)
            val d2 = ThemeTokens.scaled(StatementEvaluator.sp(13), composer)
            val d2Flat = StatementEvaluator.sp(0)
            AppText.plain(
                str,
                null,
                ColorValue.withAlpha(
                    0.6f,
                    (composer.consume(ContentColorLocals.localContentColor) as ColorHolder).color()
                ),
                themeColor,
                null,
                null,
                d2Flat,
                null,
                null,
                d2,
                0,
                false,
                0,
                0,
                null,
                composer,
                12582912,
                0,
                129906
            )
            // Closes the reusable row node opened above. It must match startReusableNode, or later
            // siblings would nest inside this row.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing was read that could trigger a recomposition.
        // Otherwise the restarter re-invokes this composable with the same modifier and the
        // original changed value.
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = ModifierRestarter(
                modifier,
                changed,
                3.toByte()
            )
        }
    }

    // Shows a status row whose dot uses inactiveColor and whose text says how long ago instant
    // was. The text comes from resource 2131821895 and is filled with an absolute timestamp, a
    // plural minute count or a fixed string.
    fun renderRelativeTime(modifier: ModifierChain, instant: Instant, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-299552127)
        // The instant's slot gets 32 when changedInstance reports a new object and 16 otherwise.
        // For example, with changed = 6 and an unchanged instant, dirty is 22, and 22 and 19 is
        // 18, so the body may be skipped. A new instant gives 38, and 38 and 19 is 2, which forces
        // the body to run.
        val dirty = changed or (if (composer.changedInstance(instant)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 19) != 18)) {
            // ChronoUnit.between truncates, so 59 minutes 59 seconds counts as 59. An instant in
            // the future gives a negative count, which falls into the under-a-minute branch.
            val minutes = ChronoUnit.MINUTES.between(instant, Instant.now())
            val str: String
            // At 90 minutes or more the absolute time is shown, for example "yyyy. MM. dd. HH:mm"
            // in the system zone. From 1 to 59 minutes the plural resource is used, and below 1
            // minute the fixed string is used.
            if (minutes >= 60L) {
                composer.startReplaceGroup(984836681)
                // The zone comes from ZoneId.systemDefault() each time this branch runs, so the
                // same instant can format differently after the device zone changes.
                val objArr = arrayOf<Any>(
                    DateTimeFormatter.ofPattern("yyyy. MM. dd. HH:mm").format(
                        instant.atZone(ZoneId.systemDefault())
                    )
                )
                str = StringResources.formattedString(2131821895, objArr, composer)
                composer.end(false)
            } else {
                if (minutes >= 1L) {
                    composer.startReplaceGroup(985075722)
                    // The minute count serves both as the plural quantity (cut to Int) and as the
                    // format argument. For example, 5 picks the plural form for 5 and inserts 5.
                    val g = StringResources.pluralString(
                        2131689485,
                        minutes.toInt(),
                        arrayOf<Any>(minutes),
                        composer
                    )
                    str = StringResources.formattedString(2131821895, arrayOf<Any>(g), composer)
                    composer.end(false)
                } else {
                    // Each branch opens its own replace group with a distinct key, so switching
                    // between branches across recompositions replaces that slot content instead of
                    // reusing it.
                    composer.startReplaceGroup(985304161)
                    val j = StringResources.stringResource(2131821318, composer)
                    str = StringResources.formattedString(2131821895, arrayOf<Any>(j), composer)
                    composer.end(false)
                }
            }
            val centerVertically = CoroutineKeys.centerVertically
            val columnMeasure = RowPolicies.rowMeasurePolicy(LayoutArrangements.rowStart, centerVertically, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val currentCompositeLocalMap = composer.currentLocalMap()
            val materializeModifier = Checks.materialize(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNode.S)
            } else {
                composer.useNode()
            }
            AppCompositionUtils.set(CoreHelpers.setMeasurePolicy, composer, columnMeasure)
            AppCompositionUtils.set(CoreHelpers.setLocalMap, composer, currentCompositeLocalMap)
            AppCompositionUtils.set(CoreHelpers.setCompositeKeyHash, composer, compositeKeyHash)
            AppCompositionUtils.applyUpdates(composer)
            AppCompositionUtils.set(CoreHelpers.setModifier, composer, materializeModifier)
            val modifier2 = androidx.compose.foundation.layout.b.l(
                FlagsAndMapUtils.paddingEach(EmptyModifier.instance, 0.0f, 0.0f, 5.0f, 0.0f, 11),
                8.0f
            )
            val circle = Shapes.circle
            BoxLayouts.box(
                MathUtils.background(
                    AppUtilsKt.clip(modifier2, circle),
                    (composer.consume(ThemeTokens.localColors) as AppColors).inactiveColor,
                    circle
                ),
                composer,
                0
            )
            val themeColor = ThemeTokens.scaled(StatementEvaluator.sp(13), composer)
            val d2 = ThemeTokens.scaled(StatementEvaluator.sp(13), composer)
            val d2Flat = StatementEvaluator.sp(0)
            AppText.plain(
                str,
                null,
                ColorValue.withAlpha(0.6f, (composer.consume(ContentColorLocals.localContentColor) as ColorHolder).color()),
                themeColor,
                null,
                null,
                d2Flat,
                null,
                null,
                d2,
                0,
                false,
                0,
                0,
                null,
                composer,
                12582912,
                0,
                129906
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // The restarter captures the original changed value, not dirty, so the instant's
            // changed bit is recomputed on each restart.
            endRestartGroup.updateBlock = ModifierInstantRestarter(
                modifier,
                instant,
                changed,
                1.toByte()
            )
        }
    }

    // Scrolls by one animation frame's delta, reports the distance actually consumed to callback,
    // and stops the animation when the scroll falls short.
    fun applyScrollStep(animation: RunningAnimation, scrollScope: ScrollingScope, callback: Callback, delta: Float) {
        val consumed: Float = try {
            scrollScope.scrollBy(delta)
        } catch (e: CancellationException) {
            animation.cancel()
            0.0f
        }
        callback.invoke(consumed)
        // Stop once the scroll could not take the whole delta
        if (Math.abs(delta - consumed) > 0.5f) {
            // With delta 10.0 and consumed 9.2, the gap of 0.8 cancels the animation. Consumed 9.6
            // leaves 0.4, so the animation keeps running. After a caught cancellation, consumed is
            // 0, so any delta larger than 0.5 in size calls cancel a second time.
            animation.cancel()
        }
    }

    // Runs animateTo on state, with each frame handled by a ScrollStep that adds into consumed. It
    // returns the distance not consumed, together with a state copy whose velocity cannot exceed
    // the starting velocity.
    suspend fun animateWithBounds(
        scrollScope: ScrollingScope,
        startValue: Float,
        endValue: Float,
        state: ScrollAnimationState,
        spec: AnimSpec,
        callback: Callback
    ): FloatValueHolder {
        val consumed = FloatBox()
        // The velocity is read before the animation, because clampToLimit later needs the starting
        // value as its bound once the animation has changed state.
        val initialVelocity = (state.velocity() as Number).toFloat()
        val sequential = !((state.velocity() as Number).toFloat() == 0.0f)
        val step = ScrollStep(endValue, consumed, scrollScope, callback, 1.toByte())
        AnimationRunner.animateTo(state, startValue, spec, sequential, step)
        // For example, a starting velocity of 300 and a final 450 clamp to 300, while a final 120
        // stays 120. A starting velocity of 0 always yields 0.
        val newValue = clampToLimit((state.velocity() as Number).toFloat(), initialVelocity)
        // For example, startValue 500 with 420 consumed leaves 80 for the caller to handle.
        val newValue2 = startValue - consumed.value
        // The copy is built from 0.0f and the clamped velocity with flag value 29, instead of
        // returning state itself as animateValue does.
        val zo2 = AnimationStates.copy(state, 0.0f, newValue, 29)
        return FloatValueHolder(newValue2, zo2)
    }

    // Returns normally only for 0 <= index < size. Otherwise it throws IndexOutOfBoundsException
    // with a message built by ScopeUtils.formatTemplate.
    fun checkIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        val string: String
        // A negative index is checked before size, so index -1 with size -3 reports the negative
        // index and not the negative size.
        if (index >= 0) {
            if (size < 0) {
                // "negative size: " is 15 characters, so the builder capacity is those plus the
                // digits of size. For example, size -3 gives 2 + 15 = 17.
                Logger3.illegalArgument(
                    HashUtil.appendAll(
                        StringBuilder(
                            size.toString()
                                .length + 15
                        ),
                        "negative size: ",
                        size
                    )
                )
                // After the negative-size call this method returns without throwing the
                // IndexOutOfBoundsException below.
                return
            }
            string = ScopeUtils.formatTemplate(
                "%s (%s) must be less than size (%s)",
                "index",
                index,
                size
            )
        } else {
            string = ScopeUtils.formatTemplate(
                "%s (%s) must not be negative",
                "index",
                index
            )
        }
        throw IndexOutOfBoundsException(string)
    }

    // Unpacks a range whose start is in the high 32 bits and whose end is in the low 32 bits, and
    // clamps each half into 0..length. It returns the same Long when nothing moved and
    // packRange(start, end) otherwise.
    fun coerceRange(length: Int, range: Long): Long {
        val start = (range shr 32).toInt()
        var i3 = if (start < 0) 0 else start
        if (i3 > length) {
            i3 = length
        }
        // The low half is reinterpreted as a signed Int, so 0xFFFFFFFF reads as -1 and clamps to
        // 0.
        val i5 = (range and 4294967295L).toInt()
        var i2 = if (i5 >= 0) i5 else 0
        if (i2 > length) {
            i2 = length
        }
        // Only clamping is done, and start > end is kept. For example, length 10 with (12, 3)
        // becomes (10, 3), and (2, 15) becomes (2, 10).
        return if (i3 == start && i2 == i5) {
            range
        } else {
            packRange(i3, i2)
        }
    }

    // Caps value at limit in limit's direction and returns 0 when limit is 0. For example, limit
    // -300 with value -450 gives -300, and with value -100 gives -100.
    fun clampToLimit(
        value: Float,
        limit: Float
    ): Float {
        return if (limit == 0.0f) {
            0.0f
        } else if (if (limit > 0.0f) value > limit else value < limit) {
            limit
        } else {
            value
        }
    }

    // Returns the absolute time, on the same clock as lastEnqueueTime, for the next run. Override
    // beats backoff, backoff beats the periodic schedule, and a one-time delay comes last.
    // Long.MAX_VALUE means no run is scheduled.
    fun computeBackoffDelay(
        backedOff: Boolean,
        attemptCount: Int,
        strategy: InterpolationType,
        backoffDelay: Long,
        lastEnqueueTime: Long,
        periodCount: Int,
        periodic: Boolean,
        initialDelay: Long,
        flexDuration: Long,
        intervalDuration: Long,
        overrideTime: Long
    ): Long {
        // overrideTime is ignored for non-periodic work. Such calls go on to the backoff and
        // one-time rules below.
        if (overrideTime != Long.MAX_VALUE && periodic) {
            if (periodCount != 0) {
                // 15 minutes after the last enqueue at the earliest
                val earliest = lastEnqueueTime + 900000L
                // For example, with lastEnqueueTime 1,000,000, overrideTime 1,500,000 and
                // periodCount 1, earliest is 1,900,000 and is returned. On the first period
                // (periodCount 0) the override is used as given.
                if (overrideTime < earliest) {
                    return earliest
                }
            }
            return overrideTime
        }
        // Backoff does not look at periodic or initialDelay. It measures only from
        // lastEnqueueTime.
        if (backedOff) {
            val delayPerAttempt: Long
            if (strategy == InterpolationType.LINEAR) {
                delayPerAttempt = backoffDelay * attemptCount
            } else {
                // Exponential backoff is backoffDelay × 2^(attemptCount-1), computed in Float. For
                // example, 30,000 at attempt 3 gives 120,000, where LINEAR gives 90,000. A huge
                // result becomes infinity, which toLong turns into Long.MAX_VALUE, and the cap
                // below then applies.
                delayPerAttempt = Math.scalb(backoffDelay.toFloat(), attemptCount - 1).toLong()
            }
            // Delay is capped at 5 hours
            return lastEnqueueTime + (if (delayPerAttempt > 18000000L) 18000000L else delayPerAttempt)
        }
        // The first period waits initialDelay and later periods wait intervalDuration, both
        // measured from lastEnqueueTime.
        if (periodic) {
            val next: Long
            if (periodCount == 0) {
                next = lastEnqueueTime + initialDelay
            } else {
                next = lastEnqueueTime + intervalDuration
            }
            // Only the first period adds the gap between interval and flex. For example, interval
            // 3,600,000, flex 900,000 and initialDelay 0 give lastEnqueueTime + 2,700,000.
            if (flexDuration != intervalDuration && periodCount == 0) {
                return intervalDuration - flexDuration + next
            }
            return next
        }
        // A lastEnqueueTime of -1 means the work was never enqueued, so it is never due.
        if (lastEnqueueTime == -1L) {
            return Long.MAX_VALUE
        }
        return lastEnqueueTime + initialDelay
    }

    // Builds the message for a position index that callers have already found out of range. It
    // returns null only when size is negative, after passing "negative size: " to
    // Logger3.illegalArgument.
    fun describePositionError(index: Int, size: Int, desc: String): String? {
        if (index < 0) {
            return ScopeUtils.formatTemplate(
                "%s (%s) must not be negative",
                desc,
                index
            )
        }
        // This branch does not compare index with size. It relies on the caller having seen index
        // > size.
        if (size >= 0) {
            return ScopeUtils.formatTemplate(
                "%s (%s) must not be greater than size (%s)",
                desc,
                index,
                size
            )
        }
        Logger3.illegalArgument(
            HashUtil.appendAll(
                StringBuilder(
                    size.toString()
                        .length + 15
                ),
                "negative size: ",
                size
            )
        )
        return null
    }

    // Shifts 0..4 to 1..5 and sends every other input, including negatives and 5 or more, to 0.
    fun remapOrdinal(number: Int): Int {
        val actual = when (number) {
            0 -> {
                1
            }
            1 -> {
                2
            }
            2 -> {
                3
            }
            3 -> {
                4
            }
            4 -> {
                5
            }
            else -> {
                0
            }
        }
        return actual
    }

    // Reports an emulator from Build fields only. The checks depend on the API level, so the same
    // device can be judged differently across versions.
    fun isEmulator(): Boolean {
        val str = "generic"
        val str2 = "emulator"
        // On API 31 and above, FINGERPRINT containing "generic" or "emulator", or HARDWARE
        // containing "ranchu", counts. Below 31, only a DEVICE name starting with "generic"
        // counts.
        return if (Build.VERSION.SDK_INT >= 31) {
            val fingerprint = Build.FINGERPRINT
            if (fingerprint.contains(str) || fingerprint.contains(str2) || Build.HARDWARE.contains("ranchu")) {
                return true
            } else {
                false
            }
        } else {
            val device = Build.DEVICE
            return device.startsWith(str)
        }
    }

    // Emits a clickable card row. The left column holds the licence plate (highlighted against
    // queryFilter), an optional label, the model and a status line. The right column holds two
    // badges. A dropdown menu, controlled by a remembered flag, offers the four actions.
    fun renderItemCard(
        item: VehicleListItem,
        queryFilter: String?,
        onClick: Action,
        onDetails: Action,
        onEdit: Action,
        onDelete: Action,
        composer: UiComposer,
        changed: Int
    ) {
        // These two fields are read on every call, even when the body is later skipped.
        val typedLastSeen = item.lastSeen
        val licensePlate = item.licensePlate
        composer.startRestartGroup(475257180)
        // Each parameter has its own 3-bit slot: 2/4 for item, 16/32 for queryFilter, 128/256 for
        // onClick, 1024/2048 for onDetails, 8192/16384 for onEdit and 65536/131072 for onDelete.
        // The higher value of each pair means changed. queryFilter is compared by equality and the
        // rest by instance.
        val dirty = changed or
            (if (composer.changedInstance(item)) 4 else 2) or
            (if (composer.changed(queryFilter)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 256 else 128) or
            (if (composer.changedInstance(onDetails)) 2048 else 1024) or
            (if (composer.changedInstance(onEdit)) 16384 else 8192) or
            (if (composer.changedInstance(onDelete)) 131072 else 65536)
        // 0x12493 is 74899, which selects bit 0 plus the low bit pair of every slot. The result
        // equals 74898 only when all six slots hold their "unchanged" value and bit 0 is clear,
        // and only then is the body skipped.
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            val str4 = licensePlate.display()
            val modelName = item.modelName
            val decorationLabel = item.decorationLabel
            var labelTitle: StyledText? = null
            val label: String?
            if (decorationLabel == null) {
                composer.startReplaceGroup(-2120154337)
                composer.end(false)
                label = null
            } else {
                composer.startReplaceGroup(1455628578)
                // Resolving the label needs an Android Context, which is taken from the
                // composition rather than passed in.
                label = decorationLabel.resolve(composer.consume(AndroidLocals.localContext) as Context)
                composer.end(false)
            }
            val plateTitle: StyledText
            // Highlighting applies only for a non-null, non-empty filter, using the theme's
            // highlight colour. A null or empty filter shows the plain plate text.
            if (!queryFilter.isNullOrEmpty()) {
                composer.startReplaceGroup(1455632573)
                plateTitle = ComposeUtilsKt.highlightMatches(
                    (composer.consume(ThemeTokens.localColors) as AppColors).highlight,
                    str4,
                    queryFilter
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(1455636153)
                composer.end(false)
                plateTitle = StyledText(str4)
            }
            // A null model name produces no model text at all. The empty replace group keeps the
            // slot layout the same across both cases.
            val modelTitle: StyledText?
            if (modelName == null) {
                composer.startReplaceGroup(-2119819103)
                composer.end(false)
                modelTitle = null
            } else if (!queryFilter.isNullOrEmpty()) {
                composer.startReplaceGroup(1455641050)
                modelTitle = ComposeUtilsKt.highlightMatches(
                    (composer.consume(ThemeTokens.localColors) as AppColors).highlight,
                    modelName,
                    queryFilter
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(1455644534)
                composer.end(false)
                modelTitle = StyledText(modelName)
            }
            // The label follows the same filter rule as the plate and model. labelTitle stays null
            // when the label does not resolve.
            if (label == null) {
                composer.startReplaceGroup(-2119550271)
                composer.end(false)
            } else if (!queryFilter.isNullOrEmpty()) {
                composer.startReplaceGroup(1455649728)
                labelTitle = ComposeUtilsKt.highlightMatches(
                    (composer.consume(ThemeTokens.localColors) as AppColors).highlight,
                    label,
                    queryFilter
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(1455653404)
                composer.end(false)
                labelTitle = StyledText(label)
            }
            // The menu flag is keyed by feed id and licence plate. For example, with feed 7 the
            // key is "7:" followed by the plate's string form, and changing either part resets the
            // flag to false.
            val z = composer.changed("${item.feedId}:$licensePlate")
            var showRawData = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (z || showRawData === empty) {
                showRawData = StateFlows.mutableState(false)
                composer.updateRememberedValue(showRawData)
            }
            val typedShowRawData = showRawData as MutableValue
            // The long-press action depends on the click handler and the flag state, so it is
            // rebuilt when either changes. Otherwise the remembered instance is reused.
            val typedClickHandler = composer.consume(EmptyComposerState.localClickHandler) as ClickHandler
            val emptyModifier = EmptyModifier.instance
            val modifier4 = androidx.compose.foundation.layout.b.c(emptyModifier, 1.0f)
            val handlerChanged = composer.changedInstance(typedClickHandler) or composer.changed(typedShowRawData)
            var longPress = composer.rememberedValue()
            if (handlerChanged || longPress === empty) {
                longPress = LongPressAction(typedClickHandler, typedShowRawData, 17.toByte())
                composer.updateRememberedValue(longPress)
            }
            // The clickable modifier is built before padding, so the 4.0f/8.0f padding lies inside
            // the clickable area.
            val paddedClickable = FlagsAndMapUtils.paddingSymmetric(
                androidx.compose.foundation.b.d(modifier4, longPress as Action, onClick),
                4.0f,
                8.0f
            )
            val topAlign = CoroutineKeys.top
            val rowStart = LayoutArrangements.rowStart
            val rowMeasure = RowPolicies.rowMeasurePolicy(rowStart, topAlign, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val currentCompositeLocalMap = composer.currentLocalMap()
            val cardClickable = Checks.materialize(composer, paddedClickable)
            // This outer row, aligned to the top, holds the text column and the badge column. Its
            // node is closed by the final end(true).
            composer.startReusableNode()
            val inserting = composer.inserting
            val constructor = LayoutNode.S
            if (inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = CoreHelpers.setMeasurePolicy
            AppCompositionUtils.set(setMeasurePolicy, composer, rowMeasure)
            val setLocalMap = CoreHelpers.setLocalMap
            AppCompositionUtils.set(setLocalMap, composer, currentCompositeLocalMap)
            val setCompositeKeyHash = CoreHelpers.setCompositeKeyHash
            AppCompositionUtils.set(setCompositeKeyHash, composer, compositeKeyHash)
            AppCompositionUtils.applyUpdates(composer)
            val modifierAction = CoreHelpers.setModifier
            AppCompositionUtils.set(modifierAction, composer, cardClickable)
            // The text column takes weight 1 with fill, so the badge column keeps its natural
            // width and the text gets the rest.
            val padded = FlagsAndMapUtils.paddingSymmetricDefault(WeightModifier(1.0f, true), 8.0f, 0.0f, 2)
            val columnTop = LayoutArrangements.columnTop
            val columnMeasure = ColumnPolicies.columnMeasurePolicy(columnTop, CoroutineKeys.start, composer, 0)
            val compositeKeyHash2 = composer.compoundKeyHash.hashCode()
            val currentCompositeLocalMap2 = composer.currentLocalMap()
            val materialized = Checks.materialize(composer, padded)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            AppCompositionUtils.set(setMeasurePolicy, composer, columnMeasure)
            AppCompositionUtils.set(setLocalMap, composer, currentCompositeLocalMap2)
            // Nested nodes update the key hash through CompositeKeyUpdater instead of the
            // set-then-applyUpdates steps used for the outer row.
            CompositeKeyUpdater.updateCompositeKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer)
            AppCompositionUtils.set(modifierAction, composer, materialized)
            // This title row fills the column width and centres the plate and the label
            // vertically.
            val titleRowModifier = androidx.compose.foundation.layout.b.c(emptyModifier, 1.0f)
            val titleRowMeasure = RowPolicies.rowMeasurePolicy(rowStart, CoroutineKeys.centerVertically, composer, 48)
            val compositeKeyHash3 = composer.compoundKeyHash.hashCode()
            val currentCompositeLocalMap3 = composer.currentLocalMap()
            val titleRowMaterialized = Checks.materialize(composer, titleRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            AppCompositionUtils.set(setMeasurePolicy, composer, titleRowMeasure)
            AppCompositionUtils.set(setLocalMap, composer, currentCompositeLocalMap3)
            CompositeKeyUpdater.updateCompositeKeyHash(compositeKeyHash3, composer, setCompositeKeyHash, composer)
            AppCompositionUtils.set(modifierAction, composer, titleRowMaterialized)
            val themeColor = ThemeTokens.scaled(StatementEvaluator.sp(14), composer)
            val titleWeight = TextWeight.strong
            val lineHeight = ThemeTokens.scaled(StatementEvaluator.sp(17), composer)
            val letterSpacing = StatementEvaluator.sp(0)
            val localColors = ThemeTokens.localColors
            // The plate uses 14sp with a 17sp line height, the strong weight and the theme's
            // primary text colour.
            AppText.annotated(
                plateTitle,
                null,
                (composer.consume(localColors) as AppColors).primaryText,
                themeColor,
                titleWeight,
                letterSpacing,
                null,
                lineHeight,
                0,
                false,
                0,
                0,
                null,
                null,
                null,
                composer,
                12779520,
                0,
                260946
            )
            // The label takes the remaining row width through its weight, with an 8.0f leading
            // pad, so a long label cannot push the plate off the row.
            if (labelTitle != null) {
                composer.startReplaceGroup(43278785)
                val labelModifier = FlagsAndMapUtils.paddingEach(WeightModifier(1.0f, true), 8.0f, 0.0f, 0.0f, 0.0f, 14)
                val labelSize = ThemeTokens.scaled(StatementEvaluator.sp(14), composer)
                val labelLineHeight = ThemeTokens.scaled(StatementEvaluator.sp(17), composer)
                val labelSpacing = StatementEvaluator.sp(0)
                AppText.annotated(
                    labelTitle,
                    labelModifier,
                    (composer.consume(localColors) as AppColors).primaryText,
                    labelSize,
                    null,
                    labelSpacing,
                    null,
                    labelLineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    12582912,
                    0,
                    260976
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(43668548)
                composer.end(false)
            }
            // Closes the title row. The model and status texts that follow belong to the column.
            composer.end(true)
            if (modelTitle != null) {
                composer.startReplaceGroup(-1189819700)
                val modelModifier = FlagsAndMapUtils.paddingEach(emptyModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13)
                val modelSize = ThemeTokens.scaled(StatementEvaluator.sp(14), composer)
                val modelLineHeight = ThemeTokens.scaled(StatementEvaluator.sp(17), composer)
                val modelSpacing = StatementEvaluator.sp(0)
                AppText.annotated(
                    modelTitle,
                    modelModifier,
                    (composer.consume(localColors) as AppColors).secondaryText,
                    modelSize,
                    null,
                    modelSpacing,
                    null,
                    modelLineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    12582960,
                    0,
                    260976
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1189479072)
                composer.end(false)
            }
            // An online item always shows the active dot, even if lastSeen is set. The relative
            // time appears only for offline items with a lastSeen, and otherwise nothing is shown.
            if (item.isOnline) {
                composer.startReplaceGroup(-1189439671)
                renderEmptyState(
                    FlagsAndMapUtils.paddingEach(emptyModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13),
                    composer,
                    6
                )
                composer.end(false)
            } else if (typedLastSeen != null) {
                composer.startReplaceGroup(-1189284268)
                renderRelativeTime(
                    FlagsAndMapUtils.paddingEach(emptyModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13),
                    typedLastSeen,
                    composer,
                    6
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1189118976)
                composer.end(false)
            }
            // Closes the text column. Nodes emitted next are siblings inside the outer row.
            composer.end(true)
            // The badge column aligns its children to the end edge.
            val badgeColumnMeasure = ColumnPolicies.columnMeasurePolicy(columnTop, CoroutineKeys.end, composer, 48)
            val compositeKeyHash4 = composer.compoundKeyHash.hashCode()
            val currentCompositeLocalMap4 = composer.currentLocalMap()
            val materialized2 = Checks.materialize(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            AppCompositionUtils.set(setMeasurePolicy, composer, badgeColumnMeasure)
            AppCompositionUtils.set(setLocalMap, composer, currentCompositeLocalMap4)
            CompositeKeyUpdater.updateCompositeKeyHash(compositeKeyHash4, composer, setCompositeKeyHash, composer)
            AppCompositionUtils.set(modifierAction, composer, materialized2)
            val batteryModifier = FlagsAndMapUtils.paddingEach(emptyModifier, 0.0f, 0.0f, 8.0f, 0.0f, 11)
            val badgeSize = BadgeSize.compact
            // Moves the item's change bits into the badge calls' parameter slot
            val itemFlags = (dirty shl 6) and 0x380
            // With item changed, dirty has 4 and itemFlags is 256. Unchanged gives 2 and 128. Bit
            // 0 shifts to 64 and is masked off, and the fixed constants supply the other slots.
            UtilityHelpers.statusBadge(batteryModifier, badgeSize, item, null, composer, 0x236 or itemFlags, 8)
            UiHelpers2.detailBadge(
                FlagsAndMapUtils.paddingEach(emptyModifier, 0.0f, 3.0f, 8.0f, 0.0f, 9),
                badgeSize,
                item,
                CompassState.defaultStyle,
                composer,
                0xe36 or itemFlags
            )
            // Closes the badge column.
            composer.end(true)
            // Reading the flag here subscribes this group to it, so flipping the flag recomposes
            // the card and opens or closes the menu.
            val value3 = typedShowRawData.getValue() as Boolean
            val z3 = composer.changed(typedShowRawData)
            var dismiss = composer.rememberedValue()
            if (z3 || dismiss === empty) {
                dismiss = AdConfig2(typedShowRawData, 21.toByte())
                composer.updateRememberedValue(dismiss)
            }
            // The menu is shown while the flag is true. Its dismiss action is remembered per flag
            // state, and its content captures the item and all four actions.
            CheckUtils.dropdownMenu(
                value3,
                dismiss as Action,
                null,
                0L,
                null,
                UtilityHelpers.composableLambda(
                    -429104927,
                    MenuContent(item, onClick, onDetails, onEdit, onDelete, 6.toByte()),
                    composer
                ),
                composer,
                196608
            )
            // Closes the outer row node, which ends the card's node tree.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // Replays the card with all six original arguments and the caller's changed bits.
            endRestartGroup.updateBlock = ItemCardRestarter(
                item,
                queryFilter,
                onClick,
                onDetails,
                onEdit,
                onDelete,
                changed,
                4.toByte()
            )
        }
    }

    // Accepts only 0 <= start <= end <= size. Otherwise it throws with the most specific message
    // it can build.
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            // A start outside 0..size is reported first, then an end outside 0..size, and only
            // then the ordering. For example, start 3, end 2 and size 5 report "end index (2) must
            // not be less than start index (3)".
            val string: String? = if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    ScopeUtils.formatTemplate(
                        "end index (%s) must not be less than start index (%s)",
                        end,
                        start
                    )
                } else {
                    describePositionError(end, size, "end index")
                }
            } else {
                describePositionError(start, size, "start index")
            }
            // With a negative size, describePositionError can return null, and the exception then
            // carries a null message.
            throw IndexOutOfBoundsException(string)
        }
    }

    // Replaces each "%s" in order with an argument's string form. Leftover arguments are appended
    // in brackets, and unfilled placeholders are left in place. For example, ("a %s", 1, 2) gives
    // "a 1 [2]" and ("%s < %s", 5) gives "5 < %s".
    fun formatMessage(template: String, vararg args: Any?): String {
        @Suppress("UNCHECKED_CAST")
        val objArr = args as Array<Any?>
        val temp = template
        for (i in objArr.indices) {
            val thisArg = objArr[i]
            var entryToString: String
            if (thisArg == null) {
                entryToString = "null"
            } else {
                // An argument whose toString throws is logged at WARNING and shown as
                // "<class@hexhash threw ExceptionClass>", so formatting never fails because of one
                // argument.
                entryToString = try {
                    thisArg.toString()
                } catch (e: Exception) {
                    val className = thisArg.javaClass.name
                    val objectToString =
                        "$className@${Integer.toHexString(System.identityHashCode(thisArg))}"
                    Logger.getLogger("com.google.common.base.Strings").log(
                        Level.WARNING,
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
            objArr[i] = entryToString
        }
        // The capacity hint allows 16 characters per argument on top of the template. For example,
        // two arguments and a 20-character template give 52.
        val capacityHint = objArr.size * 16 + temp.length
        val stringBuilder = StringBuilder(capacityHint)
        var templateStart = 0
        var count = 0
        // Only the exact two characters "%s" count as a placeholder. The scan stops at the first
        // missing one, even if arguments remain.
        while (count < objArr.size) {
            val placeholderStart = temp.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            stringBuilder.append(temp, templateStart, placeholderStart)
            stringBuilder.append(objArr[count])
            templateStart = placeholderStart + 2
            count++
        }
        stringBuilder.append(temp, templateStart, temp.length)
        // Arguments left over after the placeholders run out are appended in a single " [a, b]"
        // suffix, in order.
        if (count < objArr.size) {
            stringBuilder.append(" [")
            stringBuilder.append(objArr[count])
            var n = count + 1
            while (n < objArr.size) {
                stringBuilder.append(", ")
                stringBuilder.append(objArr[n])
                n++
            }
            stringBuilder.append(']')
        }
        return stringBuilder.toString()
    }

    /**
     * Slices a LineString between two points.
     */
    fun sliceLine(start: Point, stop: Point, lineString: LineString): LineString {
        try {
            return TurfMisc.lineSlice(start, stop, lineString).toJvm()
        } catch (e: Exception) {
            // A TurfException is rethrown as TurfSliceException carrying only its message. Any
            // other exception is rethrown unchanged.
            throw if (e is TurfException) TurfSliceException(e.message) else e
        }
    }

    // Runs a decay animation on state, with each frame handled by a ScrollStep built from
    // startValue. It returns how much of startValue was not consumed.
    suspend fun animateValue(
        scrollScope: ScrollingScope,
        startValue: Float,
        state: ScrollAnimationState,
        decaySpec: DecaySpec,
        callback: Callback
    ): FloatValueHolder {
        val consumed = FloatBox()
        // A non-zero velocity continues the running animation
        val sequential = !((state.velocity() as Number).toFloat() == 0.0f)
        val step = ScrollStep(startValue, consumed, scrollScope, callback, 0.toByte())
        AnimationRunner.animateDecay(state, decaySpec, sequential, step)
        // For example, startValue 800 with 650 consumed returns 150. The state object is returned
        // as it is, with no clamped copy.
        val remaining = startValue - consumed.value
        return FloatValueHolder(remaining, state)
    }
}
