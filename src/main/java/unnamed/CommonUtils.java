/*
 * Holds static helpers for the transit app's screens: one shrinks a font size until text fits a
 * fixed square, one turns a Unix-seconds timestamp into a time string, and one is a Compose
 * composable that draws a row of equally weighted, selectable rounded chips. Two further
 * composables only forward to the chip row, one unchanged and one adapting a plain label function.
 * No fields are kept, so calls share no state. The composables must run inside composition, and
 * they pass the caller's change bits through.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.outlined.AppCompositionUtils;




import transit.model.ids.RouteId;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.util.TypedValue;



import hu.torsalor.menetrend.App;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeStop;
import transit.model.Location;
import transit.model.Place;
import transit.model.RouteCategory;
import transit.model.RouteLine;
import transit.model.Stop;
import transit.common.model.SimpleLink;
import transit.model.enums.BoardingSide;
import transit.model.enums.DropOffType;
import transit.model.enums.PickupType;
import androidx.compose.foundation.layout.RowKt;

public abstract class CommonUtils {


    /**
     * Tries sizes from 24sp downward one pixel at a time. It stops at the first size where the
     * wrapped text, at one "Yy" line height per line plus a quarter line between lines, is no
     * taller than 48dp. The result is returned in whole sp.
     */
    public static float computeTextSizeToFit(CharSequence text) {
        App app = App.instance;
        Context context = AdEventFactory.getAppContext();

        // Unit 1 is dip and unit 2 is sp, so the box is 48×48 dp and the start size is 24sp, each
        // converted to pixels and truncated.
        int maxWidthPx = (int) Math.floor(TypedValue.applyDimension(1, 48f, context.getResources().getDisplayMetrics()));
        int maxHeightPx = (int) Math.floor(TypedValue.applyDimension(1, 48f, context.getResources().getDisplayMetrics()));
        int startSizePx = (int) Math.floor(TypedValue.applyDimension(2, 24f, context.getResources().getDisplayMetrics()));

        int currentSizePx = startSizePx;
        while (true) {
            TextPaint paint = new TextPaint();
            paint.setTextSize(currentSizePx);

            int lineCount = 0;
            int index = 0;
            // Counts wrapped lines by letting breakText take as many characters as fit in
            // maxWidthPx from each start index. Empty text gives zero lines and total height 0, so
            // the start size is returned at once.
            while (index < text.length()) {
                index += paint.breakText(text, index, text.length(), true, maxWidthPx, null);
                lineCount++;
            }

            Rect textBounds = new Rect();
            // The line height is measured on "Yy" rather than on the text itself, so ascender and
            // descender room is counted even when the text has neither.
            paint.getTextBounds("Yy", 0, 2, textBounds);
            int height = textBounds.height();

            // Spacing is a quarter line per gap between lines. For example, with height 20 and 3
            // lines, padding is 20·2·0.25 = 10 and the total is 10 + 60 = 70 px.
            double padding = Math.max(0.0, height * (lineCount - 1) * 0.25);
            int totalHeight = (int) Math.floor(padding + height * lineCount);


            if (totalHeight <= maxHeightPx) {
                break;
            }

            // Shrinks by a single pixel per try, so the first fitting size is the largest one.
            currentSizePx--;
        }

        // Converts pixels back to sp by dividing by pixels-per-sp. At 3 px per sp, 55 px gives
        // 18.33, floored to 18.
        float finalSizeSp = currentSizePx / TypedValue.applyDimension(2, 1f, context.getResources().getDisplayMetrics());
        return (float) Math.floor(finalSizeSp);
    }

    public static String formatTimestamp(long timestampSeconds) {
        // The input is in seconds; Date needs milliseconds.
        Date date = new Date(timestampSeconds * 1000L);
        boolean isToday = DateUtils.isToday(date.getTime());
        if (isToday) {
            return DateFormatter.formatTime(date);
        } else {
            // A leading "*" marks a time that falls on a day other than today, because only the
            // time of day is shown.
            return "*" + DateFormatter.formatTime(date);
        }
    }
    /**
     * Emits a Row node, spaced by 8, with one Box child per item. Each box shows contentBuilder's
     * string for its item, coloured by whether the item equals selectedItem, and calls callback
     * with the item when tapped. Recomposition is skipped when every argument is reported
     * unchanged.
     */
    public static final void renderItems(Modifier modifier, List items, Object selectedItem, Function1 callback, Function3 contentBuilder, Composer composer, int changed) {
        Function2 setModifier = NodeSetters.setModifier;
        Function2 setHash = NodeSetters.setKeyHash;
        Function2 setLocals = NodeSetters.setLocals;
        Function2 setRoot = NodeSetters.setMeasurePolicy;
        // These throw NullPointerException for a null items or callback; the other arguments are
        // not checked.
        items.getClass();
        callback.getClass();
        composer.startRestartGroup(974144212);
        int modifierDirty = changed;
        // Each parameter has three bits in changed/dirty: 2 means unchanged and 4 means changed.
        // Only modifier and items trust bits the caller already set; the other three are always
        // compared again.
        if ((changed & 6) == 0) {
            modifierDirty = changed | (composer.changed(modifier) ? 4 : 2);
        }
        int dirty = ((changed & 0x30) == 0 ? modifierDirty | (composer.changed(items) ? 32 : 16) : modifierDirty)
                | (composer.changed(selectedItem) ? 256 : 128)
                | (composer.changedInstance(callback) ? 2048 : 1024)
                | (composer.changedInstance(contentBuilder) ? 16384 : 8192);
        // Mask 0x2493 covers the force bit plus the "unchanged" bit of all five parameters. The
        // body is skipped only when all five read unchanged (0x2492) and the composer allows
        // skipping.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            RoundedCornerShape rounded8 = CornerShapes.rounded(8F);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8F), CoroutineKeys.rowAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap persistentKeyMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = Checks.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Layout nodes are created on first composition and reused afterwards. The measure
            // policy, locals, key hash and modifier setters must follow before endNode.
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.set(setRoot, composer, rowMeasurePolicy);
            AppCompositionUtils.set(setLocals, composer, persistentKeyMap);
            AppCompositionUtils.set(setHash, composer, hashCode);
            AppCompositionUtils.updateKeyHash(composer);
            AppCompositionUtils.set(setModifier, composer, rowModifier);
            // The loop sits in a replace group, so a list whose length changes still lines up with
            // the slot table.
            composer.startReplaceGroup(746226983);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Selection uses equals, not identity, so several items equal to selectedItem
                // would all appear selected.
                boolean flag = Intrinsics.areEqual(item, selectedItem);
                long containerColor;
                long contentColor;
                if (flag) {
                    // Each branch reads its colour in its own group with a distinct key, so
                    // switching selection replaces the group instead of misreading slots.
                    composer.startReplaceGroup(569198140);
                    containerColor = ((AppColors) composer.consume(ThemeTokens.localColors)).accent;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(569200948);
                    containerColor = ((AppColors) composer.consume(ThemeTokens.localColors)).chipBackground;
                    composer.endReplaceGroup();
                }
                if (flag) {
                    composer.startReplaceGroup(569205334);
                    contentColor = ((AppColors) composer.consume(ThemeTokens.localColors)).accentText;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(569207950);
                    contentColor = ((AppColors) composer.consume(ThemeTokens.localColors)).content;
                    composer.endReplaceGroup();
                }
                // Weight 1 with fill true gives every chip an equal share of the row width. The
                // background is clipped to the 8-radius rounded shape.
                Modifier itemModifier = MathUtils.background(
                        AppUtilsKt.clip(ModifierWrappers.heightIn(new LayoutWeightElement(1.0F, true), 36.0F, 2), rounded8),
                        containerColor,
                        RectangleShapeKt.getRectangleShape());

                int role = 4;
                // The click lambda is rebuilt when callback's bits read changed (0x800 within
                // 0x1C00) or the item instance differs. Otherwise the remembered one is reused.
                boolean invalid = (dirty & 0x1C00) == 0x800 | composer.changedInstance(item);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new DeferredAction(callback, item, ((byte) 6));
                    composer.updateRememberedValue(onClick);
                }
                Modifier paddedModifier = FlagsAndMapUtils.paddingSymmetric(
                        Selectables.selectable(itemModifier, flag, role, ((Function0) onClick)),
                        8F,
                        4F);
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.boxAlignment, false);
                int itemHashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap itemKeyMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = Checks.materialize(composer, paddedModifier);
                ComposeUiNode.Companion.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                AppCompositionUtils.set(setRoot, composer, boxMeasurePolicy);
                AppCompositionUtils.set(setLocals, composer, itemKeyMap);
                AppCompositionUtils.set(setHash, composer, itemHashCode);
                AppCompositionUtils.updateKeyHash(composer);
                AppCompositionUtils.set(setModifier, composer, boxModifier);
                // (dirty >> 9) & 0x70 moves contentBuilder's bits 13–15 into bits 4–6 of the value
                // passed to its invoke.
                TextComposables.text(
                        ((String) contentBuilder.invoke(item, composer, (dirty >> 9) & 0x70)),
                        null,
                        contentColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ((AppTypography) composer.consume(ThemeTokens.localTypography)).bodyStyle,
                        composer,
                        0,
                        0,
                        65530);
                // Closes the item's Box. Each startNode in the loop is paired here, before the Row
                // is closed below.
                composer.endNode();
            }

            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // Skipping keeps the previously emitted nodes as they are.
            composer.skipToGroupEnd();
        }

        // A non-null scope means something read during this call may change later. The registered
        // object is given the same arguments and the original changed value, so recomposition
        // reruns this function.
        ScopeUpdateScope scopeHolder = composer.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.updateScope(new RenderItemsUpdate(modifier, items, selectedItem, callback, contentBuilder, changed));
        }
    }

    /** SwitchLambda's name for renderItems (the nearby screen's STATIONS / LINES tabs): the same row of selectable boxes. */
    public static final void tabSelector(Modifier modifier, List items, Object selectedItem, Function1 callback, Function3 contentBuilder, Composer composer, int changed) {
        // Forwards every argument unchanged, including the caller's change bits.
        renderItems(modifier, items, selectedItem, callback, contentBuilder, composer, changed);
    }

    /**
     * The route results' preset row (ScreenContentLambda kind 4): renderItems' row of selectable boxes, each
     * labelled by what label gives for its item.
     */
    public static final void itemList(Modifier modifier, List items, Object selectedItem, Function1 callback, Function1 label, Composer composer, int changed) {
        // The wrapper lambda ignores the composer and change bits and calls label as a plain
        // function. Since a new lambda is made on every call, renderItems always sees
        // contentBuilder as a changed instance.
        renderItems(modifier, items, selectedItem, callback, (Function3) (item, c, ch) -> label.invoke(item), composer, changed);
    }
}
