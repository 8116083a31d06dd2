/*
 * Composes a month-calendar date picker and a subscription offer screen in Jetpack Compose, plus
 * helpers for inline text content, DiffUtil diffing, edit distance and opening links in a Custom
 * Tab. DatePickerContent sizes square day cells from the window, keeps the selected date in a
 * MutableState and a scroll object created once, and passes them on, while MonthCalendar,
 * WeekdayRow and CalendarDay draw the calendar parts. PlanContent branches on the current
 * SubscriptionScreenState to EmptyState, ConfirmationSection, PlanList or SubscriptionContent.
 * Most composables follow the generated convention of per-parameter change bits, a restart group
 * and layout nodes opened and closed in strict pairs, so edits must keep these balanced on every
 * branch.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;
import java.util.Arrays;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import hu.torsalor.menetrend.R;
import androidx.compose.ui.graphics.painter.Painter;
import android.content.Context;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function3;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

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
import androidx.compose.ui.semantics.SemanticsModifierKt;

/**
 * Holds only static composables and helpers and has no fields, so nothing is shared between calls
 * except what each call reads from its arguments, composition locals and slots remembered in the
 * composer. Being abstract, it can't be created with new.
 */
public abstract class ComposeUiUtils {

    /**
     * Root of the date picker. It reads the window size, density and orientation, derives a square
     * cell size that lets six rows fit, and hands every derived value to a zg6 lambda inside
     * ThemeTokens.theme. The getClass() calls make initialDate, subtitleFor, onConfirm and
     * onDismiss required: a null one throws NullPointerException before the composer is touched.
     */
    public static final void DatePickerContent(LocalDate initialDate, LinkedHashSet markedDates, Function1 subtitleFor, Function1 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        initialDate.getClass();
        subtitleFor.getClass();
        onConfirm.getClass();
        onDismiss.getClass();
        // startRestartGroup pairs with endRestartGroup near the end; every branch between them
        // must open and close its groups in the same order on every run, or the slot table no
        // longer lines up with the previous composition.
        composer.startRestartGroup(1936276648);
        // Each parameter gets a three-bit slot starting at bit 1: 4, 32, 256, 2048 and 16384 mean
        // the value differs from the last composition, 2, 16, 128, 1024 and 8192 that it is the
        // same. For example, if only onConfirm is a new instance, its slot gets 2048 instead of
        // 1024, while the other four keep their 'same' values.
        int dirty = changed | (composer.changedInstance(initialDate) ? 4 : 2) | (composer.changed(markedDates) ? 32 : 16) | (composer.changedInstance(subtitleFor) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        // The mask 0x2493 keeps bit 0 and the 'same' bit of all five slots; it equals 9362 only
        // when each slot reads same and bit 0 is clear. Continuing the example, onConfirm's 2048
        // leaves bit 10 (1024) clear, the masked value becomes 8338, and the body runs instead of
        // skipToGroupEnd.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // today is read fresh on each run, but both bounds below are rebuilt only when
            // composer.changed(today) reports a different date, so the selectable range moves only
            // when the day itself changes.
            LocalDate today = LocalDate.now();
            boolean minChanged = composer.changed(today);
            Object rememberedMin = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (minChanged || rememberedMin == empty) {
                // The lower bound is 1 January of ten years before today's year, and the upper
                // bound built below is 31 December of ten years after it; for a today in year Y
                // the range runs from Y-10 to Y+10 inclusive.
                rememberedMin = LocalDate.of(today.getYear() - 10, 1, 1);
                composer.updateRememberedValue(rememberedMin);
            }
            LocalDate minDate = (LocalDate) rememberedMin;
            // This second changed(today) call uses a slot of its own; removing it would shift
            // every remembered slot that follows and make each later rememberedValue read the
            // wrong object.
            boolean maxChanged = composer.changed(today);
            Object rememberedMax = composer.rememberedValue();
            if (maxChanged || rememberedMax == empty) {
                rememberedMax = LocalDate.of(today.getYear() + 10, 12, 31);
                composer.updateRememberedValue(rememberedMax);
            }
            LocalDate maxDate = (LocalDate) rememberedMax;
            // saveableInputs is empty and the initializer is remembered against initialDate,
            // minDate and maxDate; both go to gk1.j0, whose result is cast to MutableState and
            // used from here on as the selected date that the header, buttons and calendar share.
            Object[] saveableInputs = new Object[0];
            boolean initChanged = composer.changedInstance(initialDate) | composer.changedInstance(minDate) | composer.changedInstance(maxDate);
            Object initializer = composer.rememberedValue();
            if (initChanged || initializer == empty) {
                // The z50 object receives initialDate and both bounds; it is rebuilt only when one
                // of them is a different instance, so an unchanged initialDate keeps the same
                // initializer across recompositions.
                initializer = new z50(initialDate, minDate, maxDate, (byte) 18);
                composer.updateRememberedValue(initializer);
            }
            MutableState selectedDate = (MutableState) gk1.j0(saveableInputs, (Function0) initializer, composer, 0);
            // The scroll object is created once with 0 and has no key, so the same instance
            // survives every recomposition of this call and is the one captured by the content
            // lambda below.
            Object rememberedScroll = composer.rememberedValue();
            if (rememberedScroll == empty) {
                rememberedScroll = new if5(0);
                composer.updateRememberedValue(rememberedScroll);
            }
            if5 scrollRequest = (if5) rememberedScroll;
            View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean landscape;
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; any other value, including an
            // undefined orientation, counts as portrait for the column count and header height.
            if (composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).orientation == 2) {
                landscape = true;
            } else {
                landscape = false;
            }
            // The window size comes back packed in a long: the high 32 bits are taken as the width
            // and the low 32 bits as the height, each converted separately by DensityCalls.toDp.
            long windowSize = DayCellCalls.containerSize((WindowInfo) composer.consume(CompositionLocalsKt.getLocalWindowInfo()));
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            float widthDp = DensityCalls.toDp(density, (int) (windowSize >> 32));
            BoxedDp width = new BoxedDp(widthDp);
            BoxedDp minWidth = new BoxedDp(1.0F);
            // Width and height are floored at 1, so a zero or negative reading can't lead to a
            // zero or negative cell size further down.
            if (width.compareTo(minWidth) < 0) {
                width = minWidth;
            }
            float heightDp = DensityCalls.toDp(density, (int) (windowSize & 0xffffffffL));
            BoxedDp height = new BoxedDp(heightDp);
            BoxedDp minHeight = new BoxedDp(1.0F);
            if (height.compareTo(minHeight) < 0) {
                height = minHeight;
            }
            // Landscape lays out 14 columns across the width and portrait 7; the header above the
            // grid is 52 high in landscape and 32 in portrait, the same heights MonthCalendar
            // gives its weekday row.
            float columns = landscape ? 14.0F : 7.0F;
            float widthPerCell = width.a / columns;
            float headerHeight;
            if (landscape) {
                headerHeight = 52.0F;
            } else {
                headerHeight = 32.0F;
            }
            // Height kept free of the six grid rows: 40 plus the header in landscape (92 in all),
            // a flat 220 in portrait. Each of the six rows gets what remains divided by 6, floored
            // at 1, so a very short window still yields a positive limit.
            float reservedHeight = landscape ? 40.0F + headerHeight : 220.0F;
            float heightPerRow = (height.a - reservedHeight) / 6.0F;
            BoxedDp rowLimit = new BoxedDp(heightPerRow);
            BoxedDp minRow = new BoxedDp(1.0F);
            if (rowLimit.compareTo(minRow) < 0) {
                rowLimit = minRow;
            }
            // The cell is the smallest of 44, the width per column and the height per row.
            // Portrait example: a 392.7 by 850.9 window gives 56.1 per column and (850.9 - 220) /
            // 6 = 105.1 per row; the column limit wins at 56.1, then the 44 cap wins, so the cell
            // is 44.
            BoxedDp maxCell = new BoxedDp(44.0F);
            BoxedDp cellLimit = new BoxedDp(widthPerCell);
            if (cellLimit.compareTo(rowLimit) <= 0) {
                rowLimit = cellLimit;
            }
            // The chosen size is turned into pixels and floored, so cells land on whole pixels; at
            // density 2 a limit of 40.3 becomes 80 px and then 40 again after toDp. A result under
            // 1 px is raised to 1 before converting back.
            float cellPx = (float) Math.floor(DensityCalls.toPx(density, (maxCell.compareTo(rowLimit) > 0 ? rowLimit : maxCell).a));
            float cellSize = DensityCalls.toDp(density, cellPx < 1.0F ? 1.0F : cellPx);
            // The grid height is six rows plus 40; with a 44 cell that is 304. The lambda below
            // gets a width of seven cells (308) and a height of header plus grid, which is 336 in
            // portrait and 356 in landscape.
            float gridHeight = 6.0F * cellSize + 40.0F;
            // ThemeTokens.theme receives false and the content lambda; the zg6 instance carries
            // every value computed above along with the state, view, today and callbacks, so each
            // recomposition hands it the latest sizes.
            ThemeTokens.theme(false,
                    ComposeRuntimeKt.rememberComposableLambda(-500887662, new zg6(landscape, cellSize * 7.0F, headerHeight + gridHeight, subtitleFor, selectedDate, view, today, onDismiss, onConfirm, scrollRequest, markedDates, cellSize, gridHeight, (byte) 0), composer),
                    composer, 48, 1);
        } else {
            // Taken when no slot changed and bit 0 is clear; the composer keeps the previous
            // output of this group as it is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside needs a restart. Otherwise the
        // object given to updateScope is what the runtime runs to recompose this call alone; it
        // receives the same arguments and the original changed value, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new n(initialDate, markedDates, subtitleFor, onConfirm, onDismiss, changed, (byte) 7));
        }
    }

    /**
     * Bridges the picker state to MonthCalendar. It opens no restart group, so reading the
     * selected date and scrollRequest.k() here ties recomposition to the caller's scope. It passes
     * 0 as the changed flags, which leaves MonthCalendar to compare every argument itself.
     */
    public static final void MonthPage(LinkedHashSet markedDates, float cellSize, float calendarHeight, MutableState selectedDate, if5 scrollRequest, Composer composer) {
        LocalDate selected = (LocalDate) selectedDate.getValue();
        int scrollValue = scrollRequest.k();
        // The nl callback is rebuilt only when selectedDate is a different state object; a new
        // date written into the same state keeps the remembered callback, which reaches
        // MonthCalendar as onDateSelected.
        boolean stateChanged = composer.changed(selectedDate);
        Object onSelect = composer.rememberedValue();
        if (stateChanged || onSelect == Composer.Companion.getEmpty()) {
            onSelect = new nl(selectedDate, (byte) 6);
            composer.updateRememberedValue(onSelect);
        }
        MonthCalendar(selected, markedDates, cellSize, calendarHeight, scrollValue, (Function1) onSelect, composer, 0);
    }

    /**
     * Lays out the date header above a row of three buttons. It opens no restart group and reads
     * selectedDate directly, so it recomposes with its caller. Bit 0 of flags set turns off
     * flexible spacing and leaves only an 8-high gap; clear, weighted spacers of weight 1 surround
     * the header, which only has effect when the caller is a Column, since
     * ColumnScopeInstance.weight is used.
     */
    public static final void DatePickerSection(Function1 subtitleFor, MutableState selectedDate, View view, LocalDate today, Function0 onDismiss, Function1 onConfirm, if5 scrollRequest, Composer composer, int flags) {
        boolean fillSpace;
        if ((flags & 1) != 0) {
            fillSpace = false;
        } else {
            fillSpace = true;
        }
        Modifier base = Modifier.Companion;
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        if (fillSpace) {
            // Each branch opens a replace group with its own key, so switching fillSpace replaces
            // the slot content instead of reusing the other branch's; the else branch opens an
            // empty group so the start and end pair stays balanced.
            composer.startReplaceGroup(629565092);
            SpacerCalls.d(composer, columnScope.weight(base, 1.0F, true));
        } else {
            composer.startReplaceGroup(-1958280186);
        }
        composer.endReplaceGroup();
        Modifier headerModifier = PaddingCalls.G(ModifierWrappers.fillMaxWidth(base, 1.0F), 20.0F, 0.0F, 2);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = Checks.materialize(composer, headerModifier);
        ComposeUiNode.Companion.getClass();
        composer.startReusableNode();
        boolean inserting = composer.getInserting();
        Function0 nodeFactory = NodeSetters.nodeFactory;
        // getInserting() is true on first composition, when a new node is created from the
        // factory; on later runs useNode() reattaches the existing node so its children are
        // matched against the previous ones.
        if (inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
        Function2 setLocalMap = NodeSetters.setLocalMap;
        NodeUpdater.set(setLocalMap, composer, localMap);
        Integer keyValue = compoundKey;
        Function2 setCompositeKey = NodeSetters.setKeyHash;
        NodeUpdater.set(setCompositeKey, composer, keyValue);
        NodeUpdater.afterKeyHash(composer);
        Function2 setModifier = NodeSetters.setModifier;
        NodeUpdater.set(setModifier, composer, materialized);
        // subtitleFor is called on every run with the current selected date; a null or empty
        // result makes DateHeader emit nothing at all, so the formatted date line disappears
        // together with the subtitle.
        DateHeader((LocalDate) selectedDate.getValue(), (String) subtitleFor.invoke((LocalDate) selectedDate.getValue()), composer, 0);
        composer.endNode();
        Modifier spacerModifier;
        // In the fillSpace case this second weight-1 spacer shares the free height equally with
        // the first one, so the header sits midway between them; otherwise a fixed 8-high gap
        // separates header and buttons.
        if (fillSpace) {
            composer.startReplaceGroup(629576644);
            spacerModifier = columnScope.weight(base, 1.0F, true);
        } else {
            composer.startReplaceGroup(629578116);
            spacerModifier = ModifierWrappers.height(base, 8.0F);
        }
        SpacerCalls.d(composer, spacerModifier);
        composer.endReplaceGroup();
        Modifier buttonsModifier = PaddingCalls.G(ModifierWrappers.fillMaxWidth(base, 1.0F), 8.0F, 0.0F, 2);
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
        int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = Checks.materialize(composer, buttonsModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
        NodeUpdater.set(setLocalMap, composer, rowLocalMap);
        NodeUpdater.setCompositeKeyHash(rowKey, composer, setCompositeKey, composer);
        NodeUpdater.set(setModifier, composer, rowMaterialized);
        ButtonDefaults buttonDefaults = ButtonDefaultsCalls.a;
        CompositionLocal colorsLocal = ThemeTokens.localColors;
        // ButtonDefaultsCalls.b receives linkColor from the current AppColors; the same call is
        // repeated for the dismiss button, while the confirm button uses accent instead.
        ButtonColors todayColors = ButtonDefaultsCalls.b(0L, ((AppColors) composer.consume(colorsLocal)).linkColor, 0L, composer, 5);
        // The today handler is rebuilt when view or today is a different instance or selectedDate
        // changed; scrollRequest is not one of the keys, so whatever object was captured on the
        // last rebuild stays in use.
        boolean todayChanged = composer.changedInstance(view) | composer.changed(selectedDate) | composer.changedInstance(today);
        Object onToday = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (todayChanged || onToday == empty) {
            onToday = new nh(view, today, selectedDate, scrollRequest, (byte) 3);
            composer.updateRememberedValue(onToday);
        }
        // The three ButtonCalls.n calls share the same flag values and differ only in handler,
        // colours and the xd3 content given in the sixth position.
        ButtonCalls.n((Function0) onToday, null, false, todayColors, null, xd3.k, composer, 805306368, 382);
        // The weight-1 spacer takes all free width in the row, so the today button stays at the
        // start while the dismiss and confirm buttons are pushed to the end.
        SpacerCalls.d(composer, new LayoutWeightElement(1.0F, true));
        ButtonCalls.n(onDismiss, null, false, ButtonDefaultsCalls.b(0L, ((AppColors) composer.consume(colorsLocal)).linkColor, 0L, composer, 5), null, xd3.l, composer, 805306368, 382);
        // The confirm handler is keyed on onConfirm and selectedDate through composer.changed,
        // which compares by equality, and is a dy2 built from both.
        boolean confirmChanged = composer.changed(onConfirm) | composer.changed(selectedDate);
        Object onConfirmClick = composer.rememberedValue();
        if (confirmChanged || onConfirmClick == empty) {
            onConfirmClick = new dy2(onConfirm, selectedDate, (byte) 5);
            composer.updateRememberedValue(onConfirmClick);
        }
        ButtonCalls.n((Function0) onConfirmClick, null, false, ButtonDefaultsCalls.b(0L, ((AppColors) composer.consume(colorsLocal)).accent, 0L, composer, 5), null, xd3.m, composer, 805306368, 382);
        composer.endNode();
    }

    /**
     * Shows the selected date in the locale's long date format with the subtitle below, both
     * centred at 14 with an 18 line height. When subtitle is null or empty nothing is emitted, so
     * the date line is skipped as well.
     */
    public static final void DateHeader(LocalDate date, String subtitle, Composer composer, int changed) {
        composer.startRestartGroup(-2053486332);
        // Two slots: date at bits 1 to 3, subtitle at bits 4 to 6. If only the subtitle changed,
        // dirty is 2 | 32 = 34, and 34 & 0x13 is 2, not 18, so the body runs.
        int dirty = changed | (composer.changedInstance(date) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (subtitle != null && subtitle.length() != 0) {
                // The non-empty and the empty branches use different replace-group keys, so
                // toggling between a subtitle and none swaps the content instead of reusing slots
                // from the other shape.
                composer.startReplaceGroup(2102991795);
                Locale locale = ConfigurationCompat.getLocales(composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).get(0);
                // Falls back to Compose text's current locale when the configuration lists none.
                if (locale == null) {
                    composer.startReplaceGroup(-2010368974);
                    locale = androidx.compose.ui.text.intl.Locale.Companion.getCurrent().getPlatformLocale();
                } else {
                    composer.startReplaceGroup(-2010371981);
                }
                composer.endReplaceGroup();
                // The formatter is cached per locale and rebuilt only when the locale changes;
                // FormatStyle.LONG formats only date fields, so any LocalDate passed here can be
                // formatted with it.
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
                // date.format runs on every execution of the body; only the formatter is cached,
                // so a new date needs no new formatter.
                String formattedDate = date.format(formatter);
                formattedDate.getClass();
                CompositionLocal colorsLocal = ThemeTokens.localColors;
                long dateColor = ((AppColors) composer.consume(colorsLocal)).primaryText;
                long dateSize = TextUnitKt.getSp(14);
                FontWeight dateWeight = FontWeight.Companion.getSemiBold();
                long dateLineHeight = TextUnitKt.getSp(18);
                ComposeBridge.text(formattedDate, dateModifier, dateColor, dateSize, null, dateWeight, 0L, null, TextAligns.of(3), dateLineHeight, 0, false, 0, 0, null, composer, 199728, 6, 129488);
                Modifier subtitleModifier = Checks.paddingWithDefaults(ModifierWrappers.fillMaxWidth(base, 1.0F), 0.0F, 2.0F, 0.0F, 0.0F, 13);
                long subtitleColor = ((AppColors) composer.consume(colorsLocal)).primaryText;
                long subtitleSize = TextUnitKt.getSp(14);
                long subtitleLineHeight = TextUnitKt.getSp(18);
                // dirty >> 3 & 0xe moves subtitle's slot into TextCalls.b's first slot.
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
            // ComposeBlock receives date, subtitle and the original changed value so a restart
            // repeats this call with the same inputs.
            scope.updateScope(new ComposeBlock(date, subtitle, changed, (byte) 23));
        }
    }

    /**
     * Draws one row of narrow weekday names at the given height, in the order of days. Each name
     * gets a weight of 1 with fill, so seven days split the row width into seven equal columns.
     */
    public static final void WeekdayRow(List days, Locale locale, float height, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1951484610);
        // days, locale and height are compared here; the modifier slot at bits 10 to 12 is not
        // compared and comes only from changed. MonthCalendar passes 3072, which sets bit 10, so
        // that slot counts as unchanged and the skip depends on the other three.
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
            // days is cast to a list of DayOfWeek; an element of another type would throw
            // ClassCastException during the loop.
            for (DayOfWeek day : (List<DayOfWeek>) days) {
                Modifier weight = new LayoutWeightElement(1.0F, true);
                // TextStyle.NARROW gives the shortest form of the name, often a single letter;
                // y93.V is applied to its first character with the locale and the rest is appended
                // unchanged.
                String displayName = day.getDisplayName(TextStyle.NARROW, locale);
                displayName.getClass();
                // The length check keeps charAt(0) from throwing on an empty display name; an
                // empty name is drawn as an empty text.
                if (displayName.length() > 0) {
                    displayName = y93.V(displayName.charAt(0), locale) + displayName.substring(1);
                }
                // Names use secondaryText from the current AppColors at 12 with medium weight; a
                // new weight modifier is built per day, and each name keeps its own column.
                ComposeBridge.text(displayName, weight, ((AppColors) composer.consume(ThemeTokens.localColors)).secondaryText, TextUnitKt.getSp(12), null, FontWeight.Companion.getMedium(), 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, null, composer, 199680, 0, 130512);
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

    /**
     * Builds the month calendar: resolves the locale, first weekday and weekday order, caches a
     * month-title formatter, fixes the range at ten years on either side of today's year, creates
     * the calendar state with yfa.U, wires two effects, and lays out WeekdayRow above t3a.o.
     * selected and onDateSelected must be non-null; the getClass() calls throw otherwise.
     */
    public static final void MonthCalendar(LocalDate selected, LinkedHashSet markedDates, float cellSize, float calendarHeight, int scrollRequest, Function1 onDateSelected, Composer composer, int changed) {
        selected.getClass();
        onDateSelected.getClass();
        composer.startRestartGroup(479302384);
        // Six slots: selected, markedDates, cellSize, calendarHeight, scrollRequest and
        // onDateSelected. The mask 0x12493 against 74898 (0x12492) skips only when all six read
        // same and bit 0 is clear.
        int dirty = changed | (composer.changedInstance(selected) ? 4 : 2) | (composer.changed(markedDates) ? 32 : 16) | (composer.changed(cellSize) ? 256 : 128) | (composer.changed(calendarHeight) ? 2048 : 1024)
                | (composer.changed(scrollRequest) ? 16384 : 8192) | (composer.changedInstance(onDateSelected) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            Locale locale = ConfigurationCompat.getLocales((Configuration) composer.consume(configurationLocal)).get(0);
            if (locale == null) {
                composer.startReplaceGroup(1048100286);
                locale = androidx.compose.ui.text.intl.Locale.Companion.getCurrent().getPlatformLocale();
            } else {
                composer.startReplaceGroup(1048097403);
            }
            composer.endReplaceGroup();
            // landscape only chooses the weekday header height below: 52 in landscape, 32
            // otherwise.
            boolean landscape = ((Configuration) composer.consume(configurationLocal)).orientation == 2;
            boolean localeChanged = composer.changed(locale);
            Object rememberedFirstDay = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (localeChanged || rememberedFirstDay == empty) {
                // English without a country starts weeks on Monday; English with a country and
                // every other locale use WeekFields.of(locale), so English with the US country
                // gives Sunday and a German locale gives Monday. The result is cached until the
                // locale changes.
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
            // The key is the ordinal, or -1 for null; getClass() below throws on null before the
            // ordinal is used to build the order.
            boolean firstDayChanged = composer.changed(firstDayOfWeek == null ? -1 : firstDayOfWeek.ordinal());
            Object rememberedDays = composer.rememberedValue();
            if (firstDayChanged || rememberedDays == empty) {
                firstDayOfWeek.getClass();
                // shift is 7 minus the ordinal (MONDAY is 0), so a Monday start gives 7 and a
                // Sunday start gives 1. Both CollectionCalls calls receive shift and the seven
                // days in enum order, and Y0 builds the list from their two results; it is rebuilt
                // only when the first day changes.
                int shift = 7 - firstDayOfWeek.ordinal();
                List allDays = Arrays.asList(DayOfWeek.values());
                rememberedDays = CollectionCalls.Y0((Collection) CollectionCalls.g1(shift, allDays), (Iterable) CollectionCalls.J0(shift, allDays));
                composer.updateRememberedValue(rememberedDays);
            }
            List daysOfWeek = (List) rememberedDays;
            boolean formatterLocaleChanged = composer.changed(locale);
            Object rememberedFormatter = composer.rememberedValue();
            if (formatterLocaleChanged || rememberedFormatter == empty) {
                // The pattern LLLL yyyy gives the standalone full month name and the year in the
                // locale; the standalone form keeps the nominative month name in languages that
                // inflect it.
                rememberedFormatter = DateTimeFormatter.ofPattern("LLLL yyyy", locale);
                composer.updateRememberedValue(rememberedFormatter);
            }
            DateTimeFormatter monthFormatter = (DateTimeFormatter) rememberedFormatter;
            // Marker scale steps with cell size: 3 when BoxedDp.a(cellSize, 40) is non-negative,
            // otherwise 2 when BoxedDp.a(cellSize, 32) is, otherwise 1. It is passed only to the
            // day-cell lambda.
            float markerScale = BoxedDp.a(cellSize, 40.0F) >= 0 ? 3.0F : BoxedDp.a(cellSize, 32.0F) >= 0 ? 2.0F : 1.0F;
            // today is remembered with no key, so it keeps the date from the first composition for
            // as long as this call stays in the composition; the range below is keyed on its year
            // and so stays fixed with it.
            Object rememberedToday = composer.rememberedValue();
            if (rememberedToday == empty) {
                rememberedToday = LocalDate.now();
                composer.updateRememberedValue(rememberedToday);
            }
            LocalDate today = (LocalDate) rememberedToday;
            int year = today.getYear();
            boolean startYearChanged = composer.changed(year);
            Object rememberedStart = composer.rememberedValue();
            if (startYearChanged || rememberedStart == empty) {
                // The range spans January ten years back to December ten years ahead as YearMonth
                // values; for year Y that is Y-10 January through Y+10 December, 252 months in
                // all.
                rememberedStart = YearMonth.of(year - 10, 1);
                composer.updateRememberedValue(rememberedStart);
            }
            YearMonth startMonth = (YearMonth) rememberedStart;
            boolean endYearChanged = composer.changed(year);
            Object rememberedEnd = composer.rememberedValue();
            if (endYearChanged || rememberedEnd == empty) {
                // year is raised in place only inside this block; nothing after it reads year, so
                // the change stays local to building endMonth.
                year += 10;
                rememberedEnd = YearMonth.of(year, 12);
                composer.updateRememberedValue(rememberedEnd);
            }
            YearMonth endMonth = (YearMonth) rememberedEnd;
            Object rememberedFirstMonth = composer.rememberedValue();
            // The first visible month is remembered once with no key: it is what ei9.A returns for
            // the month of selected and the two range ends. Later selections don't change it;
            // moving the calendar afterwards is left to the calendar state and the scroll effect.
            if (rememberedFirstMonth == empty) {
                rememberedFirstMonth = (YearMonth) ei9.A(YearMonth.from(selected), startMonth, endMonth);
                composer.updateRememberedValue(rememberedFirstMonth);
            }
            YearMonth firstVisibleMonth = (YearMonth) rememberedFirstMonth;
            startMonth.getClass();
            endMonth.getClass();
            firstVisibleMonth.getClass();
            firstDayOfWeek.getClass();
            // yfa.U receives the range, the first visible month and the first weekday; its result,
            // cast to sm0, is the state shared by both effects and by t3a.o.
            sm0 calendarState = yfa.U(startMonth, endMonth, firstVisibleMonth, firstDayOfWeek, composer, 24576, 0);
            View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // The first effect is keyed by calendarState and view and runs the ah2 block; the
            // block is rebuilt only when one of the two changes, so the effect sees the current
            // pair.
            boolean viewEffectChanged = composer.changed(calendarState) | composer.changedInstance(view);
            Object viewEffect = composer.rememberedValue();
            if (viewEffectChanged || viewEffect == empty) {
                viewEffect = new ah2(calendarState, view, null, (byte) 26);
                composer.updateRememberedValue(viewEffect);
            }
            EffectCalls.i(calendarState, view, (Function2) viewEffect, composer);
            // scrollRequest is boxed as the first key of the second effect, so each new
            // scrollRequest value restarts it. The tr2 block is rebuilt when the scrollRequest
            // slot reads changed ((dirty & 0xe000) == 16384), when the calendar state changes, or
            // when today is a different instance.
            Integer scrollKey = scrollRequest;
            boolean scrollEffectChanged = (dirty & 0xe000) == 16384 | composer.changed(calendarState) | composer.changedInstance(today);
            Object scrollEffect = composer.rememberedValue();
            if (scrollEffectChanged || scrollEffect == empty) {
                scrollEffect = new tr2(scrollRequest, calendarState, today, null);
                composer.updateRememberedValue(scrollEffect);
            }
            EffectCalls.i(scrollKey, calendarState, (Function2) scrollEffect, composer);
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
            // The same 52 and 32 heights appear in DatePickerContent's headerHeight, which it adds
            // to the grid height when sizing the picker.
            float headerHeight = landscape ? 52.0F : 32.0F;
            // WeekdayRow gets 3072 as changed, which sets bits 10 and 11 of its modifier slot; the
            // padded modifier is built anew on each run.
            WeekdayRow(daysOfWeek, locale, headerHeight, PaddingCalls.G(base, 4.0F, 0.0F, 2), composer, 3072);
            // t3a.o gets the fixed calendarHeight, the calendar state and two remembered lambdas:
            // CalendarDayLambda for each day, carrying the range, markedDates, weekday order,
            // cellSize, marker scale, today, selected, locale and onDateSelected; and
            // YearMonthLabel with the month formatter and locale.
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

    /**
     * Draws one day cell: an outer box of full width and height size with vertical padding,
     * clipped to a shape whose start and end corners are square or rounded by the flags, with a
     * faint background; inside, a clickable box that fills it, inset by 4 on padded sides, filled
     * with the highlight when selected, carrying accessibility text; and the day number centred.
     */
    public static final void CalendarDay(CalendarDayItem day, float size, float verticalPadding, boolean isToday, boolean selected, boolean marked, boolean padStart, boolean padEnd,
            boolean squareStart, boolean squareEnd, boolean enabled, Locale locale, Function1 onClick, Composer composer, int changed) {
        LocalDate date = day.date;
        composer.startRestartGroup(-1330091322);
        int dirty;
        // When the caller already filled a slot in changed, that value is kept and the parameter
        // is not compared again; only empty slots are checked. The same pattern repeats for the
        // first ten parameters.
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
        // enabled, locale and onClick don't fit in one int, so they get a second flag word that is
        // always compared, with slots at the same bit positions as the first three in dirty.
        int dirty1 = (composer.changed(enabled) ? 4 : 2) | (composer.changed(locale) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // The body runs if any of the ten slots in dirty or the three in dirty1 does not read
        // same, or bit 0 of dirty is set; 306783378 is 0x12492492, the 'same' bit of all ten
        // slots.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            // (dirty1 & 0x70) == 32 reads locale's slot as changed instead of calling changed
            // again; the FULL formatter built here only feeds the accessibility description.
            boolean localeChanged = (dirty1 & 0x70) == 32;
            Object rememberedFormatter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (localeChanged || rememberedFormatter == empty) {
                rememberedFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(locale);
                composer.updateRememberedValue(rememberedFormatter);
            }
            DateTimeFormatter formatter = (DateTimeFormatter) rememberedFormatter;
            // todayLabel is loaded from resources on every run; it and description are two of the
            // keys of the semantics block below.
            String todayLabel = StringResources.stringResource(R.string.today_label, composer);
            String description = date.format(formatter);
            View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // The interaction source, bring-into-view requester and coroutine scope are each
            // created once with no key, so the click handler and modifiers see the same objects
            // across recompositions of this cell.
            Object rememberedInteraction = composer.rememberedValue();
            if (rememberedInteraction == empty) {
                rememberedInteraction = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedInteraction);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedInteraction;
            Object rememberedRequester = composer.rememberedValue();
            if (rememberedRequester == empty) {
                rememberedRequester = BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(rememberedRequester);
            }
            BringIntoViewRequester bringIntoViewRequester = (BringIntoViewRequester) rememberedRequester;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = EffectCalls.A(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            CompositionLocal colorsLocal = ThemeTokens.localColors;
            long highlightColor = ((AppColors) composer.consume(colorsLocal)).accent;
            // faintHighlight is taken from accent before highlightColor may be replaced, so it
            // stays tied to accent even for a marked day.
            long faintHighlight = ColorValue.withAlpha(0.12F, highlightColor);
            // A marked day uses the secondary text colour as highlight and a transparent background. Other days use the accent with a
            // background at 0.12 alpha.
            if (marked) {
                composer.startReplaceGroup(1682528325);
                highlightColor = ((AppColors) composer.consume(colorsLocal)).secondaryText;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1682529876);
                composer.endReplaceGroup();
            }
            long background = marked ? Colors.TRANSPARENT : faintHighlight;
            // squareStart zeroes both start corners and squareEnd both end corners; any corner not
            // zeroed gets 50. The third argument of RoundedCornerShapes.b follows squareEnd as
            // well.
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
            RoundedCornerShape shape = RoundedCornerShapes.b(topStart, topEnd, squareEnd ? 0.0F : 50.0F, bottomStart);
            // The ripple colour is the highlight only for the selected cell; every other cell
            // passes Colors.unspecified to u76.a.
            Indication ripple = u76.a(3, selected ? highlightColor : Colors.unspecified, false);
            long textColor;
            // Text colour priority: selected wins with accentText, then marked with inactiveColor,
            // then primaryText. Each branch has its own replace-group key because each consumes a
            // composition local.
            if (selected) {
                composer.startReplaceGroup(1682548730);
                textColor = ((AppColors) composer.consume(colorsLocal)).accentText;
                composer.endReplaceGroup();
            } else if (marked) {
                composer.startReplaceGroup(1682551098);
                textColor = ((AppColors) composer.consume(colorsLocal)).inactiveColor;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1682553336);
                textColor = ((AppColors) composer.consume(colorsLocal)).primaryText;
                composer.endReplaceGroup();
            }
            // Modifier order matters: full width, fixed height size, vertical padding, then n99.N
            // with the requester, then clip to shape, then the background in a rectangle. Because
            // the clip comes first, the rectangular background is cut to the rounded shape.
            Modifier cellModifier = ClipKt.clip(n99.N(PaddingCalls.G(ModifierWrappers.height(ModifierWrappers.fillMaxWidth(Modifier.Companion,
                    1.0F), size), 0.0F, verticalPadding, 1), bringIntoViewRequester), shape);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier backgroundModifier = MathUtils.background(cellModifier, background, rectangle);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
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
            // The inner box fills the outer cell, gets 4 start or end padding when padStart or
            // padEnd is set, is clipped to the same shape and filled with highlightColor only when
            // selected. Padding before clip means the highlight is inset 4 from padded edges while
            // the outer faint band still reaches them.
            Modifier innerModifier = MathUtils.background(ClipKt.clip(Checks.paddingWithDefaults(ModifierWrappers.fillMaxSize(Modifier.Companion, 1.0F), padStart ? 4.0F : 0.0F, 0.0F,
                    padEnd ? 4.0F : 0.0F, 0.0F, 10), shape), !selected ? Colors.TRANSPARENT : highlightColor, rectangle);
            // The semantics block is keyed by the isToday slot (bits 10 to 12 reading 2048), the
            // label, the description and the selected slot (bits 13 to 15 reading 16384).
            boolean semanticsChanged = (dirty & 0x1c00) == 2048 | composer.changed(todayLabel) | composer.changed(description) | (0xe000 & dirty) == 16384;
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new tg6(isToday, todayLabel, description, selected);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(innerModifier, false, (Function1) semantics);
            // ClickOptions(0) is passed as the role argument of DayCellCalls.clickable.
            ClickOptions role = new ClickOptions(0);
            // The dk click handler is rebuilt when view, scope or requester is a different
            // instance, when the onClick slot in dirty1 reads changed, or when the day slot does;
            // it captures all five.
            boolean clickChanged = composer.changedInstance(view) | composer.changedInstance(coroutineScope) | composer.changedInstance(bringIntoViewRequester) | (dirty1 & 0x380) == 256 | (dirty & 0xe) == 4;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                dk handler = new dk(view, coroutineScope, onClick, day, bringIntoViewRequester, (byte) 4);
                composer.updateRememberedValue(handler);
                clickHandler = handler;
            }
            // enabled goes straight to DayCellCalls.clickable together with the shared interaction
            // source and the ripple chosen above.
            Modifier clickableModifier = DayCellCalls.clickable(semanticsModifier, interactionSource, ripple, enabled, role, (Function0) clickHandler, 8);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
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
            // with a medium weight and underlined.
            ComposeBridge.text(String.valueOf(date.getDayOfMonth()), null, textColor, BoxedDp.a(size, 32.0F) < 0 ? TextUnitKt.getSp(14) : TextUnitKt.getSp(15), null, isToday ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal(), 0L, isToday ? TextDecoration.Companion.getUnderline() : TextDecoration.Companion.getNone(), TextAligns.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130258);
            // The two endNode calls close the inner box and then the outer box, in reverse order
            // of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // yg6 receives every argument and the original changed value so a restart calls this
            // cell again with them.
            scope.updateScope(new yg6(day, size, verticalPadding, isToday, selected, marked, padStart, padEnd, squareStart, squareEnd, enabled, locale, onClick, changed));
        }
    }

    public static Modifier animateFadeIn(Modifier modifier) {
        // animateContentSize: clipped to its bounds, the size follows a spring of stiffness 400 (1 x 1 px threshold)
        return ContentSizeAnimation.springSized(modifier, 400.0F);
    }

    /**
     * An empty alternateText is reported through throwIllegalArgumentException. pushStringAnnotation opens an annotation with the
     * inline-content tag and id, the text goes inside it, and pop closes it. These three
     * calls must stay in this order.
     */
    public static final void appendInlineContent(AnnotatedString.Builder builder, String id) {
        // The alternate text left out is the replacement character.
        appendInlineContent(builder, id, "\uFFFD");
    }

    /**
     * The length check runs before anything is pushed, so a failing call leaves the builder
     * untouched.
     */
    public static final void appendInlineContent(AnnotatedString.Builder builder, String id, String alternateText) {
        if (alternateText.length() <= 0) {
            InlineClassHelperKt.throwIllegalArgumentException("alternateText can't be an empty string.");
        }
        // The annotation tag is the key Compose text looks up for inline content; id must match a
        // key of the inlineContent map given to the text, as plus does in SubscriptionContent.
        builder.pushStringAnnotation("androidx.compose.foundation.text.inlineContent", id);
        builder.append(alternateText);
        builder.pop();
    }

    /** DiffUtil.calculateDiff under the callers' name (ObservableRecordList): the served library computes the diff. */
    public static DiffUtil.DiffResult computeDiff(DiffUtil.Callback callback, boolean detectMoves) {
        return DiffUtil.calculateDiff(callback, detectMoves);
    }

    /**
     * Edit distance with unit cost for insert, delete and substitute, kept in two rows of
     * first.length() + 1 that swap after each character of second. Example "ab" against "b":
     * previous starts [0, 1, 2]; the row for 'b' becomes [1, 1, 1], since 'a' against 'b' costs a
     * substitution and 'b' against 'b' reuses the diagonal 1; the result is 1.
     */
    public static final int levenshteinDistance(String first, String second) {
        int firstLength = first.length();
        int columns = firstLength + 1;
        int rows = second.length() + 1;
        int[] previous = new int[columns];
        int[] current = new int[columns];
        // Row zero: turning a prefix of first of length column into the empty string takes column
        // deletions.
        for (int column = 0; column < columns; column++) {
            previous[column] = column;
        }
        int row = 1;
        while (row < rows) {
            // current[0] is row: building the first row characters of second from an empty prefix
            // takes row insertions.
            current[0] = row;
            int secondIndex = row - 1;
            for (int column = 1; column < columns; column++) {
                int firstIndex = column - 1;
                int cost = first.charAt(firstIndex) == second.charAt(secondIndex) ? 0 : 1;
                int substitution = previous[firstIndex] + cost;
                // previous[column] + 1 and current[firstIndex] + 1 are the two one-sided edits and
                // substitution is the diagonal plus cost; the smallest of the three is kept.
                current[column] = Math.min(Math.min(previous[column] + 1, current[firstIndex] + 1), substitution);
            }
            row++;
            // After the swap previous holds the row just filled; current's old values are
            // overwritten on the next pass, so no clearing is needed.
            int[] swap = current;
            current = previous;
            previous = swap;
        }
        // Edge cases: an empty second skips the loop and returns first's length from row zero; an
        // empty first leaves only index 0, which ends as second's length.
        return previous[firstLength];
    }

    /**
     * Opens uri in a Custom Tab that sends the first configured locale's language as an
     * Accept-Language header through the browser headers extra. If no activity handles that
     * intent, a plain ACTION_VIEW intent is tried, and if that fails too a short toast shows
     * no_app_to_open_link.
     */
    public static final void openUrlInBrowser(Activity activity, Uri uri) {
        uri.getClass();
        CustomTabsIntent customTabs = new CustomTabsIntent.Builder().build();
        Bundle headers = new Bundle();
        Locale locale = ConfigurationCompat.getLocales(activity.getResources().getConfiguration()).get(0);
        // get(0) gives null when the configuration lists no locale; getClass() then throws
        // NullPointerException before any intent is sent.
        locale.getClass();
        // Only the language code goes in the header, such as en or de, not the region.
        headers.putString("Accept-Language", locale.getLanguage());
        Intent intent = customTabs.intent;
        intent.putExtra("com.android.browser.headers", headers);
        try {
            intent.setData(uri);
            activity.startActivity(intent, customTabs.startAnimationBundle);
        } catch (ActivityNotFoundException e) {
            // The fallback drops the Custom Tab extras and the header, handing the uri to any app
            // registered for ACTION_VIEW.
            Intent fallback = new Intent("android.intent.action.VIEW", uri);
            try {
                activity.startActivity(fallback);
            } catch (ActivityNotFoundException e1) {
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, R.string.no_app_to_open_link, 0).show();
            }
        }
    }

    // The donation screen (DonationActivity, ComposableLambdaSwitch kind 12).

    public static final void ProgressCard(PurchaseProgress progress, Function0 onAction, Composer composer, int changed) {
        // ProgressCard draws a card with the progress message localized against the current
        // Context and, when the progress has a link or an action, a link-styled
        // subscription_link_label text that calls onAction. The card has outer padding, a
        // rounded-8 clip, a headerBackground fill and inner padding, the same as DateItem.
        composer.startRestartGroup(-1431178558);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed chooses the comparison: clear uses changed, which compares by
            // equality, set uses changedInstance. SubscriptionContent passes 8, so there progress
            // is compared by instance.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(progress) : composer.changedInstance(progress)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onAction) ? 32 : 16) : dirty;
        // The second argument is false only when bit 0 is clear and every slot under mask 0x13
        // reads 2; 0x13 against 18 checks two slots. In that case composer.skipToGroupEnd() is taken instead of
        // building the body.
        if (composer.shouldExecute((dirtyAll & 0x13) != 18, dirtyAll & 1)) {
            RoundedCornerShape shape = CornerShapes.rounded(8.0F);
            Modifier base = Modifier.Companion;
            Modifier clipped = ClipKt.clip(Checks.padding(base, 12.0F, 12.0F, 12.0F, 4.0F), shape);
            CompositionLocal colorsLocal = ThemeTokens.localColors;
            Modifier cardModifier = Checks.padding(MathUtils.background(clipped, ((AppColors) composer.consume(colorsLocal)).headerBackground, RectangleShapeKt.getRectangleShape()), 8.0F, 16.0F, 8.0F, 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            // Opens a layout node. When composer.getInserting() is set the node is created from NodeSetters.nodeFactory;
            // otherwise composer.useNode() is called. Next come measure policy, local map and compound
            // key, then UpdaterCalls.g, then the modifier last. The matching composer.endNode() closes the
            // node.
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
            Modifier textModifier = Checks.paddingWithDefaults(ModifierWrappers.fillMaxWidth(base, 1.0F), 4.0F, 0.0F, 4.0F, 0.0F, 10);
            ComposeBridge.text(progress.message.localize(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), textModifier, 0L, TextUnitKt.getSp(15), null, null, 0L, null, null, TextUnitKt.getSp(19), 0, false, 0, 0, null, composer, 3120, 6, 130036);
            // Nothing follows the message when link is null and hasAction is false; either one
            // alone is enough to show the link text.
            if (progress.link == null && !progress.hasAction) {
                composer.startReplaceGroup(-114090538);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-114691473);
                Modifier linkModifier = Checks.paddingWithDefaults(base, 4.0F, 8.0F, 4.0F, 0.0F, 8);
                String label = StringResources.stringResource(R.string.subscription_link_label, composer);
                long fontSize = TextUnitKt.getSp(14);
                long lineHeight = TextUnitKt.getSp(21);
                long textColor = DonationScreen.onSurface(composer, 0);
                long linkColor = ColorValue.withAlpha(1.0F, ((AppColors) composer.consume(colorsLocal)).accent);
                ComposableLambda trailingContent = ComposeRuntimeKt.rememberComposableLambda(-1262046219, new LinkArrowContent(), composer);
                // (dirtyAll & 0x70) == 32 means onAction's slot read changed; then a new LinkClick
                // is built around it.
                boolean callbackChanged = (dirtyAll & 0x70) == 32;
                Object onClick = composer.rememberedValue();
                if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new LinkClick(onAction, (byte) 2);
                    composer.updateRememberedValue(onClick);
                }
                LinkTextCalls.b(label, linkModifier, textColor, fontSize, 0L, null, lineHeight, 0, false, 0, null, null, null, linkColor, null, null, null, trailingContent, (Function1) onClick, composer,
                        3072, 6, 48, 1965040);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 3, changed, progress, onAction));
        }
    }

    /**
     * Chooses the body from the current SubscriptionScreenState: a spinner with attempt messages
     * for EmptyProducts, EmptyState for SubscriptionsUnavailable, a confirmation or a plan list
     * for SubscriptionActive, and SubscriptionContent for SubscriptionOffers. uiState.getValue()
     * is read inside this restart group, so a new state value recomposes this function.
     */
    public static final void PlanContent(State uiState, boolean compactSuccess, boolean busy, Function0 onConfirm, Function0 onManage, Function1 onProgressAction, Function0 onRestore, Function1 onPurchase, Function0 onLegalClick,
            Function0 onFirstOption, Function0 onSecondOption, Function0 onThirdOption, Function0 onLinkClick, Composer composer, int changed) {
        composer.startRestartGroup(-151285359);
        // Ten slots fill dirty; the last three callbacks go in dirty1 at bits 1 to 3, 4 to 6 and 7
        // to 9. The body skips only when all thirteen read same and bit 0 is clear.
        int dirty = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changed(compactSuccess) ? 32 : 16) | (composer.changed(busy) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024)
                | (composer.changedInstance(onManage) ? 16384 : 8192) | (composer.changedInstance(onProgressAction) ? 131072 : 65536) | (composer.changedInstance(onRestore) ? 1048576 : 524288)
                | (composer.changedInstance(onPurchase) ? 8388608 : 4194304) | (composer.changedInstance(onLegalClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onFirstOption) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onSecondOption) ? 4 : 2) | (composer.changedInstance(onThirdOption) ? 32 : 16) | (composer.changedInstance(onLinkClick) ? 256 : 128);
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            SubscriptionScreenState value = (SubscriptionScreenState) uiState.getValue();
            if (value instanceof EmptyProducts) {
                composer.startReplaceGroup(-1520782115);
                Modifier base = Modifier.Companion;
                Modifier columnModifier = Checks.paddingSymmetric(ModifierWrappers.fillMaxWidth(base, 1.0F), 32.0F, 72.0F);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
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
                // A 44 square indicator is shown, centred, for every attempt count.
                ProgressIndicatorCalls.b(ModifierWrappers.size(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally), 44.0F), 0L, 0.0F, 0L, 0, composer, 0, 30);
                int attempts = ((EmptyProducts) value).count;
                // The attempt count picks the message: 0 shows none, 1 subscription_message, 2 or
                // more subscription_message_2; a negative count reaches the last branch and also
                // shows nothing. Each case has its own group key.
                if (attempts == 0) {
                    composer.startReplaceGroup(1983339979);
                    composer.endReplaceGroup();
                } else if (attempts == 1) {
                    composer.startReplaceGroup(1983416053);
                    Modifier messageModifier = Checks.paddingWithDefaults(base, 0.0F, 32.0F, 0.0F, 12.0F, 5);
                    String message = StringResources.stringResource(R.string.subscription_message, composer);
                    long fontSize = TextUnitKt.getSp(15);
                    long lineHeight = TextUnitKt.getSp(19);
                    ComposeBridge.text(message, messageModifier, 0L, fontSize, null, null, 0L, null, TextAligns.of(3), lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 129524);
                    composer.endReplaceGroup();
                } else if (attempts >= 2) {
                    composer.startReplaceGroup(1983790037);
                    Modifier messageModifier = Checks.paddingWithDefaults(base, 0.0F, 32.0F, 0.0F, 12.0F, 5);
                    String message = StringResources.stringResource(R.string.subscription_message_2, composer);
                    long fontSize = TextUnitKt.getSp(15);
                    long lineHeight = TextUnitKt.getSp(19);
                    ComposeBridge.text(message, messageModifier, 0L, fontSize, null, null, 0L, null, TextAligns.of(3), lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 129524);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1984125023);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(value, SubscriptionsUnavailable.INSTANCE)) {
                composer.startReplaceGroup(-1519411202);
                EmptyState(0, composer);
                composer.endReplaceGroup();
            } else if (value instanceof SubscriptionActive) {
                composer.startReplaceGroup(-1519304221);
                if (compactSuccess) {
                    composer.startReplaceGroup(-1519275701);
                    // Flag forwarding: onConfirm's slot sits at bits 10 to 12 of dirty, so dirty
                    // >> 9 & 0xe moves it into slot 0; onLinkClick's slot at bits 7 to 9 of dirty1
                    // moves by >> 3 into slot 1. If onConfirm changed, dirty holds 2048 there, and
                    // 2048 >> 9 is 4, the child's 'different' value.
                    ConfirmationSection(onConfirm, onLinkClick, composer, dirty >> 9 & 0xe | dirty1 >> 3 & 0x70);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1519070047);
                    int shifted = dirty1 << 3;
                    // dirty >> 27 & 0xe moves onFirstOption from bits 28 to 30 into slot 0;
                    // shifting dirty1 left by 3 moves onSecondOption, onThirdOption and
                    // onLinkClick up one slot each, into slots 1, 2 and 3.
                    PlanList(onFirstOption, onSecondOption, onThirdOption, onLinkClick, composer, dirty >> 27 & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // Any state other than EmptyProducts, SubscriptionsUnavailable.INSTANCE, SubscriptionActive and SubscriptionOffers is thrown through NoBranchError.e.
                if (!(value instanceof SubscriptionOffers)) {
                    throw NoBranchError.e(643677976, composer, false);
                }
                // The offers branch unpacks options, progress and renewalTime and hands them, with
                // busy and five callbacks, to SubscriptionContent.
                composer.startReplaceGroup(-1518697427);
                SubscriptionOffers loaded = (SubscriptionOffers) value;
                SubscriptionOptions options = loaded.options;
                PurchaseProgress progress = loaded.progress;
                Long renewalTime = loaded.renewalTime;
                // Child flags come from the parent's: busy moves by >> 3 into slot 1; bit 9 is set
                // in progress's slot, which leaves SubscriptionContent's 0x180 test at zero so
                // progress is still compared there; onManage keeps bits 13 to 15; onPurchase moves
                // from bits 22 to 24 by >> 6 into slot 5; options' bits come from
                // SubscriptionOptions.stability, and renewalTime's slot stays 0 so it is compared
                // in the child.
                int flags = SubscriptionOptions.stability | dirty >> 3 & 0x70 | 0x200 | dirty & 0xe000 | 0x70000 & dirty >> 6;
                int shifted = dirty << 3;
                // Shifting dirty left by 3 moves onProgressAction from bits 16 to 18 and onRestore
                // from bits 19 to 21 into slots 6 and 7, while onLegalClick keeps bits 25 to 27,
                // the child's slot 8.
                SubscriptionContent(options, busy, progress, renewalTime, onManage, onPurchase, onProgressAction, onRestore, onLegalClick, composer,
                        flags | 0x380000 & shifted | shifted & 0x1c00000 | dirty & 0xe000000);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 1, changed, uiState, compactSuccess, busy, onConfirm, onManage, onProgressAction, onRestore, onPurchase, onLegalClick, onFirstOption, onSecondOption,
                    onThirdOption, onLinkClick));
        }
    }

    /**
     * Entry point of the subscription screen: it checks the thirteen object arguments for null,
     * compares all sixteen parameters, and wraps a ThemedScreenContent lambda carrying them in
     * ThemeTokens.theme. Every argument goes both to that lambda and to the DonationRestart
     * object, so a restart rebuilds the same content.
     */
    public static final void ThemedScreen(State uiState, boolean compactSuccess, boolean busy, boolean showDismiss, Object contentPadding, Function0 onDismiss, Function0 onConfirm,
            Function0 onManage, Function1 onProgressAction, Function0 onRestore, Function1 onPurchase, Function0 onLegalClick, Function0 onFirstOption, Function0 onSecondOption, Function0 onThirdOption,
            Function0 onLinkClick, Composer composer, int changed) {
        uiState.getClass();
        contentPadding.getClass();
        onDismiss.getClass();
        onConfirm.getClass();
        onManage.getClass();
        onProgressAction.getClass();
        onRestore.getClass();
        onPurchase.getClass();
        onLegalClick.getClass();
        onFirstOption.getClass();
        onSecondOption.getClass();
        onThirdOption.getClass();
        onLinkClick.getClass();
        composer.startRestartGroup(768021843);
        int dirtyFlags = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changed(compactSuccess) ? 32 : 16) | (composer.changed(busy) ? 256 : 128)
                | (composer.changed(showDismiss) ? 2048 : 1024) | (composer.changed(contentPadding) ? 16384 : 8192);
        int dirty = dirtyFlags | (composer.changedInstance(onDismiss) ? 131072 : 65536) | (composer.changedInstance(onConfirm) ? 1048576 : 524288)
                | (composer.changedInstance(onManage) ? 8388608 : 4194304) | (composer.changedInstance(onProgressAction) ? 67108864 : 33554432)
                | (composer.changedInstance(onRestore) ? 536870912 : 268435456);
        // onSecondOption's test is written inverted but yields the same values: 2048 when it is a
        // new instance, 1024 when not. dirty1 holds six slots and is checked with mask 0x12493
        // against 74898, next to the ten slots of dirty.
        int dirty1 = (composer.changedInstance(onPurchase) ? 4 : 2) | (composer.changedInstance(onLegalClick) ? 32 : 16) | (composer.changedInstance(onFirstOption) ? 256 : 128)
                | (!composer.changedInstance(onSecondOption) ? 1024 : 2048) | (composer.changedInstance(onThirdOption) ? 16384 : 8192) | (composer.changedInstance(onLinkClick) ? 131072 : 65536);
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898, dirty & 1)) {
            ThemeTokens.theme(false,
                    ComposeRuntimeKt.rememberComposableLambda(350588861, new ThemedScreenContent(contentPadding, showDismiss, onConfirm, onDismiss, uiState, compactSuccess, busy, onManage, onProgressAction, onRestore, onPurchase,
                            onLegalClick, onFirstOption, onSecondOption, onThirdOption, onLinkClick, (byte) 0), composer), composer,
                    48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 0, changed, uiState, compactSuccess, busy, showDismiss, contentPadding, onDismiss, onConfirm, onManage, onProgressAction, onRestore,
                    onPurchase, onLegalClick, onFirstOption, onSecondOption, onThirdOption, onLinkClick));
        }
    }

    /**
     * Card showing updated_at_format filled with timestamp, read as epoch milliseconds as
     * java.util.Date expects, formatted by the date_pattern_notice pattern in the first configured
     * locale. The card uses the same padding, rounding and headerBackground as ProgressCard.
     */
    public static final void DateItem(long timestamp, Composer composer, int changed) {
        composer.startRestartGroup(1934122768);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(timestamp) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Single slot: mask 3 against 2 skips only when the timestamp slot's low bit reads same
        // and bit 0 is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            RoundedCornerShape shape = CornerShapes.rounded(8.0F);
            Modifier base = Modifier.Companion;
            Modifier cardModifier = Checks.padding(MathUtils.background(ClipKt.clip(Checks.padding(base, 12.0F, 12.0F, 12.0F, 4.0F), shape), ((AppColors) composer.consume(ThemeTokens.localColors)).headerBackground, RectangleShapeKt.getRectangleShape()), 8.0F,
                    16.0F, 8.0F, 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, cardModifier);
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
            Object[] formatArgs = new Object[1];
            Locale locale = ConfigurationCompat.getLocales(composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).get(0);
            // A new SimpleDateFormat is built from the localized pattern resource on every run of
            // the body; the formatted text is stored in formatArgs[0] and checked non-null before
            // updated_at_format is filled with it.
            DateFormat format = new SimpleDateFormat(StringResources.stringResource(R.string.date_pattern_notice, composer), locale);
            Modifier textModifier = Checks.paddingWithDefaults(ModifierWrappers.fillMaxWidth(base, 1.0F), 4.0F, 0.0F, 4.0F, 0.0F, 10);
            (formatArgs[0] = format.format(new Date(timestamp))).getClass();
            ComposeBridge.text(StringResourceCalls.k(R.string.updated_at_format, formatArgs, composer), textModifier, 0L, TextUnitKt.getSp(15), null, null, 0L, null, null, TextUnitKt.getSp(19), 0, false, 0, 0, null, composer, 3120, 6, 130036);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 4, changed, timestamp));
        }
    }

    /**
     * Column of the offer screen: an optional ProgressCard, an optional renewal DateItem, a logo
     * header row with carousel frames, feature text with inline plus content, a restore button,
     * content shown while not busy, then either a billing notice with a retry button or three
     * period options, a purchase button, a disclaimer and a legal link.
     */
    public static final void SubscriptionContent(SubscriptionOptions options, boolean busy, PurchaseProgress progress, Long renewalTime, Function0 onManage, Function1 onPurchase, Function1 onProgressAction,
            Function0 onRestore, Function0 onLegalClick, Composer composer, int changed) {
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Function2 setModifier = NodeSetters.setModifier;
        Function2 setCompositeKey = NodeSetters.setKeyHash;
        Function2 setLocalMap = NodeSetters.setLocalMap;
        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        composer.startRestartGroup(1473155119);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed chooses how options is compared, as in ProgressCard: changed when
            // clear, changedInstance when set.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(busy) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(progress) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(renewalTime) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onManage) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onPurchase) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onProgressAction) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onRestore) ? 8388608 : 4194304;
        }
        int dirtyAll = (changed & 0x6000000) == 0 ? dirty | (composer.changedInstance(onLegalClick) ? 67108864 : 33554432) : dirty;
        if (composer.shouldExecute((dirtyAll & 0x2492493) != 38347922, dirtyAll & 1)) {
            Modifier base = Modifier.Companion;
            Modifier columnModifier = ModifierWrappers.fillMaxWidth(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeSetters.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeUpdater.setCompositeKeyHash(compoundKey, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            Object empty = Composer.Companion.getEmpty();
            if (progress != null) {
                composer.startReplaceGroup(1700422751);
                // The DonationSelection action captures onProgressAction and progress; it is
                // rebuilt when onProgressAction's slot reads changed, when progress's slot does,
                // or when changedInstance reports a new progress.
                boolean actionChanged = (0x380000 & dirtyAll) == 1048576;
                boolean progressChanged = (dirtyAll & 0x380) == 256 || composer.changedInstance(progress);
                Object onAction = composer.rememberedValue();
                if (progressChanged || actionChanged || onAction == empty) {
                    onAction = new DonationSelection(onProgressAction, progress, (byte) 16);
                    composer.updateRememberedValue(onAction);
                }
                // progress's slot at bits 7 to 9 moves by >> 6 into slot 0 and bit 3 is set, so
                // ProgressCard compares progress by instance; onAction's slot is left 0 so
                // ProgressCard compares it itself.
                ProgressCard(progress, (Function0) onAction, composer, 8 | dirtyAll >> 6 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1700636093);
                composer.endReplaceGroup();
            }
            if (renewalTime != null) {
                composer.startReplaceGroup(1700682035);
                // renewalTime is unboxed here; its slot at bits 10 to 12 moves by >> 9 into slot 0
                // of DateItem.
                DateItem(renewalTime, composer, dirtyAll >> 9 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1700783901);
                composer.endReplaceGroup();
            }
            Modifier headerModifier = Checks.paddingWithDefaults(ModifierWrappers.fillMaxWidth(base, 1.0F), 0.0F, 32.0F, 0.0F, 16.0F, 5);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
            int headerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = Checks.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocalMap);
            NodeUpdater.setCompositeKeyHash(headerKey, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            Painter logo = ParcelReader2.painterResource(R.drawable.ic_logo, composer, 0);
            long white = WhiteColor.a;
            // The logo is tinted with WhiteColor.a; the badge follows it with 8 start and 12 end
            // padding.
            ImageKt.Image(logo, null, null, null, null, 0.0F, DonationScreen.tint(white), composer, 56, 60);
            Modifier badgeModifier = Checks.paddingWithDefaults(base, 8.0F, 0.0F, 12.0F, 0.0F, 10);
            ImageKt.Image(ParcelReader2.painterResource(R.drawable.ic_badge, composer, 0), null, badgeModifier, null, null, 0.0F, null, composer, 440, 120);
            // headerFrames receives six carousel drawable ids in order, collected by ei9.T.
            DonationScreen.headerFrames(null, ei9.T(new Integer[]{R.drawable.ic_carousel_1, R.drawable.ic_carousel_2, R.drawable.ic_carousel_3, R.drawable.ic_carousel_4, R.drawable.ic_carousel_5, R.drawable.ic_carousel_6}),
                    composer, 384);
            composer.endNode();
            Modifier featuresModifier = Checks.padding(base, 20.0F, 16.0F, 20.0F, 4.0F);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            String featuresText = StringResources.stringResource(R.string.subscription_features_text, composer);
            // Brace placeholders are cut out of the features text: text between them is appended
            // as is, {plus} becomes inline content with id plus and alternate text PLUS, and any
            // other placeholder is dropped. Example: "Get {plus} now" appends "Get ", matches the
            // range 4..9 with inner text plus, continues at 10 and appends " now".
            Sequence matches = new Regex("\\{[^}]+\\}").findAll(featuresText, 0);
            Iterator matchIterator = matches.iterator();
            int position = 0;
            while (matchIterator.hasNext()) {
                MatchResult match = (MatchResult) matchIterator.next();
                if (position < match.getRange().getFirst()) {
                    builder.append(featuresText.substring(position, match.getRange().getFirst()));
                }
                // getRange() is inclusive at both ends, so first + 1 up to last excludes both
                // braces.
                if (featuresText.substring(match.getRange().getFirst() + 1, match.getRange().getLast()).equals("plus")) {
                    appendInlineContent(builder, "plus", "PLUS");
                }
                position = match.getRange().getLast() + 1;
            }
            if (position < featuresText.length()) {
                builder.append(featuresText.substring(position));
            }
            AnnotatedString annotated = builder.toAnnotatedString();
            long featuresSize = TextUnitKt.getSp(16);
            long featuresLineHeight = TextUnitKt.getSp(21);
            // The map key plus matches the id given to appendInlineContent above; the ItemEntry
            // pairs a StrokeSpec with the DonationContent lambda that fills the placeholder.
            Map inlineContent = Collections.singletonMap("plus", new ItemEntry(new StrokeSpec(4, TextUnitKt.getSp(38), TextUnitKt.getSp(18)), ComposeRuntimeKt.rememberComposableLambda(-1262046225, new DonationContent(1, 0), composer)));
            inlineContent.getClass();
            DonationScreen.annotatedText(annotated, featuresModifier, featuresSize, featuresLineHeight, TextAligns.of(3), inlineContent, composer, 0);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier restoreModifier = Checks.padding(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally), 20.0F, 8.0F, 20.0F, 8.0F);
            ButtonDefaults buttonDefaults = ButtonDefaultsCalls.a;
            // dirtyAll >> 21 & 0xe moves onRestore's slot at bits 22 to 24 into the button's slot
            // 0.
            ButtonCalls.c(onRestore, restoreModifier, false, null, null, ButtonDefaultsCalls.b(0L, DonationScreen.onBackground(composer, 0), 0L, composer, 5), ButtonDefaultsCalls.d, ComposeRuntimeKt.rememberComposableLambda(-1262046223, new DonationContent(2, R.string.donation_benefits), composer), composer,
                    dirtyAll >> 21 & 0xe | 0x30006000, 108);
            // selectedPeriod comes from gk1.j0 with no inputs and a DonationSelection initializer
            // remembered once; the result is a MutableState compared against MONTHLY, QUARTERLY
            // and YEARLY below and captured by the purchase handler.
            Object[] saveableInputs = new Object[0];
            Object initialPeriod = composer.rememberedValue();
            if (initialPeriod == empty) {
                initialPeriod = new DonationSelection((MutableState) null, (byte) 9);
                composer.updateRememberedValue(initialPeriod);
            }
            MutableState selectedPeriod = (MutableState) gk1.j0(saveableInputs, (Function0) initialPeriod, composer, 48);
            // AnimatedVisibilityCalls.c receives !busy as its first argument, so this content is
            // tied to busy being false.
            AnimatedVisibilityCalls.c(!busy, ModifierWrappers.fillMaxWidth(base, 1.0F), null, null, null, ComposeRuntimeKt.rememberComposableLambda(-1262046224, new DonationContent(3, 0), composer), composer, 1573254, 28);
            ResponseException notice = options.billingException;
            // A billingException switches the lower half: the notice row shows its response code
            // and origin through notice_valid_format, and the retry column replaces the period
            // options, purchase button, disclaimer and legal text.
            if (notice != null) {
                composer.startReplaceGroup(1706314332);
                Modifier noticeModifier = Checks.padding(MathUtils.background(ClipKt.clip(ModifierWrappers.heightIn(Checks.padding(base, 16.0F, 18.0F, 16.0F, 4.0F),
                        64.0F, 2), CornerShapes.rounded(8.0F)), ((AppColors) composer.consume(ThemeTokens.localColors)).cardColor, RectangleShapeKt.getRectangleShape()), 12.0F, 8.0F, 12.0F, 8.0F);
                MeasurePolicy noticePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int noticeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap noticeLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier noticeMaterialized = Checks.materialize(composer, noticeModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, noticePolicy);
                NodeUpdater.set(setLocalMap, composer, noticeLocalMap);
                NodeUpdater.setCompositeKeyHash(noticeKey, composer, setCompositeKey, composer);
                NodeUpdater.set(setModifier, composer, noticeMaterialized);
                Modifier noticeIconModifier = hv8.g(centerVertically, PaddingCalls.E(base, 4.0F));
                Painter noticeIcon = ParcelReader2.painterResource(R.drawable.ic_accent_info, composer, 0);
                Object[] noticeArgs = new Object[2];
                ComposeBridge.icon(noticeIcon, null, noticeIconModifier, 0L, composer, 56, 8);
                Modifier noticeTextModifier = Checks.paddingWithDefaults(new LayoutWeightElement(1.0F, true), 6.0F, 0.0F, 6.0F, 0.0F, 10);
                noticeArgs[0] = notice.response.getResponseCode();
                noticeArgs[1] = notice.origin;
                ComposeBridge.text(StringResourceCalls.k(R.string.notice_valid_format, noticeArgs, composer), noticeTextModifier, 0L, TextUnitKt.getSp(14), null, null, 0L, null, null, TextUnitKt.getSp(17), 0, false, 0, 0, null, composer, 3072, 6, 130036);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1707483869);
                composer.endReplaceGroup();
            }
            if (notice != null) {
                composer.startReplaceGroup(1707570204);
                Modifier manageModifier = Checks.padding(ModifierWrappers.fillMaxWidth(base, 1.0F), 24.0F, 24.0F, 24.0F, 24.0F);
                MeasurePolicy managePolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 48);
                int manageKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap manageLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier manageMaterialized = Checks.materialize(composer, manageModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, managePolicy);
                NodeUpdater.set(setLocalMap, composer, manageLocalMap);
                NodeUpdater.setCompositeKeyHash(manageKey, composer, setCompositeKey, composer);
                NodeUpdater.set(setModifier, composer, manageMaterialized);
                // dirtyAll >> 12 & 0xe moves onManage from bits 13 to 15 into slot 0 of the retry
                // button.
                ButtonCalls.c(onManage, null, false, null, null, null, null, ComposeRuntimeKt.rememberComposableLambda(-1262046222, new DonationContent(2, R.string.donation_retry), composer), composer, dirtyAll >> 12 & 0xe | 0x30000000, 510);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1708511457);
                String monthlyLabel = StringResources.stringResource(R.string.subscription_monthly_label, composer);
                ProductOffer monthly = options.monthlyProduct;
                // Each option is selected when selectedPeriod holds its enum value; each click
                // handler is a DonationSelection over selectedPeriod with its own variant byte,
                // rebuilt only when the state object changes.
                boolean monthlySelected = (SubscriptionPeriod) selectedPeriod.getValue() == SubscriptionPeriod.MONTHLY;
                boolean monthlyChanged = composer.changed(selectedPeriod);
                Object onMonthly = composer.rememberedValue();
                if (monthlyChanged || onMonthly == empty) {
                    onMonthly = new DonationSelection(selectedPeriod, (byte) 8);
                    composer.updateRememberedValue(onMonthly);
                }
                PeriodOption(monthlyLabel, monthly, monthlySelected, (Function0) onMonthly, composer, 64);
                composer.startReplaceGroup(1708856859);
                String quarterlyLabel = StringResources.stringResource(R.string.subscription_quarterly_label, composer);
                ProductOffer quarterly = options.quarterlyProduct;
                boolean quarterlySelected = (SubscriptionPeriod) selectedPeriod.getValue() == SubscriptionPeriod.QUARTERLY;
                boolean quarterlyChanged = composer.changed(selectedPeriod);
                Object onQuarterly = composer.rememberedValue();
                if (quarterlyChanged || onQuarterly == empty) {
                    onQuarterly = new DonationSelection(selectedPeriod, (byte) 6);
                    composer.updateRememberedValue(onQuarterly);
                }
                PeriodOption(quarterlyLabel, quarterly, quarterlySelected, (Function0) onQuarterly, composer, 64);
                String yearlyLabel = StringResources.stringResource(R.string.subscription_yearly_label, composer);
                ProductOffer yearly = options.yearlyProduct;
                boolean yearlySelected = (SubscriptionPeriod) selectedPeriod.getValue() == SubscriptionPeriod.YEARLY;
                boolean yearlyChanged = composer.changed(selectedPeriod);
                Object onYearly = composer.rememberedValue();
                if (yearlyChanged || onYearly == empty) {
                    onYearly = new DonationSelection(selectedPeriod, (byte) 7);
                    composer.updateRememberedValue(onYearly);
                }
                PeriodOption(yearlyLabel, yearly, yearlySelected, (Function0) onYearly, composer, 64);
                composer.endReplaceGroup();
                // An empty replace group follows the options, so the slot layout after them stays
                // the same on each run.
                composer.startReplaceGroup(1710652317);
                composer.endReplaceGroup();
                Modifier purchaseModifier = ModifierWrappers.heightIn(Checks.padding(ModifierWrappers.fillMaxWidth(base, 1.0F),
                        16.0F, 20.0F, 16.0F, 16.0F).then(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally)), 48.0F, 2);
                RoundedCornerShape purchaseShape = CornerShapes.rounded(16.0F);
                // The purchase handler captures options, onPurchase and selectedPeriod. It is
                // rebuilt when the state changes, when the options slot reads changed (or, with
                // bit 3 set, changedInstance reports new options), or when the onPurchase slot at
                // bits 16 to 18 reads 131072.
                boolean purchaseChanged = composer.changed(selectedPeriod) | ((dirtyAll & 0xe) == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(options)) | (dirtyAll & 0x70000) == 131072;
                Object onPurchaseClick = composer.rememberedValue();
                if (purchaseChanged || onPurchaseClick == empty) {
                    onPurchaseClick = new DonationSelection(options, onPurchase, selectedPeriod, (byte) 4);
                    composer.updateRememberedValue(onPurchaseClick);
                }
                ButtonCalls.c((Function0) onPurchaseClick, purchaseModifier, false, null, purchaseShape, null, null, ComposeRuntimeKt.rememberComposableLambda(-1262046221, new DonationContent(2, R.string.donation_purchase), composer), composer, 805330944, 460);
                Modifier disclaimerModifier = Checks.padding(base, 20.0F, 12.0F, 20.0F, 12.0F);
                String disclaimer = StringResources.stringResource(R.string.subscription_disclaimer, composer);
                long disclaimerSize = TextUnitKt.getSp(13);
                long disclaimerLineHeight = TextUnitKt.getSp(16);
                // Disclaimer and legal text are drawn at half the alpha of onSurface; the legal
                // link colour is WhiteColor.a.
                ComposeBridge.text(disclaimer, disclaimerModifier, ColorValue.withAlpha(0.5F, DonationScreen.onSurface(composer, 0)), disclaimerSize, null, null, 0L, null, TextAligns.of(3), disclaimerLineHeight, 0, false, 0, 0, null, composer, 3072, 6, 129520);
                Modifier legalModifier = Checks.padding(base, 20.0F, 4.0F, 20.0F, 12.0F);
                String legalText = StringResources.stringResource(R.string.subscription_legal_text, composer);
                long legalSize = TextUnitKt.getSp(13);
                long legalLineHeight = TextUnitKt.getSp(16);
                long legalColor = ColorValue.withAlpha(0.5F, DonationScreen.onSurface(composer, 0));
                long linkColor = WhiteColor.a;
                Object alignment = TextAligns.of(3);
                ComposableLambda trailingContent = ComposeRuntimeKt.rememberComposableLambda(-1262046219, new LinkArrowContent(), composer);
                // (dirtyAll & 0xe000000) == 67108864 is onLegalClick's slot reading changed.
                boolean legalChanged = (dirtyAll & 0xe000000) == 67108864;
                Object onLegal = composer.rememberedValue();
                if (legalChanged || onLegal == empty) {
                    onLegal = new LinkClick(onLegalClick, (byte) 0);
                    composer.updateRememberedValue(onLegal);
                }
                LinkTextCalls.b(legalText, legalModifier, legalColor, legalSize, 0L, alignment, legalLineHeight, 0, false, 0, null, null, null, linkColor, null, null, null, trailingContent, (Function1) onLegal,
                        composer, 3072, 6, 48, 1964528);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 2, changed, options, busy, progress, renewalTime, onManage, onPurchase, onProgressAction, onRestore, onLegalClick));
        }
    }

    /**
     * Wraps one period option in provideContentColor with WhiteColor.a; the 8-rounded shape,
     * selection flag, click handler, label and product all go to PeriodOptionContent.
     */
    public static final void PeriodOption(String label, ProductOffer product, boolean selected, Function0 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(1784221154);
        // Four slots with mask 0x493 against 1170; product and onSelect are compared by instance,
        // label and selected by equality. SubscriptionContent passes 64, a bit in product's slot.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changedInstance(product) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            RoundedCornerShape shape = CornerShapes.rounded(8.0F);
            long white = WhiteColor.a;
            DonationScreen.provideContentColor(white, ComposeRuntimeKt.rememberComposableLambda(-909560640, new PeriodOptionContent(shape, selected, onSelect, label, product), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 5, changed, label, product, selected, onSelect));
        }
    }

    /**
     * Card row at least 64 high with an 8-rounded cardColor background: the title takes the
     * remaining width by weight 1 and a button labelled action at the row's end calls onClick.
     */
    public static final void SettingRow(String title, String action, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1914260465);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(action) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            RoundedCornerShape shape = CornerShapes.rounded(8.0F);
            Modifier rowModifier = Checks.padding(MathUtils.background(ClipKt.clip(ModifierWrappers.heightIn(Checks.paddingWithDefaults(Modifier.Companion, 12.0F, 4.0F, 12.0F, 0.0F, 8),
                    64.0F, 2), shape), ((AppColors) composer.consume(ThemeTokens.localColors)).cardColor, RectangleShapeKt.getRectangleShape()), 8.0F, 8.0F, 8.0F, 8.0F);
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
            // title's slot (dirty & 0xe) goes straight to the text call, with 0xc00 added to its
            // flags.
            ComposeBridge.text(title, Checks.paddingWithDefaults(new LayoutWeightElement(1.0F, true), 4.0F, 0.0F, 4.0F, 0.0F, 10), 0L, TextUnitKt.getSp(15), null, null, 0L, null, null, TextUnitKt.getSp(19), 0, false, 0, 0, null, composer, dirty & 0xe | 0xc00, 6, 130036);
            // dirty >> 6 & 0xe moves onClick's slot at bits 7 to 9 into the button's slot 0.
            ButtonCalls.c(onClick, null, false, null, null, null, null, ComposeRuntimeKt.rememberComposableLambda(-1539874973, new ButtonLabel(action), composer), composer,
                    dirty >> 6 & 0xe | 0x30000000, 510);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 8, changed, title, action, onClick));
        }
    }

    /**
     * Active-subscription view: a 200-high box with the DonationScreen animation, a centred title,
     * three SettingRow entries wired to the three option callbacks, and link text calling
     * onLinkClick.
     */
    public static final void PlanList(Function0 onFirstOption, Function0 onSecondOption, Function0 onThirdOption, Function0 onLinkClick, Composer composer, int changed) {
        composer.startRestartGroup(-1086502271);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onFirstOption) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSecondOption) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onThirdOption) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLinkClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier base = Modifier.Companion;
            Modifier columnModifier = ModifierWrappers.fillMaxWidth(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, columnModifier);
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
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyValue = compoundKey;
            Function2 setCompositeKey = NodeSetters.setKeyHash;
            NodeUpdater.set(setCompositeKey, composer, keyValue);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier animationBoxModifier = ModifierWrappers.height(ModifierWrappers.fillMaxWidth(base, 1.0F), 200.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Checks.materialize(composer, animationBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            NodeUpdater.setCompositeKeyHash(boxKey, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            State composition = DonationScreen.rememberAnimation(composer, 0);
            Modifier animationModifier = DonationScreen.animationModifier(ModifierWrappers.fillMaxWidth(base, 1.0F));
            DonationScreen.animation(composition.getValue(), animationModifier, composer, 48);
            composer.endNode();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier titleModifier = Checks.padding(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally), 20.0F, 16.0F, 20.0F, 30.0F);
            String title = StringResources.stringResource(R.string.subscription_title, composer);
            long titleSize = TextUnitKt.getSp(16);
            long titleLineHeight = TextUnitKt.getSp(20);
            // The title colour is a fixed packed ARGB long; ConfirmationSection uses the same
            // value.
            ComposeBridge.text(title, titleModifier, ColorKt.Color(4293227379L), titleSize, null, null, 0L, null, TextAligns.of(3), titleLineHeight, 0, false, 0, 0, null, composer, 3456, 6, 129520);
            // SettingRow's onClick is slot 2 (bits 7 to 9): onFirstOption moves from slot 0 by <<
            // 6, onSecondOption from slot 1 by << 3, and onThirdOption already sits in slot 2. If
            // onSecondOption changed, dirty holds 32 there, and 32 << 3 is 256, the 'different'
            // value for slot 2.
            SettingRow(StringResources.stringResource(R.string.setting_row_first_title, composer), StringResources.stringResource(R.string.setting_row_first_subtitle, composer), onFirstOption, composer, dirty << 6 & 0x380);
            SettingRow(StringResources.stringResource(R.string.setting_row_second_title, composer), StringResources.stringResource(R.string.setting_row_second_subtitle, composer), onSecondOption, composer, dirty << 3 & 0x380);
            SettingRow(StringResources.stringResource(R.string.setting_row_third_title, composer), StringResources.stringResource(R.string.setting_row_third_subtitle, composer), onThirdOption, composer, dirty & 0x380);
            Modifier linkModifier = Checks.padding(base, 20.0F, 18.0F, 20.0F, 12.0F);
            String linkText = StringResources.stringResource(R.string.subscription_link_text, composer);
            long linkSize = TextUnitKt.getSp(14);
            long linkLineHeight = TextUnitKt.getSp(21);
            long textColor = DonationScreen.onSurface(composer, 0);
            long linkColor = WhiteColor.a;
            Object alignment = TextAligns.of(3);
            ComposableLambda trailingContent = ComposeRuntimeKt.rememberComposableLambda(-1262046219, new LinkArrowContent(), composer);
            // (dirty & 0x1c00) == 2048 is onLinkClick's slot reading changed; only then, or on an
            // empty slot, is a new LinkClick built.
            boolean linkChanged = (dirty & 0x1c00) == 2048;
            Object onLink = composer.rememberedValue();
            if (linkChanged || onLink == Composer.Companion.getEmpty()) {
                onLink = new LinkClick(onLinkClick, (byte) 1);
                composer.updateRememberedValue(onLink);
            }
            LinkTextCalls.b(linkText, linkModifier, textColor, linkSize, 0L, alignment, linkLineHeight, 0, false, 0, null, null, null, linkColor, null, null, null, trailingContent, (Function1) onLink, composer,
                    3072, 6, 48, 1964528);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 6, changed, onFirstOption, onSecondOption, onThirdOption, onLinkClick));
        }
    }

    /**
     * Compact success view: the same animation box and title as PlanList, then the link text and a
     * refresh button that calls onConfirm, with no option rows.
     */
    public static final void ConfirmationSection(Function0 onConfirm, Function0 onLinkClick, Composer composer, int changed) {
        composer.startRestartGroup(1913232420);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onConfirm) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onLinkClick) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier base = Modifier.Companion;
            Modifier columnModifier = ModifierWrappers.fillMaxWidth(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materialize(composer, columnModifier);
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
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyValue = compoundKey;
            Function2 setCompositeKey = NodeSetters.setKeyHash;
            NodeUpdater.set(setCompositeKey, composer, keyValue);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier animationBoxModifier = ModifierWrappers.height(ModifierWrappers.fillMaxWidth(base, 1.0F), 200.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Checks.materialize(composer, animationBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            NodeUpdater.setCompositeKeyHash(boxKey, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            State composition = DonationScreen.rememberAnimation(composer, 0);
            Modifier animationModifier = DonationScreen.animationModifier(ModifierWrappers.fillMaxWidth(base, 1.0F));
            DonationScreen.animation(composition.getValue(), animationModifier, composer, 48);
            composer.endNode();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier titleModifier = Checks.padding(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally), 20.0F, 16.0F, 20.0F, 30.0F);
            String title = StringResources.stringResource(R.string.subscription_title, composer);
            long titleSize = TextUnitKt.getSp(16);
            long titleLineHeight = TextUnitKt.getSp(20);
            ComposeBridge.text(title, titleModifier, ColorKt.Color(4293227379L), titleSize, null, null, 0L, null, TextAligns.of(3), titleLineHeight, 0, false, 0, 0, null, composer, 3456, 6, 129520);
            Modifier linkModifier = Checks.padding(base, 20.0F, 12.0F, 20.0F, 12.0F);
            String linkText = StringResources.stringResource(R.string.subscription_link_text, composer);
            long linkSize = TextUnitKt.getSp(14);
            long linkLineHeight = TextUnitKt.getSp(21);
            long textColor = DonationScreen.onSurface(composer, 0);
            long linkColor = WhiteColor.a;
            Object alignment = TextAligns.of(3);
            ComposableLambda trailingContent = ComposeRuntimeKt.rememberComposableLambda(-1262046219, new LinkArrowContent(), composer);
            // (dirty & 0x70) == 32 is onLinkClick's slot reading changed.
            boolean linkChanged = (dirty & 0x70) == 32;
            Object onLink = composer.rememberedValue();
            if (linkChanged || onLink == Composer.Companion.getEmpty()) {
                onLink = new LinkClick(onLinkClick, (byte) 3);
                composer.updateRememberedValue(onLink);
            }
            LinkTextCalls.b(linkText, linkModifier, textColor, linkSize, 0L, alignment, linkLineHeight, 0, false, 0, null, null, null, linkColor, null, null, null, trailingContent, (Function1) onLink, composer,
                    3072, 6, 48, 1964528);
            // dirty & 0xe hands onConfirm's slot unchanged to the button's slot 0; the button is
            // at least 40 high with 16 rounding.
            ButtonCalls.c(onConfirm,
                    ModifierWrappers.heightIn(Checks.padding(base, 20.0F, 12.0F, 20.0F, 12.0F).then(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally)), 40.0F,
                    2), false, null, CornerShapes.rounded(16.0F), null, null, ComposeRuntimeKt.rememberComposableLambda(-1262046220, new DonationContent(2, R.string.donation_refresh), composer), composer, dirty & 0xe | 0x30006000, 460);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 7, changed, onConfirm, onLinkClick));
        }
    }

    /**
     * Shown when subscriptions are unavailable: a header image, a semibold title and a message,
     * each centred in a full-width column.
     */
    public static final void EmptyState(int changed, Composer composer) {
        composer.startRestartGroup(810348909);
        // With no parameters there are no slots to test: the body is skipped only when changed is
        // 0, and bit 0 of changed is passed as the second argument.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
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
            Modifier padded = PaddingCalls.E(base, 24.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier imageModifier = padded.then(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally));
            ImageKt.Image(ParcelReader2.painterResource(R.drawable.ic_header_image, composer, 0), null, imageModifier, null, null, 0.0F, null, composer, 56, 120);
            Modifier titleModifier = Checks.paddingWithDefaults(base, 20.0F, 0.0F, 20.0F, 8.0F, 2).then(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally));
            String title = StringResources.stringResource(R.string.subscription_offer_title, composer);
            long titleSize = TextUnitKt.getSp(17);
            long titleLineHeight = TextUnitKt.getSp(21);
            ComposeBridge.text(title, titleModifier, 0L, titleSize, null, FontWeight.Companion.getSemiBold(), 0L, null, TextAligns.of(3), titleLineHeight, 0, false, 0, 0, null, composer, 199680, 6, 129492);
            Modifier messageModifier = Checks.paddingWithDefaults(base, 20.0F, 0.0F, 20.0F, 16.0F, 2).then(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally));
            String message = StringResources.stringResource(R.string.subscription_offer_message, composer);
            long messageSize = TextUnitKt.getSp(15);
            long messageLineHeight = TextUnitKt.getSp(19);
            ComposeBridge.text(message, messageModifier, 0L, messageSize, null, null, 0L, null, TextAligns.of(3), messageLineHeight, 0, false, 0, 0, null, composer, 3072, 6, 129524);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DonationRestart((byte) 9, changed));
        }
    }
}
