/*
 * Stores two captured values and a kind byte; when invoked with a layout scope, a Composer and a
 * number of changed flags, it runs the Compose body that the kind selects. The bodies draw a menu
 * row, a folder path list, footers and rows for the nearby list, a tab selector, a two-entry
 * dropdown, a column of stop rows and a banner row. Each body first asks the composer whether it
 * must run, using the flag bits in the third argument, and otherwise skips to the end of its
 * group. Callbacks passed to children are cached in remembered slots, so the order of remember
 * calls in a body must not change between recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.material.ButtonColors;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PersistentCompositionLocalMap;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.LayoutNode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import transit.model.Location;
import transit.model.Stop;
import androidx.compose.foundation.layout.PaddingValuesImpl;

/**
 * Single three-argument callback that runs one of the bodies chosen by kind (the banner slot 0, the favourite picker's folder path 5,
 * the nearby list rows 6 to 9 and the stop list 16; the other kinds are in SwitchLambdaUnreached). The types of first and second depend
 * on kind, and a mismatch fails at the cast with a ClassCastException.
 */
public final class SwitchLambda implements TriInvoker {
    /**
     * Selects the body in invoke. The explicit cases are 0, 5, 6, 7, 8, 9, 15 and 16, and every
     * other byte value runs the default body.
     */
    public final byte kind;
    /**
     * First captured value, cast in invoke to whatever type the kind expects: a state, a list, a
     * location or a callback.
     */
    public final Object first;
    /**
     * Second captured value, usually the callback forwarded to the child composable.
     */
    public final Object second;

