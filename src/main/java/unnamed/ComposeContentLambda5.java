package unnamed;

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
public final class ComposeContentLambda5 implements go2 {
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
    public ComposeContentLambda5(String str, qn2 action, int i) {
        this.variant = (byte) 11;
        this.second = str;
        this.first = action;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0:
                ScaffoldUtils.configScreen((Config) this.first, (String) this.second, (hp2) arg1, hm9.H(7));
                return s28.a;
            case 1:
                TrustManagerBase.hostScreen((ComposeHost) this.first, (qn2) this.second, (hp2) arg1, hm9.H(9));
                return s28.a;
            case 2:
                ShareRouteFragment shareRouteFragment = (ShareRouteFragment) this.first;
                SafeState safeState = (SafeState) this.second;
                hp2 composer = (hp2) arg1;
                int intValue = (Integer) arg2;
                // The body runs only when O passes for the low flag bits; otherwise R() is called
                // instead. Every composing variant and render method follows this shape.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    BannerAd banner;
                    // The banner needs both the global ads switch and the "itinerary_banner"
                    // placement. If either is off, banner stays null and null is passed to the
                    // screen.
                    if (AppHelper.adsEnabled() && AppHelper.isPlacementEnabled("itinerary_banner")) {
                        // Each branch calls Y with its own key and then q(false), even when it
                        // builds nothing, so every path makes exactly one matching pair. Keep the
                        // keys distinct per branch.
                        composer.Y(1321621356);
                        banner = FlagsAndMapUtils.rememberWebSession("itinerary_banner", ScreenSize.LARGE, 1, composer, 0);
                        composer.q(false);
                    } else {
                        composer.Y(1321929774);
                        composer.q(false);
                        banner = null;
                    }
                    UiState uiState = (UiState) ((ObservableStateFlow) safeState.getValue()).uiState.getValue();
                    Timeline timeline = (Timeline) ((ObservableStateFlow) safeState.getValue()).timeline.getValue();
                    PlanTier planTier = (PlanTier) y07.g(ProStatusManager.planTier, composer).getValue();
                    // Each handler below is rebuilt only when i reports shareRouteFragment changed
                    // or L returns the h01.a marker; otherwise the stored object is reused. Reuse
                    // is keyed on shareRouteFragment alone.
                    boolean changed = composer.i(shareRouteFragment);
                    Object remembered6 = composer.L();
                    if (changed || remembered6 == h01.a) {
                        remembered6 = new ScreenActions(shareRouteFragment, (byte) 7);
                        composer.i0(remembered6);
                    }
                    qn2 action = (qn2) remembered6;
                    boolean changed2 = composer.i(shareRouteFragment);
                    Object remembered7 = composer.L();
                    if (changed2 || remembered7 == h01.a) {
                        remembered7 = new ScreenActions(shareRouteFragment, (byte) 5);
                        composer.i0(remembered7);
                    }
                    qn2 action2 = (qn2) remembered7;
                    boolean changed3 = composer.i(shareRouteFragment);
                    Object remembered8 = composer.L();
                    if (changed3 || remembered8 == h01.a) {
                        remembered8 = new ScreenClickHandler(shareRouteFragment, (byte) 1);
                        composer.i0(remembered8);
                    }
                    sn2 callback = (sn2) remembered8;
                    boolean changed4 = composer.i(shareRouteFragment);
                    Object remembered9 = composer.L();
                    if (changed4 || remembered9 == h01.a) {
                        remembered9 = new ItineraryDispatchLambda(shareRouteFragment, (byte) 0);
                        composer.i0(remembered9);
                    }
                    go2 function2 = (go2) remembered9;
                    boolean changed5 = composer.i(shareRouteFragment);
                    Object remembered10 = composer.L();
                    if (changed5 || remembered10 == h01.a) {
                        remembered10 = new ItineraryDispatchLambda(shareRouteFragment, (byte) 1);
                        composer.i0(remembered10);
                    }
                    go2 function22 = (go2) remembered10;
                    boolean changed6 = composer.i(shareRouteFragment);
                    Object remembered11 = composer.L();
                    if (changed6 || remembered11 == h01.a) {
                        remembered11 = new ScreenClickHandler(shareRouteFragment, (byte) 2);
                        composer.i0(remembered11);
                    }
                    sn2 callback2 = (sn2) remembered11;
                    boolean changed7 = composer.i(shareRouteFragment);
                    Object remembered12 = composer.L();
                    if (changed7 || remembered12 == h01.a) {
                        remembered12 = new ScreenClickHandler(shareRouteFragment, (byte) 3);
                        composer.i0(remembered12);
                    }
                    sn2 callback3 = (sn2) remembered12;
                    boolean changed8 = composer.i(shareRouteFragment);
                    Object remembered13 = composer.L();
                    if (changed8 || remembered13 == h01.a) {
                        remembered13 = new ScreenClickHandler(shareRouteFragment, (byte) 4);
                        composer.i0(remembered13);
                    }
                    sn2 callback4 = (sn2) remembered13;
                    boolean changed9 = composer.i(shareRouteFragment);
                    Object remembered14 = composer.L();
                    if (changed9 || remembered14 == h01.a) {
                        remembered14 = new ScreenClickHandler(shareRouteFragment, (byte) 5);
                        composer.i0(remembered14);
                    }
                    sn2 callback5 = (sn2) remembered14;
                    boolean changed10 = composer.i(shareRouteFragment);
                    Object remembered15 = composer.L();
                    if (changed10 || remembered15 == h01.a) {
                        remembered15 = new ScreenClickHandler(shareRouteFragment, (byte) 6);
                        composer.i0(remembered15);
                    }
                    sn2 callback6 = (sn2) remembered15;
                    boolean changed11 = composer.i(shareRouteFragment);
                    Object remembered16 = composer.L();
                    if (changed11 || remembered16 == h01.a) {
                        remembered16 = new ScreenClickHandler(shareRouteFragment, (byte) 8);
                        composer.i0(remembered16);
                    }
                    sn2 callback7 = (sn2) remembered16;
                    boolean changed12 = composer.i(shareRouteFragment);
                    Object remembered17 = composer.L();
                    if (changed12 || remembered17 == h01.a) {
                        remembered17 = new ItineraryDispatchLambda(shareRouteFragment, (byte) 2);
                        composer.i0(remembered17);
                    }
                    go2 function23 = (go2) remembered17;
                    boolean changed13 = composer.i(shareRouteFragment);
                    Object remembered18 = composer.L();
                    if (changed13 || remembered18 == h01.a) {
                        remembered18 = new ScreenActions(shareRouteFragment, (byte) 0);
                        composer.i0(remembered18);
                    }
                    qn2 action3 = (qn2) remembered18;
                    boolean changed14 = composer.i(shareRouteFragment);
                    Object remembered19 = composer.L();
                    if (changed14 || remembered19 == h01.a) {
                        remembered19 = new ScreenActions(shareRouteFragment, (byte) 1);
                        composer.i0(remembered19);
                    }
                    qn2 action4 = (qn2) remembered19;
                    boolean changed15 = composer.i(shareRouteFragment);
                    Object remembered20 = composer.L();
                    if (changed15 || remembered20 == h01.a) {
                        remembered20 = new ScreenActions(shareRouteFragment, (byte) 2);
                        composer.i0(remembered20);
                    }
                    qn2 action5 = (qn2) remembered20;
                    boolean changed16 = composer.i(shareRouteFragment);
                    Object remembered21 = composer.L();
                    if (changed16 || remembered21 == h01.a) {
                        remembered21 = new ScreenActions(shareRouteFragment, (byte) 3);
                        composer.i0(remembered21);
                    }
                    qn2 action6 = (qn2) remembered21;
                    boolean changed17 = composer.i(shareRouteFragment);
                    Object remembered22 = composer.L();
                    if (changed17 || remembered22 == h01.a) {
                        remembered22 = new ScreenActions(shareRouteFragment, (byte) 4);
                        composer.i0(remembered22);
                    }
                    qn2 action7 = (qn2) remembered22;
                    boolean changed18 = composer.i(shareRouteFragment);
                    Object remembered23 = composer.L();
                    if (changed18 || remembered23 == h01.a) {
                        remembered23 = new ScreenClickHandler(shareRouteFragment, (byte) 0);
                        composer.i0(remembered23);
                    }
                    // The handlers are passed by position, and many share a type (qn2, sn2 or
                    // go2). Swapping two of the same type still compiles, so keep the order in
                    // step with itineraryScreen's parameters.
                    ItineraryCardKt.itineraryScreen(uiState, timeline, banner, planTier, action, action2, callback, function2, function22, callback2, callback3, callback4, callback5, callback6, callback7, function23, action3, action4, action5, action6, action7, (sn2) remembered23, composer, 576);
                } else {
                    composer.R();
                }
                return s28.a;
            case 3:
                MarkerSegment markerSegment = (MarkerSegment) this.first;
                qn2 action8 = (qn2) this.second;
                hp2 composer2 = (hp2) arg1;
                int intValue2 = (Integer) arg2;
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Place place = markerSegment.place;
                    String platformCode;
                    // A platform code counts only on a Stop whose code is non-null and non-empty.
                    // Other Place kinds and an empty code both give false.
                    boolean hasPlatformCode = place instanceof Stop && (platformCode = ((Stop) place).getPlatformCode()) != null && platformCode.length() != 0;
                    composer2.Y(-251776098);
                    kc4 inlineContent = new kc4();
                    // The "platform" inline entry is added only when hasPlatformCode is true.
                    // LegCallback is given the same flag that decides this.
                    if (hasPlatformCode) {
                        composer2.Y(1613243595);
                        inlineContent.put("platform", xd3.T(640925408, new ComposableLambdaSwitch(markerSegment, (byte) 18), composer2));
                        composer2.q(false);
                    } else {
                        composer2.Y(1613540544);
                        composer2.q(false);
                    }
                    kc4 builtContent = inlineContent.b();
                    // This q(false) closes the Y opened before the inline content was built, so
                    // b() runs inside that group.
                    composer2.q(false);
                    ComposeUtils3.inlineRow(null, builtContent, xd3.T(-63333831, new LegCallback(markerSegment, hasPlatformCode, (byte) 0), composer2), composer2, 384, 1);
                    LinkProvider linkProvider = markerSegment.link;
                    // The link text is built only when the segment has a link. Without one, only
                    // the empty Y/q pair runs.
                    if (linkProvider == null) {
                        composer2.Y(787027544);
                        composer2.q(false);
                    } else {
                        composer2.Y(787027545);
                        long fontSize = ThemeTokens.scaled(x07.l(15), composer2);
                        long lineHeight = ThemeTokens.scaled(x07.l(19), composer2);
                        long contentColor = ((qv0) composer2.k(sv0.a)).c();
                        long linkColor = ((Callbacks) composer2.k(ThemeTokens.LocalColors)).accent;
                        hh7 textAlign = new hh7(3);
                        xy0 linkContent = xd3.T(-740946305, new ActionCallback(linkProvider, (byte) 2), composer2);
                        // This handler is keyed on action8 through g, not i. It is rebuilt only
                        // when g reports a change or the slot holds h01.a.
                        boolean linkChanged = composer2.g(action8);
                        Object linkRemembered = composer2.L();
                        if (linkChanged || linkRemembered == h01.a) {
                            linkRemembered = new ItineraryCallback1(action8, (byte) 4);
                            composer2.i0(linkRemembered);
                        }
                        sn2 onLinkClick = (sn2) linkRemembered;
                        LinkTextKt.linkText("({link})", wp4.a, contentColor, fontSize, 0L, textAlign, lineHeight, 0, false, 0, null, null, null, linkColor, null, null, null, linkContent, onLinkClick, composer2, 54, 0, 48, 1964528);
                        composer2.q(false);
                    }
                } else {
                    composer2.R();
                }
                return s28.a;
            case 4:
                ParcelableRoutePair parcelableRoutePair = (ParcelableRoutePair) this.first;
                DetailViewModel detailViewModel = (DetailViewModel) this.second;
                hp2 composer3 = (hp2) arg1;
                int intValue3 = (Integer) arg2;
                if (composer3.O(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // details and items are read through y07.g with the composer, while title is a
                    // single getValue() read.
                    ParcelableBase parcelableBase = (ParcelableBase) y07.g(detailViewModel.getState().details, composer3).getValue();
                    List list = (List) y07.g(detailViewModel.getState().items, composer3).getValue();
                    String str2 = (String) detailViewModel.getState().title.getValue();
                    boolean changed20 = composer3.i(detailViewModel);
                    Object remembered24 = composer3.L();
                    if (changed20 || remembered24 == h01.a) {
                        remembered24 = new DetailCallback(detailViewModel, (byte) 1);
                        composer3.i0(remembered24);
                    }
                    qn2 action9 = (qn2) remembered24;
                    boolean changed21 = composer3.i(detailViewModel);
                    Object remembered25 = composer3.L();
                    if (changed21 || remembered25 == h01.a) {
                        remembered25 = new DetailCallback1(detailViewModel, (byte) 0);
                        composer3.i0(remembered25);
                    }
                    sn2 callback8 = (sn2) remembered25;
                    boolean changed22 = composer3.i(detailViewModel);
                    Object remembered26 = composer3.L();
                    if (changed22 || remembered26 == h01.a) {
                        remembered26 = new DetailCallback1(detailViewModel, (byte) 1);
                        composer3.i0(remembered26);
                    }
                    AppUtilsKt.detailScreen(parcelableRoutePair, parcelableBase, list, str2, action9, callback8, (sn2) remembered26, composer3, 64);
                } else {
                    composer3.R();
                }
                return s28.a;
            case 5:
                ToggleViewModel toggleViewModel = (ToggleViewModel) this.first;
                go2 function24 = (go2) this.second;
                hp2 composer4 = (hp2) arg1;
                int intValue4 = (Integer) arg2;
                if (composer4.O(intValue4 & 1, (intValue4 & 3) != 2)) {
                    Boolean bool = (Boolean) toggleViewModel.active.getValue();
                    boolean booleanValue = bool;
                    // groupChanged is h's result for the flag just passed to b0. A false flag that
                    // did not change takes Q(); one that just turned false takes the range path.
                    composer4.b0(bool);
                    boolean groupChanged = composer4.h(booleanValue);
                    if (booleanValue) {
                        function24.invoke(composer4, 0);
                    } else {
                        // Hidden content: the group is skipped, or deactivated when the flag just changed.
                        if (composer4.l != 0) {
                            // l must be 0 here; the message names the rule that nothing may be
                            // emitted before the group is deactivated.
                            l01.a("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composer4.S) {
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
                    composer4.q(false);
                } else {
                    composer4.R();
                }
                return s28.a;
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
                hp2 composer5 = (hp2) arg1;
                int intValue5 = (Integer) arg2;
                if (composer5.O(intValue5 & 1, (intValue5 & 3) != 2)) {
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
                        composer5.Y(-1664741271);
                        AdDefaults.h(listSource, listStateHolder.a, index, listItemState.a, composer5, 0);
                        composer5.q(false);
                    } else {
                        composer5.Y(-1664505826);
                        composer5.q(false);
                    }
                    boolean changed29 = composer5.i(listItemState);
                    Object remembered27 = composer5.L();
                    if (changed29 || remembered27 == h01.a) {
                        remembered27 = new MultiActionLambda(listItemState, (byte) 20);
                        composer5.i0(remembered27);
                    }
                    sv8.e(key, (sn2) remembered27, composer5);
                } else {
                    composer5.R();
                }
                return s28.a;
            case 8:
                dv3 listStateHolder2 = (dv3) this.first;
                gv3 measureLambda = (gv3) this.second;
                cb7 measureScopeBase = (cb7) arg1;
                z41 constraints1 = (z41) arg2;
                // Measuring is handed to measureLambda with an hv3 wrapping the holder and the
                // scope. The constraint value is passed unchanged.
                return measureLambda.a(new hv3(listStateHolder2, measureScopeBase), constraints1.a);
            case 9:
                xy0 composableLambda = (xy0) this.first;
                ComposeScope composeScope = (ComposeScope) this.second;
                hp2 composer6 = (hp2) arg1;
                int intValue6 = (Integer) arg2;
                if (composer6.O(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // The content always receives 0 as its flags int.
                    composableLambda.invoke(composeScope, composer6, Integer.valueOf(0));
                } else {
                    composer6.R();
                }
                return s28.a;
            case 10:
                SearchViewModel searchViewModel = (SearchViewModel) this.first;
                sn2 callback9 = (sn2) this.second;
                hp2 composer7 = (hp2) arg1;
                SearchScreenKt.searchScreen(searchViewModel, callback9, composer7, hm9.H(7));
                return s28.a;
            case 11:
                LabeledActionKt.labeledAction((String) this.second, (qn2) this.first, (hp2) arg1, hm9.H(1));
                return s28.a;
            case 12:
                he5 painter = (he5) this.first;
                String description = (String) this.second;
                hp2 composer16 = (hp2) arg1;
                int intValue12 = (Integer) arg2;
                if (composer16.O(intValue12 & 1, (intValue12 & 3) != 2)) {
                    cda.c(painter, description, androidx.compose.foundation.layout.b.l(wp4.a, 30.333334F), null, null, 0.0F, null, composer16, 392, 120);
                } else {
                    composer16.R();
                }
                return s28.a;
            case 13:
                MapPickerFragment mapPickerFragment = (MapPickerFragment) this.first;
                Bundle bundle = (Bundle) this.second;
                hp2 composer8 = (hp2) arg1;
                int intValue7 = (Integer) arg2;
                if (composer8.O(intValue7 & 1, (intValue7 & 3) != 2)) {
                    boolean booleanValue2 = ((Boolean) mapPickerFragment.getViewModel().busy.getValue()).booleanValue();
                    String str3 = (String) mapPickerFragment.getViewModel().primaryText.getValue();
                    String str4 = (String) mapPickerFragment.getViewModel().secondaryText.getValue();
                    boolean changed30 = composer8.i(mapPickerFragment);
                    Object remembered28 = composer8.L();
                    if (changed30 || remembered28 == h01.a) {
                        remembered28 = new MultiActionLambda(mapPickerFragment, (byte) 26);
                        composer8.i0(remembered28);
                    }
                    sn2 callback11 = (sn2) remembered28;
                    boolean changed31 = composer8.i(mapPickerFragment);
                    Object remembered29 = composer8.L();
                    if (changed31 || remembered29 == h01.a) {
                        remembered29 = new PlacePickerButtonAction(mapPickerFragment, (byte) 0);
                        composer8.i0(remembered29);
                    }
                    qn2 action11 = (qn2) remembered29;
                    boolean changed32 = composer8.i(mapPickerFragment);
                    Object remembered30 = composer8.L();
                    if (changed32 || remembered30 == h01.a) {
                        remembered30 = new PlacePickerButtonAction(mapPickerFragment, (byte) 1);
                        composer8.i0(remembered30);
                    }
                    qn2 action12 = (qn2) remembered30;
                    boolean changed33 = composer8.i(mapPickerFragment);
                    Object remembered31 = composer8.L();
                    if (changed33 || remembered31 == h01.a) {
                        remembered31 = new PlacePickerButtonAction(mapPickerFragment, (byte) 2);
                        composer8.i0(remembered31);
                    }
                    ComposeHelpers.mapPickerScreen(booleanValue2, str3, str4, bundle, callback11, action11, action12, (qn2) remembered31, composer8, 0);
                } else {
                    composer8.R();
                }
                return s28.a;
            case 14:
                CardViewModel cardViewModel = (CardViewModel) this.first;
                xy0 composableLambda2 = (xy0) this.second;
                hp2 composer9 = (hp2) arg1;
                int intValue8 = (Integer) arg2;
                if (composer9.O(intValue8 & 1, (intValue8 & 3) != 2)) {
                    CardContentKt.provide(cardViewModel.style, xd3.T(905505767, new CardCallback(composableLambda2, (byte) 7), composer9), composer9, 48);
                } else {
                    composer9.R();
                }
                return s28.a;
            case 15:
                Map map = (Map) this.first;
                xy0 composableLambda3 = (xy0) this.second;
                cb7 subcomposeScope = (cb7) arg1;
                z41 constraints2 = (z41) arg2;
                // Each slot is measured on its own first; the content then gets all slot sizes by key.
                long childConstraints = z41.a(constraints2.a, 0, 0, 0, 0, 10);
                kc4 measuredSizes = new kc4();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String slotKey = (String) entry.getKey();
                    // Slot subcompositions are keyed "measure_" plus the slot key, so no slot can
                    // share an id with the "content" subcomposition, even a slot named "content".
                    dk5 placeable = ((ji4) su0.L0(subcomposeScope.v((go2) entry.getValue(), "measure_" + slotKey))).B(childConstraints);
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
                dk5 contentPlaceable = ((ji4) su0.L0(subcomposeScope.v(new xy0(1471558384, true, slotContent), "content"))).B(constraints2.a);
                int contentWidth = contentPlaceable.a;
                int contentHeight = contentPlaceable.b;
                MeasurePlacer placer = new MeasurePlacer(contentPlaceable, (byte) 10);
                return subcomposeScope.K(contentWidth, contentHeight, tz1.a, placer);
            case 16:
                xy0 composableLambda4 = (xy0) this.first;
                ContentParams params = (ContentParams) this.second;
                hp2 composer10 = (hp2) arg1;
                int intValue9 = (Integer) arg2;
                if (composer10.O(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composableLambda4.invoke(params, composer10, Integer.valueOf(0));
                } else {
                    composer10.R();
                }
                return s28.a;
            case 17:
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.first;
                SafeState safeState2 = (SafeState) this.second;
                hp2 composer11 = (hp2) arg1;
                int intValue10 = (Integer) arg2;
                if (composer11.O(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // Only ready goes through ei9.Y, with Boolean.TRUE as its starting value. The
                    // other flags are plain getValue() reads.
                    boolean booleanValue3 = ((Boolean) ei9.Y(((PurchaseFlowState) safeState2.getValue()).ready, Boolean.TRUE, composer11, 48).getValue()).booleanValue();
                    boolean booleanValue4 = ((Boolean) ((PurchaseFlowState) safeState2.getValue()).purchaseAvailable.getValue()).booleanValue();
                    boolean booleanValue5 = ((Boolean) ((PurchaseFlowState) safeState2.getValue()).adsAvailable.getValue()).booleanValue();
                    boolean booleanValue6 = ((Boolean) ((PurchaseFlowState) safeState2.getValue()).postponeAvailable.getValue()).booleanValue();
                    PurchaseTier purchaseTier = (PurchaseTier) ((PurchaseFlowState) safeState2.getValue()).tier.getValue();
                    boolean changed42 = composer11.i(onboardingFragment);
                    Object remembered32 = composer11.L();
                    if (changed42 || remembered32 == h01.a) {
                        // The name and JVM descriptor strings must match the OnboardingFragment
                        // method exactly: "()V" for no arguments, "(Z)V" for one boolean.
                        remembered32 = new ButtonActionLambda(0, onboardingFragment, OnboardingFragment.class, "handleContinueWithPurchaseClick", "handleContinueWithPurchaseClick()V", 0, (byte) 13);
                        composer11.i0(remembered32);
                    }
                    qn2 action13 = (qn2) ((ro2) remembered32);
                    boolean changed43 = composer11.i(onboardingFragment);
                    Object remembered33 = composer11.L();
                    if (changed43 || remembered33 == h01.a) {
                        remembered33 = new CallbackFunctionReference(1, onboardingFragment, OnboardingFragment.class, "handleContinueWithAdsClick", "handleContinueWithAdsClick(Z)V", 0, (byte) 16);
                        composer11.i0(remembered33);
                    }
                    sn2 callback10 = (sn2) ((ro2) remembered33);
                    boolean changed44 = composer11.i(onboardingFragment);
                    Object remembered34 = composer11.L();
                    if (changed44 || remembered34 == h01.a) {
                        remembered34 = new ButtonActionLambda(0, onboardingFragment, OnboardingFragment.class, "handleNonPersonalizedFaqClick", "handleNonPersonalizedFaqClick()V", 0, (byte) 14);
                        composer11.i0(remembered34);
                    }
                    qn2 action14 = (qn2) ((ro2) remembered34);
                    boolean changed45 = composer11.i(onboardingFragment);
                    Object remembered35 = composer11.L();
                    if (changed45 || remembered35 == h01.a) {
                        remembered35 = new ButtonActionLambda(0, onboardingFragment, OnboardingFragment.class, "handlePostponeClick", "handlePostponeClick()V", 0, (byte) 15);
                        composer11.i0(remembered35);
                    }
                    TransitModeGroup.consentScreen(booleanValue3, booleanValue4, booleanValue5, booleanValue6, purchaseTier, action13, callback10, action14, (qn2) ((ro2) remembered35), composer11, 32768);
                } else {
                    composer11.R();
                }
                return s28.a;
            case 18:
                SafeState safeState3 = (SafeState) this.first;
                NoValueState noValueState = (NoValueState) this.second;
                hp2 composer12 = (hp2) arg1;
                int intValue11 = (Integer) arg2;
                if (composer12.O(intValue11 & 1, (intValue11 & 3) != 2)) {
                    BannerConfig bannerConfig = AppContainer.INSTANCE.getSettings().remote.bannerConfig;
                    BannerAd stationBanner;
                    // The station banner needs a non-null remote bannerConfig,
                    // mobilityStationsBanner passing the xd3.j check against Boolean.TRUE, the ads
                    // switch and the placement. The null check comes first, so a missing config
                    // never reaches the field read.
                    if (bannerConfig != null && xd3.j(bannerConfig.mobilityStationsBanner, Boolean.TRUE) && AppHelper.adsEnabled() && AppHelper.isPlacementEnabled("mobility_stations_banner")) {
                        composer12.Y(-1310423365);
                        stationBanner = FlagsAndMapUtils.rememberWebSession("mobility_stations_banner", ScreenSize.LARGE, 0, composer12, 8);
                        composer12.q(false);
                    } else {
                        composer12.Y(-1310150504);
                        composer12.q(false);
                        stationBanner = null;
                    }
                    MobilityStation selectedStation = ((MobilityStationsViewModel) safeState3.getValue()).getSelectedStation();
                    // This uses | rather than ||, so i runs for both safeState3 and noValueState
                    // on every pass, even when the first already reports a change.
                    boolean changed46 = composer12.i(safeState3) | composer12.i(noValueState);
                    Object remembered36 = composer12.L();
                    if (changed46 || remembered36 == h01.a) {
                        remembered36 = new SuspendBlock(safeState3, noValueState, null, (byte) 12);
                        composer12.i0(remembered36);
                    }
                    // sv8.h gets the SuspendBlock together with selectedStation. The block is
                    // rebuilt only when one of its two captures is reported changed.
                    sv8.h((go2) remembered36, composer12, selectedStation);
                    LocationListState locationListState = ((MobilityStationsViewModel) safeState3.getValue()).locationState;
                    MobilityStation selectedStation2 = ((MobilityStationsViewModel) safeState3.getValue()).getSelectedStation();
                    StationInfo stationInfo = (StationInfo) ((MobilityStationsViewModel) safeState3.getValue()).stationInfo.getValue();
                    List list2 = (List) ((MobilityStationsViewModel) safeState3.getValue()).stations.getValue();
                    boolean booleanValue7 = ((Boolean) ((MobilityStationsViewModel) safeState3.getValue()).loading.getValue()).booleanValue();
                    boolean booleanValue8 = ((Boolean) ((MobilityStationsViewModel) safeState3.getValue()).refreshing.getValue()).booleanValue();
                    MobilityStationsViewModel mobilityStationsViewModel = (MobilityStationsViewModel) safeState3.getValue();
                    boolean changed47 = composer12.i(mobilityStationsViewModel);
                    Object remembered37 = composer12.L();
                    if (changed47 || remembered37 == h01.a) {
                        remembered37 = new FunctionReferenceReload(0, mobilityStationsViewModel, MobilityStationsViewModel.class, "reload", "reload(Z)V", 0, (byte) 0);
                        composer12.i0(remembered37);
                    }
                    qn2 action15 = (qn2) remembered37;
                    boolean changed48 = composer12.i(noValueState) | composer12.i(safeState3);
                    Object remembered38 = composer12.L();
                    if (changed48 || remembered38 == h01.a) {
                        remembered38 = new StationActionHandler(noValueState, safeState3, (byte) 0);
                        composer12.i0(remembered38);
                    }
                    qn2 action16 = (qn2) remembered38;
                    boolean changed49 = composer12.i(safeState3);
                    Object remembered39 = composer12.L();
                    if (changed49 || remembered39 == h01.a) {
                        remembered39 = new ComposeLambdaCapture1(safeState3, (byte) 2);
                        composer12.i0(remembered39);
                    }
                    qn2 action17 = (qn2) remembered39;
                    boolean changed50 = composer12.i(noValueState);
                    Object remembered40 = composer12.L();
                    if (changed50 || remembered40 == h01.a) {
                        remembered40 = new StationSelectionAction(noValueState, (byte) 1);
                        composer12.i0(remembered40);
                    }
                    qn2 action18 = (qn2) remembered40;
                    boolean changed51 = composer12.i(safeState3) | composer12.i(noValueState);
                    Object remembered41 = composer12.L();
                    if (changed51 || remembered41 == h01.a) {
                        remembered41 = new StationActionHandler(noValueState, safeState3, (byte) 1);
                        composer12.i0(remembered41);
                    }
                    qn2 action19 = (qn2) remembered41;
                    boolean changed52 = composer12.i(noValueState);
                    Object remembered42 = composer12.L();
                    if (changed52 || remembered42 == h01.a) {
                        remembered42 = new ComposableLambdaSwitch(noValueState, (byte) 24);
                        composer12.i0(remembered42);
                    }
                    go2 function25 = (go2) remembered42;
                    boolean changed53 = composer12.i(safeState3) | composer12.i(noValueState);
                    Object remembered43 = composer12.L();
                    if (changed53 || remembered43 == h01.a) {
                        remembered43 = new StationActionHandler(noValueState, safeState3, (byte) 2);
                        composer12.i0(remembered43);
                    }
                    qn2 action20 = (qn2) remembered43;
                    boolean changed54 = composer12.i(safeState3) | composer12.i(noValueState);
                    Object remembered44 = composer12.L();
                    if (changed54 || remembered44 == h01.a) {
                        remembered44 = new StationActionHandler(noValueState, safeState3, (byte) 3);
                        composer12.i0(remembered44);
                    }
                    qn2 action21 = (qn2) remembered44;
                    boolean changed55 = composer12.i(safeState3) | composer12.i(noValueState);
                    Object remembered45 = composer12.L();
                    if (changed55 || remembered45 == h01.a) {
                        remembered45 = new StationActionHandler(safeState3, noValueState);
                        composer12.i0(remembered45);
                    }
                    // The handlers are passed by position, and several share qn2, so a swapped
                    // pair still compiles.
                    DistanceUtils.mobilityStationsScreen(locationListState, selectedStation2, stationInfo, list2, booleanValue7, booleanValue8, stationBanner, action15, action16, action17, action18, action19, function25, action20, action21, (qn2) remembered45, composer12, 2097664);
                } else {
                    composer12.R();
                }
                return s28.a;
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
                xy0 composableLambda5 = (xy0) this.second;
                hp2 composer13 = (hp2) arg1;
                DialogContentKt.dialogContent(dialogViewModel, composableLambda5, composer13, hm9.H(49));
                return s28.a;
            case 24:
                return renderStationList(arg1, arg2);
            case 25:
                BadgeViewModel badgeViewModel = (BadgeViewModel) this.first;
                qn2 badgeAction = (qn2) this.second;
                hp2 composer14 = (hp2) arg1;
                BadgeListKt.badge(badgeViewModel, badgeAction, composer14, hm9.H(1));
                return s28.a;
            case 26:
                return renderContent(arg1, arg2);
            case 27:
                return renderPurchaseOptions(arg1, arg2);
            case 28:
                return renderNearbyContent(arg1, arg2);
            default:
                // Any variant outside 0..28 lands here, so first and second must then be a Config
                // and an AdConfig.
                Config config2 = (Config) this.first;
                AdConfig adConfig = (AdConfig) this.second;
                hp2 composer15 = (hp2) arg1;
                AdDefaults.adContent(config2, adConfig, composer15, hm9.H(65));
                return s28.a;
        }
    }

    /**
     * Variant 19. Each method reference is keyed on the StationListViewModel instance read at this
     * pass, so a new instance in safeState rebuilds the references bound to it.
     */
    private final Object renderFilterOptions(Object arg1, Object arg2) {
        StationListController controller = (StationListController) this.first;
        SafeState safeState = (SafeState) this.second;
        hp2 composer = (hp2) arg1;
        int intValue = (Integer) arg2;
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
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
            boolean changed = composer.i(filterViewModel);
            Object remembered = composer.L();
            if (changed || remembered == h01.a) {
                // The descriptor spells out the FilterOption parameter type in full and has to
                // match handleFilterOptionClick's real signature.
                remembered = new CallbackFunctionReference(1, filterViewModel, StationListViewModel.class, "handleFilterOptionClick",
                        "handleFilterOptionClick(Lhu/torsalor/menetrend/ui/main/mobilitystations/model/FilterOption;)V",
                        0, (byte) 17);
                composer.i0(remembered);
            }
            sn2 onFilterOptionClick = (sn2) (ro2) remembered;
            StationListViewModel sortViewModel = (StationListViewModel) safeState.getValue();
            boolean changed1 = composer.i(sortViewModel);
            Object remembered1 = composer.L();
            if (changed1 || remembered1 == h01.a) {
                remembered1 = new ButtonActionLambda(0, sortViewModel, StationListViewModel.class, "handleSortOptionClick", "handleSortOptionClick()V", 0, (byte) 16);
                composer.i0(remembered1);
            }
            qn2 onSortOptionClick = (qn2) (ro2) remembered1;
            StationListViewModel reloadViewModel = (StationListViewModel) safeState.getValue();
            boolean changed2 = composer.i(reloadViewModel);
            Object remembered2 = composer.L();
            if (changed2 || remembered2 == h01.a) {
                remembered2 = new FunctionReferenceReload(0, reloadViewModel, StationListViewModel.class, "reload", "reload(Z)V", 0, (byte) 1);
                composer.i0(remembered2);
            }
            qn2 onReload = (qn2) remembered2;
            boolean changed3 = composer.i(controller) | composer.i(safeState);
            Object remembered3 = composer.L();
            if (changed3 || remembered3 == h01.a) {
                remembered3 = new PairCaptureLambda(controller, safeState, (byte) 17);
                composer.i0(remembered3);
            }
            qn2 action3 = (qn2) remembered3;
            boolean changed4 = composer.i(safeState);
            Object remembered4 = composer.L();
            if (changed4 || remembered4 == h01.a) {
                remembered4 = new ComposeLambdaCapture1(safeState, (byte) 3);
                composer.i0(remembered4);
            }
            qn2 action4 = (qn2) remembered4;
            boolean changed5 = composer.i(controller);
            Object remembered5 = composer.L();
            if (changed5 || remembered5 == h01.a) {
                remembered5 = new StationListAction(controller, (byte) 1);
                composer.i0(remembered5);
            }
            qn2 action5 = (qn2) remembered5;
            boolean changed6 = composer.i(controller);
            Object remembered6 = composer.L();
            if (changed6 || remembered6 == h01.a) {
                remembered6 = new StationListAction(controller, (byte) 2);
                composer.i0(remembered6);
            }
            qn2 action6 = (qn2) remembered6;
            boolean changed7 = composer.i(controller);
            Object remembered7 = composer.L();
            if (changed7 || remembered7 == h01.a) {
                remembered7 = new StationListCallback(controller, (byte) 3);
                composer.i0(remembered7);
            }
            sn2 callback1 = (sn2) remembered7;
            boolean changed8 = composer.i(controller);
            Object remembered8 = composer.L();
            if (changed8 || remembered8 == h01.a) {
                remembered8 = new StationListCallback(controller, (byte) 4);
                composer.i0(remembered8);
            }
            sn2 callback2 = (sn2) remembered8;
            boolean changed9 = composer.i(controller);
            Object remembered9 = composer.L();
            if (changed9 || remembered9 == h01.a) {
                remembered9 = new StationListCallback(controller, (byte) 5);
                composer.i0(remembered9);
            }
            sn2 callback3 = (sn2) remembered9;
            boolean changed10 = composer.i(controller);
            Object remembered10 = composer.L();
            if (changed10 || remembered10 == h01.a) {
                remembered10 = new StationListCallback(controller, (byte) 6);
                composer.i0(remembered10);
            }
            sn2 callback4 = (sn2) remembered10;
            boolean changed11 = composer.i(controller);
            Object remembered11 = composer.L();
            if (changed11 || remembered11 == h01.a) {
                remembered11 = new StationListCallback(controller, (byte) 0);
                composer.i0(remembered11);
            }
            sn2 callback5 = (sn2) remembered11;
            boolean changed12 = composer.i(controller);
            Object remembered12 = composer.L();
            if (changed12 || remembered12 == h01.a) {
                remembered12 = new StationListCallback(controller, (byte) 1);
                composer.i0(remembered12);
            }
            StationListScreenKt.stationListScreen(stations, sortOrder, locationState, filterOptions, selectedFilters, searchText, referencePlace, loading, refreshing,
                    onFilterOptionClick, onSortOptionClick, onReload, action3, action4, action5, action6, callback1, callback2, callback3, callback4, callback5,
                    (sn2) remembered12, composer, 0);
        } else {
            composer.R();
        }
        return s28.a;
    }

    /**
     * Variant 21. The banner follows the same four conditions as the station banner, using
     * mobilityVehiclesBanner and the "mobility_vehicles_banner" placement.
     */
    private final Object renderMobilityVehicles(Object arg1, Object arg2) {
        SafeState safeState = (SafeState) this.first;
        MobilityVehiclesController controller = (MobilityVehiclesController) this.second;
        hp2 composer = (hp2) arg1;
        int intValue = (Integer) arg2;
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            BannerConfig bannerConfig = AppContainer.INSTANCE.getSettings().remote.bannerConfig;
            BannerAd banner;
            if (bannerConfig != null && xd3.j(bannerConfig.mobilityVehiclesBanner, Boolean.TRUE) && AppHelper.adsEnabled() && AppHelper.isPlacementEnabled("mobility_vehicles_banner")) {
                composer.Y(312430347);
                banner = FlagsAndMapUtils.rememberWebSession("mobility_vehicles_banner", ScreenSize.LARGE, 0, composer, 8);
                composer.q(false);
            } else {
                composer.Y(312703208);
                composer.q(false);
                banner = null;
            }
            MobilityVehicle selectedVehicle = ((MobilityVehiclesViewModel) safeState.getValue()).getSelectedVehicle();
            boolean changed = composer.i(safeState) | composer.i(controller);
            Object remembered = composer.L();
            if (changed || remembered == h01.a) {
                remembered = new SuspendBlock(safeState, controller, null, (byte) 13);
                composer.i0(remembered);
            }
            sv8.h((go2) remembered, composer, selectedVehicle);
            LocationListState locationState = ((MobilityVehiclesViewModel) safeState.getValue()).locationState;
            MobilityVehicle selectedVehicle1 = ((MobilityVehiclesViewModel) safeState.getValue()).getSelectedVehicle();
            StationInfo vehicleInfo = (StationInfo) ((MobilityVehiclesViewModel) safeState.getValue()).vehicleInfo.getValue();
            List vehicles = (List) ((MobilityVehiclesViewModel) safeState.getValue()).vehicles.getValue();
            boolean loading = (Boolean) ((MobilityVehiclesViewModel) safeState.getValue()).loading.getValue();
            boolean refreshing = (Boolean) ((MobilityVehiclesViewModel) safeState.getValue()).refreshing.getValue();
            MobilityVehiclesViewModel viewModel = (MobilityVehiclesViewModel) safeState.getValue();
            boolean changed1 = composer.i(viewModel);
            Object remembered1 = composer.L();
            if (changed1 || remembered1 == h01.a) {
                // Here the reference is stored with i0 before remembered1 is assigned. Both paths
                // end with remembered1 holding the stored object.
                FunctionReferenceReload reloadReference = new FunctionReferenceReload(0, viewModel, MobilityVehiclesViewModel.class, "reload", "reload(Z)V", 0, (byte) 2);
                composer.i0(reloadReference);
                remembered1 = reloadReference;
            }
            qn2 onReload = (qn2) remembered1;
            boolean changed2 = composer.i(controller) | composer.i(safeState);
            Object remembered2 = composer.L();
            if (changed2 || remembered2 == h01.a) {
                remembered2 = new VehicleActionHandler(controller, safeState, (byte) 0);
                composer.i0(remembered2);
            }
            qn2 action1 = (qn2) remembered2;
            boolean changed3 = composer.i(safeState);
            Object remembered3 = composer.L();
            if (changed3 || remembered3 == h01.a) {
                remembered3 = new ComposeLambdaCapture1(safeState, (byte) 4);
                composer.i0(remembered3);
            }
            qn2 action2 = (qn2) remembered3;
            boolean changed4 = composer.i(controller);
            Object remembered4 = composer.L();
            if (changed4 || remembered4 == h01.a) {
                remembered4 = new VehicleSelectionAction(controller, (byte) 1);
                composer.i0(remembered4);
            }
            qn2 action3 = (qn2) remembered4;
            boolean changed5 = composer.i(safeState) | composer.i(controller);
            Object remembered5 = composer.L();
            if (changed5 || remembered5 == h01.a) {
                remembered5 = new VehicleActionHandler(controller, safeState, (byte) 1);
                composer.i0(remembered5);
            }
            qn2 action4 = (qn2) remembered5;
            boolean changed6 = composer.i(controller);
            Object remembered6 = composer.L();
            if (changed6 || remembered6 == h01.a) {
                remembered6 = new ComposableLambdaSwitch(controller, (byte) 25);
                composer.i0(remembered6);
            }
            go2 content = (go2) remembered6;
            boolean changed7 = composer.i(safeState) | composer.i(controller);
            Object remembered7 = composer.L();
            if (changed7 || remembered7 == h01.a) {
                remembered7 = new VehicleActionHandler(controller, safeState, (byte) 2);
                composer.i0(remembered7);
            }
            qn2 action5 = (qn2) remembered7;
            boolean changed8 = composer.i(safeState) | composer.i(controller);
            Object remembered8 = composer.L();
            if (changed8 || remembered8 == h01.a) {
                remembered8 = new VehicleActionHandler(controller, safeState, (byte) 3);
                composer.i0(remembered8);
            }
            qn2 action6 = (qn2) remembered8;
            boolean changed9 = composer.i(safeState) | composer.i(controller);
            Object remembered9 = composer.L();
            if (changed9 || remembered9 == h01.a) {
                remembered9 = new VehicleActionHandler(safeState, controller);
                composer.i0(remembered9);
            }
            VehiclesScreenKt.mobilityVehiclesScreen(locationState, selectedVehicle1, vehicleInfo, vehicles, loading, refreshing, banner, onReload, action1, action2, action3,
                    action4, content, action5, action6, (qn2) remembered9, composer, 2097664);
        } else {
            composer.R();
        }
        return s28.a;
    }

    /**
     * Variant 22. The three tabs are built new on every pass, in the fixed order primary,
     * secondary, tertiary, each from the same tabHost.
     */
    private final Object renderTabs(Object arg1, Object arg2) {
        TabHost tabHost = (TabHost) this.first;
        xy0 content = (xy0) this.second;
        hp2 composer = (hp2) arg1;
        int intValue = (Integer) arg2;
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            TabsKt.tabs(new TabItem[]{PrimaryTab.INSTANCE.create(tabHost), SecondaryTab.INSTANCE.create(tabHost), TertiaryTab.INSTANCE.create(tabHost)}, content, composer, 8);
        } else {
            composer.R();
        }
        return s28.a;
    }

    /**
     * Variant 24. first must be an ArrayList, not just any List, or the cast fails.
     */
    private final Object renderStationList(Object arg1, Object arg2) {
        ArrayList items = (ArrayList) this.first;
        ListScreenController controller = (ListScreenController) this.second;
        hp2 composer = (hp2) arg1;
        int intValue = (Integer) arg2;
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            boolean changed = composer.i(controller);
            Object remembered = composer.L();
            if (changed || remembered == h01.a) {
                remembered = new ItemClickCallback(controller, (byte) 4);
                composer.i0(remembered);
            }
            sn2 onItemClick = (sn2) remembered;
            boolean changed1 = composer.i(controller);
            Object remembered1 = composer.L();
            if (changed1 || remembered1 == h01.a) {
                remembered1 = new ListScreenAction(controller, (byte) 0);
                composer.i0(remembered1);
            }
            qn2 action = (qn2) remembered1;
            boolean changed2 = composer.i(controller);
            Object remembered2 = composer.L();
            if (changed2 || remembered2 == h01.a) {
                remembered2 = new ListScreenAction(controller, (byte) 1);
                composer.i0(remembered2);
            }
            BadgeListKt.itemList(items, onItemClick, action, (qn2) remembered2, composer, 0);
        } else {
            composer.R();
        }
        return s28.a;
    }

    private final Object renderContent(Object arg1, Object arg2) {
        TabHost tabHost = (TabHost) this.first;
        NavigationState state = (NavigationState) this.second;
        hp2 composer = (hp2) arg1;
        int intValue = (Integer) arg2;
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            // tabContent must be a TabContentImpl. Any other TabContentProvider fails the cast on
            // the next line.
            TabContentProvider provider = tabHost.tabContent;
            ((TabContentImpl) provider).content.render(state, tabHost, composer, 0);
        } else {
            composer.R();
        }
        return s28.a;
    }

    /**
     * Variant 27. trialAvailable is a plain field read, while the other three flags are state
     * reads.
     */
    private final Object renderPurchaseOptions(Object arg1, Object arg2) {
        PurchaseController controller = (PurchaseController) this.first;
        SafeState safeState = (SafeState) this.second;
        hp2 composer = (hp2) arg1;
        int intValue = (Integer) arg2;
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            boolean purchased = (Boolean) ((PurchaseViewModel) safeState.getValue()).purchased.getValue();
            boolean trialAvailable = ((PurchaseViewModel) safeState.getValue()).trialAvailable;
            boolean loading = (Boolean) ((PurchaseViewModel) safeState.getValue()).loading.getValue();
            boolean restoring = (Boolean) ((PurchaseViewModel) safeState.getValue()).restoring.getValue();
            boolean changed = composer.i(controller);
            Object remembered = composer.L();
            if (changed || remembered == h01.a) {
                remembered = new PurchaseAction(controller, (byte) 2);
                composer.i0(remembered);
            }
            qn2 action1 = (qn2) remembered;
            boolean changed1 = composer.i(safeState);
            Object remembered1 = composer.L();
            if (changed1 || remembered1 == h01.a) {
                remembered1 = new StateCallback(safeState, (byte) 3);
                composer.i0(remembered1);
            }
            sn2 callback = (sn2) remembered1;
            boolean changed2 = composer.i(controller);
            Object remembered2 = composer.L();
            if (changed2 || remembered2 == h01.a) {
                remembered2 = new PurchaseAction(controller, (byte) 3);
                composer.i0(remembered2);
            }
            qn2 action2 = (qn2) remembered2;
            boolean changed3 = composer.i(safeState);
            Object remembered3 = composer.L();
            if (changed3 || remembered3 == h01.a) {
                remembered3 = new ComposeLambdaCapture1(safeState, (byte) 5);
                composer.i0(remembered3);
            }
            qn2 action3 = (qn2) remembered3;
            boolean changed4 = composer.i(controller);
            Object remembered4 = composer.L();
            if (changed4 || remembered4 == h01.a) {
                remembered4 = new PurchaseAction(controller, (byte) 1);
                composer.i0(remembered4);
            }
            ComposeUtils3.purchaseOptions(purchased, trialAvailable, loading, restoring, action1, callback, action2, action3, (qn2) remembered4, composer, 0);
        } else {
            composer.R();
        }
        return s28.a;
    }

    private final Object renderNearbyContent(Object arg1, Object arg2) {
        NearbyController controller = (NearbyController) this.first;
        SafeState safeState = (SafeState) this.second;
        hp2 composer = (hp2) arg1;
        int intValue = (Integer) arg2;
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            BannerAd banner;
            if (AppHelper.adsEnabled() && AppHelper.isPlacementEnabled("nearby_banner")) {
                composer.Y(1798045963);
                banner = FlagsAndMapUtils.rememberWebSession("nearby_banner", ScreenSize.LARGE, 2, composer, 0);
                composer.q(false);
            } else {
                composer.Y(1798351498);
                composer.q(false);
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
            boolean changed = composer.i(viewModel);
            Object remembered = composer.L();
            if (changed || remembered == h01.a) {
                // This reload takes a ReloadLevel and returns a coroutine Job, unlike the boolean
                // reload used by the other view models. The descriptor must say so.
                remembered = new FunctionReferenceReload(0, viewModel, NearbyViewModel.class, "reload",
                        "reload(Lhu/torsalor/menetrend/ui/main/nearby/model/ReloadLevel;)Lkotlinx/coroutines/Job;", 8,
                        (byte) 3);
                composer.i0(remembered);
            }
            qn2 onReload = (qn2) remembered;
            boolean changed1 = composer.i(controller) | composer.i(safeState);
            Object remembered1 = composer.L();
            if (changed1 || remembered1 == h01.a) {
                remembered1 = new PairCaptureLambda(controller, safeState, (byte) 20);
                composer.i0(remembered1);
            }
            qn2 action1 = (qn2) remembered1;
            boolean changed2 = composer.i(safeState);
            Object remembered2 = composer.L();
            if (changed2 || remembered2 == h01.a) {
                remembered2 = new ComposeLambdaCapture1(safeState, (byte) 8);
                composer.i0(remembered2);
            }
            qn2 action2 = (qn2) remembered2;
            boolean changed3 = composer.i(controller);
            Object remembered3 = composer.L();
            if (changed3 || remembered3 == h01.a) {
                remembered3 = new NearbyAction(controller, (byte) 3);
                composer.i0(remembered3);
            }
            qn2 action3 = (qn2) remembered3;
            boolean changed4 = composer.i(safeState);
            Object remembered4 = composer.L();
            if (changed4 || remembered4 == h01.a) {
                remembered4 = new StateCallback(safeState, (byte) 4);
                composer.i0(remembered4);
            }
            sn2 callback1 = (sn2) remembered4;
            boolean changed5 = composer.i(safeState);
            Object remembered5 = composer.L();
            if (changed5 || remembered5 == h01.a) {
                remembered5 = new StateComposable(safeState, (byte) 1);
                composer.i0(remembered5);
            }
            go2 content1 = (go2) remembered5;
            boolean changed6 = composer.i(safeState);
            Object remembered6 = composer.L();
            if (changed6 || remembered6 == h01.a) {
                remembered6 = new ComposeLambdaCapture1(safeState, (byte) 6);
                composer.i0(remembered6);
            }
            qn2 action4 = (qn2) remembered6;
            boolean changed7 = composer.i(controller);
            Object remembered7 = composer.L();
            if (changed7 || remembered7 == h01.a) {
                remembered7 = new NearbyCallback(controller, (byte) 0);
                composer.i0(remembered7);
            }
            sn2 callback2 = (sn2) remembered7;
            boolean changed8 = composer.i(controller);
            Object remembered8 = composer.L();
            if (changed8 || remembered8 == h01.a) {
                remembered8 = new NearbyCallback(controller, (byte) 1);
                composer.i0(remembered8);
            }
            sn2 callback3 = (sn2) remembered8;
            boolean changed9 = composer.i(controller);
            Object remembered9 = composer.L();
            if (changed9 || remembered9 == h01.a) {
                remembered9 = new NearbyCallback(controller, (byte) 2);
                composer.i0(remembered9);
            }
            sn2 callback4 = (sn2) remembered9;
            boolean changed10 = composer.i(controller);
            Object remembered10 = composer.L();
            if (changed10 || remembered10 == h01.a) {
                remembered10 = new NearbyCallback(controller, (byte) 3);
                composer.i0(remembered10);
            }
            sn2 callback5 = (sn2) remembered10;
            boolean changed11 = composer.i(controller);
            Object remembered11 = composer.L();
            if (changed11 || remembered11 == h01.a) {
                remembered11 = new NearbyItemLambda(controller, (byte) 6);
                composer.i0(remembered11);
            }
            ho2 itemContent = (ho2) remembered11;
            boolean changed12 = composer.i(controller);
            Object remembered12 = composer.L();
            if (changed12 || remembered12 == h01.a) {
                remembered12 = new ComposableLambdaSwitch(controller, (byte) 28);
                composer.i0(remembered12);
            }
            go2 content2 = (go2) remembered12;
            boolean changed13 = composer.i(safeState);
            Object remembered13 = composer.L();
            if (changed13 || remembered13 == h01.a) {
                remembered13 = new ComposeLambdaCapture1(safeState, (byte) 7);
                composer.i0(remembered13);
            }
            qn2 action5 = (qn2) remembered13;
            boolean changed14 = composer.i(controller);
            Object remembered14 = composer.L();
            if (changed14 || remembered14 == h01.a) {
                remembered14 = new NearbyAction(controller, (byte) 1);
                composer.i0(remembered14);
            }
            qn2 action6 = (qn2) remembered14;
            boolean changed15 = composer.i(controller);
            Object remembered15 = composer.L();
            if (changed15 || remembered15 == h01.a) {
                remembered15 = new NearbyAction(controller, (byte) 2);
                composer.i0(remembered15);
            }
            // The arguments are passed by position, and many handlers share qn2 or sn2, so a swap
            // still compiles. Keep the order in step with nearbyScreen.
            NearbyScreenKt.nearbyScreen(content, locationState, filterSummary, sortSummary, items, banner, loading, refreshing, noSubscription, locationEnabled,
                    permissionGranted, referencePlace, empty, onReload, action1, action2, action3, callback1, content1, action4, callback2, callback3, callback4,
                    callback5, itemContent, content2, action5, action6, (qn2) remembered15, composer, 266752);
        } else {
            composer.R();
        }
        return s28.a;
    }
}
