/*
 * Compose screens for trip results, single stops and stop summaries, dropdown chips and a map
 * host, written straight against the Composer API. Each composable opens a restart group and packs
 * per-argument change checks into dirty bitmasks. It skips its body when every checked slot reads
 * unchanged, and at the end it registers a lambda carrying the same arguments so the runtime can
 * rerun just that function. Layout nodes are emitted by hand: start the node, create or reuse it,
 * then set measure policy, composition locals, key hash and modifier before any child. ActionsChip
 * and SettingsChip both render through DropdownChip, and the lowercase or renamed methods only
 * forward.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.draw.ClipKt;
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItinerary;
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItineraryLeg;
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItineraryStep;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.LayoutNode;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import hu.torsalor.menetrend.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import transit.model.Location;
import transit.model.Stop;
import unnamed.outlined.AppCompositionUtils;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class ComposeScreens {
    /**
     * Lays out a full-size column that holds a scroll-elevated header surface when list is
     * non-empty, then one body chosen in priority order: a loading spinner, an error message with
     * retry, an empty message when routing is null, or a lazy list of the itinerary's steps.
     * onFirst goes to the header content, onSecond to the list items and onRetry to the error
     * view; shape is used only by the header surface.
     */
    public static final void RouteResultsContent(Modifier config, Shape shape, LocationListState state, SimpleItinerary routing, List list, RoutePreset pager, Function1 onFirst, Function1 onSecond, Function0 onRetry, Composer composer, int i) {
        Alignment center = CoroutineKeys.center;
        composer.startRestartGroup(-1043321723);
        // Slot n of the mask takes bits 3n+1 to 3n+3: 1<<(3n+1) means the argument equals the
        // previous one and 2<<(3n+1) that it changed, so shape in slot 1 adds 16 or 32. Slot 0
        // keeps the caller's bits when (i & 6) is non-zero. pager is compared by its ordinal, with
        // -1 standing for null.
        int dirty = ((i & 6) == 0 ? i | (composer.changed(config) ? 4 : 2) : i) | (composer.changed(shape) ? 32 : 16) | (composer.changed(state) ? 256 : 128)
                | (composer.changedInstance(routing) ? 2048 : 1024) | (composer.changed(list) ? 16384 : 8192)
                | (composer.changed(pager == null ? -1 : pager.ordinal()) ? 131072 : 65536) | (composer.changedInstance(onFirst) ? 1048576 : 524288)
                | (composer.changedInstance(onSecond) ? 8388608 : 4194304) | (composer.changedInstance(onRetry) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 and the "same" bit of each of the nine slots; those same bits add
        // up to 2+16+128+1024+8192+65536+524288+4194304+33554432 = 38347922, so any argument that
        // is not reported unchanged makes the body run.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // Kept in a local because each of the three centred state boxes below reuses the same
            // full-size modifier.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier filled = config.then(fillMaxSize);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), CoroutineKeys.start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materializeModifier(composer, filled);
            ComposeUiNode.Companion.getClass();
            // Emits the column's node: createNode while the composer is inserting new content,
            // useNode to reattach the existing one otherwise; the four property updates after it
            // must run before any child is emitted.
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters are held in locals because every child node below is configured with the
            // same four.
            Function2 bytesNine = NodeSetters.setMeasurePolicy;
            AppCompositionUtils.updateIfChanged(bytesNine, composer, columnPolicy);
            Function2 bytesEight = NodeSetters.setLocals;
            AppCompositionUtils.updateIfChanged(bytesEight, composer, currentCompositionLocalMap);
            Integer num = compositeKeyHash;
            Function2 bytesTen = NodeSetters.setKeyHash;
            AppCompositionUtils.updateIfChanged(bytesTen, composer, num);
            AppCompositionUtils.initCompositionState(composer);
            Function2 bytesSeven = NodeSetters.setModifier;
            AppCompositionUtils.updateIfChanged(bytesSeven, composer, materialized);
            // One list state is shared by the header's elevation and by the step list and
            // scrollbar further down, so both follow the same scroll position.
            LazyListState listState = ListStates.rememberListState(0, 0, composer, 3);
            // An empty list drops the header, but an empty group under a different key is still
            // opened, so the composer can tell the two branches apart when the list fills or
            // empties.
            if (!list.isEmpty()) {
                composer.startReplaceableGroup(-1136706396);
                Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                // scrolled adds 36 per item already scrolled past; the first item's offset goes
                // through the density conversion and is added before dividing by 36.
                float scrolled = listState.getFirstVisibleItemIndex() * 36.0F;
                // Header elevation grows with the scroll position over the first 36 px
                float fraction = ListUtils.coerceIn((DensityCalls.toDp(density, listState.getFirstVisibleItemScrollOffset()) + scrolled) / 36.0F, 0.0F, 1.0F);
                // dirty & 0x70 passes shape's change slot on as slot 1, the position shape takes
                // in the surface call; the header content is built from list, pager and onFirst.
                ProgressKt.elevatedSurface(null, shape, ((AppColors) composer.consume(ThemeTokens.colorScheme)).headerBackground, 0L, 2.0F * fraction,
                        UtilityHelpers.rememberStateHolder(48554776, new ScreenContentLambda(list, pager, onFirst, (byte) 4), composer), composer, dirty & 0x70 | 0x180000, 25);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1135830925);
                composer.endReplaceGroup();
            }
            // Loading wins over an error, an error over a missing routing, and the step list shows
            // only when none of these apply.
            boolean loading = state.isLoading();
            // The error holder is read from the state's value field; a non-null value selects the
            // error branch.
            MutableState errorState = state.value;
            if (loading) {
                composer.startReplaceableGroup(-1135742420);
                // Same box node sequence as the column above, centred and full size, holding only
                // the spinner.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = Checks.materializeModifier(composer, fillMaxSize);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                AppCompositionUtils.updateIfChanged(bytesNine, composer, boxPolicy);
                AppCompositionUtils.updateIfChanged(bytesEight, composer, currentCompositionLocalMap2);
                ColorUtils.setCompositeKeyHash(compositeKeyHash2, composer, bytesTen, composer);
                AppCompositionUtils.updateIfChanged(bytesSeven, composer, materialized2);
                ButtonUtils.loadingIndicator(null, 0.0F, 0.0F, composer, 0, 7);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (errorState.getValue() != null) {
                composer.startReplaceableGroup(-1135453624);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = Checks.materializeModifier(composer, fillMaxSize);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                AppCompositionUtils.updateIfChanged(bytesNine, composer, boxPolicy);
                AppCompositionUtils.updateIfChanged(bytesEight, composer, currentCompositionLocalMap3);
                ColorUtils.setCompositeKeyHash(compositeKeyHash3, composer, bytesTen, composer);
                AppCompositionUtils.updateIfChanged(bytesSeven, composer, materialized3);
                // The error becomes text: a MessageState supplies its own message text, a
                // LayerState picks a string resource by the kind of its error, and any other
                // non-null value ends the function early through unexpectedBranch.
                Object screenState = errorState.getValue();
                String str;
                if (screenState instanceof MessageState) {
                    str = ((MessageState) screenState).message.text;
                } else if (screenState instanceof LayerState) {
                    BaseLayer baseLayer = ((LayerState) screenState).error;
                    if (baseLayer instanceof DefaultLayer) {
                        App app = App.instance;
                        str = AdEventFactory.appContext().getString(R.string.app_context_label_3);
                        // getClass() throws a NullPointerException if the resource lookup returned
                        // null, so str is known to be non-null past this point.
                        str.getClass();
                    } else if (baseLayer instanceof NetworkLayer) {
                        // A network error picks label 6 when the device reports no connection and
                        // label 4 otherwise, so the wording depends on connectivity at the moment
                        // of composition.
                        if (!Connectivity.isOnline()) {
                            App app = App.instance;
                            str = AdEventFactory.appContext().getString(R.string.app_context_label_6);
                        } else {
                            App app = App.instance;
                            str = AdEventFactory.appContext().getString(R.string.app_context_label_4);
                        }
                        str.getClass();
                    } else if (baseLayer instanceof UnavailableLayer) {
                        App app = App.instance;
                        str = AdEventFactory.appContext().getString(R.string.app_context_label_5);
                        str.getClass();
                    } else if (baseLayer instanceof DefaultMessage) {
                        App app = App.instance;
                        str = AdEventFactory.appContext().getString(R.string.app_context_label_1);
                        str.getClass();
                    } else {
                        // PartialLayer is the last known kind; any other error kind also ends the
                        // function early through unexpectedBranch.
                        if (!(baseLayer instanceof PartialLayer)) {
                            Assertions.unexpectedBranch();
                            return;
                        }
                        App app = App.instance;
                        str = AdEventFactory.appContext().getString(R.string.app_context_label_2);
                        str.getClass();
                    }
                } else {
                    if (screenState != null) {
                        Assertions.unexpectedBranch();
                        return;
                    }
                    str = null;
                }
                // Only a null text falls back to the generic title resource; the other path opens
                // an empty group under its own key so both paths keep a matching group structure.
                if (str == null) {
                    str = Strings.stringResource(composer, 735112756, R.string.compose_screen_title, composer, false);
                } else {
                    composer.startReplaceableGroup(735112415);
                    composer.endReplaceGroup();
                }
                // dirty >> 18 & 0x380 moves onRetry's flags from slot 8 (bits 25 to 27) down to
                // slot 2 (bits 7 to 9), where onRetry sits as errorMessage's third argument.
                ButtonUtils.errorMessage(null, str, onRetry, composer, dirty >> 18 & 0x380, 1);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (routing == null) {
                composer.startReplaceableGroup(-1134692543);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int compositeKeyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                Modifier materialized4 = Checks.materializeModifier(composer, fillMaxSize);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                AppCompositionUtils.updateIfChanged(bytesNine, composer, boxPolicy);
                AppCompositionUtils.updateIfChanged(bytesEight, composer, currentCompositionLocalMap4);
                ColorUtils.setCompositeKeyHash(compositeKeyHash4, composer, bytesTen, composer);
                AppCompositionUtils.updateIfChanged(bytesSeven, composer, materialized4);
                ButtonUtils.emptyMessage(null, StringResources.string(R.string.compose_screen_title, composer), 0, 0.0F, 0.0F, composer, 0, 29);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1134368872);
                // routingFlags is routing's slot, and 2048 is its "changed" value; when the caller
                // did not report a change, composer.changed(routing) is asked instead, so the step
                // list is rebuilt only on a new routing or when nothing is remembered yet.
                int routingFlags = dirty & 0x1c00;
                int routingChanged = routingFlags != 2048 && !composer.changed(routing) ? 0 : 1;
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (routingChanged != 0 || remembered == empty) {
                    // Flattens the itinerary into one row per step, pairing each step with its leg
                    // in leg order: legs with 3 and 1 steps give 4 pairs, the first three sharing
                    // the first leg, and a routing with no legs gives an empty list.
                    ArrayList steps = new ArrayList<>();
                    remembered = steps;
                    for (SimpleItineraryLeg leg : routing.getLegs()) {
                        for (SimpleItineraryStep step : leg.getSteps()) {
                            steps.add(new StepPair(leg, step));
                        }
                    }
                    composer.updateRememberedValue(remembered);
                }
                List stepPairs = (List) remembered;
                // The scrollbar is tied to the same list state that drives the header elevation.
                Modifier listModifier = ScrollModifiers.scrollbar(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), listState);
                boolean routingDirty = routingFlags == 2048 || composer.changedInstance(routing);
                // The item content is rebuilt when the pair list instance or routing changes, or
                // when onSecond's slot 7 reads 8388608 ("changed"); otherwise the remembered
                // content is reused.
                boolean itemsChanged = composer.changedInstance(stepPairs) | routingDirty | (dirty & 0x1c00000) == 8388608;
                Object content = composer.rememberedValue();
                if (itemsChanged || content == empty) {
                    content = new ListLambda(stepPairs, routing, onSecond, (byte) 4);
                    composer.updateRememberedValue(content);
                }
                // Only the modifier, the list state and the content are supplied; the 508 mask
                // leaves the remaining list options at their defaults.
                ListUtils.showListItems(listModifier, listState, null, null, null, null, false, null, (Function1) content, composer, 0, 508);
                composer.endReplaceGroup();
            }
            // Closes the outer column, which every branch above fills before it returns.
            composer.endNode();
        } else {
            // Nothing changed, so the existing subtree is kept as it is.
            composer.skipToGroupEnd();
        }
        // When the runtime hands back a scope, the lambda stores every argument and the original i
        // so this function can be recomposed on its own.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RouteResultsLambda(config, shape, state, routing, list, pager, onFirst, onSecond, onRetry, i));
        }
    }

    /**
     * Shows the stops chip: a fixed icon and label, with dropdown content built from onClick and
     * onLongClick, all drawn by DropdownChip.
     */
    public static final void ActionsChip(Modifier config, Function0 onClick, Function0 onLongClick, Composer composer, int i) {
        composer.startRestartGroup(-868740265);
        // i | 6 fills slot 0 without comparing config, so under the 0x93 mask only onClick and
        // onLongClick can force a run; all reading unchanged gives 2+16+128 = 146.
        int dirty = i | 6 | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onLongClick) ? 256 : 128);
        Modifier modifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Painter icon = ParcelReader2.iconResource(R.drawable.ic_screen_label_icon_2, composer, 0);
            String label = StringResources.string(R.string.stops_screen_label, composer);
            ComposableLambdaImpl content = UtilityHelpers.rememberStateHolder(1672513234, new SwitchLambda(onClick, onLongClick, (byte) 15), composer);
            Modifier base = Modifier.Companion;
            // 12582982 is 0xC00046: 0x6 marks slot 0 as given, 0x40 makes DropdownChip compare the
            // icon by instance, and 0xC00000 settles its content slot so that check is skipped;
            // bit 0 is clear, so DropdownChip evaluates its defaults.
            DropdownChip(base, icon, label, 0L, 0L, null, content, composer, 12582982);
            // The chip is laid out with Modifier.Companion, and that same value, not config, is
            // what the restart lambda receives.
            modifier = base;
        } else {
            composer.skipToGroupEnd();
            modifier = config;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeContentLambda(modifier, onClick, onLongClick, i, (byte) 24));
        }
    }

    /**
     * Draws a rounded clickable chip with an optional icon, an optional label and a dropdown
     * arrow, and next to it a dropdown menu showing content while a remembered expanded flag is
     * true. When bit 0 of i is clear or defaults are invalid, background, contentColor and onClick
     * are replaced by the theme's chip background, the current content colour and a remembered
     * default action.
     */
    public static final void DropdownChip(Modifier config, Painter icon, String label, long background, long contentColor, Function0 onClick, ComposableLambdaImpl content, Composer composer, int i) {
        composer.startRestartGroup(-1057930879);
        int dirty;
        // Each argument's flags are taken from i when the caller already filled its slot, and are
        // worked out here only when it did not.
        if ((i & 6) == 0) {
            dirty = (composer.changed(config) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            // A set 0x40 bit makes the icon compare by instance; otherwise it is compared with
            // changed.
            dirty |= ((i & 0x40) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        // background's slot is filled with 3 (0xc00) without any comparison, and contentColor's
        // gets the "same" bit 0x2000 when the caller left it empty.
        int withColors = dirty | 0xc00;
        if ((i & 0x6000) == 0) {
            withColors = dirty | 0x2c00;
        }
        int flags = 0x180000 | ((0x30000 & i) == 0 ? withColors | 0x10000 : withColors);
        if ((0xc00000 & i) == 0) {
            flags |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        Function0 clickAction;
        // 0x492493 masks bit 0 and the "same" bits of eight slots, which add up to 4793490, so any
        // slot that does not read "same" makes the body run.
        if (composer.shouldExecute((0x492493 & flags) != 4793490, flags & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int dirtyDefaults;
            // Bit 0 set with valid defaults keeps onClick as passed; otherwise the theme and
            // content-colour locals are read and the click action is a ResourceLookup remembered
            // once for this call site.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the flags of slots 4 and 5 (bits 13 to 18) once defaults are settled, the
                // same on both paths.
                dirtyDefaults = flags & ~0x7e000;
                clickAction = onClick;
            } else {
                background = ((AppColors) composer.consume(ThemeTokens.colorScheme)).chipBackground;
                contentColor = ContentColorLocal.valueOf(composer.consume(ContentColorLocal.key));
                dirtyDefaults = flags & ~0x7e000;
                Object defaultClick = composer.rememberedValue();
                if (defaultClick == empty) {
                    defaultClick = new ResourceLookup((byte) 5);
                    composer.updateRememberedValue(defaultClick);
                }
                clickAction = (Function0) defaultClick;
            }
            composer.endDefaults();
            // expanded starts false and stays remembered at this call site; it is read below to
            // show the menu and is handed to the click and dismiss actions built around it.
            Object expandedHolder = composer.rememberedValue();
            if (expandedHolder == empty) {
                expandedHolder = StatementEvaluator.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedHolder);
            }
            MutableState expanded = (MutableState) expandedHolder;
            RoundedCornerShape corner = CornerSizes.rounded(18.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.topStart, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materializeModifier(composer, config);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 bytesNine = NodeSetters.setMeasurePolicy;
            AppCompositionUtils.updateIfChanged(bytesNine, composer, boxPolicy);
            Function2 bytesEight = NodeSetters.setLocals;
            AppCompositionUtils.updateIfChanged(bytesEight, composer, currentCompositionLocalMap);
            Integer num = compositeKeyHash;
            Function2 bytesTen = NodeSetters.setKeyHash;
            AppCompositionUtils.updateIfChanged(bytesTen, composer, num);
            AppCompositionUtils.initCompositionState(composer);
            Function2 bytesSeven = NodeSetters.setModifier;
            AppCompositionUtils.updateIfChanged(bytesSeven, composer, materialized);
            Modifier base = Modifier.Companion;
            // Order matters: the 36 minimum height and the clip come before the background, so the
            // fill is cut to the 18 corners; clickable sits inside the clip, so its ripple is
            // clipped too; padding 8/4 comes last, inside the touch area.
            Modifier border = Backgrounds.background(ClipKt.clip(ModifierWrappers.heightIn(base, 36.0F, 2), corner), background, RectangleShapeKt.getRectangleShape());
            ClickOptions clickOptions = new ClickOptions(0);
            int clickChanged = (dirtyDefaults & 0x380000) == 1048576 ? 1 : 0;
            Object onChipClick = composer.rememberedValue();
            if (clickChanged != 0 || onChipClick == empty) {
                // The chip's click action is built from the resolved clickAction and the expanded
                // flag.
                onChipClick = new DeferredAction(clickAction, expanded, (byte) 9);
                composer.updateRememberedValue(onChipClick);
            }
            Modifier padded = FlagsAndMapUtils.paddingEach(ModifierWrappers.clickable(border, false, null, clickOptions, (Function0) onChipClick, 9), 8.0F, 4.0F, 8.0F, 4.0F);
            Alignment.Vertical centerVertically = CoroutineKeys.centerVertically;
            // Row children start at the left and are centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = Checks.materializeModifier(composer, padded);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(bytesNine, composer, rowPolicy);
            AppCompositionUtils.updateIfChanged(bytesEight, composer, currentCompositionLocalMap2);
            ColorUtils.setCompositeKeyHash(compositeKeyHash2, composer, bytesTen, composer);
            AppCompositionUtils.updateIfChanged(bytesSeven, composer, materialized2);
            // A null icon or a null or blank label leaves that part out, each in its own keyed
            // group; the arrow below is always drawn.
            if (icon != null) {
                composer.startReplaceableGroup(500377841);
                // dirtyDefaults >> 3 & 0xe moves the icon's slot 1 flags down to slot 0, where the
                // painter is icon's first argument.
                IconViews.icon(icon, null, FlagsAndMapUtils.paddingAll(base, 3.0F), contentColor, composer, dirtyDefaults >> 3 & 0xe | 0x1b8, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(500582007);
                composer.endReplaceGroup();
            }
            if (label != null && !StringSearch.isBlank(label)) {
                composer.startReplaceableGroup(500649773);
                // The label is 15 sp on a 19 sp line height, both passed through scaledTextSize;
                // dirtyDefaults >> 6 & 0xe brings label's slot 2 down to slot 0 for text.
                TextViews.text(label, FlagsAndMapUtils.paddingDefaults(base, 4.0F, 0.0F, 2.0F, 0.0F, 10), contentColor, ThemeTokens.scaledTextSize(TextUnits.sp(15), composer), null, null, 0L, null, null,
                        ThemeTokens.scaledTextSize(TextUnits.sp(19), composer), 0, false, 0, 0, null, composer, dirtyDefaults >> 6 & 0xe | 0x30, 0, 130032);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(500919287);
                composer.endReplaceGroup();
            }
            Modifier arrowPadding = FlagsAndMapUtils.paddingAll(base, 3.0F);
            IconViews.icon(ParcelReader2.iconResource(R.drawable.ic_dropdown_arrow, composer, 0), null, arrowPadding, contentColor, composer, 440, 0);
            composer.endNode();
            // Reading the state during composition makes this scope recompose whenever the flag
            // flips.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object toggleAction = composer.rememberedValue();
            // Remembered with no keys because it closes over expanded alone, which is itself
            // remembered for the life of this call site.
            if (toggleAction == empty) {
                toggleAction = new ToggleAction(expanded, (byte) 8);
                composer.updateRememberedValue(toggleAction);
            }
            // The dropdown is emitted inside the outer box after the chip row, and the caller's
            // content is wrapped in DropdownContent.
            DropdownMenus.dropdown(isExpanded, (Function0) toggleAction, null, 0L, null, UtilityHelpers.rememberStateHolder(-1396385858, new DropdownContent(content, (byte) 1), composer), composer, 196656);
            // Closes the outer box that holds both the chip row and the dropdown.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skip the passed onClick is kept, so the restart lambda stores the caller's
            // value.
            clickAction = onClick;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the background and contentColor values as resolved in this
            // pass, together with the original i.
            endRestartGroup.updateScope(new ComposeRenderLambda(config, icon, label, background, contentColor, clickAction, content, i));
        }
    }

    /**
     * Hosts MapFragment, passing bundle on and applying callback through a remembered wrapper; in
     * inspection mode it draws a faintly tinted box with a centred notice in its place.
     */
    public static final void MapContainer(Modifier config, Bundle bundle, Function1 callback, Composer composer, int i) {
        composer.startRestartGroup(2084426007);
        // Only bundle and callback are compared here; config's slot is whatever the caller
        // supplied in i.
        int dirty = i | (composer.changedInstance(bundle) ? 32 : 16) | (composer.changedInstance(callback) ? 256 : 128);
        int changedFlag = 1;
        // 146 = 2+16+128: the body is skipped only when config, bundle and callback all read
        // unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Inspection mode is true while the composable is drawn by preview tooling, where the
            // fragment is not hosted.
            if (!composer.consume(InspectionModeKt.getLocalInspectionMode())) {
                composer.startReplaceableGroup(498204240);
                // 0x380 is callback's slot 2 and 256 its "changed" value, so the wrapper is
                // rebuilt only on a newly reported callback or when nothing is remembered yet.
                int callbackChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
                Object obj = composer.rememberedValue();
                if (callbackChanged != 0 || obj == Composer.Companion.getEmpty()) {
                    obj = new PreviewLambda(callback, (byte) 17);
                    composer.updateRememberedValue(obj);
                }
                // dirty << 6 & 0x1c00 lifts bundle's flags from slot 1 to slot 3, matching
                // bundle's fourth place in fragmentContainer, and 0x30 fills slot 1 for config.
                ButtonUtils.fragmentContainer(MapFragment.class, config, null, bundle, null, (Function1) obj, composer, 0x30 | dirty << 6 & 0x1c00);
                composer.endReplaceGroup();
            } else {
                // Inspection mode: show a placeholder instead of the map
                composer.startReplaceableGroup(498472545);
                ProvidableCompositionLocal contentColorKey = ContentColorLocal.key;
                // The placeholder fill is the current content colour at 10% alpha, drawn over
                // config.
                Modifier border = Backgrounds.background(config, ColorValue.withAlpha(0.1F, ContentColorLocal.valueOf(composer.consume(contentColorKey))), RectangleShapeKt.getRectangleShape());
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.center, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = Checks.materializeModifier(composer, border);
                ComposeUiNode.Companion.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                AppCompositionUtils.updateIfChanged(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                AppCompositionUtils.updateIfChanged(NodeSetters.setLocals, composer, currentCompositionLocalMap);
                Integer num = compositeKeyHash;
                AppCompositionUtils.updateIfChanged(NodeSetters.setKeyHash, composer, num);
                AppCompositionUtils.initCompositionState(composer);
                AppCompositionUtils.updateIfChanged(NodeSetters.setModifier, composer, materialized);
                // The notice uses the content colour at 50% alpha, with 24 padding on every side.
                TextViews.text("Map preview is not available in Android Studio", FlagsAndMapUtils.paddingAll(Modifier.Companion, 24.0F),
                        ColorValue.withAlpha(0.5F, ContentColorLocal.valueOf(composer.consume(contentColorKey))), 0L, null, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0,
                        null, composer, 54, 0, 130552);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda(config, bundle, callback, i, (byte) 3));
        }
    }

    /**
     * Shows the nearby chip: fixed icon and label, and dropdown content built from enabled and the
     * four click callbacks, drawn by DropdownChip with the same flags ActionsChip uses.
     */
    public static final void SettingsChip(Modifier config, boolean enabled, Function0 onHeartClick, Function0 onAlarmClick, Function0 onFilterClick, Function0 onDeactivateClick, Composer composer, int i) {
        composer.startRestartGroup(-1547359616);
        // As in ActionsChip, i | 6 takes config out of the comparison; the 0x12493 mask covers six
        // slots, whose "same" bits add up to 74898.
        int dirty = i | 6 | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onHeartClick) ? 256 : 128) | (composer.changedInstance(onAlarmClick) ? 2048 : 1024)
                | (composer.changedInstance(onFilterClick) ? 16384 : 8192) | (composer.changedInstance(onDeactivateClick) ? 131072 : 65536);
        Modifier modifier;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Painter icon = ParcelReader2.iconResource(R.drawable.ic_screen_label_icon, composer, 0);
            String label = StringResources.string(R.string.nearby_screen_label, composer);
            // The section content is remembered under a fixed key together with the flag and all
            // four callbacks.
            ComposableLambdaImpl content = UtilityHelpers.rememberStateHolder(-1995858693, new SettingsSectionContent(onHeartClick, onAlarmClick, enabled, onFilterClick, onDeactivateClick), composer);
            Modifier base = Modifier.Companion;
            DropdownChip(base, icon, label, 0L, 0L, null, content, composer, 12582982);
            modifier = base;
        } else {
            composer.skipToGroupEnd();
            modifier = config;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TypedInvoker(modifier, enabled, onHeartClick, onAlarmClick, onFilterClick, onDeactivateClick, i, (byte) 2));
        }
    }

    /**
     * One stop as a full-width clickable row: stop icon, the stop's details filling the middle,
     * and a trailing tinted icon.
     */
    public static final void StopRow(Modifier config, Stop stop, Function0 onClick, Composer composer, int i) {
        composer.startRestartGroup(-176687094);
        // 146 = 2+16+128: the body is skipped only when every slot, stop and onClick included,
        // reads unchanged.
        int dirty = i | 6 | (composer.changed(stop) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        Modifier modifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier base = Modifier.Companion;
            // Modifier order: full width, at least 32 tall, clipped to 4 corners, clickable inside
            // the clip, then 12 horizontal and 4 vertical padding inside the touch area.
            Modifier rowModifier = FlagsAndMapUtils.paddingSymmetric(ModifierWrappers.clickable(ClipKt.clip(ModifierWrappers.heightIn(ModifierWrappers.fillMaxWidth(base,
                    1.0F), 32.0F, 2), CornerSizes.rounded(4.0F)), false, null, null, onClick, 15), 12.0F, 4.0F);
            Alignment.Vertical centerVertically = CoroutineKeys.centerVertically;
            // Children are spaced 8 apart and centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Spacings.spacedBy(8.0F), centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            AppCompositionUtils.updateIfChanged(NodeSetters.setLocals, composer, currentCompositionLocalMap);
            Integer num = compositeKeyHash;
            AppCompositionUtils.updateIfChanged(NodeSetters.setKeyHash, composer, num);
            AppCompositionUtils.initCompositionState(composer);
            AppCompositionUtils.updateIfChanged(NodeSetters.setModifier, composer, materialized);
            Modifier iconSize = ModifierWrappers.size(base, 16.0F);
            Painter stopIcon = ParcelReader2.iconResource(R.drawable.ic_stop_icon, composer, 0);
            ProvidableCompositionLocal colorScheme = ThemeTokens.colorScheme;
            IconViews.icon(stopIcon, null, iconSize, ((AppColors) composer.consume(colorScheme)).iconTint, composer, 440, 0);
            // A null or an empty platform code both count as no platform; z, the opposite, is
            // passed to the info content.
            String platformCode = stop.getPlatformCode();
            boolean isNullOrEmpty;
            if (platformCode != null && platformCode.length() != 0) {
                isNullOrEmpty = false;
            } else {
                isNullOrEmpty = true;
            }
            boolean z = !isNullOrEmpty;
            // weight 1 with fill makes the middle part take all width left between the two icons.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            composer.startReplaceableGroup(-1838019919);
            // The slot map holds a "platform" entry only for stops with a platform code; each path
            // opens a group under its own key, so the remembered holder stays with the branch that
            // made it.
            MapBuilder indexedHashMap = new MapBuilder();
            if (!isNullOrEmpty) {
                composer.startReplaceableGroup(-735194224);
                indexedHashMap.put("platform", UtilityHelpers.rememberStateHolder(209422568, new StopPlatformCodeAction(stop, (byte) 1), composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-734936676);
                composer.endReplaceGroup();
            }
            Map build = indexedHashMap.build();
            composer.endReplaceGroup();
            // The overlay receives the weighted modifier, the slot map and info content built from
            // the stop and the platform flag.
            ComposeUtils3.SeatMapOverlay(weight, build, UtilityHelpers.rememberStateHolder(-541161553, new StopInfoAction(stop, z, (byte) 1), composer), composer, 384, 0);
            IconViews.icon(ParcelReader2.iconResource(R.drawable.ic_seat_map_tint, composer, 0), null, null, ((AppColors) composer.consume(colorScheme)).iconTint, composer, 56, 4);
            composer.endNode();
            modifier = base;
        } else {
            composer.skipToGroupEnd();
            modifier = config;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeContentLambda(modifier, stop, onClick, i, (byte) 25));
        }
    }

    /**
     * Renders the route results inside the app theme. state, list and every callback are required,
     * while bundle, routing and pager may be null.
     */
    public static final void RouteResultsScreen(Bundle bundle, LocationListState state, SimpleItinerary routing, List list, RoutePreset pager, Function1 onRouteResultClick, Function1 onConnectionClick, Function2 onLoadAt, Function1 onRetry,
            Function1 onBackClick, Function0 onCopy, Composer composer, int i) {
        // getClass() throws a NullPointerException on a null argument, so a missing required value
        // fails here before any composition work.
        state.getClass();
        list.getClass();
        onRouteResultClick.getClass();
        onConnectionClick.getClass();
        onLoadAt.getClass();
        onRetry.getClass();
        onBackClick.getClass();
        onCopy.getClass();
        composer.startRestartGroup(2127608200);
        // Ten slots of three bits plus bit 0 fill 31 bits of one int, so the eleventh argument,
        // onCopy, gets its own word in dirty1 (2 unchanged, 4 changed).
        int dirty = i | (composer.changedInstance(bundle) ? 4 : 2) | (composer.changed(state) ? 32 : 16) | (composer.changedInstance(routing) ? 256 : 128) | (composer.changed(list) ? 2048 : 1024)
                | (composer.changed(pager == null ? -1 : pager.ordinal()) ? 16384 : 8192) | (composer.changedInstance(onRouteResultClick) ? 131072 : 65536)
                | (composer.changedInstance(onConnectionClick) ? 1048576 : 524288) | (composer.changedInstance(onLoadAt) ? 8388608 : 4194304) | (composer.changedInstance(onRetry) ? 67108864 : 33554432)
                | (composer.changedInstance(onBackClick) ? 536870912 : 268435456);
        int dirty1 = !composer.changedInstance(onCopy) ? 2 : 4;
        // Skipped only when all ten slots in dirty read "same" (2+16+...+268435456 = 306783378)
        // and dirty1's single slot does as well.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // The themed content is remembered under a fixed key and built from every argument.
            ThemeTokens.appTheme(false, UtilityHelpers.rememberStateHolder(2072087646, new ScreenLambda(onRouteResultClick, onLoadAt, state, routing, list, pager, onRetry, onBackClick, onCopy, bundle, onConnectionClick), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenLambda(bundle, state, routing, list, pager, onRouteResultClick, onConnectionClick, onLoadAt, onRetry, onBackClick, onCopy, i));
        }
    }

    /**
     * Scales a packed colour's alpha by f: NaN or f of 1 or more returns color unchanged. For
     * example, alpha 0.8 with f 0.5 gives alpha 0.4 and the same colour channels.
     */
    public static final long applyAlphaFactor(float f, long color) {
        if (Float.isNaN(f) || !(f < 1.0f)) {
            return color;
        }
        return ColorValue.withAlpha(ColorValue.alpha(color) * f, color);
    }

    // The names the callers use (SwitchLambda, ScreenContentLambda, TypedInvoker, ComposeRenderLambda) for the
    // composables above.
    public static void stopRow(Modifier config, Stop stop, Function0 onClick, Composer composer, int i) {
        // Forwards i unchanged, so callers must build it with StopRow's slot layout.
        StopRow(config, stop, onClick, composer, i);
    }

    public static void ScreenContent(Bundle bundle, LocationListState state, SimpleItinerary routing, List list, RoutePreset pager, Function1 onRouteResultClick, Function1 onConnectionClick, Function2 onLoadAt, Function1 onRetry,
            Function1 onBackClick, Function0 onCopy, Composer composer, int i) {
        // Forwards every argument and i unchanged to RouteResultsScreen.
        RouteResultsScreen(bundle, state, routing, list, pager, onRouteResultClick, onConnectionClick, onLoadAt, onRetry, onBackClick, onCopy, composer, i);
    }

    public static void bundleContent(Modifier config, Bundle bundle, Function1 callback, Composer composer, int i) {
        // Forwards unchanged to MapContainer.
        MapContainer(config, bundle, callback, composer, i);
    }

    public static void ConfigPanel(Modifier config, boolean enabled, Function0 onHeartClick, Function0 onAlarmClick, Function0 onFilterClick, Function0 onDeactivateClick, Composer composer, int i) {
        // Forwards unchanged to SettingsChip.
        SettingsChip(config, enabled, onHeartClick, onAlarmClick, onFilterClick, onDeactivateClick, composer, i);
    }

    public static void render(Modifier config, Painter icon, String label, long background, long contentColor, Function0 onClick, ComposableLambdaImpl content, Composer composer, int i) {
        // Forwards unchanged, so bit 0 of i still decides whether DropdownChip replaces the
        // colours and click action with defaults.
        DropdownChip(config, icon, label, background, contentColor, onClick, content, composer, i);
    }

    /**
     * Summarises one or more stops: a header row with an icon, a name, a description and either
     * distance and badges for one stop or an expand toggle for several, then an expandable section
     * and a flow of action chips.
     */
    public static final void StopListSummary(Modifier config, List list, String text, Location location, boolean enabled, Function0 onWalkHomeClick, Function0 onWalkWorkClick, Function0 onFavClick,
            Function0 onAlarmClick, Function0 onDeactivateClick, Function0 onOpenDropdownMapClick, Function1 onRouteSearchClick, Composer composer, int i) {
        // The callbacks are required, and getClass() throws on a null before any composition work.
        onWalkHomeClick.getClass();
        onWalkWorkClick.getClass();
        onFavClick.getClass();
        onAlarmClick.getClass();
        onDeactivateClick.getClass();
        onOpenDropdownMapClick.getClass();
        onRouteSearchClick.getClass();
        composer.startRestartGroup(1184267727);
        // Thirteen values are checked in two words: dirty takes ten slots, and dirty1 takes the
        // last three callbacks.
        int withConfig = i | (composer.changed(config) ? 4 : 2);
        int withList = withConfig | (composer.changed(list) ? 32 : 16);
        int dirty = withList | (composer.changed(text) ? 256 : 128) | (composer.changed(location) ? 2048 : 1024) | 0x6000 | (composer.changed(enabled) ? 131072 : 65536)
                | (composer.changedInstance(onWalkHomeClick) ? 1048576 : 524288) | (composer.changedInstance(onWalkWorkClick) ? 8388608 : 4194304) | (composer.changedInstance(onFavClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onAlarmClick) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onDeactivateClick) ? 4 : 2) | (!composer.changedInstance(onOpenDropdownMapClick) ? 16 : 32) | (composer.changedInstance(onRouteSearchClick) ? 256 : 128);
        // The body is skipped only when dirty reads 306783378 under its mask and dirty1 reads 146,
        // so every compared argument is reported unchanged.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            Modifier filled = ModifierWrappers.fillMaxWidth(config, 1.0F);
            Arrangement.Vertical arrangedTop = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = CoroutineKeys.start;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangedTop, start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Checks.materializeModifier(composer, filled);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 bytesNine = NodeSetters.setMeasurePolicy;
            AppCompositionUtils.updateIfChanged(bytesNine, composer, columnPolicy);
            Function2 bytesEight = NodeSetters.setLocals;
            AppCompositionUtils.updateIfChanged(bytesEight, composer, currentCompositionLocalMap);
            Integer valueOf = compositeKeyHash;
            Function2 bytesTen = NodeSetters.setKeyHash;
            AppCompositionUtils.updateIfChanged(bytesTen, composer, valueOf);
            AppCompositionUtils.initCompositionState(composer);
            Function2 bytesSeven = NodeSetters.setModifier;
            AppCompositionUtils.updateIfChanged(bytesSeven, composer, materialized);
            // The expanded flag comes from rememberSaved with an empty input array, so no input
            // change resets it; the ResourceLookup factory is remembered once, so the same
            // instance is passed on each pass.
            Object[] inputs = new Object[0];
            Object obj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (obj == empty) {
                obj = new ResourceLookup((byte) 4);
                composer.updateRememberedValue(obj);
            }
            MutableState expanded = (MutableState) ParcelReader2.rememberSaved(inputs, (Function0) obj, composer, 0);
            composer.startReplaceableGroup(-2019511823);
            Modifier base = Modifier.Companion;
            Modifier header = ModifierWrappers.fillMaxWidth(base, 1.0F);
            // Only a summary of more than one stop makes the header clickable, with the toggle
            // label passed along; the toggle action is rebuilt when the expanded state object
            // changes.
            if (list.size() > 1) {
                String toggleLabel = StringResources.string(R.string.stops_toggle_label, composer);
                ClickOptions clickOptions = new ClickOptions(0);
                boolean expandedChanged = composer.changed(expanded);
                Object onToggle = composer.rememberedValue();
                if (expandedChanged || onToggle == empty) {
                    onToggle = new ToggleAction(expanded, (byte) 9);
                    composer.updateRememberedValue(onToggle);
                }
                header = ModifierWrappers.clickable(header, false, toggleLabel, clickOptions, (Function0) onToggle, 9);
            }
            composer.endReplaceGroup();
            // The header row gets 12 horizontal and 10 vertical padding, spaces its children 8
            // apart and aligns them to the top.
            Modifier headerPadding = FlagsAndMapUtils.paddingSymmetric(header, 12.0F, 10.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Spacings.spacedBy(8.0F), CoroutineKeys.top, composer, 54);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = Checks.materializeModifier(composer, headerPadding);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(bytesNine, composer, rowPolicy);
            AppCompositionUtils.updateIfChanged(bytesEight, composer, currentCompositionLocalMap2);
            ColorUtils.setCompositeKeyHash(compositeKeyHash2, composer, bytesTen, composer);
            AppCompositionUtils.updateIfChanged(bytesSeven, composer, materialized2);
            // The icon is pushed down by a scaled 1 so it lines up with the first text line.
            Modifier iconPadding = FlagsAndMapUtils.paddingDefaults(base, 0.0F, ThemeTokens.scaledSize(1.0F, composer), 0.0F, 0.0F, 13);
            Painter stopIcon;
            // A group of stops uses the alternate icon, and a single stop or an empty list uses
            // the plain stop icon.
            if (list.size() > 1) {
                composer.startReplaceableGroup(669460417);
                stopIcon = ParcelReader2.iconResource(R.drawable.ic_stop_icon_alt, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(669463136);
                stopIcon = ParcelReader2.iconResource(R.drawable.ic_stop_icon, composer, 0);
                composer.endReplaceGroup();
            }
            ProvidableCompositionLocal colorScheme = ThemeTokens.colorScheme;
            long iconTint = ((AppColors) composer.consume(colorScheme)).iconTint;
            State expandedState = expanded;
            IconViews.icon(stopIcon, null, iconPadding, iconTint, composer, 56, 0);
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangedTop, start, composer, 0);
            int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = Checks.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(bytesNine, composer, textColumnPolicy);
            AppCompositionUtils.updateIfChanged(bytesEight, composer, currentCompositionLocalMap3);
            ColorUtils.setCompositeKeyHash(compositeKeyHash3, composer, bytesTen, composer);
            AppCompositionUtils.updateIfChanged(bytesSeven, composer, materialized3);
            String platformCode;
            boolean hasPlatform;
            // A platform slot appears only for exactly one stop with a non-empty platform code;
            // two or more stops never get one.
            if (list.size() == 1 && (platformCode = ((Stop) ListUtils2.first(list)).getPlatformCode()) != null
                    && platformCode.length() != 0) {
                hasPlatform = true;
            } else {
                hasPlatform = false;
            }
            composer.startReplaceableGroup(33714393);
            MapBuilder indexedHashMap = new MapBuilder();
            if (hasPlatform) {
                composer.startReplaceableGroup(-298094856);
                indexedHashMap.put("platform", UtilityHelpers.rememberStateHolder(1184683421, new TransitLambda(list, (byte) 4), composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-297746013);
                composer.endReplaceGroup();
            }
            Map build = indexedHashMap.build();
            composer.endReplaceGroup();
            // The name content is built from text, the stop list and the platform flag.
            ComposeUtils3.SeatMapOverlay(null, build, UtilityHelpers.rememberStateHolder(1364467958, new StopLabelContent(text, list, hasPlatform), composer), composer, 384, 1);
            // An empty list shows no description at all.
            if (!list.isEmpty()) {
                composer.startReplaceableGroup(1047779511);
                String combinedDescription;
                if (list.size() == 1) {
                    composer.startReplaceableGroup(33801938);
                    composer.endReplaceGroup();
                    combinedDescription = ((Stop) ListUtils2.first(list)).getCombinedDescription();
                } else {
                    composer.startReplaceableGroup(33803646);
                    // Several stops use a plural string with the count as quantity and argument,
                    // so 3 stops pass quantity 3 and the argument 3.
                    combinedDescription = StringResources.getPluralString(R.plurals.list_items_description, list.size(), new Object[]{list.size()}, composer);
                    composer.endReplaceGroup();
                }
                // An empty description, such as a single stop whose combined description is "",
                // draws no text.
                if (combinedDescription.length() > 0) {
                    composer.startReplaceableGroup(1048084830);
                    Modifier descriptionPadding = FlagsAndMapUtils.paddingDefaults(base, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                    long fontSize = ThemeTokens.scaledTextSize(TextUnits.sp(12), composer);
                    long lineHeight = ThemeTokens.scaledTextSize(TextUnits.sp(15), composer);
                    long letterSpacing = TextUnits.sp(0);
                    TextViews.text(combinedDescription, descriptionPadding, ((AppColors) composer.consume(colorScheme)).iconTint, fontSize, null, null, letterSpacing, null, null, lineHeight, 0, false, 0,
                            0, null, composer, 12582960, 0, 129904);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(1048480483);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1048498339);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // A single stop gets a centred column with its distance and route badges; several
            // stops get the expand toggle icon.
            if (list.size() == 1) {
                composer.startReplaceableGroup(-717599116);
                Stop stop = (Stop) ListUtils2.first(list);
                MeasurePolicy distancePolicy = ColumnKt.columnMeasurePolicy(arrangedTop, CoroutineKeys.centerHorizontally, composer, 48);
                int compositeKeyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                Modifier materialized4 = Checks.materializeModifier(composer, base);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                AppCompositionUtils.updateIfChanged(bytesNine, composer, distancePolicy);
                AppCompositionUtils.updateIfChanged(bytesEight, composer, currentCompositionLocalMap4);
                ColorUtils.setCompositeKeyHash(compositeKeyHash4, composer, bytesTen, composer);
                AppCompositionUtils.updateIfChanged(bytesSeven, composer, materialized4);
                // dirty >> 6 & 0x70 moves location's slot 3 flags down to slot 1, matching
                // location as drawDistanceLabel's second argument.
                UtilityHelpers.drawDistanceLabel(null, location, stop, null, composer, dirty >> 6 & 0x70, 9);
                UiHelpers2.routeBadges(FlagsAndMapUtils.paddingDefaults(base, 0.0F, 3.0F, 0.0F, 0.0F, 13), BadgeStyles.compact, stop, BadgeLayouts.standard, composer, 3126);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-716989935);
                Painter toggleIcon;
                // The toggle shows ic_toggle_icon while expanded and the dropdown arrow otherwise,
                // with the toggle label as its description.
                if ((Boolean) expandedState.getValue()) {
                    composer.startReplaceableGroup(-716923781);
                    toggleIcon = ParcelReader2.iconResource(R.drawable.ic_toggle_icon, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-716824519);
                    toggleIcon = ParcelReader2.iconResource(R.drawable.ic_dropdown_arrow, composer, 0);
                    composer.endReplaceGroup();
                }
                IconViews.icon(toggleIcon, StringResources.string(R.string.stops_toggle_label, composer), null, ((AppColors) composer.consume(colorScheme)).iconTint, composer, 8, 4);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The expandable section follows the header row and opens while the saved flag is
            // true; its content is built from the stop list and onRouteSearchClick.
            ScaffoldUtils.expandable((Boolean) expandedState.getValue(), null, null, null, null, (Function3) UtilityHelpers.rememberStateHolder(1166824861, new SwitchLambda(list, onRouteSearchClick, (byte) 16), composer),
                    composer, 1572870, 30);
            // Action chips flow across the full width with 12 side and bottom padding and 8
            // spacing in both directions, built from enabled and the walk, favourite, alarm,
            // deactivate and map callbacks.
            UiHelpers2.chipFlow(FlagsAndMapUtils.paddingDefaults(ModifierWrappers.fillMaxWidth(base, 1.0F), 12.0F, 0.0F, 12.0F, 12.0F, 2),
                    Spacings.spacedBy(8.0F), Spacings.spacedBy(8.0F), null, 0, 0,
                    UtilityHelpers.rememberStateHolder(-1538781078, new SettingsSectionLambda(onWalkHomeClick, onWalkWorkClick, enabled, onFavClick, onAlarmClick, onDeactivateClick, onOpenDropdownMapClick), composer), composer, 1573302, 56);
            // Closes the outer column opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps every argument and the original i so this summary can be
            // recomposed on its own.
            endRestartGroup.updateScope(new StopListSummaryLambda(config, list, text, location, enabled, onWalkHomeClick, onWalkWorkClick, onFavClick, onAlarmClick, onDeactivateClick, onOpenDropdownMapClick, onRouteSearchClick, i));
        }
    }
}
