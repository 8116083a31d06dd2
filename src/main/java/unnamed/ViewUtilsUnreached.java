/*
 * Static helpers that share no state: a stop-row composable, text cursor geometry, native ad view
 * assembly under a trace, ad URL analytics parameters, a key-value store edit, reflective access
 * to the WebView provider factory and a version string builder. The two WebView methods work as a
 * pair: createProviderFactory loads its glue class through the class loader that
 * getWebViewClassLoader finds. createNativeAdView relies on sneakyThrow to pass any throwable on
 * unchanged. StopRow follows the composer's protocol throughout: change bits, a run-or-skip test,
 * nested node start and end calls, and a restart lambda at the end.
 */
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;
import kotlin.io.CloseableKt;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.node.LayoutNode;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import transit.model.Location;
import transit.model.Stop;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Members that the shrinker merged into ViewUtils and that nothing the program runs reaches (the ads SDK's native ad view, WebView support-library glue, Compose text cursor geometry, Play services version strings; a stop-row composable no caller reaches);
 * kept out of the build (build/excluded.txt, README).
 */
abstract class ViewUtilsUnreached {

    /**
     * Lays out a stop as a clickable row with two columns and a pop-up menu. The weighted first
     * column holds the title (highlighted by the query), an optional platform slot, the
     * description and route chips. The end-aligned second column holds the distance and a badge,
     * and the menu's open state is kept per stop id.
     */
    public static final void StopRow(Modifier modifier, Stop stop, String query, Location location, Function0 onClick, Function0 onLongClick, Function0 onRouteClick, Function0 onPlatformClick, Function0 onDetailClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1960743198);
        // Bit 1 of defaults marks the modifier as omitted. Its slot then gets 6 without asking the
        // composer, and the Companion modifier takes its place once the body runs.
        int modifierDefaulted = defaults & 1;
        int dirty;
        Modifier modifierValue;
        if(modifierDefaulted != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        }
        else {
            modifierValue = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        int withStop = dirty | (composer.changed(stop) ? 32 : 16);
        // The query is checked only when the caller's own bits 0xc00 are empty. Location
        // (16384/8192) and onClick (131072/65536) are always checked.
        int withClick = ((changed & 0xc00) == 0 ? withStop | (composer.changed(query) ? 2048 : 1024) : withStop)
                | (composer.changed(location) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 131072 : 65536);
        // Bit 0x40 of defaults marks onLongClick as omitted. Its slot gets 0x180000, and the value
        // is set to null in the body, which later selects the remembered ClickLambda instead.
        int longClickDefaulted = defaults & 0x40;
        int flags;
        Function0 longClick;
        if(longClickDefaulted != 0) {
            flags = withClick | 0x180000;
            longClick = onLongClick;
        }
        else {
            longClick = onLongClick;
            flags = withClick | (composer.changedInstance(onLongClick) ? 1048576 : 524288);
        }
        // Each of the last three callbacks is checked only when the caller passed no bits for it
        // in changed.
        if((0xc00000 & changed) == 0) {
            flags |= composer.changedInstance(onRouteClick) ? 8388608 : 4194304;
        }
        if((0x6000000 & changed) == 0) {
            flags |= composer.changedInstance(onPlatformClick) ? 67108864 : 33554432;
        }
        if((0x30000000 & changed) == 0) {
            flags |= composer.changedInstance(onDetailClick) ? 536870912 : 268435456;
        }
        // Skipping is allowed only when the masked flags equal 0x12492492, the unchanged marker in
        // every three-bit slot with bit 0 clear. Any changed argument forces the body to run.
        if(composer.shouldExecute((0x12492493 & flags) != 306783378, flags & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            if(modifierDefaulted != 0) {
                modifierValue = emptyModifier;
            }
            if(longClickDefaulted != 0) {
                longClick = null;
            }
            String name = stop.getName();
            StyledText title;
            // A non-empty query turns the title into styled text with the palette's accent applied
            // by TextHighlight; a null or empty query gives the plain name. Both branches open a
            // replace group so the slot table keeps the same shape.
            if(query != null && query.length() != 0) {
                composer.startReplaceGroup(1216443131);
                title = TextHighlight.highlight(((AppColors)composer.consume(ThemeTokens.palette)).accent, name, query);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1216446487);
                composer.endReplaceGroup();
                title = new StyledText(name);
            }
            // The menu state is keyed on the stop id. A different stop gets a fresh false state,
            // so an open menu does not carry over to another stop.
            boolean idChanged = composer.changed(stop.getId());
            Object menuState = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            if(idChanged || menuState == empty) {
                menuState = StateFlows.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(menuState);
            }
            MutableState menuExpanded = (MutableState)menuState;
            ClickHandler clickHandler = (ClickHandler)composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            composer.startReplaceGroup(1216453427);
            Modifier fillWidth = ModifierWrappers.fillMaxWidth(modifierValue, 1.0f);
            composer.endReplaceGroup();
            Function0 longClickAction;
            // Without a caller long-click, a ClickLambda of kind 13 over the haptic handler and
            // the menu state is remembered, and it is rebuilt whenever either of them changes.
            if(longClick == null) {
                composer.startReplaceGroup(-944332326);
                boolean inputsChanged = composer.changedInstance(clickHandler) | composer.changed(menuExpanded);
                Object remembered = composer.rememberedValue();
                if(inputsChanged || remembered == empty) {
                    remembered = new ClickLambda(clickHandler, menuExpanded, (byte)13);
                    composer.updateRememberedValue(remembered);
                }
                longClickAction = (Function0)remembered;
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1216463191);
                composer.endReplaceGroup();
                longClickAction = longClick;
            }
            // Long click and click both go to one combinedClickable on the full-width modifier,
            // which then gets padding of 4 and 8.
            Modifier rowModifier = Paddings.paddingXY(ModifierWrappers.combinedClickable(fillWidth, longClickAction, onClick), 4.0f, 8.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            // Each node follows the same steps. It first captures the key hash, local map and
            // materialized modifier. It is then created while inserting and reused otherwise.
            // Finally it gets its properties in the order measure policy, local map, key hash,
            // modifier.
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if(inserting) {
                composer.createNode(nodeConstructor);
            }
            else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            Integer rowKeyHashValue = rowKeyHash;
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, rowKeyHashValue);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // A weight of 1 lets the text column take the width that the trailing column leaves.
            Modifier columnModifier = Paddings.paddingXYDefault(new WeightModifier(1.0f, true), 8.0f, 0.0f, 2);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(nodeConstructor);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            NodeUpdater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            String platformCode = stop.getPlatformCode();
            boolean noPlatform;
            // A null or empty platform code leaves the slot map without a platform entry, and
            // hasPlatform tells the title content whether one exists.
            if(platformCode != null && platformCode.length() != 0) {
                noPlatform = false;
            }
            else {
                noPlatform = true;
            }
            boolean hasPlatform = !noPlatform;
            composer.startReplaceGroup(135972972);
            ContentMap slots = new ContentMap();
            if(!noPlatform) {
                composer.startReplaceGroup(608343613);
                slots.put("platform", UtilityHelpers.composableLambda(-1828770374, new StopLambda(stop, (byte)2), composer));
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(608629030);
                composer.endReplaceGroup();
            }
            // The slot map is built before SlotRow, so the row receives either no slot or just the
            // platform slot.
            ContentMap builtSlots = slots.build();
            composer.endReplaceGroup();
            SlotLayouts.SlotRow(null, builtSlots, UtilityHelpers.composableLambda(1658414355, new StopTitleContent(title, hasPlatform, stop), composer), composer, 384, 1);
            // The description line appears only when the combined description is non-empty. It
            // uses 12 sp text with a 15 sp line height in the palette's muted color.
            if(stop.getCombinedDescription().length() > 0) {
                composer.startReplaceGroup(-77674036);
                Modifier descriptionModifier = Paddings.paddingSides(emptyModifier, 0.0f, 3.0f, 0.0f, 0.0f, 13);
                String combinedDescription = stop.getCombinedDescription();
                long fontSize = ThemeTokens.resolve(ColorTokens.sp(12), composer);
                long lineHeight = ThemeTokens.resolve(ColorTokens.sp(15), composer);
                long letterSpacing = ColorTokens.sp(0);
                CardKt.Text(combinedDescription, descriptionModifier, ((Callbacks)composer.consume(ThemeTokens.palette)).muted, fontSize, null, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, composer, 12582960, 0, 129904);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-77327642);
                composer.endReplaceGroup();
            }
            // Route chips appear only for a stop with at least one route. They are laid out in a
            // flow row with spacing of 4 both ways and a rounded shape of 4.
            if(!((Collection)stop.getRoutes()).isEmpty()) {
                composer.startReplaceGroup(-77256249);
                RoundedShape chipShape = Shapes.rounded(4.0f);
                FlowLayouts.FlowRow(Paddings.paddingSides(emptyModifier, 0.0f, 3.0f, 0.0f, 1.0f, 5), null, null, 4.0f, 4.0f, 0, UtilityHelpers.composableLambda(-1661833383, new RouteChipsLambda(stop, chipShape, (byte)29), composer), composer, 1600518, 38);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-76396154);
                composer.endReplaceGroup();
            }
            // Closes the text column; the next node is the end-aligned trailing column inside the
            // same row.
            composer.endNode();
            MeasurePolicy trailingPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getEnd(), composer, 48);
            int trailingKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap trailingLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier trailingMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(nodeConstructor);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, trailingPolicy);
            NodeUpdater.set(setLocalMap, composer, trailingLocalMap);
            NodeUpdater.setCompositeKeyHash(trailingKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, trailingMaterialized);
            Modifier distanceModifier = Paddings.paddingSides(emptyModifier, 0.0f, 0.0f, 8.0f, 0.0f, 11);
            // stopFlags moves the stop's bits from 0x70 to 0x380, the third-parameter slot, where
            // both StopDistance and Badge take the stop. Likewise, flags >> 9 & 0x70 moves
            // location's bits from 0xE000 to the second slot, where StopDistance takes it.
            int stopFlags = flags << 3 & 0x380;
            UtilityHelpers.StopDistance(distanceModifier, location, stop, null, composer, flags >> 9 & 0x70 | 6 | stopFlags, 8);
            StopBadges.Badge(Paddings.paddingSides(emptyModifier, 0.0f, 3.0f, 8.0f, 0.0f, 9), LocationEvent.compact, stop, CompassState.neutral, composer, stopFlags | 0xc36);
            composer.endNode();
            // The menu reads the expanded state on each composition. Its dismiss lambda is
            // remembered and rebuilt only when the state object changes.
            boolean expanded = (Boolean)menuExpanded.getValue();
            boolean stateChanged = composer.changed(menuExpanded);
            Object dismiss = composer.rememberedValue();
            if(stateChanged || dismiss == empty) {
                dismiss = new DismissLambda(menuExpanded, (byte)11);
                composer.updateRememberedValue(dismiss);
            }
            CheckUtils.Menu(expanded, (Function0)dismiss, null, 0L, null, UtilityHelpers.composableLambda(-1349946819, new MenuItemsLambda(stop, onClick, onRouteClick, onPlatformClick, onDetailClick, (byte)4), composer), composer, 196608);
            // Closes the row node, so each of the three startReusableNode calls above has a
            // matching endNode.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the resolved modifier, the long-click (null when omitted)
        // and the caller's original changed and defaults, so a re-run repeats this call.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            scopeUpdate.updateScope(new StopRowRestarter(modifierValue, stop, query, location, onClick, longClick, onRouteClick, onPlatformClick, onDetailClick, changed, defaults));
        }
    }
    /**
     * Builds a cursor bar 2 px thick (rounded) at the mapped offset, mirrored for right-to-left
     * text. Example: width 100, cursor left 30 and thickness 2 give 30..32 for left-to-right and
     * 68..70 for right-to-left. With no layout the zero rect is used, so the bar sits at the start
     * edge.
     */
    public static final Rect2 computeCursorRect(Placeable density, int offset, TransformedTextData textData, TextLayout layout, boolean rtl, int width) {
        Rect2 cursor;
        if(layout != null) {
            // The offset is mapped through the transformed text's mapping before the layout is
            // asked, because the layout holds the transformed text.
            int mappedOffset = textData.offsetMapping.map(offset);
            cursor = layout.cursorRect(mappedOffset);
        }
        else {
            cursor = Rect2.ZERO;
        }
        int thickness = density.roundToPx(2.0f);
        float left = cursor.left;
        float start = rtl ? width - left - thickness : left;
        float end = rtl ? width - left : thickness + left;
        return new Rect2(start, cursor.top, end, cursor.bottom);
    }
    /**
     * Builds a g32 from five viewFactory calls inside a trace and converts failures by type.
     * UnrecoverableError and w01 are rethrown as they are, RequestFailure is wrapped in i21,
     * CancellationException in wz0, and anything else in b01.
     */
    public static ads_mobile_sdk.g32 createNativeAdView(ads_mobile_sdk.g83 adContext, ads_mobile_sdk.ks3 omidSession, ads_mobile_sdk.k32 viewFactory, FrameLayout adView, Map assets, ImageView.ScaleType scalingType) {
        try {
            ads_mobile_sdk.s11 signalName = ads_mobile_sdk.s11.CUI_NAME_NATIVE_AD_SIGNAL;
            EmptyList noTags = EmptyList.INSTANCE;
            // The two branches differ only in how the trace is opened, chosen by the hs3.b().a
            // check; the factory calls and failure handling are the same in both.
            if(ads_mobile_sdk.hs3.b().a == null) {
                ads_mobile_sdk.rr3 trace = ads_mobile_sdk.g83.a(adContext, signalName, noTags, omidSession);
                ads_mobile_sdk.g32 result;
                try {
                    result = new ads_mobile_sdk.g32(viewFactory.a(adView, scalingType, assets), viewFactory.c(adView), viewFactory.b(adView), viewFactory.a(adView), viewFactory.a());
                }
                catch(Throwable e) {
                    // Every throwable goes to trace.b first; trace.a is called only for those that
                    // are neither RequestFailure nor cancellations.
                    try {
                        trace.b(e);
                        if(e instanceof UnrecoverableError) {
                            throw e;
                        }
                        if(!(e instanceof RequestFailure) && !(e instanceof CancellationException)) {
                            trace.a(e);
                        }
                        if(e instanceof RequestFailure) {
                            throw new ads_mobile_sdk.i21((RequestFailure)e);
                        }
                        if(e instanceof CancellationException) {
                            throw new ads_mobile_sdk.wz0((CancellationException)e);
                        }
                        if(e instanceof ads_mobile_sdk.w01) {
                            throw e;
                        }
                        throw new ads_mobile_sdk.b01(e);
                    }
                    catch(Throwable e1) {
                        try {
                            // Rethrowing inside this try lets closeFinally close the trace with
                            // the thrown error attached, whichever exception leaves the handler.
                            throw e1;
                        }
                        finally {
                            CloseableKt.closeFinally(trace, e1);
                        }
                    }
                }
                // On success the trace is closed before the result is returned.
                trace.close();
                return result;
            }
            ads_mobile_sdk.rr3 trace = ads_mobile_sdk.hs3.a(signalName, noTags, true);
            ads_mobile_sdk.g32 result;
            try {
                result = new ads_mobile_sdk.g32(viewFactory.a(adView, scalingType, assets), viewFactory.c(adView), viewFactory.b(adView), viewFactory.a(adView), viewFactory.a());
            }
            catch(Throwable e) {
                try {
                    trace.b(e);
                    if(e instanceof UnrecoverableError) {
                        throw e;
                    }
                    if(!(e instanceof RequestFailure) && !(e instanceof CancellationException)) {
                        trace.a(e);
                    }
                    if(e instanceof RequestFailure) {
                        throw new ads_mobile_sdk.i21((RequestFailure)e);
                    }
                    if(e instanceof CancellationException) {
                        throw new ads_mobile_sdk.wz0((CancellationException)e);
                    }
                    if(e instanceof ads_mobile_sdk.w01) {
                        throw e;
                    }
                    throw new ads_mobile_sdk.b01(e);
                }
                catch(Throwable e1) {
                    try {
                        throw e1;
                    }
                    finally {
                        CloseableKt.closeFinally(trace, e1);
                    }
                }
            }
            trace.close();
            return result;
        }
        catch(Throwable thrown) {
            // sneakyThrow rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Replaces the event-id token in the URL with the request's event id, then appends gmp_app_id
     * and fbs_aiid. fbs_aeid is appended only if the URL does not already carry it. Example: a URL
     * holding the token plus ?fbs_aeid=x gets the event id substituted and the two ids appended,
     * and keeps x as its only fbs_aeid.
     */
    public static final URL getURLWithAnalyticsParams(URL url, ads_mobile_sdk.ss0 enhancedAdRequestParams, ads_mobile_sdk.ex0 eventIdSource) throws MalformedURLException {
        String eventId = enhancedAdRequestParams.c;
        String urlString = url.toString();
        String token = "%5Bgw_fbsaeid%5D";
        // A given eventIdSource supplies the token to replace; otherwise the fixed encoded
        // placeholder is used.
        if(eventIdSource != null) {
            token = eventIdSource.R();
        }
        Uri.Builder builder = Uri.parse(Strings.replace(urlString, token, eventId)).buildUpon();
        builder.appendQueryParameter("gmp_app_id", enhancedAdRequestParams.a);
        builder.appendQueryParameter("fbs_aiid", enhancedAdRequestParams.b);
        if(builder.build().getQueryParameter("fbs_aeid") == null) {
            builder.appendQueryParameter("fbs_aeid", eventId);
        }
        return new URL(builder.build().toString());
    }
    /**
     * Follows the suspend convention: the COROUTINE_SUSPENDED marker is passed up so the caller
     * suspends, and any finished result is replaced by Unit.
     */
    public static final Object editEntry(KeyValueStore store, String key, SuspendContinuation continuation) {
        Object result = store.edit(key, new EditLambda((byte)16), continuation);
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    /**
     * Loads the glue class through WebView's class loader without running its static initializer
     * (the false argument). It then calls the class's static no-argument factory method and
     * returns the result as an InvocationHandler.
     */
    public static InvocationHandler createProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader = getWebViewClassLoader();
        Method method = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader).getDeclaredMethod("createWebViewProviderFactory", null);
        return (InvocationHandler)method.invoke(null, null);
    }
    public static ClassLoader getWebViewClassLoader() {
        // API 28 and up expose the loader directly. Older releases reach WebView's hidden static
        // getFactory by reflection and use the loader of the factory's class.
        if(Build.VERSION.SDK_INT >= 28) {
            return ApiHelper28.getWebViewClassLoader();
        }
        Object factory;
        try {
            Method method = WebView.class.getDeclaredMethod("getFactory", null);
            method.setAccessible(true);
            factory = method.invoke(null, null);
        }
        catch(NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            // Any reflection failure is passed to ReflectionErrors.handle, and null is returned.
            ReflectionErrors.handle(e);
            return null;
        }
        return factory.getClass().getClassLoader();
    }
    /**
     * Appends major.minor:build only for mode 1 and a real version, and returns whether it wrote
     * anything. For example, 21, 3 and 7 become 21.3:7, while any other mode or VersionInfo.NONE
     * leaves the builder untouched and returns false.
     */
    public static boolean appendVersion(int mode, VersionInfo version, StringBuilder builder) {
        if(mode - 1 != 0) {
            return false;
        }
        if(version == VersionInfo.NONE) {
            return false;
        }
        builder.append(version.major());
        builder.append('.');
        builder.append(version.minor());
        builder.append(':');
        builder.append(version.build());
        return true;
    }
    /**
     * The cast to T is unchecked and erased at run time, so a checked exception leaves without a
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
