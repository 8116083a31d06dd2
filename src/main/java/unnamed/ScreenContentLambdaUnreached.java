package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import java.util.List;

/*
 * The second class named ScreenContentLambda (first commit's ScreenContentLambda.2.java), renamed so
 * that it no longer clashes with ScreenContentLambda: nothing in the program constructs it (no call
 * has its 11- or 12-argument form); kept out of the build (build/excluded.txt, README).
 */
/**
 * Two composable lambdas sharing the same captured state. Mode 0 wraps the screen body in a
 * container, and mode 1 calls screenContent directly.
 */
public final class ScreenContentLambdaUnreached implements Function2 {
    public final Bundle args;
    public final LocationListState locationState;
    public final Routing routing;
    public final List items;
    public final Pager pager;
    public final Function1 onSelectStop;
    public final Function1 onSelectRoute;
    public final Function2 topBarContent;
    public final Function1 onDismiss;
    public final Function1 onNavigate;
    public final Function0 onRefresh;
    public final byte mode;

    /**
     * Both constructors take the same values in different orders, and mode depends on which one is
     * called. Swapping arguments silently changes behaviour.
     */
    public ScreenContentLambdaUnreached(Function1 onSelectStop, Function2 topBarContent, LocationListState locationState, Routing routing, List items, Pager pager, Function1 onSelectRoute, Function1 onDismiss, Function0 onRefresh, Bundle args, Function1 onNavigate) {
        mode = 0;
        this.onSelectStop = onSelectStop;
        this.topBarContent = topBarContent;
        this.locationState = locationState;
        this.routing = routing;
        this.items = items;
        this.pager = pager;
        this.onSelectRoute = onSelectRoute;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.args = args;
        this.onNavigate = onNavigate;
    }

    /**
     * changed is ignored. Mode 1 always passes the fixed flags from interleaveBits(513).
     */
    public ScreenContentLambdaUnreached(Bundle args, LocationListState locationState, Routing routing, List items, Pager pager, Function1 onSelectStop, Function1 onSelectRoute, Function2 topBarContent, Function1 onDismiss, Function1 onNavigate, Function0 onRefresh, int changed) {
        mode = 1;
        this.args = args;
        this.locationState = locationState;
        this.routing = routing;
        this.items = items;
        this.pager = pager;
        this.onSelectStop = onSelectStop;
        this.onSelectRoute = onSelectRoute;
        this.topBarContent = topBarContent;
        this.onDismiss = onDismiss;
        this.onNavigate = onNavigate;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The two low bits of flags decide, with the composer, whether to run. Otherwise
                // skipToGroupEnd keeps the groups in step.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Every captured value is forwarded to ScreenBodyLambda, so the body sees the
                    // same state and callbacks as this lambda.
                    LayoutComposables.container(null, null, UtilityHelpers.rememberStateHolder(1313370824, new ScreenBodyLambda(onSelectStop, topBarContent, locationState, routing, items, pager, onSelectRoute, onDismiss, onRefresh, args, onNavigate), composer), composer,
                            3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = AppUtils.interleaveBits(513);
                ScreenComposables.screenContent(args, locationState, routing, items, pager, onSelectStop, onSelectRoute, topBarContent, onDismiss, onNavigate, onRefresh, composer, flags);
                return unit;
            }
        }
    }
}