    /**
     * The argument order (first, second, kind) differs from the field declaration order.
     */
    public SwitchLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * p1 is the receiver scope (a lazy item, row, column or animated visibility scope), p2 the
     * Composer and p3 the changed flags as a Number. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Used only by kind 15, to hold the changed bit computed for its scope.
        int i;
        Object first = this.first;
        Object second = this.second;
        // kind selects which lambda body runs on the two captured values
        switch (this.kind) {
            case 5:
                LoadedState loadedState = (LoadedState) first;
                Function2 loadFolder = (Function2) second;
                LazyItemScope items2 = (LazyItemScope) p1;
                Composer composer6 = (Composer) p2;
                int intValue6 = ((Number) p3).intValue();
                // With p3 = 16, (16 & 17) equals 16, so the first argument is false and the
                // composer may skip. With p3 = 0 or any odd value the body runs.
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    List list = loadedState.folderPath;
                    // Both captures are compared, so the cached callback is rebuilt whenever
                    // either the folder loader or the loaded state instance changes.
                    boolean changed2 = composer6.changed(loadFolder) | composer6.changedInstance(loadedState);
                    Object remembered3 = composer6.rememberedValue();
                    if (changed2 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new ListItemLambda(loadFolder, loadedState, (byte) 16);
                        composer6.updateRememberedValue(remembered3);
                    }
                    StationListKt.pathList(list, (Function1) remembered3, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                NearbyLocation nearby = (NearbyLocation) first;
                Function0 onNearbyStationSelected = (Function0) second;
                LazyItemScope items3 = (LazyItemScope) p1;
                Composer composer7 = (Composer) p2;
                int intValue7 = ((Number) p3).intValue();
                // A zero in the two scope bits means "unknown", so the scope is compared here and
                // 4 (changed) or 2 (same) is merged in. Example: p3 = 16 with the same scope gives
                // 18, (18 & 19) == 18, and the footer may skip; a changed scope gives 20 and 20 &
                // 19 = 16, so it runs.
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer7.changed(items3) ? 4 : 2;
                }
                if (composer7.shouldExecute((intValue7 & 19) != 18, intValue7 & 1)) {
                    // The z-index of -1 draws this item beneath siblings at the default index 0
                    // while animateItem moves it.
                    Modifier itemModifier = ZIndexModifierKt.zIndex(ItemScopes.animateItem(items3, 7), -1.0f);
                    int radiusMeters = nearby.itemsRadiusMeters;
                    // The fourth argument is true only when the radius is below 3000 and the stop
                    // limit flag is off. At 2500 with the flag off it is true; at 3000 it is
                    // false.
                    NearbyScreenKt.departuresRadiusFooter(itemModifier, radiusMeters, nearby.items, radiusMeters < 3000 && !nearby.stopLimitExceeded, onNearbyStationSelected, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                NearbyItem currentNearbyItem = (NearbyItem) first;
                Function1 onNearbyItemSelected = (Function1) second;
                LazyItemScope items4 = (LazyItemScope) p1;
                Composer composer8 = (Composer) p2;
                int intValue8 = ((Number) p3).intValue();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    Modifier arrangement4 = Modifier.Companion;
                    Modifier fullWidth = ModifierWrappers.fillMaxWidth(arrangement4, 1.0f);
                    // The tab choices are fixed to STATIONS then LINES. The ItemLambda is built
                    // anew on each run rather than remembered.
                    CommonUtils.tabSelector(FlagsAndMapUtils.padding(FlagsAndMapUtils.sidePadding(fullWidth, 0.0f, 4.0f, 0.0f, 0.0f, 13), 12.0f, 8.0f), ListUtils.listOf(new NearbyItem[]{NearbyItem.STATIONS, NearbyItem.LINES}), currentNearbyItem, onNearbyItemSelected, new ItemLambda((byte) 15), composer8, 54);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                StopGroupsData nearby2 = (StopGroupsData) first;
                Function0 onNearbyStationSelected2 = (Function0) second;
                LazyItemScope items6 = (LazyItemScope) p1;
                Composer composer10 = (Composer) p2;
                int intValue10 = ((Number) p3).intValue();
                // Same scope comparison as kind 6: 4 means the scope changed and 2 means it did
                // not.
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer10.changed(items6) ? 4 : 2;
                }
                if (composer10.shouldExecute((intValue10 & 19) != 18, intValue10 & 1)) {
                    Modifier itemModifier2 = ZIndexModifierKt.zIndex(ItemScopes.animateItem(items6, 7), -1.0f);
                    int radiusKms = nearby2.radiusKms;
                    // The boolean is radiusKms < 3, so a radius of 2 gives true and 3 gives false.
                    NearbyScreenKt.stopsRadiusFooter(itemModifier2, radiusKms, radiusKms < 3, onNearbyStationSelected2, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Location location = (Location) first;
                Function0 onLineSelected = (Function0) second;
                LazyItemScope items5 = (LazyItemScope) p1;
                Composer composer9 = (Composer) p2;
                int intValue9 = ((Number) p3).intValue();
                if ((intValue9 & 6) == 0) {
                    intValue9 |= composer9.changed(items5) ? 4 : 2;
                }
                if (composer9.shouldExecute((intValue9 & 19) != 18, intValue9 & 1)) {
                    // Only the animateItem modifier is passed; no z-index is applied, unlike the
                    // two footers.
                    ListUtils.locationItem(ItemScopes.animateItem(items5, 7), location, onLineSelected, composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                List stops = (List) first;
                Function1 onStopSelected = (Function1) second;
                AnimatedVisibilityScope content4 = (AnimatedVisibilityScope) p1;
                Composer composer15 = (Composer) p2;
                int intValue14 = ((Number) p3).intValue();
                if (composer15.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    Modifier arrangement7 = Modifier.Companion;
                    Modifier modifier6 = ModifierWrappers.fillMaxWidth(arrangement7, 1.0f);
                    Modifier fillMaxWidth$default = FlagsAndMapUtils.sidePadding(modifier6, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    // Builds the measure policy for a column that uses the shared arrangement and
                    // start alignment from those static fields.
                    MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(StationListKt.columnArrangement, CoroutineKeys.start, composer15, 0);
                    int keyHash = Long.hashCode(composer15.getCompoundKeyHash());
                    CompositionLocalMap localMap4 = composer15.getCurrentCompositionLocalMap();
                    Modifier horizontalAlignment = Checks.materializeModifier(composer15, fillMaxWidth$default);
                    ComposeUiNode.Companion.getClass();
                    // Steps for emitting a layout node: open a reusable node, create it on first
                    // insertion or reuse the existing one, set the measure policy, local map, key
                    // hash and modifier in that order, emit the children, then endNode. A missing
                    // or reordered call leaves the slot table out of step.
                    composer15.startReusableNode();
                    if (composer15.getInserting()) {
                        composer15.createNode(NodeSetters.nodeFactory);
                    } else {
                        composer15.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer15, measurePolicy4);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer15, localMap4);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer15, Integer.valueOf(keyHash));
                    NodeUpdater.afterKeyHash(composer15);
                    NodeUpdater.set(NodeSetters.setModifier, composer15, horizontalAlignment);
                    // The replace group wraps the loop, so the number of stops can change between
                    // compositions without shifting the slots that follow.
                    composer15.startReplaceGroup(1649563926);
                    Iterator stopIterator = ((List<Stop>) stops).iterator();
                    while (stopIterator.hasNext()) {
                        Stop stop = (Stop) stopIterator.next();
                        // Each stop owns its remembered slot in loop order. Its click action is
                        // rebuilt only when the shared callback or that stop instance changes.
                        boolean changed9 = composer15.changed(onStopSelected) | composer15.changedInstance(stop);
                        Object remembered16 = composer15.rememberedValue();
                        if (changed9 || remembered16 == Composer.Companion.getEmpty()) {
                            remembered16 = new DeferredAction(onStopSelected, stop, (byte) 8);
                            composer15.updateRememberedValue(remembered16);
                        }
                        // A null first argument lets stopRow use its own default for that
                        // parameter.
                        ComposeScreens.stopRow(null, stop, (Function0) remembered16, composer15, 0);
                    }
                    composer15.endReplaceGroup();
                    composer15.endNode();
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Every kind without an explicit case lands here, so a wrong kind fails at these
                // casts with a ClassCastException.
                MutableState isDark = (MutableState) first;
                Function0 onToggle = (Function0) second;
                RowScope itemModifierSource = (RowScope) p1;
                Composer composer16 = (Composer) p2;
                int intValue15 = ((Number) p3).intValue();
                if (composer16.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    // Only emptiness is tested, so this action is built on the first composition
                    // and then reused even if isDark or onToggle change later.
                    Object remembered17 = composer16.rememberedValue();
                    if (remembered17 == Composer.Companion.getEmpty()) {
                        remembered17 = new ToggleAction(isDark, (byte) 19);
                        composer16.updateRememberedValue(remembered17);
                    }
                    GeoUtils.iconButton((Function0) remembered17, null, false, HighlightedModifierKt.iconContent, composer16, 24582, 14);
                    // The current value of isDark is read on each run and passed as the menu's
                    // first argument. Reading it in composition ties recomposition to that state.
                    boolean booleanValue = ((Boolean) isDark.getValue()).booleanValue();
                    // The second remembered slot sits after the first; swapping these two blocks
                    // would hand each action to the wrong call on recomposition.
                    Object remembered18 = composer16.rememberedValue();
                    if (remembered18 == Composer.Companion.getEmpty()) {
                        remembered18 = new ToggleAction(isDark, (byte) 20);
                        composer16.updateRememberedValue(remembered18);
                    }
                    // The menu content is a composable lambda keyed by a fixed number and
                    // capturing onToggle through ContentLambda kind 12.
                    CheckUtils.dropdownMenu(booleanValue, (Function0) remembered18, null, 0L, null, UtilityHelpers.composableLambda(651478369, new ContentLambda(onToggle, (byte) 12), composer16), composer16, 196656);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 0: {
                PlaceholderBannerView bannerView = (PlaceholderBannerView) first;
                MenuActionHandler menuActionHandler = (MenuActionHandler) second;
                AnimatedVisibilityScope content = (AnimatedVisibilityScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Alignment.Vertical centerHorizontally = Alignment.Companion.getCenterVertically();
                    Modifier arrangement = Modifier.Companion;
                    Modifier modifier = ModifierWrappers.fillMaxWidth(arrangement, 1.0f);
                    Arrangement.Horizontal firstBaseline = Spacings.spacedBy(8.0f);
                    // A full-width row whose children are centred vertically and placed 8 dp
                    // apart.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(firstBaseline, centerHorizontally, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier firstBaseline2 = Checks.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeSetters.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
                    Integer valueOf = Integer.valueOf(keyHash);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, valueOf);
                    NodeUpdater.afterKeyHash(composer);
                    NodeUpdater.set(NodeSetters.setModifier, composer, firstBaseline2);
                    // The label shows only when both isLoaded and isVisible$delegate hold true; if
                    // either is false the row keeps only the spacer and the button.
                    if (((Boolean) bannerView.isLoaded.getValue()).booleanValue() && ((Boolean) bannerView.isVisible$delegate.getValue()).booleanValue()) {
                        composer.startReplaceGroup(976587463);
                        Modifier labelModifier = FlagsAndMapUtils.padding(arrangement, 16.0f, 2.0f);
                        String string = StringResources_androidKt.stringResource(R.string.section_label, composer, 0);
                        long red = ColorTokens.sp(13);
                        long red2 = ColorTokens.sp(13);
                        long green = ColorTokens.em(0.4);
                        CardKt.text(string, labelModifier, ((AppColors) composer.consume(ThemeTokens.localColors)).secondaryText, red, null, null, green, null, null, red2, 0, false, 0, 0, null, composer, 12586032, 6, 129904);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group with its own key keeps the slot layout distinct from the
                        // label branch, so flipping the condition replaces the group cleanly.
                        composer.startReplaceGroup(977044620);
                        composer.endReplaceGroup();
                    }
                    // The spacer uses weight 1 with fill, so it takes all leftover width and
                    // pushes the button to the row's end.
                    SpacerCalls.d(composer, new LayoutWeightElement(1.0f, true));
                    Modifier weight = FlagsAndMapUtils.symmetricPadding(arrangement, 8.0f, 0.0f, 2);
                    boolean changed = composer.changedInstance(menuActionHandler);
                    Object remembered = composer.rememberedValue();
                    // The bound reference to onRemoveAdsClick is rebuilt only when a different
                    // handler instance arrives.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ButtonActionLambda(0, menuActionHandler, MenuActionHandler.class, "onRemoveAdsClick", "onRemoveAdsClick()V", 0, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    KFunction onRemoveAds = (KFunction) remembered;
                    // This padding value is read but not passed on; the button gets the separate
                    // padding constant below.
                    PaddingValues paddingValuesImpl = ButtonDefaultsCalls.a.getContentPadding();
                    ButtonColors colors = ButtonDefaultsCalls.b(0L, ContentColors.current(composer, 0), 0L, composer, 5);
                    PaddingValues paddingValuesImpl2 = ButtonDefaultsCalls.d;
                    ButtonCalls.c((Function0) onRemoveAds, weight, false, null, null, colors, paddingValuesImpl2, ComposeUtils2.PAINT_STYLE_B, composer, 805330992, 108);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15:
                Function0 action2 = (Function0) first;
                Function0 action3 = (Function0) second;
                ColumnScope modifier3_ = (ColumnScope) p1;
                Composer composer14 = (Composer) p2;
                int intValue13 = ((Number) p3).intValue();
                // When bit 8 is set the scope is compared by changedInstance, otherwise by
                // changed; either result is merged in as 4 (changed) or 2 (same).
                if ((intValue13 & 6) == 0) {
                    if ((intValue13 & 8) == 0) {
                        i = composer14.changed(modifier3_) ? 4 : 2;
                    } else {
                        i = composer14.changedInstance(modifier3_) ? 4 : 2;
                    }
                    intValue13 |= i;
                }
                if (composer14.shouldExecute((intValue13 & 19) != 18, intValue13 & 1)) {
                    ComposableLambdaImpl options3 = TabRowKt.firstIcon;
                    String label = StringResources_androidKt.stringResource(R.string.stop_menu_favorite, composer14, 0);
                    // The low scope bits (p3 & 14) are forwarded so the item can reuse this
                    // comparison. The first item runs action2 and the second runs action3, each
                    // with its own icon and string resource.
                    CheckUtils.dropdownItem(modifier3_, null, false, action2, options3, label, composer14, (intValue13 & 14) | 24576, 3);
                    ComposableLambdaImpl content3 = TabRowKt.secondIcon;
                    String label2 = StringResources_androidKt.stringResource(R.string.stop_menu_edit, composer14, 0);
                    CheckUtils.dropdownItem(modifier3_, null, false, action3, content3, label2, composer14, (intValue13 & 14) | 24576, 3);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * ConverterRegistry's shared kind 5 (its intConverter, which MessageItemLambda hands to
     * VehicleDetailsViews.photo as an argument the photo does not read): it captures nothing and is
     * never invoked.
     */
    public SwitchLambda(byte kind) {
        // Leaves both captured values null.
        this(null, null, kind);
    }
}
