/*
 * Runs one of many two-argument bodies, chosen by the byte variant, over two captured objects held
 * in first and second. All but three bodies are Compose content. They cast arg1 to a Composer,
 * either run their content or skip to the group end, and return Unit; some take arg2 as change
 * flags, while others ignore it and forward fixed flags to a screen function. Variant 6 measures
 * lazy-grid column widths from constraints, variant 8 delegates a measure call, and variant 20
 * compares two places by distance. Larger bodies sit in private render methods that the switch
 * calls, and every body depends on first, second and the arguments having the types its variant
 * expects.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Lazy;
import kotlin.reflect.KFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import transit.model.Location;
import transit.model.Place;
import transit.model.Stop;

/**
 * Members that the shrinker merged into ComposeContentLambda5 and that nothing the program runs reaches
 * (app composables' restart lambdas and screens that nothing constructs (kind 24: ItemsDialogFragment, which nothing shows), the default (an ads SDK content body), Compose lazy-grid/list and visibility internals: dead code); kept out of the build (build/excluded.txt, README).
 */
final class ComposeContentLambda5Unreached {
    /**
     * Set once by the constructor and read only by the switch in invoke. A value with no case of
     * its own, such as 2, 13 or 15 to 19, falls to the default body, which casts first to Modifier
     * and second to AdConfig.
     */
    public final byte variant;
    /**
     * Its type depends on variant, for example a MarkerSegment for 3, a GridColumnState for 6 or a
     * Location for 20. invoke casts it without a check, so a mismatched type fails with
     * ClassCastException when invoke runs.
     */
    public final Object first;
    /**
     * Second capture. As with first, its type is fixed by variant: a Function0 for 3, a
     * DetailViewModel for 4, a Comparator for 20, and so on.
     */
    public final Object second;

