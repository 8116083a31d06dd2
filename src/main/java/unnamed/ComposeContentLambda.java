/*
 * Packs several Compose bodies into one Function2 whose behaviour is chosen by the kind byte, with
 * up to three captured values held in first, second and third. invoke takes the Composer from its
 * first argument and, for some kinds, the changed flags from its second, then casts the captured
 * fields to the types the chosen branch expects. The branches either render a screen, wiring
 * callbacks through the composer's remembered-value slots, or re-invoke a composable with fixed
 * flags. Kinds other than 8, 9, 24, 25 and 27 do nothing and return Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.BaseBundle;
import android.os.Bundle;
import android.content.Context;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;




import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;
import java.util.ArrayList;

import transit.model.Stop;

/** Two-argument lambda whose body is selected by {@code kind}; it captures up to three values. */
public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; first, second and third must hold the types that branch casts
     * them to, or invoke throws ClassCastException.
     */
    public final byte kind;
    /**
     * Meaning depends on kind; for kind 8, first is the back callback, second the view-model
     * holder and third the activity.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are stored by name, not position: the leading argument goes to third, and the int
     * argument is not stored. All four constructors set the same three fields and differ only in
     * parameter order and types.
     */
    public ComposeContentLambda(Object third, Function0 first, Function0 second, int unused, byte kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }
    /**
     * Here the leading argument lands in second and the Function0 lands in first.
     */
    public ComposeContentLambda(Object second, Object third, Function0 first, int unused, byte kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }
    /**
     * Plain positional order, without the int argument.
     */
    public ComposeContentLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    public ComposeContentLambda(Object first, Object second, Object third, int unused, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object primary, Object secondary) {
        byte kind = this.kind;
        Modifier rootModifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit result = null;
        Object empty = Composer.Companion.getEmpty();
        boolean fallback = false;
        int scrollIndex = 1;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (kind) {
            case 8: {
                FavoritePickerBackCallback events = (FavoritePickerBackCallback) first;
                PlaceMenuHelper uiState = (PlaceMenuHelper) second;
                FavoritePickerActivity activity = (FavoritePickerActivity) third;
                Composer composer = (Composer) primary;
                int flags = (Integer) secondary;
                int stable = FavoritePickerActivity.ZERO;

                // The body runs unless the low two bits of flags equal 2 and the composer chooses
                // to skip; for example flags 2 gives (2 & 3) != 2 as false, letting the composer
                // skip to the group end, while flags 0 or 1 forces execution.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The view model is re-read through uiState.getValue() for each field, so
                    // every read sees the holder's current value.
                    Boolean bool = ((RegionSearchViewModel) uiState.getValue()).lazyValue.getValue();

                    // The cached SuspendBlock is rebuilt only when events or uiState is a
                    // different instance, or on first composition when the slot holds Composer's
                    // empty marker. Slot reads here and below are positional, so the five
                    // rememberedValue calls must keep this order and must never be made
                    // conditional.
                    boolean cond = composer.changedInstance(events) | composer.changedInstance(uiState);
                    Object captured = composer.rememberedValue();
                    if (cond || captured == empty) {
                        captured = new SuspendBlock(events, uiState, null, (byte) 3);
                        composer.updateRememberedValue(captured);
                    }
                    // The effect is launched with the current folder-open Boolean (lazyValue), read
                    // from the view model on every pass; it enables the back callback to match.
                    EffectRunner.launch((Function2) captured, composer, bool);

                    // Region list, selected index and results state are read before the callbacks
                    // are built and are passed straight to the list composable.
                    ArrayList regions = (ArrayList) ((RegionSearchViewModel) uiState.getValue()).regions;
                    int count = ((RegionSearchViewModel) uiState.getValue()).selectedRegion.getIntValue();
                    FavoritesScreenState stationInfo = ((RegionSearchViewModel) uiState.getValue()).resultsState.getValue();
                    boolean cond2 = composer.changedInstance(uiState);
                    Object captured2 = composer.rememberedValue();
                    if (cond2 || captured2 == empty) {
                        // Captures only uiState, so it is keyed on uiState alone.
                        captured2 = new ActionHandler(uiState, (byte) 0);
                        composer.updateRememberedValue(captured2);
                    }
                    Function1 cb1 = (Function1) captured2;
                    // Callbacks that capture the activity are keyed on the activity instance
                    // alone.
                    boolean cond3 = composer.changedInstance(activity);
                    Object captured3 = composer.rememberedValue();
                    if (cond3 || captured3 == empty) {
                        captured3 = new ComposableLambdaSwitch(activity, (byte) 13);
                        composer.updateRememberedValue(captured3);
                    }
                    Function2 cb2 = (Function2) captured3;
                    boolean cond4 = composer.changedInstance(uiState);
                    Object captured4 = composer.rememberedValue();
                    if (cond4 || captured4 == empty) {
                        captured4 = new ActionDispatcher(uiState, (byte) 0);
                        composer.updateRememberedValue(captured4);
                    }
                    Function2 cb3 = (Function2) captured4;
                    boolean cond5 = composer.changedInstance(activity);
                    Object captured5 = composer.rememberedValue();
                    if (cond5 || captured5 == empty) {
                        captured5 = new DispatchingFunction(activity, (byte) 24);
                        composer.updateRememberedValue(captured5);
                    }
                    ListScreens.favoritePickerList(regions, count, stationInfo, cb1, cb2, cb3, (Function0) captured5, composer, 0);
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 9: {
                BaseBundle b = (Bundle) first;
                RelativeTimesFragment fragment = (RelativeTimesFragment) second;
                MutableState ms = (MutableState) third;
                Composer composer = (Composer) primary;
                int flags = (Integer) secondary;

                // Same skip rule as kind 8.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The MutableState must hold a Boolean; null or another type fails on the cast
                    // or unboxing.
                    boolean darkTheme = (Boolean) ms.getValue();
                    // BaseBundle.getBoolean returns false when the key is absent, so a bundle
                    // without this key passes false as the second flag.
                    boolean storageAvailable = b.getBoolean("export_import_enabled");

                    boolean cond = composer.changedInstance(fragment);
                    Object captured = composer.rememberedValue();
                    if (cond || captured == empty) {
                        captured = new FavoritesButtonAction(fragment, (byte) 0);
                        composer.updateRememberedValue(captured);
                    }
                    Function0 searchAction = (Function0) captured;

                    // This callback also captures ms, so it is keyed on ms through equality-based
                    // changed as well as on the fragment instance; the other four capture only the
                    // fragment.
                    boolean cond2 = composer.changed(ms) | composer.changedInstance(fragment);
                    Object captured2 = composer.rememberedValue();
                    if (cond2 || captured2 == empty) {
                        captured2 = new PairLambda(fragment, ms, (byte) 17);
                        composer.updateRememberedValue(captured2);
                    }
                    Function1 searchAction2 = (Function1) captured2;

                    boolean cond3 = composer.changedInstance(fragment);
                    Object captured3 = composer.rememberedValue();
                    if (cond3 || captured3 == empty) {
                        // FavoritesButtonAction kinds 0 to 3 give four separate callbacks over the
                        // same fragment, each held in its own remembered slot.
                        captured3 = new FavoritesButtonAction(fragment, (byte) 1);
                        composer.updateRememberedValue(captured3);
                    }
                    Function0 searchAction3 = (Function0) captured3;

                    boolean cond4 = composer.changedInstance(fragment);
                    Object captured4 = composer.rememberedValue();
                    if (cond4 || captured4 == empty) {
                        captured4 = new FavoritesButtonAction(fragment, (byte) 2);
                        composer.updateRememberedValue(captured4);
                    }
                    Function0 searchAction4 = (Function0) captured4;

                    boolean cond5 = composer.changedInstance(fragment);
                    Object captured5 = composer.rememberedValue();
                    if (cond5 || captured5 == empty) {
                        captured5 = new FavoritesButtonAction(fragment, (byte) 3);
                        composer.updateRememberedValue(captured5);
                    }
                    ButtonUtils.optionsSheet(darkTheme, storageAvailable, searchAction, searchAction2, searchAction3, searchAction4, (Function0) captured5, composer, 0);
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 24: {
                Modifier modifier = (Modifier) third;
                Function0 c = (Function0) first;
                Function0 c2 = (Function0) second;
                Composer composer = (Composer) primary;
                // Kinds 24 and 25 re-invoke a composable with their captured arguments; secondary
                // is not read, and the changed flags are built from the constant 1 through
                // updateChangedFlags.
                ComposeScreens.ActionsChip(modifier, c, c2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 25: {
                Modifier modifier = (Modifier) second;
                Stop stop = (Stop) third;
                Function0 c = (Function0) first;
                Composer composer = (Composer) primary;
                // Same pattern as kind 24, with the Function0 in first, the Modifier in second and
                // the Stop in third.
                ComposeScreens.StopRow(modifier, stop, c, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 27: {
                Context context = (Context) first;
                AppColors settings = (AppColors) second;
                Function2 content = (Function2) third;
                Composer composer = (Composer) primary;
                int flags = (Integer) secondary;

                // fallback is false, so this is the same skip rule as kinds 8 and 9.
                if (composer.shouldExecute((flags & 3) != 2 ? true : fallback, flags & 1)) {
                    // The content given to the provider is a ThemedContentLambda of kind 5 over
                    // settings and content, obtained through rememberLambda with a fixed integer
                    // key.
                    ProvidableCompositionLocal contextLocal = AdBanners.LocalAdBannerType;
                    // The context is wrapped in a new MenuActionHandler (the banner slots' tap handler) on every pass
                    // before it is provided to the themed content.
                    CompositionLocalKt.CompositionLocalProvider(contextLocal.provides(new MenuActionHandler(context)),
                            (Function2) ComposeRuntimeKt.rememberLambda(1672155882, new ThemedContentLambda(settings, content, (byte) 5), composer), composer, 56);
                } else composer.skipToGroupEnd();
                return unit;
            }
            // Any other kind returns Unit without reading primary or secondary.
            default:
                return unit;
        }
    }
}
