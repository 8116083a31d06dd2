/*
 * A single Function1 whose mode byte selects among four unrelated bodies, with arg1 to arg3 and
 * enabled reinterpreted per mode by casts inside invoke. Mode 0 is a draw callback: it draws the
 * content and then, when a supplied condition holds, a layer, optionally transformed. Modes 1 and
 * 2 fill a LazyListScope with settings rows, and any other mode handles a Throwable. Every branch
 * returns Unit. A mismatch between mode and argument types surfaces only as a ClassCastException
 * when invoke runs.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import android.app.Activity;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;

public final class MultiModeLambda implements Function1 {
    /**
     * Chooses the invoke branch: 0 draws, 1 builds the planner settings, 2 builds the auto-update
     * and testing settings, and any other value runs the throwable handler.
     */
    public final byte mode;
    public final Object arg1, arg2, arg3;
    public final boolean enabled;

    /**
     * Assigns the same fields as the other constructor, but takes mode as the last parameter and
     * types arg1 as PreferenceItems.
     */
    public MultiModeLambda(PreferenceItems localeItems, Object arg2, Object arg3, boolean enabled, byte mode) {
        this.mode = mode;
        this.arg1 = localeItems;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.enabled = enabled;
    }
    public MultiModeLambda(byte mode, Object arg1, Object arg2, Object arg3, boolean enabled) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.arg3;
        Object obj3 = this.arg2;
        boolean z = this.enabled;
        Object obj4 = this.arg1;
        switch (b) {
            case 0: {
                Function0 action = (Function0) obj4;
                DrawLayer drawLayer = (DrawLayer) obj3;
                LayerConfig layerConfig = (LayerConfig) obj2;
                DelegatingDrawScope drawScope = (DelegatingDrawScope) obj;
                // Content is drawn first, so the layer, when it is drawn, lands on top of it.
                drawScope.drawContent2();
                CanvasScope canvasScope = drawScope.canvasScope;
                // The condition is evaluated again on each invoke, so a change in its answer takes
                // effect without rebuilding this lambda.
                if (((Boolean) action.invoke()).booleanValue()) {
                    // When enabled, the state is saved, transform is applied with -1.0, 1.0 and
                    // the canvas size, and the layer is drawn. The state is restored in finally,
                    // so the transform does not carry into later drawing even if drawLayer throws.
                    if (z) {
                        long intSize = canvasScope.getSize();
                        ContinuationContext continuationContext = canvasScope.state;
                        long previousSize = continuationContext.save();
                        continuationContext.getCanvas().save();
                        try {
                            GraphicsContextImpl graphicsContextImpl = (GraphicsContextImpl) continuationContext.layer;
                            graphicsContextImpl.transform(-1.0f, 1.0f, intSize);
                            DrawUtils.drawLayer(drawScope, drawLayer, layerConfig, 46);
                        } finally {
                            ColorUtils.restoreState(continuationContext, previousSize);
                        }
                    } else {
                        DrawUtils.drawLayer(drawScope, drawLayer, layerConfig, 46);
                    }
                }
                return unit;
            }
            case 1: {
                PreferenceItems transferDelayItems = (PreferenceItems) obj4;
                PreferenceItems walkDistanceItems = (PreferenceItems) obj3;
                PreferenceItems walkSpeedItems = (PreferenceItems) obj2;
                LazyListScope content = (LazyListScope) obj;
                // getClass() throws NullPointerException on a null scope before any row is added.
                content.getClass();
                // Rows appear in the order addItem is called: routes category, accessible-only
                // switch, transfers category, then the transfer delay, walk distance and walk
                // speed lists, the offline warning and a footer.
                AppHelpers3.addPreferenceCategory(content, "pref_category_routes", PointNamer.routesLabel);
                ModifierChain companion = Modifier.Companion;
                Modifier switchModifier = ModifierWrappers.fillMaxWidth(companion, 1.0F);
                SwitchPreferenceContent switchContent = new SwitchPreferenceContent(switchModifier, (byte) 6);
                content.addItem("planner_accessible_only", "SwitchPreference", new ComposableLambdaImpl(-348780522, true, switchContent));
                AppHelpers3.addPreferenceCategory(content, "pref_category_transfers", PointNamer.transfersLabel);
                // Each list row follows one recipe. Its entries come from the PreferenceItems, its
                // title and icon are built from those items with a per-row tag byte (6, 7 or 8),
                // its trailing action wraps the icon, and its modifier fills the width.
                List delayEntries = transferDelayItems.items;
                StringContentFunction delayTitle = new StringContentFunction(transferDelayItems, (byte) 6);
                ComposableLambdaImpl delayLabel = new ComposableLambdaImpl(1805522333, true, delayTitle);
                ItemsLambda delayIcon = new ItemsLambda(transferDelayItems, (byte) 6);
                Modifier delayModifier = ModifierWrappers.fillMaxWidth(companion, 1.0F);
                ComposableLambdaImpl delayAction = PreferenceLambdas.itemsAction(delayIcon);
                ListPreferenceContent delayContent = new ListPreferenceContent(delayEntries, delayModifier, delayLabel, delayIcon, delayAction, (byte) 0, (byte) 0);
                content.addItem("planner_transfer_delay", "ListPreference", new ComposableLambdaImpl(-1062607852, true, delayContent));
                List distanceEntries = walkDistanceItems.items;
                StringContentFunction distanceTitle = new StringContentFunction(walkDistanceItems, (byte) 7);
                ComposableLambdaImpl distanceLabel = new ComposableLambdaImpl(75765190, true, distanceTitle);
                ItemsLambda distanceIcon = new ItemsLambda(walkDistanceItems, (byte) 7);
                Modifier distanceModifier = ModifierWrappers.fillMaxWidth(companion, 1.0F);
                ComposableLambdaImpl distanceAction = PreferenceLambdas.itemsAction(distanceIcon);
                ListPreferenceContent distanceContent = new ListPreferenceContent(distanceEntries, distanceModifier, distanceLabel, distanceIcon, distanceAction, (byte) 0, '\0');
                content.addItem("planner_max_walk_distance", "ListPreference", new ComposableLambdaImpl(-1062607852, true, distanceContent));
                List speedEntries = walkSpeedItems.items;
                StringContentFunction speedTitle = new StringContentFunction(walkSpeedItems, (byte) 8);
                ComposableLambdaImpl speedLabel = new ComposableLambdaImpl(420328549, true, speedTitle);
                ItemsLambda speedIcon = new ItemsLambda(walkSpeedItems, (byte) 8);
                Modifier speedModifier = ModifierWrappers.fillMaxWidth(companion, 1.0F);
                ComposableLambdaImpl speedAction = PreferenceLambdas.itemsAction(speedIcon);
                ListPreferenceContent speedContent = new ListPreferenceContent(speedEntries, speedModifier, speedLabel, speedIcon, speedAction, (byte) 0, 0);
                content.addItem("planner_walk_speed", "ListPreference", new ComposableLambdaImpl(-1062607852, true, speedContent));
                Modifier warningModifier = FlagsAndMapUtils.paddingFromEdgesOrDefaults(companion, 40.0F, 0.0F, 0.0F, 0.0F, 14);
                Checks.addWarningItem(content, "offline_planner_warning", PointNamer.warningLabel, warningModifier);
                // The footer receives enabled; this is the only use of that flag in this mode.
                ComposeBlockLambda footer = new ComposeBlockLambda((byte) 2, z);
                // Passing null for key and content type with mask 3 makes item$default use its
                // defaults for both.
                LazyListScope.item$default(content, null, null, new ComposableLambdaImpl(425510393, true, footer), 3, null);
                return unit;
            }
            case 2: {
                LazyListScope content = (LazyListScope) obj;
                // Performs the same null check on the scope as mode 1.
                content.getClass();
                PreferenceItems preferenceItems = (PreferenceItems) obj4;
                Activity activity = (Activity) obj3;
                RedeemHandler redeemHandler = (RedeemHandler) obj2;
                // Adds the auto-update category with its method list. It then adds the testing
                // category with a redeem-code row, whose DeferredAction binds the activity and
                // redeem handler, followed by a footer that carries enabled.
                AppHelpers3.addPreferenceCategory(content, "pref_category_auto_update", NearbyScreenKt.autoUpdateLabel);
                List entries = preferenceItems.items;
                StringContentFunction title = new StringContentFunction(preferenceItems, (byte) 9);
                ComposableLambdaImpl label = new ComposableLambdaImpl(2040165711, true, title);
                ItemsLambda icon = new ItemsLambda(preferenceItems, (byte) 9);
                Modifier modifier = ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0F);
                // Unlike mode 1, this builds the trailing action directly as an ItemsAction
                // wrapped in a ComposableLambdaImpl, not through PreferenceLambdas.itemsAction.
                ItemsAction actionTrailingContent = new ItemsAction(icon);
                ComposableLambdaImpl action = new ComposableLambdaImpl(371184123, true, actionTrailingContent);
                ListPreferenceContent listContent = new ListPreferenceContent(entries, modifier, label, icon, action, (byte) 0, (short) 0);
                content.addItem("auto_update_method", "ListPreference", new ComposableLambdaImpl(-1062607852, true, listContent));
                AppHelpers3.addPreferenceCategory(content, "pref_category_testing", NearbyScreenKt.testingLabel);
                ConfigKt.addRedeemPreference(content, "redeem_testing_code", NearbyScreenKt.redeemLabel, false, NearbyScreenKt.redeemHint, null, new DeferredAction(activity, redeemHandler), 108);
                LazyListScope.item$default(content, null, null, new ComposableLambdaImpl(1164881267, true, new ComposeBlockLambda((byte) 9, z)), 3, null);
                return unit;
            }
            default: {
                // A null Throwable fails the instanceof test below, so only the trace step can run
                // for it.
                Throwable th = (Throwable) obj;
                // compareAndSet stores the exception's code only while the state still holds -256,
                // so the first coded cancellation wins. With the field at -256, code 5 is stored;
                // a later code 7 finds 5 there and is dropped.
                if (th instanceof CodedCancellationException) {
                    ((ErrorState) obj4).code.compareAndSet(-256, ((CodedCancellationException) th).code);
                }
                // With enabled set and a non-null name, the async trace is closed using the hash
                // of the handle's tag as the cookie, whatever the throwable was.
                if (z) {
                    String str = (String) obj3;
                    TraceHandle traceHandle = (TraceHandle) obj2;
                    if (str != null) {
                        AppHelpers.endAsyncTrace(traceHandle.tag.hashCode(), str);
                    }
                }
                return unit;
            }
        }
    }
}
