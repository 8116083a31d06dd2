/*
 * Compose content lambda that captures twenty-one values at construction. On each composition it
 * builds a ComposableScreen from twenty of them, passes it to rememberStateHolder and hands the
 * result to routeSource. When shouldExecute returns false it skips the group instead.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda8 implements Function2 {
    public final Options routeSource;
    public final vk7 theme;
    public final ly3 stateHolder;
    public final boolean compact;
    public final int variant;
    public final boolean showBorder;
    public final wi7 rangeState;
    public final lj7 textStyle;
    public final z78 extraModifier;
    public final Modifier contentModifier;
    public final Modifier focusModifier;
    public final Modifier semanticsModifier;
    public final Modifier alignment;
    public final hi0 tintSet;
    public final dj7 enabled;
    public final boolean shape;
    public final mj8 provider;
    public final c91 scope;
    public final Function1 listener;
    public final q05 density;
    public final UnitConverter unitConverter;

    /**
     * Parameter names differ from the fields they fill, and only their position decides where each
     * value goes, so keep the order in step with the assignments below.
     */
    public ScreenContentLambda8(
            Options routeId,
            vk7 sessionState,
            ly3 provider,
            int componentRegistry,
            int orderData,
            boolean gestureStart,
            wi7 stateHolder,
            lj7 scope,
            z78 stopStateManager,
            Modifier internalState,
            Modifier backgroundMapStyle,
            Modifier properties,
            Modifier label,
            hi0 renderOrder,
            dj7 visible,
            boolean featureFlags,
            mj8 fetcher,
            c91 localeProvider,
            Function1 effectDispatcher,
            q05 mapStyle,
            UnitConverter layoutParseContext) {

        this.routeSource = routeId;
        this.theme = sessionState;
        this.stateHolder = provider;
        // The int becomes a boolean (any nonzero value, such as 5, gives true) and invoke turns it
        // back into 1 or 0, so only zero versus nonzero reaches ComposableScreen.
        this.compact = componentRegistry != 0;
        this.variant = orderData;
        this.showBorder = gestureStart;
        this.rangeState = stateHolder;
        this.textStyle = scope;
        this.extraModifier = stopStateManager;
        this.contentModifier = internalState;
        this.focusModifier = backgroundMapStyle;
        this.semanticsModifier = properties;
        this.alignment = label;
        this.tintSet = renderOrder;
        this.enabled = visible;
        this.shape = featureFlags;
        this.provider = fetcher;
        this.scope = localeProvider;
        this.listener = effectDispatcher;
        this.density = mapStyle;
        this.unitConverter = layoutParseContext;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // The second argument is the Compose change-flags int.
        int i = ((Integer) obj2).intValue();
        // The first argument is false only when the low two bits equal 2: inputs 2 or 6 give false
        // and 3 gives true. Bit 0 is passed as the second argument.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Wraps the twenty captured values, in constructor order without routeSource, in a
            // ComposableScreen and passes it with a fixed integer key to rememberStateHolder.
            Options options = ComposeRuntimeKt.rememberStateHolder(
                    -44346382, new ComposableScreen(this.theme, this.stateHolder,
                            this.compact ? 1 : 0,
                            this.variant,
                            this.showBorder,
                            this.rangeState,
                            this.textStyle,

                            this.extraModifier,
                            this.contentModifier,
                            this.focusModifier,
                            this.semanticsModifier,
                            this.alignment,
                            this.tintSet,
                            this.enabled,
                            this.shape,
                            this.provider,
                            this.scope,
                            this.listener,
                            this.density,
                            this.unitConverter), composer);

            this.routeSource.invoke(options, composer, 6);
        } else {
            // skipToGroupEnd leaves this group's earlier content in place without running the
            // body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;





    }

}
