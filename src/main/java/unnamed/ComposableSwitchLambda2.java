/*
 * Supplies composable bodies as three-argument callbacks: the kind byte fixed at construction
 * picks a branch in invoke, which casts the captures and the call arguments to that branch's
 * types. Kinds 8 and 9 are lazy-list item bodies that take an item scope, a composer and change
 * flags and return Unit. Kind 10 takes a modifier and a composer, installs a remembered watch and
 * returns that modifier.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import kotlin.Function;
import transit.model.Stop;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds composable lambda bodies chosen by kind; the stop list's start-time item (kind 8) and map item
 * (kind 9), and the nearby stop card's shown/hidden watch (kind 10) are here. The three captures are
 * cast to different types for each kind. The other kinds (0-7 and above 10) are in
 * ComposableSwitchLambda2Unreached: nothing in the program builds them.
 */
public final class ComposableSwitchLambda2 implements TriInvoker {
    /**
     * Picks the branch in invoke; any value other than 8 or 10 runs the default branch.
     */
    public final byte kind;
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;

    /**
     * Captures come first and the kind byte last; they must match the casts of the chosen branch,
     * or invoke throws ClassCastException.
     */
    public ComposableSwitchLambda2(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.capture0 = obj;
        this.capture1 = obj2;
        this.capture2 = obj3;
    }

    @Override // unnamed.TriInvoker
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object capture2 = this.capture2;
        Object capture1 = this.capture1;
        Object capture0 = this.capture0;
        boolean alwaysFalse = false;
        switch (kind) {
            case 8:
                {
                    Long l = (Long) capture0;
                    Function0 primaryAction = (Function0) capture1;
                    Function0 secondaryAction = (Function0) capture2;
                    LazyItemScope scope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Throws NullPointerException when the scope is null.
                    scope.getClass();
                    // When flag bits 2 and 4 are both clear, the scope's change state is unknown,
                    // so the composer is asked and 4 (changed) or 2 (unchanged) is added.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(scope) ? 4 : 2;
                    }
                    // The first argument is false only when the bits under mask 0x13 equal exactly
                    // 18; for example flags 0 become 2 above, and 2 & 0x13 = 2 gives true, so the
                    // body runs.
                    if (composer.shouldExecute((intValue & 0x13) != 18 ? true : alwaysFalse, intValue & 1)) {
                        ComposeUtils4.DateRow(ItemScopes.animateItem(scope, 7), l, primaryAction, secondaryAction, composer, 0);
                        ScaffoldUtils.verticalSpacer(ItemScopes.animateItem(scope, 7), 0L, 0.0F, composer, 0, 14);
                    } else {
                        // Leaves the group's earlier output in place when the body is not run.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Function onChange = (Function) capture0;
                    LazyListState viewState = (LazyListState) capture1;
                    Stop viewConfig = (Stop) capture2;
                    Modifier receiver = (Modifier) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    receiver.getClass();
                    // This key must pair with the endReplaceableGroup call below; the composer
                    // matches the two rememberedValue reads inside the group to their slots by
                    // order, so they must not be reordered.
                    composer.startReplaceableGroup(-1089231033);
                    Object remembered = composer.rememberedValue();
                    // The derived condition is built on the first composition and read back from
                    // the slot afterwards.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = States.derived(new DerivedCondition(viewState, viewConfig, (byte) 17));
                        composer.updateRememberedValue(remembered);
                    }
                    State condition = (State) remembered;
                    Boolean value = (Boolean) condition.getValue();
                    // Unboxing throws if the derived state holds null.
                    value.booleanValue();
                    boolean changed = composer.changed(onChange);
                    Object listener = composer.rememberedValue();
                    // The listener is rebuilt whenever onChange differs from the last composition,
                    // so the effect gets the current callback.
                    if (changed || listener == Composer.Companion.getEmpty()) {
                        listener = new ChangeListenerLambda(onChange, condition, (byte) 15);
                        composer.updateRememberedValue(listener);
                    }
                    Effects.onChange(value, (Function) listener, composer);
                    composer.endReplaceableGroup();
                    // The modifier comes back unchanged, so this branch adds nothing to the chain.
                    return receiver;
                }
            default:
                {
                    // Kind 9. The stop screen's map item (StopScreenContent): a spacer, then the stops'
                    // static map, full width and 200 high, with the map click and the attribution
                    // click.
                    StopDetailsData2 errorInfo = (StopDetailsData2) capture0;
                    Function0 onRetry = (Function0) capture1;
                    Function2 content = (Function2) capture2;
                    LazyItemScope scope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // Same flag completion as kind 8.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18 ? true : alwaysFalse, intValue & 1)) {
                        ScaffoldUtils.verticalSpacer(ItemScopes.animateItem(scope, 7), 0L, 0.0F, composer, 0, 14);
                        TaskUtils.ToggleItem(ModifierWrappers.height(ModifierWrappers.fillMaxWidth(
                                ItemScopes.animateItem(scope, 7), 1.0F), 200.0F), errorInfo.mapData, onRetry, content,
                                false, composer, 64);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
