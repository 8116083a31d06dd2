package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.Shape;


import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.core.os.ConfigurationCompat;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;


import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers and composable functions with no instance state. The static fields below are
 * shared by the whole process.
 */
public abstract class ComposeUiUtils {

    public static Modifier animateFadeIn(Modifier modifier) {
        // animateContentSize: clipped to its bounds, the size follows a spring of stiffness 400 (1 x 1 px threshold)
        return ContentSizeAnimation.springSized(modifier, 400.0F);
    }

    /**
     * An empty alternateText is reported through g93.a. pushStringAnnotation opens an annotation with the
     * inline-content tag and id, the text goes inside it, and pop closes it. These three
     * calls must stay in this order.
     */
    public static final void appendInlineContent(AnnotatedString.Builder builder, String id, String alternateText) {
        if (alternateText.length() <= 0) {
            g93.a("alternateText can't be an empty string.");
        }
        builder.pushStringAnnotation("androidx.compose.foundation.text.inlineContent", id);
        builder.append(alternateText);
        builder.pop();
    }

    /** DiffUtil.calculateDiff under the callers' name (ObservableRecordList): the served library computes the diff. */
    public static DiffUtil.DiffResult computeDiff(DiffUtil.Callback callback, boolean detectMoves) {
        return DiffUtil.calculateDiff(callback, detectMoves);
    }

    /**
     * Edit distance with unit cost for insert, delete and substitute, keeping only two rows of the
     * table. Example: "kitten" and "sitting" give 3. An empty string against another string gives
     * the other's length.
     */
    public static final int levenshteinDistance(String first, String second) {
        int firstLength = first.length();
        int columns = firstLength + 1;
        int rows = second.length() + 1;
        int[] previous = new int[columns];
        int[] current = new int[columns];
        for (int column = 0; column < columns; column++) {
            previous[column] = column;
        }
        int row = 1;
        while (row < rows) {
            current[0] = row;
            int secondIndex = row - 1;
            for (int column = 1; column < columns; column++) {
                int firstIndex = column - 1;
                int cost = first.charAt(firstIndex) == second.charAt(secondIndex) ? 0 : 1;
                int substitution = previous[firstIndex] + cost;
                // previous[column] + 1 drops a character of second, current[firstIndex] + 1 drops
                // a character of first, and substitution pairs the two characters.
                current[column] = Math.min(Math.min(previous[column] + 1, current[firstIndex] + 1), substitution);
            }
            row++;
            // After the swap, previous holds the row just filled, which is why the result is read
            // from previous.
            int[] swap = current;
            current = previous;
            previous = swap;
        }
        return previous[firstLength];
    }

    /**
     * First tries the prepared custom-tabs intent with an Accept-Language header from the first
     * configured locale, then a plain ACTION_VIEW. A toast is shown only when neither finds an
     * activity.
     */
    public static final void openUrlInBrowser(Activity activity, Uri uri) {
        uri.getClass();
        CustomTabsIntent customTabs = new CustomTabsIntent.Builder().build();
        Bundle headers = new Bundle();
        Locale locale = ConfigurationCompat.getLocales(activity.getResources().getConfiguration()).get(0);
        locale.getClass();
        headers.putString("Accept-Language", locale.getLanguage());
        Intent intent = customTabs.intent;
        intent.putExtra("com.android.browser.headers", headers);
        try {
            intent.setData(uri);
            activity.startActivity(intent, customTabs.startAnimationBundle);
        } catch (ActivityNotFoundException e) {
            Intent fallback = new Intent("android.intent.action.VIEW", uri);
            try {
                activity.startActivity(fallback);
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(activity, 2131821476, 0).show();
            }
        }
    }

