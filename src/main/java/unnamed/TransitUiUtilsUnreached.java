/*
 * Two composables draw list rows. DepartureRow shows an alert with an icon, a title, an optional
 * time range and a flow of its items. StopItem shows a stop name, a distance, a badge and a
 * dropdown menu whose expanded flag is remembered per place. Both record which arguments changed,
 * skip their body when the change bits say so, and register a block that reruns them with the same
 * arguments. The text helpers turn font style, size, letter spacing, colour and locales into
 * Android spans or pixel values according to the unit type of a packed value. The rest build Play
 * Store URIs and intents, add a timestamp to a JSON object, or check an array for nulls.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;
import java.util.LinkedHashSet;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import unnamed.outlined.CoreHelpers;
import unnamed.outlined.AppCompositionUtils;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import transit.model.Location;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Members that the shrinker merged into TransitUiUtils and that nothing the program runs reaches (Compose text span internals, the ad SDK, Play Store overlay intents, composables nothing calls / dead code);
 * kept out of the build (build/excluded.txt, README).
 */
public abstract class TransitUiUtilsUnreached {
    /**
     * Draws one alert row: a clickable full-width background holding an icon and a column. The
     * background, icon and text colours all depend on alert.isHighlighted(). The column has the
     * title, the time range when hasTimeRange() is true, and the items when there are any.
     */
    public static final void DepartureRow(Modifier modifier, ServiceAlert alert, Function0 onClick, Composer composer, int flagsIn) {
        alert.getClass();
        onClick.getClass();
        composer.startRestartGroup(-667031393);
        // Each parameter adds two bits to flags: 4 when the composer reports a change and 2 when
        // not, at positions 1, 4 and 7 for modifier, alert and onClick. With flagsIn 0 and all
        // three unchanged, flags & 147 is 146. With only alert changed, flags is 2 | 32 | 128 =
        // 162, and 162 & 147 = 130, not 146.
        int flags = flagsIn | (composer.changed(modifier) ? 4 : 2) | (composer.changed(alert) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            Modifier fillWidth = ModifierWrappers.fillMaxWidth(modifier, 1.0f);
            long color;
            if (alert.isHighlighted()) {
                // Each colour branch opens its own replace group with a distinct key so the
                // composer can tell which branch ran; every highlighted or normal choice below
                // follows this pattern.
                composer.startReplaceGroup(-1067032359);
                color = ColorScheme.current(composer).highlightedBackground;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1067029963);
                color = ColorScheme.current(composer).background;
                composer.endReplaceGroup();
            }
            Modifier modifier2 = Checks.paddingSymmetric(ModifierWrappers.clickable(MathUtils.background(fillWidth, color, StationListKt.rectangleShape), false, null, null, onClick, 15), 12.0f, 10.0f);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(StationListKt.rowStart, CoroutineKeys.topAlignment, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier expanded = ComposedModifierKt.materializeModifier(composer, modifier2);
            ComposeUiNode.Companion.getConstructor().getClass();
            // The row node is created while the composer is inserting and reused otherwise. The
            // updateIfChanged calls that follow push the measure policy, local map, key hash and
            // materialized modifier into it.
            composer.startReusableNode();
            Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = CoreHelpers.bytesNine;
            AppCompositionUtils.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocalMap = CoreHelpers.bytesEight;
            AppCompositionUtils.updateIfChanged(setLocalMap, composer, localMap);
            Function2 setHash = CoreHelpers.bytesTen;
            AppCompositionUtils.updateIfChanged(setHash, composer, Integer.valueOf(hash));
            AppCompositionUtils.initCompositionState(composer);
            Function2 setModifier = CoreHelpers.bytesSeven;
            AppCompositionUtils.updateIfChanged(setModifier, composer, expanded);
            Modifier rowScope = Modifier.Companion;
            Modifier iconModifier = FlagsAndMapUtils.paddingDefaults(rowScope, 0.0f, 2.0f, 8.0f, 0.0f, 8);
            Painter icon = IconKt.painter(alert.isHighlighted() ? 2131165756 : 2131165510, composer, 0);
            long contentColor;
            if (alert.isHighlighted()) {
                composer.startReplaceGroup(510798423);
                contentColor = ColorScheme.current(composer).highlightedContent;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(510800627);
                contentColor = ColorScheme.current(composer).content;
                composer.endReplaceGroup();
            }
            IconComposables.Icon(icon, null, iconModifier, contentColor, composer, 56, 0);
            // The column is a child node of the row and reuses the row's node factory and setters;
            // both nodes stay open until the two endNode calls at the end.
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(StationListKt.columnTop, CoroutineKeys.startAlignment, composer, 0);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier expanded2 = ComposedModifierKt.materializeModifier(composer, rowScope);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(setMeasurePolicy, composer, measurePolicy2);
            AppCompositionUtils.updateIfChanged(setLocalMap, composer, localMap2);
            NodeUpdater.setCompositeKeyHash(hash2, composer, setHash, composer);
            AppCompositionUtils.updateIfChanged(setModifier, composer, expanded2);
            Modifier titleModifier = FlagsAndMapUtils.paddingDefaults(rowScope, 0.0f, 2.0f, 0.0f, 0.0f, 13);
            String titleText = alert.getTitle();
            // A null title is shown as an empty string, so the text call always gets a value.
            if (titleText == null) {
                titleText = "";
            }
            long titleSize = ColorScheme.scaledTextSize(ColorTokens.sp(15), composer);
            long titleLineHeight = ColorScheme.scaledTextSize(ColorTokens.sp(19), composer);
            long titleSpacing = ColorTokens.sp(0);
            long titleContentColor;
            if (alert.isHighlighted()) {
                composer.startReplaceGroup(-724493715);
                titleContentColor = ColorScheme.current(composer).highlightedContent;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-724491383);
                titleContentColor = ColorScheme.current(composer).content;
                composer.endReplaceGroup();
            }
            CardKt.Text(titleText, titleModifier, titleContentColor, titleSize, null, null, titleSpacing, null, null, titleLineHeight, 0, false, 0, 0, null, composer, 12582960, 0, 129904);
            if (alert.hasTimeRange()) {
                composer.startReplaceGroup(-984269384);
                Modifier timeModifier = FlagsAndMapUtils.paddingDefaults(rowScope, 0.0f, 2.0f, 0.0f, 0.0f, 13);
                // Times are stored in seconds; the formatter takes milliseconds.
                String timeString = TimeSpans.formatRange((Context) composer.consume(AppStrings.localContext), alert.getStartTime() * 1000L, alert.getEndTime() * 1000L);
                long timeSize = ColorScheme.scaledTextSize(ColorTokens.sp(14), composer);
                long timeLineHeight = ColorScheme.scaledTextSize(ColorTokens.sp(17), composer);
                long timeSpacing = ColorTokens.sp(0);
                long timeContentColor1;
                if (alert.isHighlighted()) {
                    composer.startReplaceGroup(-724473779);
                    timeContentColor1 = ColorScheme.current(composer).highlightedContent;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-724471319);
                    timeContentColor1 = ColorScheme.current(composer).content;
                    composer.endReplaceGroup();
                }
                // The time range is drawn in the content colour at 0.75 alpha, dimmer than the
                // title.
                CardKt.Text(timeString, timeModifier, ColorValue.withAlpha(0.75f, timeContentColor1), timeSize, null, null, timeSpacing, null, null, timeLineHeight, 0, false, 0, 0, null, composer, 12582960, 0, 129904);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-983685623);
                composer.endReplaceGroup();
            }
            if (!((Collection) alert.getItems()).isEmpty()) {
                composer.startReplaceGroup(-983605271);
                Modifier contentModifier = FlagsAndMapUtils.paddingDefaults(rowScope, 0.0f, 3.0f, 0.0f, 2.0f, 5);
                // Items go into a wrapping row with 4 spacing in both directions. Its content
                // lambda is remembered under a fixed key and captures the alert.
                FlowLayouts.flowRow(contentModifier, null, null, 4.0f, 4.0f, 0, ComposeRuntimeKt.rememberLambda(-1199488170, new ServiceAlertContent(alert, (byte) 7), composer), composer, 1600518, 38);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-982713463);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block reruns this composable with the same arguments and the original
            // flagsIn, not the computed flags.
            endRestartGroup.updateBlock = new ComposeContentLambda(modifier, alert, onClick, flagsIn, (byte) 23);
        }
    }

    /**
     * Draws one stop row: the place name, beside a distance to location and a route badge, with a
     * dropdown menu whose content gets onClick, onLongClick and onDetails. The name is highlighted
     * against description when description is non-empty. The menu's expanded flag is remembered
     * per place.id and starts false.
     */
    public static final void StopItem(PlaceDetails place, String description, Location location, Function0 onClick, Function0 onLongClick, Function0 onDetails, Composer composer, int flagsIn) {
        String id = place.name;
        location.getClass();
        onClick.getClass();
        onLongClick.getClass();
        onDetails.getClass();
        composer.startRestartGroup(-599988526);
        // Change bits follow DepartureRow's scheme for six parameters. 74899 covers bit 0 plus
        // each parameter's unchanged bit (2, 16, 128, 1024, 8192, 65536), and 74898 is their sum
        // without bit 0.
        int flags = flagsIn | (composer.changed(place) ? 4 : 2) | (composer.changed(description) ? 32 : 16) | (composer.changed(location) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changedInstance(onLongClick) ? 16384 : 8192) | (composer.changedInstance(onDetails) ? 131072 : 65536);
        if (composer.shouldExecute((74899 & flags) != 74898, flags & 1)) {
            AnnotatedString titleText;
            if (description != null && !description.isEmpty()) {
                composer.startReplaceGroup(-1063346188);
                titleText = TextHighlights.highlight(((StylePlaceholder) composer.consume(ColorScheme.LOCAL_COLORS)).highlightColor, id, description);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1063342544);
                composer.endReplaceGroup();
                titleText = new AnnotatedString(id, CollectionsKt.emptyList(), CollectionsKt.emptyList());
            }
            // Because the remembered state is keyed on place.id, a different place gets a fresh
            // false value, while the same place keeps its menu state across recompositions.
            boolean placeChanged = composer.changed(place.id);
            Object state = composer.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (placeChanged || state == empty) {
                state = StateFlows.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(state);
            }
            MutableState expandedState = (MutableState) state;
            Modifier rowScope = Modifier.Companion;
            Modifier fillWidth = ModifierWrappers.fillMaxWidth(rowScope, 1.0f);
            // The row's click handler is remembered per expandedState instance, so it is rebuilt
            // only when the state object itself changes.
            boolean compositionKey = composer.changed(expandedState);
            Object setter = composer.rememberedValue();
            if (compositionKey || setter == empty) {
                setter = new ToggleHandler(expandedState, (byte) 13);
                composer.updateRememberedValue(setter);
            }
            Modifier modifier2 = Checks.paddingSymmetric(ModifierWrappers.clickable(fillWidth, false, null, null, (Function0) setter, 15), 4.0f, 8.0f);
            Alignment.Vertical topStartAlignment = CoroutineKeys.topAlignment;
            Arrangement.Horizontal rowStartTop = StationListKt.rowStart;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(rowStartTop, topStartAlignment, composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier expanded = ComposedModifierKt.materializeModifier(composer, modifier2);
            ComposeUiNode.Companion.getConstructor().getClass();
            // Nodes nest as follows. The outer row holds a column, which holds a row with the icon
            // and title. After that column comes an end-aligned column with the distance and
            // badge, and the dropdown comes last. The endNode calls close them innermost first,
            // and the final one closes the outer row.
            composer.startReusableNode();
            Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = CoreHelpers.bytesNine;
            AppCompositionUtils.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocalMap = CoreHelpers.bytesEight;
            AppCompositionUtils.updateIfChanged(setLocalMap, composer, localMap);
            Function2 setHash = CoreHelpers.bytesTen;
            AppCompositionUtils.updateIfChanged(setHash, composer, Integer.valueOf(hash));
            AppCompositionUtils.initCompositionState(composer);
            Function2 setModifier = CoreHelpers.bytesSeven;
            AppCompositionUtils.updateIfChanged(setModifier, composer, expanded);
            Modifier spacedFlex = Paddings.paddingSymmetricDefaults(new WeightScope(1.0f, true), 8.0f, 0.0f, 2);
            Arrangement.Vertical colScope = StationListKt.columnTop;
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(colScope, CoroutineKeys.startAlignment, composer, 0);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier expanded2 = ComposedModifierKt.materializeModifier(composer, spacedFlex);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(setMeasurePolicy, composer, measurePolicy2);
            AppCompositionUtils.updateIfChanged(setLocalMap, composer, localMap2);
            NodeUpdater.setCompositeKeyHash(hash2, composer, setHash, composer);
            AppCompositionUtils.updateIfChanged(setModifier, composer, expanded2);
            MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(rowStartTop, CoroutineKeys.centerVerticalAlignment, composer, 48);
            int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier expanded3 = ComposedModifierKt.materializeModifier(composer, rowScope);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(setMeasurePolicy, composer, measurePolicy3);
            AppCompositionUtils.updateIfChanged(setLocalMap, composer, localMap3);
            NodeUpdater.setCompositeKeyHash(hash3, composer, setHash, composer);
            AppCompositionUtils.updateIfChanged(setModifier, composer, expanded3);
            Modifier titleIcon = FlagsAndMapUtils.paddingDefaults(rowScope, 0.0f, 0.0f, 4.0f, 0.0f, 11);
            ImageKt.Image(IconKt.painter(2131165916, composer, 0), null, titleIcon, null, null, 0.0f, null, composer, 440, 120);
            long titleSize = ColorScheme.scaledTextSize(ColorTokens.sp(14), composer);
            long titleLineHeight = ColorScheme.scaledTextSize(ColorTokens.sp(17), composer);
            long titleSpacing = ColorTokens.sp(0);
            CardKt.AnnotatedText(titleText, null, ((StylePlaceholder) composer.consume(ColorScheme.LOCAL_COLORS)).secondaryTextColor, titleSize, null, titleSpacing, null, titleLineHeight, 0, false, 0, 0, null, null, null, composer, 12582912, 0, 260978);
            composer.endNode();
            composer.endNode();
            MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(colScope, CoroutineKeys.endAlignment, composer, 48);
            int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier expanded4 = ComposedModifierKt.materializeModifier(composer, rowScope);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(setMeasurePolicy, composer, measurePolicy4);
            AppCompositionUtils.updateIfChanged(setLocalMap, composer, localMap4);
            NodeUpdater.setCompositeKeyHash(hash4, composer, setHash, composer);
            AppCompositionUtils.updateIfChanged(setModifier, composer, expanded4);
            Modifier detailModifier = FlagsAndMapUtils.paddingDefaults(rowScope, 0.0f, 0.0f, 8.0f, 0.0f, 11);
            // flags << 6 & 896 moves place's change bits from 2/4 to 128/256, the slot of a third
            // parameter, which is where place sits in LocationDistance and RouteBadge. flags >> 3
            // & 112 likewise moves location's bits from 128/256 to 16/32, the second slot.
            int stopDetailFlags = flags << 6 & 896;
            ComposeRuntimeKt.LocationDistance(detailModifier, location, place, null, composer, (flags >> 3 & 112) | 6 | stopDetailFlags, 8);
            Modifier detailIcon = FlagsAndMapUtils.paddingDefaults(rowScope, 0.0f, 3.0f, 8.0f, 0.0f, 9);
            RouteBadges.RouteBadge(detailIcon, TransitDefaults.badgeSize, place, BadgeColors.DEFAULT, composer, 0xc36 | stopDetailFlags);
            composer.endNode();
            // The current expanded value is read here. It is passed to DropdownMenu together with
            // a second remembered handler on expandedState, built the same way as the row's click
            // handler.
            boolean expandedValue = (Boolean) expandedState.getValue();
            boolean compositionKey2 = composer.changed(expandedState);
            Object setter2 = composer.rememberedValue();
            if (compositionKey2 || setter2 == empty) {
                setter2 = new ToggleHandler(expandedState, (byte) 14);
                composer.updateRememberedValue(setter2);
            }
            DropdownMenus.DropdownMenu(expandedValue, (Function0) setter2, null, 0L, null, ComposeRuntimeKt.rememberLambda(-2035187859, new ScreenContentLambda2(place, onClick, onLongClick, onDetails, (byte) 5), composer), composer, 196608);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // As in DepartureRow, the restart block passes the original flagsIn.
            endRestartGroup.updateBlock = new StopItemLambda(place, description, location, onClick, onLongClick, onDetails, flagsIn, (byte) 3);
        }
    }

    /**
     * E.g. currentY 100, selectedAdj 5, cumY 40 and parentTop 20 give 100 + 5 - 40 + 20 = 85.
     */
    public static int addOffsets(int currentY, int selectedAdj, int cumY, int parentTop) {
        return currentY + selectedAdj - cumY + parentTop;
    }

    /**
     * The property name is the key's number in decimal and the value is the timestamp's long form,
     * so a second call with the same key number replaces the earlier property.
     */
    public static final void putTimestampProperty(JsonObject properties, ads_mobile_sdk.y11 key, ads_mobile_sdk.kj3 timestamp) {
        properties.addProperty(String.valueOf(key.getNumber()), Long.valueOf(RequestOptions.toLongValue(timestamp.a)));
    }

    /**
     * Only a StyleSource carries a font style; any other source, or null, gives
     * StyleDefaults.NONE.
     */
    public static final OutcomeHolder toFontStyle(FontStyleSource $this$fontStyle) {
        return $this$fontStyle instanceof StyleSource ? ((StyleSource) $this$fontStyle).getFontStyle() : StyleDefaults.NONE;
    }

    /**
     * Same rule for decoration: a non-StyleSource or null gives DecorationDefaults.NONE.
     */
    public static final FontDecoration toTextDecoration(FontStyleSource $this$textDecoration) {
        return $this$textDecoration instanceof StyleSource ? ((StyleSource) $this$textDecoration).getTextDecoration() : DecorationDefaults.NONE;
    }

    /**
     * An unspecified size falls back to fontScaleNormalized. The first unit type converts through
     * converter.toPx. The second multiplies its value by fontScaleNormalized, e.g. 1.5 with 16
     * gives 24. Any other type gives NaN.
     */
    public static final float resolveFontSize(long fontSize, float fontScaleNormalized, UnitConverter converter) {
        if (ColorValueUtils.equalsUnit(fontSize, ColorValueUtils.UNSPECIFIED)) {
            return fontScaleNormalized;
        }
        long unit = ColorValueUtils.getType(fontSize);
        return ScaleUnits.isType(unit, 4294967296L) ? converter.toPx(fontSize) : (ScaleUnits.isType(unit, 8589934592L) ? ColorValueUtils.getValue(fontSize) * fontScaleNormalized : Float.NaN);
    }

    /**
     * Both unit branches end by multiplying by maxAvailableWidth. For the first type, the px value
     * is returned directly unless the font scale exceeds 1.05. In that case the value is divided
     * by maxAvailableWidth converted through pxToSp, then multiplied back by maxAvailableWidth.
     * For the second type the result is a plain multiple, e.g. 0.1 with width 20 gives 2. Other
     * types give NaN.
     */
    public static final float resolveLetterSpacing(long letterSpacing, float maxAvailableWidth, UnitConverter pixelConverter) {
        long unit = ColorValueUtils.getType(letterSpacing);
        float spacing;
        if (ScaleUnits.isType(unit, 4294967296L)) {
            // The negated comparison sends a NaN font scale down the direct toPx path as well.
            if (!(pixelConverter.getFontScale() > 1.05)) {
                return pixelConverter.toPx(letterSpacing);
            }
            long sptUnit = pixelConverter.pxToSp(maxAvailableWidth);
            spacing = ColorValueUtils.getValue(letterSpacing) / ColorValueUtils.getValue(sptUnit);
        } else {
            if (!ScaleUnits.isType(unit, 8589934592L)) {
                return Float.NaN;
            }
            spacing = ColorValueUtils.getValue(letterSpacing);
        }
        return spacing * maxAvailableWidth;
    }

    public static final void applyForegroundColor(Spannable spannable, long typeface, int start, int end) {
        // A value equal to 16L adds no span; any other value is converted to an ARGB int. Flag 33
        // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered.
        if (typeface != 16L) {
            int color2 = ComposeUtils2.toArgb(typeface);
            spannable.setSpan(new ForegroundColorSpan(color2), start, end, 33);
        }
    }

    public static final void applyFontSize(Spannable spannable, long fontWeight, UnitConverter pixelConverter, int start, int end) {
        long unit = ColorValueUtils.getType(fontWeight);
        // The first unit type becomes an absolute size in whole pixels (rounded, dip false), and
        // the second a relative size multiplier. Any other type adds no span.
        if (ScaleUnits.isType(unit, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(ResultUtils.roundToInt(pixelConverter.toPx(fontWeight)), false), start, end, 33);
            return;
        }
        if (ScaleUnits.isType(unit, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(ColorValueUtils.getValue(fontWeight)), start, end, 33);
        }
    }

    public static final void applyLocales(Spannable spannable, LocaleListHolder localeList, int start, int end) {
        // A null list adds no span. Otherwise each item's locale, in list order, goes into one
        // LocaleList covering start to end.
        if (localeList != null) {
            ArrayList collection = new ArrayList<>(ListUtils2.sizeOrDefault(localeList, 10));
            for (LocaleItem it : (List<LocaleItem>) localeList.locales) {
                collection.add(it.locale);
            }
            Locale[] localeArray = (Locale[]) collection.toArray(new Locale[0]);
            Locale[] localeCopy = Arrays.copyOf(localeArray, localeArray.length);
            LocaleList locales = new LocaleList(localeCopy);
            spannable.setSpan(new LocaleSpan(locales), start, end, 33);
        }
    }

    /**
     * Checks only the first startIndex entries and reports just the first null with a message such
     * as "at index 3". The builder is sized as 9, the length of "at index ", plus the digit count.
     * A startIndex above objects.length throws ArrayIndexOutOfBoundsException.
     */
    public static void checkNoNullElements(int startIndex, Object[] objects) {
        for (int i = 0; i < startIndex; i++) {
            if (objects[i] == null) {
                int length = String.valueOf(i).length();
                Assertions2.nullElement(TypeExtensionProvider.appendIndex(new StringBuilder(length + 9), "at index ", i));
                break;
            }
        }
    }

    /**
     * Builds a VIEW intent for the store URI, limited to the Play Store package, with extras
     * marking it as an overlay and naming the caller and the source.
     */
    public static Intent buildOverlayIntent(String packageName2, String referrer, String callerId, Map map1) {
        Uri uri = buildStoreUri(packageName2, referrer, map1);
        Intent localIntent = new Intent("android.intent.action.VIEW", uri);
        localIntent.setPackage("com.android.vending");
        localIntent.putExtra("overlay", true);
        localIntent.putExtra("callerId", callerId);
        localIntent.putExtra("hsdp_caller_source", "hpoa");
        return localIntent;
    }

    /**
     * id and referrer are set first, and the same keys in map1 are skipped, so each appears once.
     * map1 must be non-null here, and every key and non-null value must be a String, or the cast
     * fails.
     */
    public static Uri buildStoreUri(String packageName2, String referrer, Map map1) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority("play.google.com").path("d").appendQueryParameter("id", packageName2).appendQueryParameter("referrer", referrer);
        for (Map.Entry it : (Set<Map.Entry>) map1.entrySet()) {
            String key = (String) it.getKey();
            if (!key.equals("id") && !key.equals("referrer")) {
                String value = (String) it.getValue();
                builder.appendQueryParameter(key, value);
            }
        }
        return builder.build();
    }
    /**
     * Same query building as buildStoreUri but on the store details path, and a null map1 is
     * allowed. The intent is limited to the Play Store package and carries no extras.
     */
    public static Intent buildStoreIntent(String packageName2, String referrer, Map map1) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority("play.google.com").path("store/apps/details").appendQueryParameter("id", packageName2).appendQueryParameter("referrer", referrer);
        if (map1 != null) {
            for (Map.Entry it : (Set<Map.Entry>) map1.entrySet()) {
                String key = (String) it.getKey();
                if (!key.equals("id") && !key.equals("referrer")) {
                    String value = (String) it.getValue();
                    builder.appendQueryParameter(key, value);
                }
            }
        }
        Uri uri = builder.build();
        Intent intent2 = new Intent("android.intent.action.VIEW", uri);
        intent2.setPackage("com.android.vending");
        return intent2;
    }
}