    /**
     * Stores the captures with no validation. The only thing that enforces the pairing of first
     * and second types with variant is the casts in invoke.
     */
    ComposeContentLambda5Unreached(Object first, Object second, byte variant) {
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    /**
     * The meaning of arg1 and arg2 depends on variant. Compose bodies read a Composer and, when
     * they use it, boxed change flags. Variants 6 and 8 take a measure receiver and constraints,
     * and variant 20 takes the two places to compare. Only 6, 8 and 20 return a computed value;
     * every other body returns Unit.INSTANCE.
     */
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0:
                // Forwarding body: arg2 is ignored and the result of updateChangedFlags(7) is
                // passed as the flags, so the caller's flags have no effect on this variant.
                ScaffoldUtils.configScreen((Modifier) this.first, (String) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                // Forwarding body like variant 0, with updateChangedFlags(9) as the flags and the
                // two captures passed in order.
                TrustManagerBase.hostScreen((ComposeHost) this.first, (Function0) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 3:
                MarkerSegment markerSegment = (MarkerSegment) this.first;
                Function0 action8 = (Function0) this.second;
                Composer composer2 = (Composer) arg1;
                int intValue2 = (Integer) arg2;
                // The first argument is false only when the low two flag bits are exactly 2: flags
                // 2 give false, while flags 0 or 3 give true. When shouldExecute rejects the run,
                // skipToGroupEnd keeps the output already in place.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Place place = markerSegment.place;
                    String platformCode;
                    // True only for a Stop whose platform code is non-null and non-empty. A Stop
                    // with null or "" gives false, as does any place that is not a Stop. The
                    // assignment inside the condition runs only after the instanceof test passes.
                    boolean hasPlatformCode = place instanceof Stop && (platformCode = ((Stop) place).getPlatformCode()) != null && platformCode.length() != 0;
                    composer2.startReplaceGroup(-251776098);
                    // The optional "platform" entry goes into this builder, and b() finalizes it.
                    // Both the finished content and the LegCallback receive hasPlatformCode's
                    // outcome, so the two sides see the same platform decision.
                    kc4 inlineContent = new kc4();
                    if (hasPlatformCode) {
                        composer2.startReplaceGroup(1613243595);
                        inlineContent.put("platform", ComposableLambdaKt.rememberComposableLambda(640925408, true, new ComposableLambdaSwitch(markerSegment, (byte) 18), composer2, 54));
                        composer2.endReplaceGroup();
                    } else {
                        // The empty group gives the no-platform branch its own group key.
                        // Switching between the two branches therefore replaces the group instead
                        // of reading the other branch's slots.
                        composer2.startReplaceGroup(1613540544);
                        composer2.endReplaceGroup();
                    }
                    kc4 builtContent = inlineContent.b();
                    composer2.endReplaceGroup();
                    ComposeUtils3.inlineRow(null, builtContent, ComposableLambdaKt.rememberComposableLambda(-63333831, true, new LegCallback(markerSegment, hasPlatformCode, (byte) 0), composer2, 54), composer2, 384, 1);
                    LinkProvider linkProvider = markerSegment.link;
                    // With no link, only an empty group is emitted. With a link, "({link})" is
                    // drawn with 15sp text and 19sp line height, each passed through
                    // ThemeTokens.scaled, and linkContent supplies what the placeholder shows.
                    if (linkProvider == null) {
                        composer2.startReplaceGroup(787027544);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(787027545);
                        long fontSize = ThemeTokens.scaled(TextUnitKt.getSp(15), composer2);
                        long lineHeight = ThemeTokens.scaled(TextUnitKt.getSp(19), composer2);
                        // The body text takes its colour from the sv0.a local and the link takes
                        // the accent colour from ThemeTokens.LocalColors. Both are read from the
                        // composition at this point, so a theme change reaches them on the next
                        // run.
                        long contentColor = ((qv0) composer2.consume(sv0.a)).c();
                        long linkColor = ((AppColors) composer2.consume(ThemeTokens.LocalColors)).accent;
                        Object textAlign = TextAligns.of(3);
                        ComposableLambdaImpl linkContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-740946305, true, new ActionCallback(linkProvider, (byte) 2), composer2, 54);
                        // This handler is keyed on action8 through g, not i. It is rebuilt only
                        // when g reports a change or the slot holds Composer.Companion.getEmpty().
                        boolean linkChanged = composer2.changed(action8);
                        Object linkRemembered = composer2.rememberedValue();
                        if (linkChanged || linkRemembered == Composer.Companion.getEmpty()) {
                            linkRemembered = new ItineraryCallback1(action8, (byte) 4);
                            composer2.updateRememberedValue(linkRemembered);
                        }
                        Function1 onLinkClick = (Function1) linkRemembered;
                        LinkTextKt.linkText("({link})", Modifier.Companion, contentColor, fontSize, 0L, textAlign, lineHeight, 0, false, 0, null, null, null, linkColor, null, null, null, linkContent, onLinkClick, composer2, 54, 0, 48, 1964528);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ParcelableRoutePair parcelableRoutePair = (ParcelableRoutePair) this.first;
                DetailViewModel detailViewModel = (DetailViewModel) this.second;
                Composer composer3 = (Composer) arg1;
                int intValue3 = (Integer) arg2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Reading getValue() on the collected states during composition subscribes
                    // this scope. A new emission from details or items therefore recomposes the
                    // body. title is read straight from its holder.
                    ParcelableBase parcelableBase = (ParcelableBase) SnapshotStateKt.collectAsState(detailViewModel.getState().details, null, composer3, 0, 1).getValue();
                    List list = (List) SnapshotStateKt.collectAsState(detailViewModel.getState().items, null, composer3, 0, 1).getValue();
                    String str2 = (String) detailViewModel.getState().title.getValue();
                    // Each remember step reads the next slot through rememberedValue. The three
                    // steps must keep this order and run on every pass. Each callback is rebuilt
                    // only when the view model instance changes or its slot is still empty.
                    boolean changed20 = composer3.changedInstance(detailViewModel);
                    Object remembered24 = composer3.rememberedValue();
                    if (changed20 || remembered24 == Composer.Companion.getEmpty()) {
                        remembered24 = new DetailCallback(detailViewModel, (byte) 1);
                        composer3.updateRememberedValue(remembered24);
                    }
                    Function0 action9 = (Function0) remembered24;
                    boolean changed21 = composer3.changedInstance(detailViewModel);
                    Object remembered25 = composer3.rememberedValue();
                    if (changed21 || remembered25 == Composer.Companion.getEmpty()) {
                        remembered25 = new DetailCallback1(detailViewModel, (byte) 0);
                        composer3.updateRememberedValue(remembered25);
                    }
                    Function1 callback8 = (Function1) remembered25;
                    boolean changed22 = composer3.changedInstance(detailViewModel);
                    Object remembered26 = composer3.rememberedValue();
                    if (changed22 || remembered26 == Composer.Companion.getEmpty()) {
                        remembered26 = new DetailCallback1(detailViewModel, (byte) 1);
                        composer3.updateRememberedValue(remembered26);
                    }
                    // The first DetailCallback1 goes in before the second, and both are Function1,
                    // so swapping them compiles but wires each handler to the other's parameter.
                    AppUtilsKt.detailScreen(parcelableRoutePair, parcelableBase, list, str2, action9, callback8, (Function1) remembered26, composer3, 64);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ToggleViewModel toggleViewModel = (ToggleViewModel) this.first;
                Function2 function24 = (Function2) this.second;
                Composer composer4 = (Composer) arg1;
                int intValue4 = (Integer) arg2;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The flag is read from the view model on each run. Comparing it with changed
                    // gives groupChanged true only on the pass where the value differs from the
                    // one stored last time.
                    Boolean bool = (Boolean) toggleViewModel.active.getValue();
                    boolean booleanValue = bool;
                    composer4.b0(bool);
                    boolean groupChanged = composer4.changed(booleanValue);
                    if (booleanValue) {
                        // When the flag is true, the wrapped content is composed with flags 0 and
                        // none of the hidden-branch steps run.
                        function24.invoke(composer4, 0);
                    } else {
                        // Hidden content: the group is skipped, or deactivated when the flag just changed.
                        if (composer4.l != 0) {
                            l01.a("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // Both hidden paths act only on a group that already exists. While
                        // inserting, the hidden branch emits nothing at all.
                        if (!composer4.getInserting()) {
                            if (!groupChanged) {
                                // The flag was already false on the previous pass, so Q() is
                                // called and the longer range handling below is not used.
                                composer4.Q();
                            } else {
                                // Runs only on the pass where the flag has just turned false. The
                                // g and h range is read before the writer calls, is passed with
                                // composer4.s to ItineraryCardKt.R, and G.t() follows, in that
                                // order.
                                xy6 reader = composer4.G;
                                int start = reader.g;
                                int end = reader.h;
                                i01 changeListWriter = composer4.M;
                                changeListWriter.d(false);
                                changeListWriter.b.a.P(d95.c);
                                ItineraryCardKt.R(start, end, composer4.s);
                                composer4.G.t();
                            }
                        }
                    }
                    // If y is set and G.i has reached z, z goes back to -1 and y to false before
                    // the group is closed.
                    if (composer4.y && composer4.G.i == composer4.z) {
                        composer4.z = -1;
                        composer4.y = false;
                    }
                    // This single endReplaceGroup runs after either branch, so neither branch
                    // closes the group itself.
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                GridColumnState columnState = (GridColumnState) this.first;
                bz arrangement = (bz) this.second;
                pj1 density = (pj1) arg1;
                z41 constraints = (z41) arg2;
                // Every later step divides the width, so an unbounded width is reported here
                // through throwIllegalArgumentException with the grid's own message.
                if (z41.h(constraints.a) == Integer.MAX_VALUE) {
                    InlineClassHelperKt.throwIllegalArgumentException("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = z41.h(constraints.a);
                // spacing comes from the arrangement, and the fixed 24 feeds padding. padding is
                // taken off the width once, and then added back to the last column only.
                int spacing = density.r0(arrangement.b());
                int padding = density.r0(24.0F);
                int available = width - padding;
                // As many columns of at least 48dp as fit; leftover pixels go to the first columns, the end padding to the last.
                int columns = Math.max((available + spacing) / (density.r0(48.0F) + spacing), 1);
                int lastColumn = columns - 1;
                int usable = available - spacing * lastColumn;
                // Worked example: width 1080, with r0 giving 16 for spacing, 48 for padding and 96
                // for the minimum. Then available is 1032 and columns is (1032+16)/(96+16) = 9.
                // usable is 1032-16*8 = 904, cellWidth is 100 and remainder is 4. Sizes plus the 8
                // gaps add back to 1080. Math.max keeps one column when even a single cell does
                // not fit.
                int cellWidth = usable / columns;
                cu4 widthState = (cu4) columnState.cellWidth;
                // The base width is stored before the per-column extra pixel and padding are
                // added, and it is written again on every measure pass.
                widthState.setValue(new BoxedDp(density.R(cellWidth)));
                int remainder = usable % columns;
                ArrayList arrayList = new ArrayList(columns);
                for (int column = 0; column < columns; column++) {
                    // remainder is always below columns, so the last column never takes an extra
                    // pixel and always takes the padding. In the example, columns 0 to 3 get 101,
                    // columns 4 to 7 get 100 and column 8 gets 148. With one column, remainder is
                    // 0 and that column gets cellWidth plus padding.
                    arrayList.add(Integer.valueOf((column < remainder ? 1 : column == lastColumn ? padding : 0) + cellWidth));
                }
                // sizes is built from the list through CollectionCalls.k1. positions starts all
                // zero and goes to arrangement.d with the full width and Ltr, and the two arrays
                // are returned together in one holder.
                int[] sizes = CollectionCalls.k1(arrayList);
                int[] positions = new int[sizes.length];
                arrangement.d(density, width, sizes, iq3.Ltr, positions);
                return new MultiRoleHolder(sizes, positions, (byte) 2);
            case 7:
                dv3 listStateHolder = (dv3) this.first;
                cv3 listItemState = (cv3) this.second;
                Composer composer5 = (Composer) arg1;
                int intValue5 = (Integer) arg2;
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // The list source is fetched again on every run, so an index cached from an
                    // earlier source is always checked before it is used.
                    ev3 listSource = (ev3) listStateHolder.b.invoke();
                    int index = listItemState.c;
                    Object key = listItemState.a;
                    // The cached index is kept only while it is below listSource.a() and
                    // listSource.b at that index equals the stored key. A shrunk list or a moved
                    // item forces a lookup by key.
                    if (index >= listSource.a() || !listSource.b(index).equals(key)) {
                        // A lookup result of -1 leaves listItemState.c unchanged, so the next run
                        // tries the old cached index first again.
                        index = listSource.e(key);
                        if (index != -1) {
                            listItemState.c = index;
                        }
                    }
                    // When the key is gone, only the empty Y/q pair runs, but EffectCalls.e below is still
                    // called with the key.
                    if (index != -1) {
                        composer5.startReplaceGroup(-1664741271);
                        AdDefaults.h(listSource, listStateHolder.a, index, listItemState.a, composer5, 0);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(-1664505826);
                        composer5.endReplaceGroup();
                    }
                    // The callback captures listItemState and is rebuilt only for a new instance.
                    // EffectCalls.e receives the key read at the start of this run, even when no
                    // item was found.
                    boolean changed29 = composer5.changedInstance(listItemState);
                    Object remembered27 = composer5.rememberedValue();
                    if (changed29 || remembered27 == Composer.Companion.getEmpty()) {
                        remembered27 = new MultiActionLambda(listItemState, (byte) 20);
                        composer5.updateRememberedValue(remembered27);
                    }
                    EffectCalls.e(key, (Function1) remembered27, composer5);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                dv3 listStateHolder2 = (dv3) this.first;
                gv3 measureLambda = (gv3) this.second;
                cb7 measureScopeBase = (cb7) arg1;
                z41 constraints1 = (z41) arg2;
                // Does no composing. Each call wraps the holder and the scope in a new hv3, passes
                // the raw constraints.a, and returns whatever measureLambda.a produces.
                return measureLambda.a(new hv3(listStateHolder2, measureScopeBase), constraints1.a);
            case 9:
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.first;
                ComposeScope composeScope = (ComposeScope) this.second;
                Composer composer6 = (Composer) arg1;
                int intValue6 = (Integer) arg2;
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // The wrapped lambda gets composeScope as its receiver and flags 0, so its own
                    // skip decision does not depend on this body's flags.
                    composableLambda.invoke(composeScope, composer6, Integer.valueOf(0));
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                SearchViewModel searchViewModel = (SearchViewModel) this.first;
                Function1 callback9 = (Function1) this.second;
                Composer composer7 = (Composer) arg1;
                // Forwarding body: arg2 is ignored, and the result of updateChangedFlags(7) goes
                // with the view model and callback.
                SearchScreenKt.searchScreen(searchViewModel, callback9, composer7, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 11:
                // The order is swapped: second is the String and first is the Function0, and
                // labeledAction takes them in that order.
                LabeledActionKt.labeledAction((String) this.second, (Function0) this.first, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                he5 painter = (he5) this.first;
                String description = (String) this.second;
                Composer composer16 = (Composer) arg1;
                int intValue12 = (Integer) arg2;
                if (composer16.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    // The painter and description are drawn at a fixed 30.333334 size set through
                    // ModifierWrappers.size. Only the flag pair decides whether the body runs.
                    ImageKt.Image(painter, description, ModifierWrappers.size(Modifier.Companion, 30.333334F), null, null, 0.0F, null, composer16, 392, 120);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                CardViewModel cardViewModel = (CardViewModel) this.first;
                ComposableLambdaImpl composableLambda2 = (ComposableLambdaImpl) this.second;
                Composer composer9 = (Composer) arg1;
                int intValue8 = (Integer) arg2;
                if (composer9.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // composableLambda2 is wrapped in a remembered CardCallback lambda and
                    // composed inside CardContentKt.provide under cardViewModel.style.
                    CardContentKt.provide(cardViewModel.style, ComposableLambdaKt.rememberComposableLambda(905505767, true, new CardCallback(composableLambda2, (byte) 7), composer9, 54), composer9, 48);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Location location = (Location) this.first;
                Comparator tieBreaker = (Comparator) this.second;
                Place place2 = (Place) arg1;
                Place place1 = (Place) arg2;
                // The distance comparison is used only for a location that
                // TransitModeGroup.isValidLocation accepts. Otherwise the order comes entirely
                // from tieBreaker.
                if (TransitModeGroup.isValidLocation(location)) {
                    double distance = TransitModeGroup.distance(location, place2);
                    // For example, distances of 120.0 for the first argument and 80.0 for the
                    // second give 1, so the first place sorts after the second. Equal distances
                    // return 0 here and fall through to tieBreaker.
                    int compare = Double.compare(distance, TransitModeGroup.distance(location, place1));
                    if (compare != 0) {
                        return compare;
                    }
                }
                return tieBreaker.compare(place2, place1);
            case 21:
                return renderMobilityVehicles(arg1, arg2);
            case 22:
                return renderTabs(arg1, arg2);
            case 23:
                DialogViewModel dialogViewModel = (DialogViewModel) this.first;
                ComposableLambdaImpl composableLambda5 = (ComposableLambdaImpl) this.second;
                Composer composer13 = (Composer) arg1;
                // Forwarding body: arg2 is ignored, and the result of updateChangedFlags(49) goes
                // with the dialog view model and its content lambda.
                DialogContentKt.dialogContent(dialogViewModel, composableLambda5, composer13, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 25:
                BadgeViewModel badgeViewModel = (BadgeViewModel) this.first;
                Function0 badgeAction = (Function0) this.second;
                Composer composer14 = (Composer) arg1;
                // Forwarding body: arg2 is ignored, and the result of updateChangedFlags(1) goes
                // with the badge view model and its action.
                BadgeListKt.badge(badgeViewModel, badgeAction, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                return renderContent(arg1, arg2);
            case 27:
                return renderPurchaseOptions(arg1, arg2);
            case 24:
                return renderStationList(arg1, arg2);
            // Catches every variant without a case of its own. It casts first to Modifier and
            // second to AdConfig, and forwards with the result of updateChangedFlags(65).
            default:
                Modifier config2 = (Modifier) this.first;
                AdConfig adConfig = (AdConfig) this.second;
                Composer composer15 = (Composer) arg1;
                AdDefaults.adContent(config2, adConfig, composer15, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the mobility vehicles screen from the lazily held view model and the controller. It
     * decides whether to show a banner, starts an effect tied to the selected vehicle, remembers
     * ten callbacks, and passes the state values and callbacks to mobilityVehiclesScreen.
     */
    private final Object renderMobilityVehicles(Object arg1, Object arg2) {
        Lazy safeState = (Lazy) this.first;
        MobilityVehiclesController controller = (MobilityVehiclesController) this.second;
        Composer composer = (Composer) arg1;
        int intValue = (Integer) arg2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // A banner is requested only when all four hold: the remote bannerConfig exists,
            // mobilityVehiclesBanner is exactly Boolean.TRUE, ads are enabled, and the
            // "mobility_vehicles_banner" placement is enabled. If any test fails, banner stays
            // null.
            BannerConfig bannerConfig = AppContainer.INSTANCE.getSettings().remote.bannerConfig;
            BannerAd banner;
            if (bannerConfig != null && Intrinsics.areEqual(bannerConfig.mobilityVehiclesBanner, Boolean.TRUE) && AppHelper.adsEnabled() && AppHelper.isPlacementEnabled("mobility_vehicles_banner")) {
                composer.startReplaceGroup(312430347);
                // Each branch has its own replace group, so a change in any banner condition swaps
                // the group rather than misreading the remembered web session.
                banner = FlagsAndMapUtils.rememberWebSession("mobility_vehicles_banner", ScreenSize.LARGE, 0, composer, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(312703208);
                composer.endReplaceGroup();
                banner = null;
            }
            MobilityVehicle selectedVehicle = ((MobilityVehiclesViewModel) safeState.getValue()).getSelectedVehicle();
            // Non-short-circuit | makes both changedInstance calls run every time. Each call reads
            // a slot, so || would skip a read and shift every later remembered slot.
            boolean changed = composer.changedInstance(safeState) | composer.changedInstance(controller);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new SuspendBlock(safeState, controller, null, (byte) 13);
                composer.updateRememberedValue(remembered);
            }
            // The SuspendBlock captures safeState and controller and is rebuilt when either
            // instance changes. EffectCalls.h receives it together with the selectedVehicle read
            // just above.
            EffectCalls.h((Function2) remembered, composer, selectedVehicle);
            // After its first call, the Lazy returns the same view model every time, so all these
            // reads see one instance. Unboxing loading or refreshing would throw
            // NullPointerException if either state held null.
            LocationListState locationState = ((MobilityVehiclesViewModel) safeState.getValue()).locationState;
            MobilityVehicle selectedVehicle1 = ((MobilityVehiclesViewModel) safeState.getValue()).getSelectedVehicle();
            StationInfo vehicleInfo = (StationInfo) ((MobilityVehiclesViewModel) safeState.getValue()).vehicleInfo.getValue();
            List vehicles = (List) ((MobilityVehiclesViewModel) safeState.getValue()).vehicles.getValue();
            boolean loading = (Boolean) ((MobilityVehiclesViewModel) safeState.getValue()).loading.getValue();
            boolean refreshing = (Boolean) ((MobilityVehiclesViewModel) safeState.getValue()).refreshing.getValue();
            MobilityVehiclesViewModel viewModel = (MobilityVehiclesViewModel) safeState.getValue();
            boolean changed1 = composer.changedInstance(viewModel);
            Object remembered1 = composer.rememberedValue();
            if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                // A function reference bound to this viewModel instance for its reload method,
                // whose descriptor takes a boolean. It is rebuilt only when the instance changes.
                FunctionReferenceReload reloadReference = new FunctionReferenceReload(0, viewModel, MobilityVehiclesViewModel.class, "reload", "reload(Z)V", 0, (byte) 2);
                composer.updateRememberedValue(reloadReference);
                remembered1 = reloadReference;
            }
            Function0 onReload = (Function0) remembered1;
            boolean changed2 = composer.changedInstance(controller) | composer.changedInstance(safeState);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                // The VehicleActionHandler variants 0 to 3 and the two-argument form are separate
                // callbacks. Each is keyed on the instances it captures, and the key order in each
                // changed line differs without effect.
                remembered2 = new VehicleActionHandler(controller, safeState, (byte) 0);
                composer.updateRememberedValue(remembered2);
            }
            Function0 action1 = (Function0) remembered2;
            boolean changed3 = composer.changedInstance(safeState);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new ComposeLambdaCapture1(safeState, (byte) 4);
                composer.updateRememberedValue(remembered3);
            }
            Function0 action2 = (Function0) remembered3;
            boolean changed4 = composer.changedInstance(controller);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new VehicleSelectionAction(controller, (byte) 1);
                composer.updateRememberedValue(remembered4);
            }
            Function0 action3 = (Function0) remembered4;
            boolean changed5 = composer.changedInstance(safeState) | composer.changedInstance(controller);
            Object remembered5 = composer.rememberedValue();
            if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                remembered5 = new VehicleActionHandler(controller, safeState, (byte) 1);
                composer.updateRememberedValue(remembered5);
            }
            Function0 action4 = (Function0) remembered5;
            boolean changed6 = composer.changedInstance(controller);
            Object remembered6 = composer.rememberedValue();
            if (changed6 || remembered6 == Composer.Companion.getEmpty()) {
                // content is the only Function2 among the callbacks. It captures just the
                // controller, so it is rebuilt only when the controller instance changes.
                remembered6 = new ComposableLambdaSwitch(controller, (byte) 25);
                composer.updateRememberedValue(remembered6);
            }
            Function2 content = (Function2) remembered6;
            boolean changed7 = composer.changedInstance(safeState) | composer.changedInstance(controller);
            Object remembered7 = composer.rememberedValue();
            if (changed7 || remembered7 == Composer.Companion.getEmpty()) {
                remembered7 = new VehicleActionHandler(controller, safeState, (byte) 2);
                composer.updateRememberedValue(remembered7);
            }
            Function0 action5 = (Function0) remembered7;
            boolean changed8 = composer.changedInstance(safeState) | composer.changedInstance(controller);
            Object remembered8 = composer.rememberedValue();
            if (changed8 || remembered8 == Composer.Companion.getEmpty()) {
                remembered8 = new VehicleActionHandler(controller, safeState, (byte) 3);
                composer.updateRememberedValue(remembered8);
            }
            Function0 action6 = (Function0) remembered8;
            boolean changed9 = composer.changedInstance(safeState) | composer.changedInstance(controller);
            Object remembered9 = composer.rememberedValue();
            if (changed9 || remembered9 == Composer.Companion.getEmpty()) {
                remembered9 = new VehicleActionHandler(safeState, controller);
                composer.updateRememberedValue(remembered9);
            }
            // Every argument after banner is positional. Several are Function0, so swapping two of
            // them still compiles but wires the wrong action to a control.
            VehiclesScreenKt.mobilityVehiclesScreen(locationState, selectedVehicle1, vehicleInfo, vehicles, loading, refreshing, banner, onReload, action1, action2, action3,
                    action4, content, action5, action6, (Function0) remembered9, composer, 2097664);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the tab bar from three items created fresh on each run, in primary, secondary,
     * tertiary order, all bound to the same tabHost. content is passed through unchanged.
     */
    private final Object renderTabs(Object arg1, Object arg2) {
        TabHost tabHost = (TabHost) this.first;
        ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
        Composer composer = (Composer) arg1;
        int intValue = (Integer) arg2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TabsKt.tabs(new TabItem[]{PrimaryTab.INSTANCE.create(tabHost), SecondaryTab.INSTANCE.create(tabHost), TertiaryTab.INSTANCE.create(tabHost)}, content, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the current tab's body: the host's content renderer receives the navigation state, the
     * host itself and flags 0.
     */
    private final Object renderContent(Object arg1, Object arg2) {
        TabHost tabHost = (TabHost) this.first;
        NavigationState state = (NavigationState) this.second;
        Composer composer = (Composer) arg1;
        int intValue = (Integer) arg2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The next line casts this provider to TabContentImpl, so any other TabContentProvider
            // fails there with ClassCastException.
            TabContentProvider provider = tabHost.tabContent;
            ((TabContentImpl) provider).content.render(state, tabHost, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Feeds the purchase options view from four view model values and five remembered callbacks:
     * three PurchaseAction variants bound to the controller, plus StateCallback and
     * ComposeLambdaCapture1 bound to safeState.
     */
    private final Object renderPurchaseOptions(Object arg1, Object arg2) {
        PurchaseController controller = (PurchaseController) this.first;
        Lazy safeState = (Lazy) this.second;
        Composer composer = (Composer) arg1;
        int intValue = (Integer) arg2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // purchased, loading and restoring are state reads that subscribe this scope.
            // trialAvailable is read as a plain field rather than through getValue().
            boolean purchased = (Boolean) ((PurchaseViewModel) safeState.getValue()).purchased.getValue();
            boolean trialAvailable = ((PurchaseViewModel) safeState.getValue()).trialAvailable;
            boolean loading = (Boolean) ((PurchaseViewModel) safeState.getValue()).loading.getValue();
            boolean restoring = (Boolean) ((PurchaseViewModel) safeState.getValue()).restoring.getValue();
            // The five remember steps must keep this order on every pass. Each PurchaseAction is
            // keyed on the controller and each safeState callback on the Lazy.
            boolean changed = composer.changedInstance(controller);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new PurchaseAction(controller, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 action1 = (Function0) remembered;
            boolean changed1 = composer.changedInstance(safeState);
            Object remembered1 = composer.rememberedValue();
            if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                remembered1 = new StateCallback(safeState, (byte) 3);
                composer.updateRememberedValue(remembered1);
            }
            Function1 callback = (Function1) remembered1;
            boolean changed2 = composer.changedInstance(controller);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new PurchaseAction(controller, (byte) 3);
                composer.updateRememberedValue(remembered2);
            }
            Function0 action2 = (Function0) remembered2;
            boolean changed3 = composer.changedInstance(safeState);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new ComposeLambdaCapture1(safeState, (byte) 5);
                composer.updateRememberedValue(remembered3);
            }
            Function0 action3 = (Function0) remembered3;
            boolean changed4 = composer.changedInstance(controller);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new PurchaseAction(controller, (byte) 1);
                composer.updateRememberedValue(remembered4);
            }
            // PurchaseAction 1 goes last, after the two safeState callbacks, even though it was
            // created after PurchaseAction 3. The order follows purchaseOptions' parameter list.
            ComposeUtils3.purchaseOptions(purchased, trialAvailable, loading, restoring, action1, callback, action2, action3, (Function0) remembered4, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the station items through BadgeListKt.itemList with three callbacks bound to the
     * ItemsDialogFragment: ItemClickCallback for a chosen item, and ListScreenAction variants 0
     * and 1.
     */
    private final Object renderStationList(Object arg1, Object arg2) {
        ArrayList items = (ArrayList) this.first;
        ItemsDialogFragment controller = (ItemsDialogFragment) this.second;
        Composer composer = (Composer) arg1;
        int intValue = (Integer) arg2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // All three callbacks are keyed only on the fragment instance. A new items list
            // without a new fragment reuses the same callbacks.
            boolean changed = composer.changedInstance(controller);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ItemClickCallback(controller, (byte) 4);
                composer.updateRememberedValue(remembered);
            }
            Function1 onItemClick = (Function1) remembered;
            boolean changed1 = composer.changedInstance(controller);
            Object remembered1 = composer.rememberedValue();
            if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                remembered1 = new ListScreenAction(controller, (byte) 0);
                composer.updateRememberedValue(remembered1);
            }
            Function0 action = (Function0) remembered1;
            boolean changed2 = composer.changedInstance(controller);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new ListScreenAction(controller, (byte) 1);
                composer.updateRememberedValue(remembered2);
            }
            // items is passed as the same ArrayList instance held in first, so any change to that
            // list is visible here only when this body runs again.
            BadgeListKt.itemList(items, onItemClick, action, (Function0) remembered2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