    public static final void DateHeader(LocalDate date, String subtitle, Composer composer, int changed) {
        composer.startRestartGroup(-2053486332);
        int dirty = changed | (composer.changedInstance(date) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Nothing is drawn when subtitle is null or empty; the date appears only together with
            // a subtitle.
            if (subtitle != null && subtitle.length() != 0) {
                composer.startReplaceGroup(2102991795);
                Locale locale = ConfigurationCompat.getLocales((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).get(0);
                // Falls back to the e11.p locale when the configuration lists none.
                if (locale == null) {
                    composer.startReplaceGroup(-2010368974);
                    locale = ((f44) composer.consume(e11.p)).a;
                } else {
                    composer.startReplaceGroup(-2010371981);
                }
                composer.endReplaceGroup();
                // The formatter is rebuilt only when the locale changes.
                boolean localeChanged = composer.changed(locale);
                Object remembered = composer.rememberedValue();
                if (localeChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(locale);
                    composer.updateRememberedValue(remembered);
                }
                DateTimeFormatter formatter = (DateTimeFormatter) remembered;
                Modifier base = Modifier.Companion;
                Modifier columnModifier = Checks.paddingWithDefaults(ModifierWrappers.fillMaxWidth(base, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = Checks.materialize(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(NodeSetters.nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
                Integer keyValue = compoundKey;
                NodeUpdater.set(NodeSetters.setKeyHash, composer, keyValue);
                NodeUpdater.afterKeyHash(composer);
                NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                Modifier dateModifier = Checks.paddingWithDefaults(ModifierWrappers.fillMaxWidth(base, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                String formattedDate = date.format(formatter);
                formattedDate.getClass();
                CompositionLocal colorsLocal = ThemeTokens.localColors;
                long dateColor = ((cu) composer.consume(colorsLocal)).t0.f;
                long dateSize = TextUnitKt.getSp(14);
                ak2 dateWeight = ak2.g;
                long dateLineHeight = TextUnitKt.getSp(18);
                ComposeBridge.text(formattedDate, dateModifier, dateColor, dateSize, null, dateWeight, 0L, null, TextAligns.of(3), dateLineHeight, 0, false, 0, 0, null, composer, 199728, 6, 129488);
                Modifier subtitleModifier = Checks.paddingWithDefaults(ModifierWrappers.fillMaxWidth(base, 1.0F), 0.0F, 2.0F, 0.0F, 0.0F, 13);
                long subtitleColor = ((cu) composer.consume(colorsLocal)).t0.f;
                long subtitleSize = TextUnitKt.getSp(14);
                long subtitleLineHeight = TextUnitKt.getSp(18);
                // dirty >> 3 & 0xe moves subtitle's slot into wj7.b's first slot.
                ComposeBridge.text(subtitle, subtitleModifier, subtitleColor, subtitleSize, null, null, 0L, null, TextAligns.of(3), subtitleLineHeight, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0xc30, 6, 129520);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2104232446);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlock(date, subtitle, changed, (byte) 23));
        }
    }

    public static final void WeekdayRow(List days, Locale locale, float height, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1951484610);
        int dirty = changed | (composer.changed(days) ? 4 : 2) | (composer.changed(locale) ? 32 : 16) | (composer.changed(height) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier rowModifier = ModifierWrappers.height(ModifierWrappers.fillMaxWidth(modifier, 1.0F), height);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyValue = compoundKey;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, keyValue);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            composer.startReplaceGroup(-1787975134);
            for (DayOfWeek day : (List<DayOfWeek>) days) {
                Modifier weight = new LayoutWeightElement(1.0F, true);
                String displayName = day.getDisplayName(TextStyle.NARROW, locale);
                displayName.getClass();
                // Only the first character goes through y93.V with locale and is rejoined with the
                // rest. An empty name is left as it is.
                if (displayName.length() > 0) {
                    displayName = y93.V(displayName.charAt(0), locale) + displayName.substring(1);
                }
                ComposeBridge.text(displayName, weight, ((cu) composer.consume(ThemeTokens.localColors)).t0.e, TextUnitKt.getSp(12), null, ak2.e, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, null, composer, 199680, 0, 130512);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemedLambda(days, locale, height, modifier, changed));
        }
    }

    public static final void MonthCalendar(LocalDate selected, LinkedHashSet markedDates, float cellSize, float calendarHeight, int scrollRequest, Function1 onDateSelected, Composer composer, int changed) {
        selected.getClass();
        onDateSelected.getClass();
        composer.startRestartGroup(479302384);
        int dirty = changed | (composer.changedInstance(selected) ? 4 : 2) | (composer.changed(markedDates) ? 32 : 16) | (composer.changed(cellSize) ? 256 : 128) | (composer.changed(calendarHeight) ? 2048 : 1024)
                | (composer.changed(scrollRequest) ? 16384 : 8192) | (composer.changedInstance(onDateSelected) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            Locale locale = ConfigurationCompat.getLocales((Configuration) composer.consume(configurationLocal)).get(0);
            if (locale == null) {
                composer.startReplaceGroup(1048100286);
                locale = ((f44) composer.consume(e11.p)).a;
            } else {
                composer.startReplaceGroup(1048097403);
            }
            composer.endReplaceGroup();
            boolean landscape = ((Configuration) composer.consume(configurationLocal)).orientation == 2;
            boolean localeChanged = composer.changed(locale);
            Object rememberedFirstDay = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (localeChanged || rememberedFirstDay == empty) {
                // English without a country starts weeks on Monday. English with a country, and
                // every other language, use the locale's WeekFields.
                if (Intrinsics.areEqual(locale.getLanguage(), "en")) {
                    String country = locale.getCountry();
                    country.getClass();
                    if (country.length() == 0) {
                        rememberedFirstDay = DayOfWeek.MONDAY;
                    } else {
                        rememberedFirstDay = WeekFields.of(locale).getFirstDayOfWeek();
                    }
                } else {
                    rememberedFirstDay = WeekFields.of(locale).getFirstDayOfWeek();
                }
                composer.updateRememberedValue(rememberedFirstDay);
            }
            DayOfWeek firstDayOfWeek = (DayOfWeek) rememberedFirstDay;
            // Keyed on the ordinal (-1 for null), so the rotated day list is rebuilt only when the
            // first weekday changes.
            boolean firstDayChanged = composer.changed(firstDayOfWeek == null ? -1 : firstDayOfWeek.ordinal());
            Object rememberedDays = composer.rememberedValue();
            if (firstDayChanged || rememberedDays == empty) {
                firstDayOfWeek.getClass();
                int shift = 7 - firstDayOfWeek.ordinal();
                x12 allDays = i52.a;
                rememberedDays = su0.Y0((Collection) su0.g1(shift, allDays), (Iterable) su0.J0(shift, allDays));
                composer.updateRememberedValue(rememberedDays);
            }
            List daysOfWeek = (List) rememberedDays;
            boolean formatterLocaleChanged = composer.changed(locale);
            Object rememberedFormatter = composer.rememberedValue();
            if (formatterLocaleChanged || rememberedFormatter == empty) {
                rememberedFormatter = DateTimeFormatter.ofPattern("LLLL yyyy", locale);
                composer.updateRememberedValue(rememberedFormatter);
            }
            DateTimeFormatter monthFormatter = (DateTimeFormatter) rememberedFormatter;
            // A cellSize of 40 or more gives 3, 32 or more gives 2, and anything smaller gives 1.
            float markerScale = vq1.a(cellSize, 40.0F) >= 0 ? 3.0F : vq1.a(cellSize, 32.0F) >= 0 ? 2.0F : 1.0F;
            Object rememberedToday = composer.rememberedValue();
            if (rememberedToday == empty) {
                // today is remembered once, so it stays the same for as long as this slot lives.
                rememberedToday = LocalDate.now();
                composer.updateRememberedValue(rememberedToday);
            }
            LocalDate today = (LocalDate) rememberedToday;
            int year = today.getYear();
            boolean startYearChanged = composer.changed(year);
            Object rememberedStart = composer.rememberedValue();
            if (startYearChanged || rememberedStart == empty) {
                // The calendar spans January of ten years before today's year to December of ten
                // years after. For year Y that is Y-10/01 to Y+10/12.
                rememberedStart = YearMonth.of(year - 10, 1);
                composer.updateRememberedValue(rememberedStart);
            }
            YearMonth startMonth = (YearMonth) rememberedStart;
            boolean endYearChanged = composer.changed(year);
            Object rememberedEnd = composer.rememberedValue();
            if (endYearChanged || rememberedEnd == empty) {
                year += 10;
                rememberedEnd = YearMonth.of(year, 12);
                composer.updateRememberedValue(rememberedEnd);
            }
            YearMonth endMonth = (YearMonth) rememberedEnd;
            Object rememberedFirstMonth = composer.rememberedValue();
            if (rememberedFirstMonth == empty) {
                // The first visible month is clamped into that span and remembered once. Later
                // changes to selected do not move it; scrolling is left to the scrollRequest
                // effect below.
                rememberedFirstMonth = (YearMonth) ei9.A(YearMonth.from(selected), startMonth, endMonth);
                composer.updateRememberedValue(rememberedFirstMonth);
            }
            YearMonth firstVisibleMonth = (YearMonth) rememberedFirstMonth;
            startMonth.getClass();
            endMonth.getClass();
            firstVisibleMonth.getClass();
            firstDayOfWeek.getClass();
            sm0 calendarState = yfa.U(startMonth, endMonth, firstVisibleMonth, firstDayOfWeek, composer, 24576, 0);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean viewEffectChanged = composer.changed(calendarState) | composer.changedInstance(view);
            Object viewEffect = composer.rememberedValue();
            if (viewEffectChanged || viewEffect == empty) {
                viewEffect = new ah2(calendarState, view, null, (byte) 26);
                composer.updateRememberedValue(viewEffect);
            }
            sv8.i(calendarState, view, (Function2) viewEffect, composer);
            Integer scrollKey = scrollRequest;
            // Re-run when scrollRequest's slot reads 16384 (changed), or when calendarState or
            // today changes.
            boolean scrollEffectChanged = (dirty & 0xe000) == 16384 | composer.changed(calendarState) | composer.changedInstance(today);
            Object scrollEffect = composer.rememberedValue();
            if (scrollEffectChanged || scrollEffect == empty) {
                scrollEffect = new tr2(scrollRequest, calendarState, today, null);
                composer.updateRememberedValue(scrollEffect);
            }
            sv8.i(scrollKey, calendarState, (Function2) scrollEffect, composer);
            Modifier base = Modifier.Companion;
            Modifier columnModifier = ModifierWrappers.fillMaxWidth(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyValue = compoundKey;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, keyValue);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            // Landscape uses a header height of 52 and portrait 32, the same values
            // DatePickerContent reserves.
            float headerHeight = landscape ? 52.0F : 32.0F;
            WeekdayRow(daysOfWeek, locale, headerHeight, jg0.G(base, 4.0F, 0.0F, 2), composer, 3072);
            t3a.o(ModifierWrappers.height(ModifierWrappers.fillMaxWidth(base, 1.0F), calendarHeight), calendarState,
                    null, null, ComposeRuntimeKt.rememberComposableLambda(888225103, new CalendarDayLambda(startMonth, endMonth, markedDates, daysOfWeek, cellSize, markerScale, today, selected, locale, onDateSelected), composer),
                    ComposeRuntimeKt.rememberComposableLambda(-105245997, new YearMonthLabel(monthFormatter, locale), composer), composer, 113249280);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DateRangeInvoker(selected, markedDates, cellSize, calendarHeight, scrollRequest, onDateSelected, changed));
        }
    }

    public static final void CalendarDay(km0 day, float size, float verticalPadding, boolean isToday, boolean selected, boolean marked, boolean padStart, boolean padEnd,
            boolean squareStart, boolean squareEnd, boolean enabled, Locale locale, Function1 onClick, Composer composer, int changed) {
        LocalDate date = day.a;
        composer.startRestartGroup(-1330091322);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(day) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(verticalPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isToday) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(selected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(marked) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(padStart) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(padEnd) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(squareStart) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changed(squareEnd) ? 536870912 : 268435456;
        }
        int dirty1 = (composer.changed(enabled) ? 4 : 2) | (composer.changed(locale) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            boolean localeChanged = (dirty1 & 0x70) == 32;
            Object rememberedFormatter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (localeChanged || rememberedFormatter == empty) {
                rememberedFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(locale);
                composer.updateRememberedValue(rememberedFormatter);
            }
            DateTimeFormatter formatter = (DateTimeFormatter) rememberedFormatter;
            String todayLabel = StringResources.stringResource(2131821715, composer);
            String description = date.format(formatter);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Object rememberedInteraction = composer.rememberedValue();
            if (rememberedInteraction == empty) {
                rememberedInteraction = new rs4();
                composer.updateRememberedValue(rememberedInteraction);
            }
            rs4 interactionSource = (rs4) rememberedInteraction;
            Object rememberedRequester = composer.rememberedValue();
            if (rememberedRequester == empty) {
                rememberedRequester = new hi0();
                composer.updateRememberedValue(rememberedRequester);
            }
            hi0 bringIntoViewRequester = (hi0) rememberedRequester;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = sv8.A(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            CompositionLocal colorsLocal = ThemeTokens.localColors;
            long highlightColor = ((cu) composer.consume(colorsLocal)).t0.i;
            long faintHighlight = ColorValue.withAlpha(0.12F, highlightColor);
            // A marked day uses highlight t0.j and a yu0.h background. Other days use t0.i with a
            // background at 0.12 alpha.
            if (marked) {
                composer.startReplaceGroup(1682528325);
                highlightColor = ((cu) composer.consume(colorsLocal)).t0.j;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1682529876);
                composer.endReplaceGroup();
            }
            long background = marked ? yu0.h : faintHighlight;
            float topStart = squareStart ? 0.0F : 50.0F;
            float bottomStart;
            if (squareStart) {
                bottomStart = 0.0F;
            } else {
                bottomStart = 50.0F;
            }
            float topEnd;
            if (squareEnd) {
                topEnd = 0.0F;
            } else {
                topEnd = 50.0F;
            }
            p86 shape = q86.b(topStart, topEnd, squareEnd ? 0.0F : 50.0F, bottomStart);
            androidx.compose.material.c ripple = u76.a(3, selected ? highlightColor : yu0.i, false);
            long textColor;
            // Text colour precedence: selected wins over marked, and marked over plain.
            if (selected) {
                composer.startReplaceGroup(1682548730);
                textColor = ((cu) composer.consume(colorsLocal)).t0.k;
                composer.endReplaceGroup();
            } else if (marked) {
                composer.startReplaceGroup(1682551098);
                textColor = ((cu) composer.consume(colorsLocal)).t0.m;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1682553336);
                textColor = ((cu) composer.consume(colorsLocal)).t0.l;
                composer.endReplaceGroup();
            }
            Modifier cellModifier = ClipKt.clip(n99.N(jg0.G(ModifierWrappers.height(ModifierWrappers.fillMaxWidth(Modifier.Companion,
                    1.0F), size), 0.0F, verticalPadding, 1), bringIntoViewRequester), shape);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier backgroundModifier = MathUtils.background(cellModifier, background, rectangle);
            qc0 center = jx1.f;
            MeasurePolicy boxPolicy = ch0.c(center, false);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeSetters.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyValue = compoundKey;
            Function2 setCompositeKey = NodeSetters.setKeyHash;
            NodeUpdater.set(setCompositeKey, composer, keyValue);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier innerModifier = MathUtils.background(ClipKt.clip(Checks.paddingWithDefaults(androidx.compose.foundation.layout.b.c, padStart ? 4.0F : 0.0F, 0.0F,
                    padEnd ? 4.0F : 0.0F, 0.0F, 10), shape), !selected ? yu0.h : highlightColor, rectangle);
            // Semantics are rebuilt when isToday's or selected's slot reads changed, or when
            // either label string differs.
            boolean semanticsChanged = (dirty & 0x1c00) == 2048 | composer.changed(todayLabel) | composer.changed(description) | (0xe000 & dirty) == 16384;
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new tg6(isToday, todayLabel, description, selected);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = un6.a(innerModifier, false, (Function1) semantics);
            x76 role = new x76(0);
            boolean clickChanged = composer.changedInstance(view) | composer.changedInstance(coroutineScope) | composer.changedInstance(bringIntoViewRequester) | (dirty1 & 0x380) == 256 | (dirty & 0xe) == 4;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                dk handler = new dk(view, coroutineScope, onClick, day, bringIntoViewRequester, (byte) 4);
                composer.updateRememberedValue(handler);
                clickHandler = handler;
            }
            Modifier clickableModifier = androidx.compose.foundation.b.a(semanticsModifier, interactionSource, ripple, enabled, role, (Function0) clickHandler, 8);
            MeasurePolicy innerPolicy = ch0.c(center, false);
            int innerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = Checks.materialize(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
            NodeUpdater.set(setLocalMap, composer, innerLocalMap);
            NodeUpdater.setCompositeKeyHash(innerKey, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, innerMaterialized);
            // Day numbers use size 14 when the cell is under 32 and 15 otherwise. Today is drawn
            // with ak2.e and ii7.c.
            ComposeBridge.text(String.valueOf(date.getDayOfMonth()), null, textColor, vq1.a(size, 32.0F) < 0 ? TextUnitKt.getSp(14) : TextUnitKt.getSp(15), null, isToday ? ak2.e : ak2.d, 0L, isToday ? ii7.c : ii7.b, TextAligns.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130258);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new yg6(day, size, verticalPadding, isToday, selected, marked, padStart, padEnd, squareStart, squareEnd, enabled, locale, onClick, changed));
        }
    }}
