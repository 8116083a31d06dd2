/*
 * Lambda object usable both as a two-argument composable body and as a one-argument callback, with
 * its fields filled differently by each constructor. The first constructor takes the variant from
 * its kind argument, and the second fixes it at 1. The third keeps only a callback, for the map
 * container. The one-argument invoke forwards its argument to callback and returns the result.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import unnamed.outlined.AppCompositionUtils;

public final class PreviewLambda implements Function2, Function1 {
    // Selects which composable body invoke() runs; the Object fields hold different values per variant.
    public final byte variant;
    /**
     * Title string from the first constructor, or the first string from the second.
     */
    public final Object first;
    public final boolean flag;
    public final Function0 primaryAction;
    /**
     * Bundle in the first two constructors, null in the third.
     */
    public final Object third;
    public final Function1 callback;
    /**
     * Message string in the first constructor, the second string in the second.
     */
    public final Object second;
    public final Function0 secondaryAction;
    /**
     * A Function0 stored as Object by the first two constructors, null in the third.
     */
    public final Object fourth;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Arguments are stored out of order: bundle goes to third, message to second and action to
     * fourth.
     */
    public PreviewLambda(String title, boolean flag, Function0 primaryAction, Bundle bundle, Function1 callback, String message,
            Function0 secondaryAction, Function0 action, byte kind) {
        variant = kind;
        first = title;
        this.flag = flag;
        this.primaryAction = primaryAction;
        third = bundle;
        this.callback = callback;
        second = message;
        this.secondaryAction = secondaryAction;
        fourth = action;
    }

    public PreviewLambda(boolean flag, String first, String second, Bundle third, Function1 callback, Function0 primaryAction,
            Function0 secondaryAction, Function0 fourth, int marker) {
        // The variant is always 1 here, and marker is not stored.
        variant = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.fourth = fourth;
    }

    /**
     * Kind 17: the map container's fragment callback (ComposeScreens.MapContainer): hands the hosted map fragment
     * on to callback.
     */
    public PreviewLambda(Function1 callback, byte kind) {
        // Every field except variant and callback is left null or false.
        variant = kind;
        this.callback = callback;
        this.flag = false;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.primaryAction = null;
        this.secondaryAction = null;
    }

    @Override
    public final Object invoke(Object fragment) {
        // Forwards for any variant, and the callback's return value becomes this call's result.
        return this.callback.invoke(fragment);
    }
}
