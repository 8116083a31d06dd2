package unnamed;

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
 * One two-argument function whose behaviour is chosen by variant. first and second hold that
 * variant's captured values and are cast in invoke, so a mismatched pair fails there with a
 * ClassCastException, not at construction.
 */
public final class ComposeContentLambda5 implements Function2 {
    public final byte variant;
    public final Object first;
    public final Object second;

    /**
     * variant should match a case in invoke. Any value outside 0..28 runs the default branch.
     */
    public ComposeContentLambda5(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * The int argument is not stored; only first, second and variant are kept.
     */
    public ComposeContentLambda5(Object first, Object second, int i, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * This constructor always builds variant 11. The string goes into second and the action into
     * first, matching the casts in that case.
     */
    public ComposeContentLambda5(String str, Function0 action, int i) {
        this.variant = (byte) 11;
        this.second = str;
        this.first = action;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0:
                ScaffoldUtils.configScreen((Modifier) this.first, (String) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                TrustManagerBase.hostScreen((ComposeHost) this.first, (Function0) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 2:
                ShareRouteFragment shareRouteFragment = (ShareRouteFragment) this.first;
                Lazy safeState = (Lazy) this.second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // The body runs only when O passes for the low flag bits; otherwise R() is called
                // instead. Every composing variant and render method follows this shape.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BannerAd banner;
                    // The banner needs both the global ads switch and the "itinerary_banner"
                    // placement. If either is off, banner stays null and null is passed to the
                    // screen.
                    if (AppHelper.adsEnabled() && AppHelper.isPlacementEnabled("itinerary_banner")) {
                        // Each branch calls Y with its own key and then q(false), even when it
                        // builds nothing, so every path makes exactly one matching pair. Keep the
                        // keys distinct per branch.
                        composer.startReplaceGroup(1321621356);
                        banner = FlagsAndMapUtils.rememberWebSession("itinerary_banner", ScreenSize.LARGE, 1, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1321929774);
                        composer.endReplaceGroup();
                        banner = null;
                    }
                    UiState uiState = (UiState) ((ObservableStateFlow) safeState.getValue()).uiState.getValue();
                    Timeline timeline = (Timeline) ((ObservableStateFlow) safeState.getValue()).timeline.getValue();
                    PlanTier planTier = (PlanTier) SnapshotStateKt.collectAsState(ProStatusManager.planTier, null, composer, 0, 1).getValue();
                    // Each handler below is rebuilt only when i reports shareRouteFragment changed
                    // or L returns the Composer.Companion.getEmpty() marker; otherwise the stored object is reused. Reuse
                    // is keyed on shareRouteFragment alone.
                    boolean changed = composer.changedInstance(shareRouteFragment);
                    Object remembered6 = composer.rememberedValue();
                    if (changed || remembered6 == Composer.Companion.getEmpty()) {
                        remembered6 = new ScreenActions(shareRouteFragment, (byte) 7);
                        composer.updateRememberedValue(remembered6);
                    }
                    Function0 action = (Function0) remembered6;
                    boolean changed2 = composer.changedInstance(shareRouteFragment);
                    Object remembered7 = composer.rememberedValue();
                    if (changed2 || remembered7 == Composer.Companion.getEmpty()) {
                        remembered7 = new ScreenActions(shareRouteFragment, (byte) 5);
                        composer.updateRememberedValue(remembered7);
                    }
                    Function0 action2 = (Function0) remembered7;
                    boolean changed3 = composer.changedInstance(shareRouteFragment);
                    Object remembered8 = composer.rememberedValue();
                    if (changed3 || remembered8 == Composer.Companion.getEmpty()) {
                        remembered8 = new ScreenClickHandler(shareRouteFragment, (byte) 1);
                        composer.updateRememberedValue(remembered8);
                    }
                    Function1 callback = (Function1) remembered8;
                    boolean changed4 = composer.changedInstance(shareRouteFragment);
                    Object remembered9 = composer.rememberedValue();
                    if (changed4 || remembered9 == Composer.Companion.getEmpty()) {
                        remembered9 = new ItineraryDispatchLambda(shareRouteFragment, (byte) 0);
                        composer.updateRememberedValue(remembered9);
                    }
                    Function2 function2 = (Function2) remembered9;
                    boolean changed5 = composer.changedInstance(shareRouteFragment);
                    Object remembered10 = composer.rememberedValue();
                    if (changed5 || remembered10 == Composer.Companion.getEmpty()) {
                        remembered10 = new ItineraryDispatchLambda(shareRouteFragment, (byte) 1);
                        composer.updateRememberedValue(remembered10);
                    }
                    Function2 function22 = (Function2) remembered10;
                    boolean changed6 = composer.changedInstance(shareRouteFragment);
                    Object remembered11 = composer.rememberedValue();
                    if (changed6 || remembered11 == Composer.Companion.getEmpty()) {
                        remembered11 = new ScreenClickHandler(shareRouteFragment, (byte) 2);
                        composer.updateRememberedValue(remembered11);
                    }
                    Function1 callback2 = (Function1) remembered11;
                    boolean changed7 = composer.changedInstance(shareRouteFragment);
                    Object remembered12 = composer.rememberedValue();
                    if (changed7 || remembered12 == Composer.Companion.getEmpty()) {
                        remembered12 = new ScreenClickHandler(shareRouteFragment, (byte) 3);
                        composer.updateRememberedValue(remembered12);
                    }
                    Function1 callback3 = (Function1) remembered12;
                    boolean changed8 = composer.changedInstance(shareRouteFragment);
                    Object remembered13 = composer.rememberedValue();
                    if (changed8 || remembered13 == Composer.Companion.getEmpty()) {
                        remembered13 = new ScreenClickHandler(shareRouteFragment, (byte) 4);
                        composer.updateRememberedValue(remembered13);
                    }
                    Function1 callback4 = (Function1) remembered13;
                    boolean changed9 = composer.changedInstance(shareRouteFragment);
                    Object remembered14 = composer.rememberedValue();
                    if (changed9 || remembered14 == Composer.Companion.getEmpty()) {
                        remembered14 = new ScreenClickHandler(shareRouteFragment, (byte) 5);
                        composer.updateRememberedValue(remembered14);
                    }
                    Function1 callback5 = (Function1) remembered14;
                    boolean changed10 = composer.changedInstance(shareRouteFragment);
                    Object remembered15 = composer.rememberedValue();
                    if (changed10 || remembered15 == Composer.Companion.getEmpty()) {
                        remembered15 = new ScreenClickHandler(shareRouteFragment, (byte) 6);
                        composer.updateRememberedValue(remembered15);
                    }
                    Function1 callback6 = (Function1) remembered15;
                    boolean changed11 = composer.changedInstance(shareRouteFragment);
                    Object remembered16 = composer.rememberedValue();
                    if (changed11 || remembered16 == Composer.Companion.getEmpty()) {
                        remembered16 = new ScreenClickHandler(shareRouteFragment, (byte) 8);
                        composer.updateRememberedValue(remembered16);
                    }
                    Function1 callback7 = (Function1) remembered16;
                    boolean changed12 = composer.changedInstance(shareRouteFragment);
                    Object remembered17 = composer.rememberedValue();
                    if (changed12 || remembered17 == Composer.Companion.getEmpty()) {
                        remembered17 = new ItineraryDispatchLambda(shareRouteFragment, (byte) 2);
                        composer.updateRememberedValue(remembered17);
                    }
                    Function2 function23 = (Function2) remembered17;
                    boolean changed13 = composer.changedInstance(shareRouteFragment);
                    Object remembered18 = composer.rememberedValue();
                    if (changed13 || remembered18 == Composer.Companion.getEmpty()) {
                        remembered18 = new ScreenActions(shareRouteFragment, (byte) 0);
                        composer.updateRememberedValue(remembered18);
                    }
                    Function0 action3 = (Function0) remembered18;
                    boolean changed14 = composer.changedInstance(shareRouteFragment);
                    Object remembered19 = composer.rememberedValue();
                    if (changed14 || remembered19 == Composer.Companion.getEmpty()) {
                        remembered19 = new ScreenActions(shareRouteFragment, (byte) 1);
                        composer.updateRememberedValue(remembered19);
                    }
                    Function0 action4 = (Function0) remembered19;
                    boolean changed15 = composer.changedInstance(shareRouteFragment);
                    Object remembered20 = composer.rememberedValue();
                    if (changed15 || remembered20 == Composer.Companion.getEmpty()) {
                        remembered20 = new ScreenActions(shareRouteFragment, (byte) 2);
                        composer.updateRememberedValue(remembered20);
                    }
                    Function0 action5 = (Function0) remembered20;
                    boolean changed16 = composer.changedInstance(shareRouteFragment);
                    Object remembered21 = composer.rememberedValue();
                    if (changed16 || remembered21 == Composer.Companion.getEmpty()) {
                        remembered21 = new ScreenActions(shareRouteFragment, (byte) 3);
                        composer.updateRememberedValue(remembered21);
                    }
                    Function0 action6 = (Function0) remembered21;
                    boolean changed17 = composer.changedInstance(shareRouteFragment);
                    Object remembered22 = composer.rememberedValue();
                    if (changed17 || remembered22 == Composer.Companion.getEmpty()) {
                        remembered22 = new ScreenActions(shareRouteFragment, (byte) 4);
                        composer.updateRememberedValue(remembered22);
                    }
                    Function0 action7 = (Function0) remembered22;
                    boolean changed18 = composer.changedInstance(shareRouteFragment);
                    Object remembered23 = composer.rememberedValue();
                    if (changed18 || remembered23 == Composer.Companion.getEmpty()) {
                        remembered23 = new ScreenClickHandler(shareRouteFragment, (byte) 0);
                        composer.updateRememberedValue(remembered23);
                    }
                    // The handlers are passed by position, and many share a type (qn2, sn2 or
                    // go2). Swapping two of the same type still compiles, so keep the order in
                    // step with itineraryScreen's parameters.
                    ItineraryCardKt.itineraryScreen(uiState, timeline, banner, planTier, action, action2, callback, function2, function22, callback2, callback3, callback4, callback5, callback6, callback7, function23, action3, action4, action5, action6, action7, (Function1) remembered23, composer, 576);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                MarkerSegment markerSegment = (MarkerSegment) this.first;
                Function0 action8 = (Function0) this.second;
                Composer composer2 = (Composer) arg1;
                int intValue2 = (Integer) arg2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Place place = markerSegment.place;
                    String platformCode;
                    // A platform code counts only on a Stop whose code is non-null and non-empty.
                    // Other Place kinds and an empty code both give false.
                    boolean hasPlatformCode = place instanceof Stop && (platformCode = ((Stop) place).getPlatformCode()) != null && platformCode.length() != 0;
                    composer2.startReplaceGroup(-251776098);
                    kc4 inlineContent = new kc4();
                    // The "platform" inline entry is added only when hasPlatformCode is true.
                    // LegCallback is given the same flag that decides this.
                    if (hasPlatformCode) {
                        composer2.startReplaceGroup(1613243595);
                        inlineContent.put("platform", ComposableLambdaKt.rememberComposableLambda(640925408, true, new ComposableLambdaSwitch(markerSegment, (byte) 18), composer2, 54));
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1613540544);
                        composer2.endReplaceGroup();
                    }
                    kc4 builtContent = inlineContent.b();
                    // This q(false) closes the Y opened before the inline content was built, so
                    // b() runs inside that group.
                    composer2.endReplaceGroup();
                    ComposeUtils3.inlineRow(null, builtContent, ComposableLambdaKt.rememberComposableLambda(-63333831, true, new LegCallback(markerSegment, hasPlatformCode, (byte) 0), composer2, 54), composer2, 384, 1);
                    LinkProvider linkProvider = markerSegment.link;
                    // The link text is built only when the segment has a link. Without one, only
                    // the empty Y/q pair runs.
                    if (linkProvider == null) {
                        composer2.startReplaceGroup(787027544);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(787027545);
                        long fontSize = ThemeTokens.scaled(TextUnitKt.getSp(15), composer2);
                        long lineHeight = ThemeTokens.scaled(TextUnitKt.getSp(19), composer2);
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
                    // details and items are read through y07.g with the composer, while title is a
                    // single getValue() read.
                    ParcelableBase parcelableBase = (ParcelableBase) SnapshotStateKt.collectAsState(detailViewModel.getState().details, null, composer3, 0, 1).getValue();
                    List list = (List) SnapshotStateKt.collectAsState(detailViewModel.getState().items, null, composer3, 0, 1).getValue();
                    String str2 = (String) detailViewModel.getState().title.getValue();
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
                    Boolean bool = (Boolean) toggleViewModel.active.getValue();
                    boolean booleanValue = bool;
                    // groupChanged is h's result for the flag just passed to b0. A false flag that
                    // did not change takes Q(); one that just turned false takes the range path.
                    composer4.b0(bool);
                    boolean groupChanged = composer4.changed(booleanValue);
                    if (booleanValue) {
                        function24.invoke(composer4, 0);
                    } else {
                        // Hidden content: the group is skipped, or deactivated when the flag just changed.
                        if (composer4.l != 0) {
                            // l must be 0 here; the message names the rule that nothing may be
                            // emitted before the group is deactivated.
                            l01.a("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composer4.getInserting()) {
                            if (!groupChanged) {
                                composer4.Q();
                            } else {
                                xy6 reader = composer4.G;
                                // Keep this order: start and end come from reader first, then the
                                // change list gets d(false) and d95.c, then R receives the range
                                // with s, and G.t() runs last.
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
                    // y and z are reset together, and z returns to -1 only once G.i has reached
                    // it. This check runs whether the content was drawn or hidden.
                    if (composer4.y && composer4.G.i == composer4.z) {
                        composer4.z = -1;
                        composer4.y = false;
                    }
                    // This q(false) runs on every path after b0, whether the content was drawn,
                    // skipped or deactivated.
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
                // through g93.a with the grid's own message.
                if (z41.h(constraints.a) == Integer.MAX_VALUE) {
                    g93.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = z41.h(constraints.a);
                int spacing = density.r0(arrangement.b());
                int padding = density.r0(24.0F);
                int available = width - padding;
                // As many columns of at least 48dp as fit; leftover pixels go to the first columns, the end padding to the last.
                int columns = Math.max((available + spacing) / (density.r0(48.0F) + spacing), 1);
                // columns is at least 1 even when available is smaller than one minimum cell, so
                // lastColumn is never negative.
                int lastColumn = columns - 1;
                int usable = available - spacing * lastColumn;
                // Integer division floors the cell width. The pixels it drops are kept in
                // remainder below.
                int cellWidth = usable / columns;
                cu4 widthState = (cu4) columnState.cellWidth;
                // columnState.cellWidth gets the floored width, without the extra pixel or end
                // padding that some columns get below.
                widthState.setValue(new vq1(density.R(cellWidth)));
                // With width 1080, padding 48, spacing 16 and a 96 minimum cell: available is
                // 1032, columns is (1032+16)/(96+16) = 9, usable is 1032-8*16 = 904, cellWidth is
                // 100 and remainder is 4.
                int remainder = usable % columns;
                ArrayList arrayList = new ArrayList(columns);
                for (int column = 0; column < columns; column++) {
                    // In that example columns 0..3 get 101, 4..7 get 100 and the last gets 100+48
                    // = 148. Those sizes plus 8 gaps of 16 add back to 1080, and in general the
                    // sizes and gaps always sum to width. A single column has remainder 0, so it
                    // gets cellWidth plus padding.
                    arrayList.add(Integer.valueOf((column < remainder ? 1 : column == lastColumn ? padding : 0) + cellWidth));
                }
                int[] sizes = su0.k1(arrayList);
                int[] positions = new int[sizes.length];
                // positions is filled in place by arrangement.d for a left-to-right layout and
                // returned together with sizes.
                arrangement.d(density, width, sizes, iq3.Ltr, positions);
                return new MultiRoleHolder(sizes, positions, (byte) 2);
            case 7:
                dv3 listStateHolder = (dv3) this.first;
                cv3 listItemState = (cv3) this.second;
                Composer composer5 = (Composer) arg1;
                int intValue5 = (Integer) arg2;
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    ev3 listSource = (ev3) listStateHolder.b.invoke();
                    int index = listItemState.c;
                    Object key = listItemState.a;
                    // The cached index is used only while it is in range and the item there still
                    // has the same key. Otherwise the key is looked up again, so inserts or
                    // removals before this item never show the wrong entry.
                    if (index >= listSource.a() || !listSource.b(index).equals(key)) {
                        index = listSource.e(key);
                        // A lookup result of -1 is not stored, so c keeps the last good index.
                        // This pass still uses -1 and draws nothing for the item.
                        if (index != -1) {
                            listItemState.c = index;
                        }
                    }
                    // When the key is gone, only the empty Y/q pair runs, but sv8.e below is still
                    // called with the key.
                    if (index != -1) {
                        composer5.startReplaceGroup(-1664741271);
                        AdDefaults.h(listSource, listStateHolder.a, index, listItemState.a, composer5, 0);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(-1664505826);
                        composer5.endReplaceGroup();
                    }
                    boolean changed29 = composer5.changedInstance(listItemState);
                    Object remembered27 = composer5.rememberedValue();
                    if (changed29 || remembered27 == Composer.Companion.getEmpty()) {
                        remembered27 = new MultiActionLambda(listItemState, (byte) 20);
                        composer5.updateRememberedValue(remembered27);
                    }
                    sv8.e(key, (Function1) remembered27, composer5);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                dv3 listStateHolder2 = (dv3) this.first;
                gv3 measureLambda = (gv3) this.second;
                cb7 measureScopeBase = (cb7) arg1;
                z41 constraints1 = (z41) arg2;
                // Measuring is handed to measureLambda with an hv3 wrapping the holder and the
                // scope. The constraint value is passed unchanged.
                return measureLambda.a(new hv3(listStateHolder2, measureScopeBase), constraints1.a);
            case 9:
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.first;
                ComposeScope composeScope = (ComposeScope) this.second;
                Composer composer6 = (Composer) arg1;
                int intValue6 = (Integer) arg2;
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // The content always receives 0 as its flags int.
                    composableLambda.invoke(composeScope, composer6, Integer.valueOf(0));
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                SearchViewModel searchViewModel = (SearchViewModel) this.first;
                Function1 callback9 = (Function1) this.second;
                Composer composer7 = (Composer) arg1;
                SearchScreenKt.searchScreen(searchViewModel, callback9, composer7, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 11:
                LabeledActionKt.labeledAction((String) this.second, (Function0) this.first, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                he5 painter = (he5) this.first;
                String description = (String) this.second;
                Composer composer16 = (Composer) arg1;
                int intValue12 = (Integer) arg2;
                if (composer16.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    cda.c(painter, description, ModifierWrappers.size(Modifier.Companion, 30.333334F), null, null, 0.0F, null, composer16, 392, 120);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                MapPickerFragment mapPickerFragment = (MapPickerFragment) this.first;
                Bundle bundle = (Bundle) this.second;
                Composer composer8 = (Composer) arg1;
                int intValue7 = (Integer) arg2;
                if (composer8.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    boolean booleanValue2 = ((Boolean) mapPickerFragment.getViewModel().busy.getValue()).booleanValue();
                    String str3 = (String) mapPickerFragment.getViewModel().primaryText.getValue();
                    String str4 = (String) mapPickerFragment.getViewModel().secondaryText.getValue();
                    boolean changed30 = composer8.changedInstance(mapPickerFragment);
                    Object remembered28 = composer8.rememberedValue();
                    if (changed30 || remembered28 == Composer.Companion.getEmpty()) {
                        remembered28 = new MultiActionLambda(mapPickerFragment, (byte) 26);
                        composer8.updateRememberedValue(remembered28);
                    }
                    Function1 callback11 = (Function1) remembered28;
                    boolean changed31 = composer8.changedInstance(mapPickerFragment);
                    Object remembered29 = composer8.rememberedValue();
                    if (changed31 || remembered29 == Composer.Companion.getEmpty()) {
                        remembered29 = new PlacePickerButtonAction(mapPickerFragment, (byte) 0);
                        composer8.updateRememberedValue(remembered29);
                    }
                    Function0 action11 = (Function0) remembered29;
                    boolean changed32 = composer8.changedInstance(mapPickerFragment);
                    Object remembered30 = composer8.rememberedValue();
                    if (changed32 || remembered30 == Composer.Companion.getEmpty()) {
                        remembered30 = new PlacePickerButtonAction(mapPickerFragment, (byte) 1);
                        composer8.updateRememberedValue(remembered30);
                    }
                    Function0 action12 = (Function0) remembered30;
                    boolean changed33 = composer8.changedInstance(mapPickerFragment);
                    Object remembered31 = composer8.rememberedValue();
                    if (changed33 || remembered31 == Composer.Companion.getEmpty()) {
                        remembered31 = new PlacePickerButtonAction(mapPickerFragment, (byte) 2);
                        composer8.updateRememberedValue(remembered31);
                    }
                    ComposeHelpers.mapPickerScreen(booleanValue2, str3, str4, bundle, callback11, action11, action12, (Function0) remembered31, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                CardViewModel cardViewModel = (CardViewModel) this.first;
                ComposableLambdaImpl composableLambda2 = (ComposableLambdaImpl) this.second;
                Composer composer9 = (Composer) arg1;
                int intValue8 = (Integer) arg2;
                if (composer9.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    CardContentKt.provide(cardViewModel.style, ComposableLambdaKt.rememberComposableLambda(905505767, true, new CardCallback(composableLambda2, (byte) 7), composer9, 54), composer9, 48);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Map map = (Map) this.first;
                ComposableLambdaImpl composableLambda3 = (ComposableLambdaImpl) this.second;
                cb7 subcomposeScope = (cb7) arg1;
                z41 constraints2 = (z41) arg2;
                // Each slot is measured on its own first; the content then gets all slot sizes by key.
                long childConstraints = z41.a(constraints2.a, 0, 0, 0, 0, 10);
                kc4 measuredSizes = new kc4();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String slotKey = (String) entry.getKey();
                    // Slot subcompositions are keyed "measure_" plus the slot key, so no slot can
                    // share an id with the "content" subcomposition, even a slot named "content".
                    dk5 placeable = ((ji4) su0.L0(subcomposeScope.v((Function2) entry.getValue(), "measure_" + slotKey))).B(childConstraints);
                    long size = z93.e(subcomposeScope.R(placeable.a), subcomposeScope.R(placeable.b));
                    // Each size is stored under its map entry's key. Map keys are unique, so every
                    // slot has exactly one size. An empty map still composes the content, with no
                    // sizes.
                    measuredSizes.put(slotKey, new yq1(size));
                }
                kc4 builtSizes = measuredSizes.b();
                ContentParams contentParams = new ContentParams(map, builtSizes);
                // Variant 16 of this class runs composableLambda3 with contentParams, which
                // carries both the slot map and the measured sizes.
                ComposeContentLambda5 slotContent = new ComposeContentLambda5(composableLambda3, contentParams, (byte) 16);
                // The content is measured with the incoming constraints, not the child ones. The
                // layout takes its size from the content alone, and the placer is given only
                // contentPlaceable.
                dk5 contentPlaceable = ((ji4) su0.L0(subcomposeScope.v(new ComposableLambdaImpl(1471558384, true, slotContent), "content"))).B(constraints2.a);
                int contentWidth = contentPlaceable.a;
                int contentHeight = contentPlaceable.b;
                MeasurePlacer placer = new MeasurePlacer(contentPlaceable, (byte) 10);
                return subcomposeScope.K(contentWidth, contentHeight, tz1.a, placer);
            case 16:
                ComposableLambdaImpl composableLambda4 = (ComposableLambdaImpl) this.first;
                ContentParams params = (ContentParams) this.second;
                Composer composer10 = (Composer) arg1;
                int intValue9 = (Integer) arg2;
                if (composer10.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composableLambda4.invoke(params, composer10, Integer.valueOf(0));
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.first;
                Lazy safeState2 = (Lazy) this.second;
                Composer composer11 = (Composer) arg1;
                int intValue10 = (Integer) arg2;
                if (composer11.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // Only ready goes through ei9.Y, with Boolean.TRUE as its starting value. The
                    // other flags are plain getValue() reads.
                    boolean booleanValue3 = ((Boolean) ei9.Y(((PurchaseFlowState) safeState2.getValue()).ready, Boolean.TRUE, composer11, 48).getValue()).booleanValue();
                    boolean booleanValue4 = ((Boolean) ((PurchaseFlowState) safeState2.getValue()).purchaseAvailable.getValue()).booleanValue();
                    boolean booleanValue5 = ((Boolean) ((PurchaseFlowState) safeState2.getValue()).adsAvailable.getValue()).booleanValue();
                    boolean booleanValue6 = ((Boolean) ((PurchaseFlowState) safeState2.getValue()).postponeAvailable.getValue()).booleanValue();
                    PurchaseTier purchaseTier = (PurchaseTier) ((PurchaseFlowState) safeState2.getValue()).tier.getValue();
                    boolean changed42 = composer11.changedInstance(onboardingFragment);
                    Object remembered32 = composer11.rememberedValue();
                    if (changed42 || remembered32 == Composer.Companion.getEmpty()) {
                        // The name and JVM descriptor strings must match the OnboardingFragment
                        // method exactly: "()V" for no arguments, "(Z)V" for one boolean.
                        remembered32 = new ButtonActionLambda(0, onboardingFragment, OnboardingFragment.class, "handleContinueWithPurchaseClick", "handleContinueWithPurchaseClick()V", 0, (byte) 13);
                        composer11.updateRememberedValue(remembered32);
                    }
                    Function0 action13 = (Function0) ((KFunction) remembered32);
                    boolean changed43 = composer11.changedInstance(onboardingFragment);
                    Object remembered33 = composer11.rememberedValue();
                    if (changed43 || remembered33 == Composer.Companion.getEmpty()) {
                        remembered33 = new CallbackFunctionReference(1, onboardingFragment, OnboardingFragment.class, "handleContinueWithAdsClick", "handleContinueWithAdsClick(Z)V", 0, (byte) 16);
                        composer11.updateRememberedValue(remembered33);
                    }
                    Function1 callback10 = (Function1) ((KFunction) remembered33);
                    boolean changed44 = composer11.changedInstance(onboardingFragment);
                    Object remembered34 = composer11.rememberedValue();
                    if (changed44 || remembered34 == Composer.Companion.getEmpty()) {
                        remembered34 = new ButtonActionLambda(0, onboardingFragment, OnboardingFragment.class, "handleNonPersonalizedFaqClick", "handleNonPersonalizedFaqClick()V", 0, (byte) 14);
                        composer11.updateRememberedValue(remembered34);
                    }
                    Function0 action14 = (Function0) ((KFunction) remembered34);
                    boolean changed45 = composer11.changedInstance(onboardingFragment);
                    Object remembered35 = composer11.rememberedValue();
                    if (changed45 || remembered35 == Composer.Companion.getEmpty()) {
                        remembered35 = new ButtonActionLambda(0, onboardingFragment, OnboardingFragment.class, "handlePostponeClick", "handlePostponeClick()V", 0, (byte) 15);
                        composer11.updateRememberedValue(remembered35);
                    }
                    TransitModeGroup.consentScreen(booleanValue3, booleanValue4, booleanValue5, booleanValue6, purchaseTier, action13, callback10, action14, (Function0) ((KFunction) remembered35), composer11, 32768);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Lazy safeState3 = (Lazy) this.first;
                NoValueState noValueState = (NoValueState) this.second;
                Composer composer12 = (Composer) arg1;
                int intValue11 = (Integer) arg2;
                if (composer12.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    BannerConfig bannerConfig = AppContainer.INSTANCE.getSettings().remote.bannerConfig;
                    BannerAd stationBanner;
                    // The station banner needs a non-null remote bannerConfig,
                    // mobilityStationsBanner passing the xd3.j check against Boolean.TRUE, the ads
                    // switch and the placement. The null check comes first, so a missing config
                    // never reaches the field read.
                    if (bannerConfig != null && Intrinsics.areEqual(bannerConfig.mobilityStationsBanner, Boolean.TRUE) && AppHelper.adsEnabled() && AppHelper.isPlacementEnabled("mobility_stations_banner")) {
                        composer12.startReplaceGroup(-1310423365);
                        stationBanner = FlagsAndMapUtils.rememberWebSession("mobility_stations_banner", ScreenSize.LARGE, 0, composer12, 8);
                        composer12.endReplaceGroup();
                    } else {
                        composer12.startReplaceGroup(-1310150504);
                        composer12.endReplaceGroup();
                        stationBanner = null;
                    }
                    MobilityStation selectedStation = ((MobilityStationsViewModel) safeState3.getValue()).getSelectedStation();
                    // This uses | rather than ||, so i runs for both safeState3 and noValueState
                    // on every pass, even when the first already reports a change.
                    boolean changed46 = composer12.changedInstance(safeState3) | composer12.changedInstance(noValueState);
                    Object remembered36 = composer12.rememberedValue();
                    if (changed46 || remembered36 == Composer.Companion.getEmpty()) {
                        remembered36 = new SuspendBlock(safeState3, noValueState, null, (byte) 12);
                        composer12.updateRememberedValue(remembered36);
                    }
                    // sv8.h gets the SuspendBlock together with selectedStation. The block is
                    // rebuilt only when one of its two captures is reported changed.
                    sv8.h((Function2) remembered36, composer12, selectedStation);
                    LocationListState locationListState = ((MobilityStationsViewModel) safeState3.getValue()).locationState;
                    MobilityStation selectedStation2 = ((MobilityStationsViewModel) safeState3.getValue()).getSelectedStation();
                    StationInfo stationInfo = (StationInfo) ((MobilityStationsViewModel) safeState3.getValue()).stationInfo.getValue();
                    List list2 = (List) ((MobilityStationsViewModel) safeState3.getValue()).stations.getValue();
                    boolean booleanValue7 = ((Boolean) ((MobilityStationsViewModel) safeState3.getValue()).loading.getValue()).booleanValue();
                    boolean booleanValue8 = ((Boolean) ((MobilityStationsViewModel) safeState3.getValue()).refreshing.getValue()).booleanValue();
                    MobilityStationsViewModel mobilityStationsViewModel = (MobilityStationsViewModel) safeState3.getValue();
                    boolean changed47 = composer12.changedInstance(mobilityStationsViewModel);
                    Object remembered37 = composer12.rememberedValue();
                    if (changed47 || remembered37 == Composer.Companion.getEmpty()) {
                        remembered37 = new FunctionReferenceReload(0, mobilityStationsViewModel, MobilityStationsViewModel.class, "reload", "reload(Z)V", 0, (byte) 0);
                        composer12.updateRememberedValue(remembered37);
                    }
                    Function0 action15 = (Function0) remembered37;
                    boolean changed48 = composer12.changedInstance(noValueState) | composer12.changedInstance(safeState3);
                    Object remembered38 = composer12.rememberedValue();
                    if (changed48 || remembered38 == Composer.Companion.getEmpty()) {
                        remembered38 = new StationActionHandler(noValueState, safeState3, (byte) 0);
                        composer12.updateRememberedValue(remembered38);
                    }
                    Function0 action16 = (Function0) remembered38;
                    boolean changed49 = composer12.changedInstance(safeState3);
                    Object remembered39 = composer12.rememberedValue();
                    if (changed49 || remembered39 == Composer.Companion.getEmpty()) {
                        remembered39 = new ComposeLambdaCapture1(safeState3, (byte) 2);
                        composer12.updateRememberedValue(remembered39);
                    }
                    Function0 action17 = (Function0) remembered39;
                    boolean changed50 = composer12.changedInstance(noValueState);
                    Object remembered40 = composer12.rememberedValue();
                    if (changed50 || remembered40 == Composer.Companion.getEmpty()) {
                        remembered40 = new StationSelectionAction(noValueState, (byte) 1);
                        composer12.updateRememberedValue(remembered40);
                    }
                    Function0 action18 = (Function0) remembered40;
                    boolean changed51 = composer12.changedInstance(safeState3) | composer12.changedInstance(noValueState);
                    Object remembered41 = composer12.rememberedValue();
                    if (changed51 || remembered41 == Composer.Companion.getEmpty()) {
                        remembered41 = new StationActionHandler(noValueState, safeState3, (byte) 1);
                        composer12.updateRememberedValue(remembered41);
                    }
                    Function0 action19 = (Function0) remembered41;
                    boolean changed52 = composer12.changedInstance(noValueState);
                    Object remembered42 = composer12.rememberedValue();
                    if (changed52 || remembered42 == Composer.Companion.getEmpty()) {
                        remembered42 = new ComposableLambdaSwitch(noValueState, (byte) 24);
                        composer12.updateRememberedValue(remembered42);
                    }
                    Function2 function25 = (Function2) remembered42;
                    boolean changed53 = composer12.changedInstance(safeState3) | composer12.changedInstance(noValueState);
                    Object remembered43 = composer12.rememberedValue();
                    if (changed53 || remembered43 == Composer.Companion.getEmpty()) {
                        remembered43 = new StationActionHandler(noValueState, safeState3, (byte) 2);
                        composer12.updateRememberedValue(remembered43);
                    }
                    Function0 action20 = (Function0) remembered43;
                    boolean changed54 = composer12.changedInstance(safeState3) | composer12.changedInstance(noValueState);
                    Object remembered44 = composer12.rememberedValue();
                    if (changed54 || remembered44 == Composer.Companion.getEmpty()) {
                        remembered44 = new StationActionHandler(noValueState, safeState3, (byte) 3);
                        composer12.updateRememberedValue(remembered44);
                    }
                    Function0 action21 = (Function0) remembered44;
                    boolean changed55 = composer12.changedInstance(safeState3) | composer12.changedInstance(noValueState);
                    Object remembered45 = composer12.rememberedValue();
                    if (changed55 || remembered45 == Composer.Companion.getEmpty()) {
                        remembered45 = new StationActionHandler(safeState3, noValueState);
                        composer12.updateRememberedValue(remembered45);
                    }
                    // The handlers are passed by position, and several share qn2, so a swapped
                    // pair still compiles.
                    DistanceUtils.mobilityStationsScreen(locationListState, selectedStation2, stationInfo, list2, booleanValue7, booleanValue8, stationBanner, action15, action16, action17, action18, action19, function25, action20, action21, (Function0) remembered45, composer12, 2097664);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                return renderFilterOptions(arg1, arg2);
            case 20:
                Location location = (Location) this.first;
                Comparator tieBreaker = (Comparator) this.second;
                Place place2 = (Place) arg1;
                Place place1 = (Place) arg2;
                // Distance ordering applies only to a valid location. Otherwise every pair goes
                // straight to tieBreaker.
                if (TransitModeGroup.isValidLocation(location)) {
                    double distance = TransitModeGroup.distance(location, place2);
                    // Sorting is ascending by distance. With arg1 at 120 and arg2 at 80 the result
                    // is positive, so arg2 sorts first. Double.compare puts NaN after every number
                    // and -0.0 before 0.0, which keeps the order consistent.
                    int compare = Double.compare(distance, TransitModeGroup.distance(location, place1));
                    if (compare != 0) {
                        return compare;
                    }
                }
                // Equal distances, including two NaN values, fall through here so the ordering
                // stays total.
                return tieBreaker.compare(place2, place1);
            case 21:
                return renderMobilityVehicles(arg1, arg2);
            case 22:
                return renderTabs(arg1, arg2);
            case 23:
                DialogViewModel dialogViewModel = (DialogViewModel) this.first;
                ComposableLambdaImpl composableLambda5 = (ComposableLambdaImpl) this.second;
                Composer composer13 = (Composer) arg1;
                DialogContentKt.dialogContent(dialogViewModel, composableLambda5, composer13, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 24:
                return renderStationList(arg1, arg2);
            case 25:
                BadgeViewModel badgeViewModel = (BadgeViewModel) this.first;
                Function0 badgeAction = (Function0) this.second;
                Composer composer14 = (Composer) arg1;
                BadgeListKt.badge(badgeViewModel, badgeAction, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                return renderContent(arg1, arg2);
            case 27:
                return renderPurchaseOptions(arg1, arg2);
            case 28:
                return renderNearbyContent(arg1, arg2);
            default:
                // Any variant outside 0..28 lands here, so first and second must then be a Config
                // and an AdConfig.
                Modifier config2 = (Modifier) this.first;
                AdConfig adConfig = (AdConfig) this.second;
                Composer composer15 = (Composer) arg1;
                AdDefaults.adContent(config2, adConfig, composer15, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 19. Each method reference is keyed on the StationListViewModel instance read at this
     * pass, so a new instance in safeState rebuilds the references bound to it.
     */
    private final Object renderFilterOptions(Object arg1, Object arg2) {
        StationListController controller = (StationListController) this.first;
        Lazy safeState = (Lazy) this.second;
        Composer composer = (Composer) arg1;
        int intValue = (Integer) arg2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            List stations = ((StationListViewModel) safeState.getValue()).getStations();
            SortOrder sortOrder = ((StationListViewModel) safeState.getValue()).getSortOrder();
            LocationListState locationState = ((StationListViewModel) safeState.getValue()).locationState;
            List filterOptions = (List) ((StationListViewModel) safeState.getValue()).filterOptions.getValue();
            List selectedFilters = (List) ((StationListViewModel) safeState.getValue()).selectedFilters.getValue();
            String searchText = (String) ((StationListViewModel) safeState.getValue()).searchText.getValue();
            Place referencePlace = ((StationListViewModel) safeState.getValue()).referencePlace;
            boolean loading = (Boolean) ((StationListViewModel) safeState.getValue()).loading.getValue();
            boolean refreshing = (Boolean) ((StationListViewModel) safeState.getValue()).refreshing.getValue();
            StationListViewModel filterViewModel = (StationListViewModel) safeState.getValue();
            boolean changed = composer.changedInstance(filterViewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // The descriptor spells out the FilterOption parameter type in full and has to
                // match handleFilterOptionClick's real signature.
                remembered = new CallbackFunctionReference(1, filterViewModel, StationListViewModel.class, "handleFilterOptionClick",
                        "handleFilterOptionClick(Lhu/torsalor/menetrend/ui/main/mobilitystations/model/FilterOption;)V",
                        0, (byte) 17);
                composer.updateRememberedValue(remembered);
            }
            Function1 onFilterOptionClick = (Function1) (KFunction) remembered;
            StationListViewModel sortViewModel = (StationListViewModel) safeState.getValue();
            boolean changed1 = composer.changedInstance(sortViewModel);
            Object remembered1 = composer.rememberedValue();
            if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                remembered1 = new ButtonActionLambda(0, sortViewModel, StationListViewModel.class, "handleSortOptionClick", "handleSortOptionClick()V", 0, (byte) 16);
                composer.updateRememberedValue(remembered1);
            }
            Function0 onSortOptionClick = (Function0) (KFunction) remembered1;
            StationListViewModel reloadViewModel = (StationListViewModel) safeState.getValue();
            boolean changed2 = composer.changedInstance(reloadViewModel);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new FunctionReferenceReload(0, reloadViewModel, StationListViewModel.class, "reload", "reload(Z)V", 0, (byte) 1);
                composer.updateRememberedValue(remembered2);
            }
            Function0 onReload = (Function0) remembered2;
            boolean changed3 = composer.changedInstance(controller) | composer.changedInstance(safeState);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new PairCaptureLambda(controller, safeState, (byte) 17);
                composer.updateRememberedValue(remembered3);
            }
            Function0 action3 = (Function0) remembered3;
            boolean changed4 = composer.changedInstance(safeState);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new ComposeLambdaCapture1(safeState, (byte) 3);
                composer.updateRememberedValue(remembered4);
            }
            Function0 action4 = (Function0) remembered4;
            boolean changed5 = composer.changedInstance(controller);
            Object remembered5 = composer.rememberedValue();
            if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                remembered5 = new StationListAction(controller, (byte) 1);
                composer.updateRememberedValue(remembered5);
            }
            Function0 action5 = (Function0) remembered5;
            boolean changed6 = composer.changedInstance(controller);
            Object remembered6 = composer.rememberedValue();
            if (changed6 || remembered6 == Composer.Companion.getEmpty()) {
                remembered6 = new StationListAction(controller, (byte) 2);
                composer.updateRememberedValue(remembered6);
            }
            Function0 action6 = (Function0) remembered6;
            boolean changed7 = composer.changedInstance(controller);
            Object remembered7 = composer.rememberedValue();
            if (changed7 || remembered7 == Composer.Companion.getEmpty()) {
                remembered7 = new StationListCallback(controller, (byte) 3);
                composer.updateRememberedValue(remembered7);
            }
            Function1 callback1 = (Function1) remembered7;
            boolean changed8 = composer.changedInstance(controller);
            Object remembered8 = composer.rememberedValue();
            if (changed8 || remembered8 == Composer.Companion.getEmpty()) {
                remembered8 = new StationListCallback(controller, (byte) 4);
                composer.updateRememberedValue(remembered8);
            }
            Function1 callback2 = (Function1) remembered8;
            boolean changed9 = composer.changedInstance(controller);
            Object remembered9 = composer.rememberedValue();
            if (changed9 || remembered9 == Composer.Companion.getEmpty()) {
                remembered9 = new StationListCallback(controller, (byte) 5);
                composer.updateRememberedValue(remembered9);
            }
            Function1 callback3 = (Function1) remembered9;
            boolean changed10 = composer.changedInstance(controller);
            Object remembered10 = composer.rememberedValue();
            if (changed10 || remembered10 == Composer.Companion.getEmpty()) {
                remembered10 = new StationListCallback(controller, (byte) 6);
                composer.updateRememberedValue(remembered10);
            }
            Function1 callback4 = (Function1) remembered10;
            boolean changed11 = composer.changedInstance(controller);
            Object remembered11 = composer.rememberedValue();
            if (changed11 || remembered11 == Composer.Companion.getEmpty()) {
                remembered11 = new StationListCallback(controller, (byte) 0);
                composer.updateRememberedValue(remembered11);
            }
            Function1 callback5 = (Function1) remembered11;
            boolean changed12 = composer.changedInstance(controller);
            Object remembered12 = composer.rememberedValue();
            if (changed12 || remembered12 == Composer.Companion.getEmpty()) {
                remembered12 = new StationListCallback(controller, (byte) 1);
                composer.updateRememberedValue(remembered12);
            }
            StationListScreenKt.stationListScreen(stations, sortOrder, locationState, filterOptions, selectedFilters, searchText, referencePlace, loading, refreshing,
                    onFilterOptionClick, onSortOptionClick, onReload, action3, action4, action5, action6, callback1, callback2, callback3, callback4, callback5,
                    (Function1) remembered12, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 21. The banner follows the same four conditions as the station banner, using
     * mobilityVehiclesBanner and the "mobility_vehicles_banner" placement.
     */
    private final Object renderMobilityVehicles(Object arg1, Object arg2) {
        Lazy safeState = (Lazy) this.first;
        MobilityVehiclesController controller = (MobilityVehiclesController) this.second;
        Composer composer = (Composer) arg1;
        int intValue = (Integer) arg2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            BannerConfig bannerConfig = AppContainer.INSTANCE.getSettings().remote.bannerConfig;
            BannerAd banner;
            if (bannerConfig != null && Intrinsics.areEqual(bannerConfig.mobilityVehiclesBanner, Boolean.TRUE) && AppHelper.adsEnabled() && AppHelper.isPlacementEnabled("mobility_vehicles_banner")) {
                composer.startReplaceGroup(312430347);
                banner = FlagsAndMapUtils.rememberWebSession("mobility_vehicles_banner", ScreenSize.LARGE, 0, composer, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(312703208);
                composer.endReplaceGroup();
                banner = null;
            }
            MobilityVehicle selectedVehicle = ((MobilityVehiclesViewModel) safeState.getValue()).getSelectedVehicle();
            boolean changed = composer.changedInstance(safeState) | composer.changedInstance(controller);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new SuspendBlock(safeState, controller, null, (byte) 13);
                composer.updateRememberedValue(remembered);
            }
            sv8.h((Function2) remembered, composer, selectedVehicle);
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
                // Here the reference is stored with i0 before remembered1 is assigned. Both paths
                // end with remembered1 holding the stored object.
                FunctionReferenceReload reloadReference = new FunctionReferenceReload(0, viewModel, MobilityVehiclesViewModel.class, "reload", "reload(Z)V", 0, (byte) 2);
                composer.updateRememberedValue(reloadReference);
                remembered1 = reloadReference;
            }
            Function0 onReload = (Function0) remembered1;
            boolean changed2 = composer.changedInstance(controller) | composer.changedInstance(safeState);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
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
            VehiclesScreenKt.mobilityVehiclesScreen(locationState, selectedVehicle1, vehicleInfo, vehicles, loading, refreshing, banner, onReload, action1, action2, action3,
                    action4, content, action5, action6, (Function0) remembered9, composer, 2097664);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 22. The three tabs are built new on every pass, in the fixed order primary,
     * secondary, tertiary, each from the same tabHost.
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
     * Variant 24. first must be an ArrayList, not just any List, or the cast fails.
     */
    private final Object renderStationList(Object arg1, Object arg2) {
        ArrayList items = (ArrayList) this.first;
        ListScreenController controller = (ListScreenController) this.second;
        Composer composer = (Composer) arg1;
        int intValue = (Integer) arg2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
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
            BadgeListKt.itemList(items, onItemClick, action, (Function0) remembered2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderContent(Object arg1, Object arg2) {
        TabHost tabHost = (TabHost) this.first;
        NavigationState state = (NavigationState) this.second;
        Composer composer = (Composer) arg1;
        int intValue = (Integer) arg2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // tabContent must be a TabContentImpl. Any other TabContentProvider fails the cast on
            // the next line.
            TabContentProvider provider = tabHost.tabContent;
            ((TabContentImpl) provider).content.render(state, tabHost, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 27. trialAvailable is a plain field read, while the other three flags are state
     * reads.
     */
    private final Object renderPurchaseOptions(Object arg1, Object arg2) {
        PurchaseController controller = (PurchaseController) this.first;
        Lazy safeState = (Lazy) this.second;
        Composer composer = (Composer) arg1;
        int intValue = (Integer) arg2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            boolean purchased = (Boolean) ((PurchaseViewModel) safeState.getValue()).purchased.getValue();
            boolean trialAvailable = ((PurchaseViewModel) safeState.getValue()).trialAvailable;
            boolean loading = (Boolean) ((PurchaseViewModel) safeState.getValue()).loading.getValue();
            boolean restoring = (Boolean) ((PurchaseViewModel) safeState.getValue()).restoring.getValue();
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
            ComposeUtils3.purchaseOptions(purchased, trialAvailable, loading, restoring, action1, callback, action2, action3, (Function0) remembered4, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderNearbyContent(Object arg1, Object arg2) {
        NearbyController controller = (NearbyController) this.first;
        Lazy safeState = (Lazy) this.second;
        Composer composer = (Composer) arg1;
        int intValue = (Integer) arg2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            BannerAd banner;
            if (AppHelper.adsEnabled() && AppHelper.isPlacementEnabled("nearby_banner")) {
                composer.startReplaceGroup(1798045963);
                banner = FlagsAndMapUtils.rememberWebSession("nearby_banner", ScreenSize.LARGE, 2, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1798351498);
                composer.endReplaceGroup();
                banner = null;
            }
            NearbyState content = (NearbyState) ((NearbyViewModel) safeState.getValue()).content.getValue();
            LocationListState locationState = (LocationListState) ((NearbyViewModel) safeState.getValue()).locationState.getValue();
            FilterSummary filterSummary = (FilterSummary) ((NearbyViewModel) safeState.getValue()).filterPanel.state.getValue();
            SortSummary sortSummary = (SortSummary) ((NearbyViewModel) safeState.getValue()).sortPanel.state.getValue();
            List items = (List) ((NearbyViewModel) safeState.getValue()).items.getValue();
            boolean loading = (Boolean) ((NearbyViewModel) safeState.getValue()).loading.getValue();
            boolean refreshing = (Boolean) ((NearbyViewModel) safeState.getValue()).refreshing.getValue();
            ProStatusManager instance = ProStatusManager.INSTANCE;
            boolean noSubscription;
            // noSubscription is true exactly when ProStatusManager.activeSubscription is null.
            if (ProStatusManager.activeSubscription == null) {
                noSubscription = true;
            } else {
                noSubscription = false;
            }
            boolean locationEnabled = (Boolean) ((NearbyViewModel) safeState.getValue()).locationEnabled.getValue();
            boolean permissionGranted = (Boolean) ((NearbyViewModel) safeState.getValue()).permissionGranted.getValue();
            Place referencePlace = ((NearbyViewModel) safeState.getValue()).referencePlace;
            boolean empty = (Boolean) ((NearbyViewModel) safeState.getValue()).empty.getValue();
            NearbyViewModel viewModel = (NearbyViewModel) safeState.getValue();
            boolean changed = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // This reload takes a ReloadLevel and returns a coroutine Job, unlike the boolean
                // reload used by the other view models. The descriptor must say so.
                remembered = new FunctionReferenceReload(0, viewModel, NearbyViewModel.class, "reload",
                        "reload(Lhu/torsalor/menetrend/ui/main/nearby/model/ReloadLevel;)Lkotlinx/coroutines/Job;", 8,
                        (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            Function0 onReload = (Function0) remembered;
            boolean changed1 = composer.changedInstance(controller) | composer.changedInstance(safeState);
            Object remembered1 = composer.rememberedValue();
            if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                remembered1 = new PairCaptureLambda(controller, safeState, (byte) 20);
                composer.updateRememberedValue(remembered1);
            }
            Function0 action1 = (Function0) remembered1;
            boolean changed2 = composer.changedInstance(safeState);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new ComposeLambdaCapture1(safeState, (byte) 8);
                composer.updateRememberedValue(remembered2);
            }
            Function0 action2 = (Function0) remembered2;
            boolean changed3 = composer.changedInstance(controller);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new NearbyAction(controller, (byte) 3);
                composer.updateRememberedValue(remembered3);
            }
            Function0 action3 = (Function0) remembered3;
            boolean changed4 = composer.changedInstance(safeState);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new StateCallback(safeState, (byte) 4);
                composer.updateRememberedValue(remembered4);
            }
            Function1 callback1 = (Function1) remembered4;
            boolean changed5 = composer.changedInstance(safeState);
            Object remembered5 = composer.rememberedValue();
            if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                remembered5 = new StateComposable(safeState, (byte) 1);
                composer.updateRememberedValue(remembered5);
            }
            Function2 content1 = (Function2) remembered5;
            boolean changed6 = composer.changedInstance(safeState);
            Object remembered6 = composer.rememberedValue();
            if (changed6 || remembered6 == Composer.Companion.getEmpty()) {
                remembered6 = new ComposeLambdaCapture1(safeState, (byte) 6);
                composer.updateRememberedValue(remembered6);
            }
            Function0 action4 = (Function0) remembered6;
            boolean changed7 = composer.changedInstance(controller);
            Object remembered7 = composer.rememberedValue();
            if (changed7 || remembered7 == Composer.Companion.getEmpty()) {
                remembered7 = new NearbyCallback(controller, (byte) 0);
                composer.updateRememberedValue(remembered7);
            }
            Function1 callback2 = (Function1) remembered7;
            boolean changed8 = composer.changedInstance(controller);
            Object remembered8 = composer.rememberedValue();
            if (changed8 || remembered8 == Composer.Companion.getEmpty()) {
                remembered8 = new NearbyCallback(controller, (byte) 1);
                composer.updateRememberedValue(remembered8);
            }
            Function1 callback3 = (Function1) remembered8;
            boolean changed9 = composer.changedInstance(controller);
            Object remembered9 = composer.rememberedValue();
            if (changed9 || remembered9 == Composer.Companion.getEmpty()) {
                remembered9 = new NearbyCallback(controller, (byte) 2);
                composer.updateRememberedValue(remembered9);
            }
            Function1 callback4 = (Function1) remembered9;
            boolean changed10 = composer.changedInstance(controller);
            Object remembered10 = composer.rememberedValue();
            if (changed10 || remembered10 == Composer.Companion.getEmpty()) {
                remembered10 = new NearbyCallback(controller, (byte) 3);
                composer.updateRememberedValue(remembered10);
            }
            Function1 callback5 = (Function1) remembered10;
            boolean changed11 = composer.changedInstance(controller);
            Object remembered11 = composer.rememberedValue();
            if (changed11 || remembered11 == Composer.Companion.getEmpty()) {
                remembered11 = new NearbyItemLambda(controller, (byte) 6);
                composer.updateRememberedValue(remembered11);
            }
            ho2 itemContent = (ho2) remembered11;
            boolean changed12 = composer.changedInstance(controller);
            Object remembered12 = composer.rememberedValue();
            if (changed12 || remembered12 == Composer.Companion.getEmpty()) {
                remembered12 = new ComposableLambdaSwitch(controller, (byte) 28);
                composer.updateRememberedValue(remembered12);
            }
            Function2 content2 = (Function2) remembered12;
            boolean changed13 = composer.changedInstance(safeState);
            Object remembered13 = composer.rememberedValue();
            if (changed13 || remembered13 == Composer.Companion.getEmpty()) {
                remembered13 = new ComposeLambdaCapture1(safeState, (byte) 7);
                composer.updateRememberedValue(remembered13);
            }
            Function0 action5 = (Function0) remembered13;
            boolean changed14 = composer.changedInstance(controller);
            Object remembered14 = composer.rememberedValue();
            if (changed14 || remembered14 == Composer.Companion.getEmpty()) {
                remembered14 = new NearbyAction(controller, (byte) 1);
                composer.updateRememberedValue(remembered14);
            }
            Function0 action6 = (Function0) remembered14;
            boolean changed15 = composer.changedInstance(controller);
            Object remembered15 = composer.rememberedValue();
            if (changed15 || remembered15 == Composer.Companion.getEmpty()) {
                remembered15 = new NearbyAction(controller, (byte) 2);
                composer.updateRememberedValue(remembered15);
            }
            // The arguments are passed by position, and many handlers share qn2 or sn2, so a swap
            // still compiles. Keep the order in step with nearbyScreen.
            NearbyScreenKt.nearbyScreen(content, locationState, filterSummary, sortSummary, items, banner, loading, refreshing, noSubscription, locationEnabled,
                    permissionGranted, referencePlace, empty, onReload, action1, action2, action3, callback1, content1, action4, callback2, callback3, callback4,
                    callback5, itemContent, content2, action5, action6, (Function0) remembered15, composer, 266752);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
