package unnamed
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.PointerInputChange as LayoutResult

import android.content.Context
import android.net.Uri
import android.text.TextPaint
import android.view.View
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import transit.model.RouteCategory

abstract class ColorTimeUtils() : ViewListener {

    constructor(@Suppress("UNUSED_PARAMETER") flags: Int) : this()

    companion object {
        // A NaN fraction leaves the paint's alpha as it was. Other values are clamped to 0 to 1,
        // so 0.5 gives Math.round(127.5) = 128.
        @JvmStatic
        fun setAlphaFraction(textPaint: TextPaint, alphaFraction: Float) {
            if (!alphaFraction.isNaN()) {
                textPaint.setAlpha(
                    Math.round(alphaFraction.coerceAtLeast(0.0f).coerceAtMost(1.0f) * 255.0f)
                )
            }
        }

        @JvmStatic
        fun RouteCategoryChip(
            config: Config,
            category: RouteCategory,
            translator: RouteCategoryTranslator,
            style: ChipStyle,
            composer: Composer,
            flags: Int,
        ) {
            // Each parameter adds 32, 256 or 2048 to the flags when the composer reports a change
            // and 16, 128 or 1024 when it does not.
            composer.startRestartGroup(-492927597)
            val changed = flags or (
                if (composer.changed(category)) 32 else 16
                ) or (
                if (composer.changed(translator)) 256 else 128
                ) or (
                if (composer.changed(style)) 2048 else 1024
                )

            // Under mask 0x493 the value 1170 means all three parameters reported unchanged (16 +
            // 128 + 1024) plus bit value 2 with bit 1 clear. Only then may the body be skipped.
            if (composer.shouldExecute(changed and 1, (changed and 0x493) != 1170)) {

                val modifier = FlagsAndMapUtils.applyPadding(
                    FlagsAndMapUtils.paddingAll(InitCallback.adjustSize(config, false, 3), 8f),
                    style,
                )
                val text = translator.localize(composer.consume(LocalProviders.context) as Context, category)
                val fontSize = ThemeTokens.resolveTextSize(TextUnits.sp(15), composer)
                val lineHeight = ThemeTokens.resolveTextSize(TextUnits.sp(19), composer)
                val spacing = TextUnits.sp(0)

                TextComposables.Label(
                    text,
                    modifier,
                    (composer.consume(ThemeTokens.typography) as TypographyHolder).labelStyle,
                    fontSize,
                    null,
                    null,
                    spacing,
                    null,
                    null,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    12582912,
                    0,
                    129904,
                )

            } else {
                composer.skipToGroupEnd()
            }

            val adapter = composer.endRestartGroup()
            if (adapter != null) {
                // The restart block calls this chip again with the same arguments and the caller's
                // original flags, not the merged ones.
                adapter.restartBlock = ComposeContentLambda2(config, category, translator, style, flags, 10)
            }
        }

        @JvmStatic
        fun isEndHandleVisible(state: LayoutResult): Boolean = !state.previousPressed && state.pressed
        @JvmStatic
        fun formatTimeLabel(
            context: Context,
            date: Calendar,
            isStart: Boolean,
        ): String {
            val hour = date.get(Calendar.HOUR_OF_DAY)
            val minute = date.get(Calendar.MINUTE)
            // Only exactly 00:00 at the start or 23:59 at the end uses the fixed strings. Seconds
            // and milliseconds are ignored.
            if (isStart && hour == 0 && minute == 0) {
                return context.getString(2131820815)
            }
            if (!isStart && hour == 23 && minute == 59) {
                return context.getString(2131820819)
            }
            return DateFormatter.formatTime(date.time)
        }

        @JvmStatic
        fun formatDayLabel(
            context: Context,
            date: Calendar,
            todayMillis: Long,
        ): String {
            // The reference day is built in the default time zone, the same zone
            // Calendar.getInstance gives the date argument.
            val today = Calendar.getInstance().apply {
                setTimeInMillis(todayMillis)
            }
            return when {
                date.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    date.get(Calendar.DAY_OF_YEAR) ==
                    today.get(Calendar.DAY_OF_YEAR) -> context.getString(2131820816)

                // Day-of-year plus one cannot cross into a new year, so 31 December followed by 1
                // January is checked separately. That check uses month and day, so leap years need
                // no special case.
                date.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    date.get(Calendar.DAY_OF_YEAR) ==
                    today.get(Calendar.DAY_OF_YEAR) +
                    1 ||
                    date.get(Calendar.YEAR) ==
                    today.get(Calendar.YEAR) + 1 &&
                    today.get(Calendar.MONTH) ==
                    Calendar.DECEMBER &&
                    today.get(Calendar.DAY_OF_MONTH) ==
                    31 &&
                    date.get(Calendar.DAY_OF_YEAR) == 1
                -> context.getString(2131820817)

                // This mirrors the tomorrow rule: 1 January against 31 December of the year
                // before.
                date.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    date.get(Calendar.DAY_OF_YEAR) ==
                    today.get(Calendar.DAY_OF_YEAR) - 1 ||
                    date.get(Calendar.YEAR) ==
                    today.get(Calendar.YEAR) - 1 &&
                    date.get(Calendar.MONTH) ==
                    Calendar.DECEMBER &&
                    date.get(Calendar.DAY_OF_MONTH) ==
                    31 &&
                    today.get(Calendar.DAY_OF_YEAR) == 1
                -> context.getString(2131820820)

                // Dates in the current year leave out the year and all other dates include it.
                // Both use the default locale.
                date.get(Calendar.YEAR) == today.get(Calendar.YEAR) -> {
                    SimpleDateFormat("MMMM dd.", Locale.getDefault()).format(date.time)
                }

                else ->
                    SimpleDateFormat("yyyy. MMMM dd.", Locale.getDefault())
                        .format(date.time)

            }
        }

        @JvmStatic
        fun formatDateRange(
            context: Context,
            startTime: Long,
            endTime: Long,
        ): String {
            val start = Calendar.getInstance().apply {
                timeInMillis = startTime
            }

            val end = Calendar.getInstance().apply {
                timeInMillis = endTime
            }

            val currentTime = System.currentTimeMillis()

            val startLabel = formatDayLabel(context, start, currentTime)
            var endLabel = formatDayLabel(context, end, currentTime)
            val startTimeLabel = formatTimeLabel(context, start, isStart = true)
            var endTimeLabel = formatTimeLabel(context, end, isStart = false)

            // End times before 43,200,000 ms (12 hours past the epoch) swap the end label for a
            // fixed string and drop the end time.
            if (end.timeInMillis < 43200000L) {
                endLabel = context.getString(2131820818)
                endTimeLabel = ""
            }

            // Both labels were computed against one currentTime, so equal labels always mean the
            // same calendar day.
            return when {
                startLabel == endLabel -> {
                    // On the same day with the same formatted time the range collapses to one
                    // moment, for example "label 10:00".
                    if (startTimeLabel == endTimeLabel) {
                        StringJoins.concat3(startLabel, " ", startTimeLabel)
                    } else {
                        StringJoins.concat5(
                            startLabel,
                            " ",
                            startTimeLabel,
                            " \u2013 ",
                            endTimeLabel,
                        )
                    }
                }

                // A different end day with a time gives "start time – endDay endTime". Without an
                // end time the trailing part is left off.
                !endTimeLabel.isEmpty() -> {
                    StringJoins.join3(
                        TextConcat.join5(
                            startLabel,
                            " ",
                            startTimeLabel,
                            " \u2013 ",
                            endLabel,
                        ),
                        " ",
                        endTimeLabel,
                    )
                }

                else -> {
                    StringJoins.concat5(
                        startLabel,
                        " ",
                        startTimeLabel,
                        " \u2013 ",
                        endLabel,
                    )
                }
            }
        }

        @JvmStatic
        fun resolveSize(
            leftTop: LayoutResult,
            isAfterAnchor: Boolean,
        ): Long {
            val size = PackedOffset.minus(
                leftTop.position,
                leftTop.previousPosition,
            )
            // A consumed change counts as no movement unless the caller is past the anchor.
            val result = if (!isAfterAnchor && leftTop.isConsumed()) {
                0L
            } else {
                size
            }
            return result
        }
    }

    override fun onPageSelected(position: Int) { }
    override fun onCancel() { }
    override fun onViewDetached(view: View) { }

    abstract suspend fun loadCurrent(): Any?

    abstract suspend fun fetchUri(uri: Uri): Any?

}
