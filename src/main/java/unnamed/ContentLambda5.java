/*
 * Dispatches on kind to one of four composable content bodies, each invoked with a Composer and an
 * Integer of change flags. The constructor pairs two captured objects with the kind, and invoke
 * casts them to the types its branch expects. Every branch follows the same path: it asks the
 * composer whether the group may be skipped, and otherwise it remembers callback lambdas keyed on
 * the captured objects. It then reads any current state and calls a screen composable with these
 * values. Each handled branch returns Unit.
 */
package unnamed;

import unnamed.outlined.CoreHelpers;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.CompositionLocalMap;
import transit.model.Agency;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.node.LayoutNode;

import hu.torsalor.menetrend.ui.secondary.favoritewatcher.FavoriteWatcherActivity;
import hu.torsalor.menetrend.ui.secondary.gallery.GalleryActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import unnamed.outlined.AppCompositionUtils;

public final class ContentLambda5 implements Function2 {
    /**
     * Selects the branch in invoke. Only 4, 21, 25 and 27 are handled, and any other value makes
     * invoke throw NoWhenBranchMatchedException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public ContentLambda5(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ContentLambda5(Object first, Object second, int kind, byte kind2) {
        this.kind = kind2;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        byte kind = this.kind;
        Modifier modifierChain = Modifier.Companion;
        Object emptyState = Composer.Companion.getEmpty();
        boolean defaultFalse = false;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 4: {
                DetailsPromptState state = (DetailsPromptState) first;
                AnnouncementHolder controller = (AnnouncementHolder) second;
                Composer composer = (Composer) firstArg;
                int intValue = (Integer) secondArg;
                // The first argument is false only when the low two bits of the flags equal 2. For
                // example, flags 6 gives 6 & 3 = 2, so the composer may skip and skipToGroupEnd
                // runs, while flags 3 gives 3 and the body executes.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : defaultFalse, intValue & 1)) {
                    boolean changed = composer.changedInstance(controller);
                    // Each rememberedValue and updateRememberedValue pair takes the next slot in
                    // the composer. The lambdas must therefore be remembered in the same order on
                    // every pass, or a cached object of the wrong type would reach the casts
                    // below.
                    Object cached = composer.rememberedValue();
                    // cached equals emptyState on the first composition, when the slot has never
                    // been written. changed is true when controller is a different instance from
                    // the last pass, so the new lambda binds to the current controller.
                    if (changed || cached == emptyState) {
                        cached = new ButtonActionLambda(0, controller, AnnouncementHolder.class, "handleDetailsClick", "handleDetailsClick()V", 0, (byte) 7);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    boolean changed1 = composer.changedInstance(controller);
                    Object cached1 = composer.rememberedValue();
                    if (changed1 || cached1 == emptyState) {
                        cached1 = new ButtonActionLambda(0, controller, AnnouncementHolder.class, "handleDismissClick", "handleDismissClick()V", 0, (byte) 8);
                        composer.updateRememberedValue(cached1);
                    }
                    Function0 action1 = (Function0) cached1;
                    // The remembered lambdas call handleDetailsClick and handleDismissClick on
                    // controller, and they are passed in that order after the state.
                    FlagsAndMapUtils.renderToggle(state, action, action1, composer, 8);
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 21: {
                FavoriteWatcherActivity favoriteWatcherActivity = (FavoriteWatcherActivity) first;
                Lazy modelHolder = (Lazy) second;
                Composer composer = (Composer) firstArg;
                int intValue2 = (Integer) secondArg;
                int ignored = FavoriteWatcherActivity.ZERO;
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The view model is fetched from the Lazy for each read, and its e and f
                    // values are read during composition. The screen therefore receives the values
                    // current at this pass.
                    WatcherUiState uiState = (WatcherUiState) ((FavoriteWatcherViewModel) modelHolder.getValue()).e.getValue();
                    String state = ((FavoriteWatcherViewModel) modelHolder.getValue()).f.getValue();
                    boolean changed1 = composer.changedInstance(favoriteWatcherActivity);
                    Object cached = composer.rememberedValue();
                    if (changed1 || cached == emptyState) {
                        cached = new ActivityAction(favoriteWatcherActivity, (byte) 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    boolean changed2 = composer.changedInstance(favoriteWatcherActivity);
                    Object cached1 = composer.rememberedValue();
                    if (changed2 || cached1 == emptyState) {
                        cached1 = new ActivityAction(favoriteWatcherActivity, (byte) 2);
                        composer.updateRememberedValue(cached1);
                    }
                    Function0 action1 = (Function0) cached1;
                    boolean changed3 = composer.changedInstance(favoriteWatcherActivity);
                    Object cached2 = composer.rememberedValue();
                    if (changed3 || cached2 == emptyState) {
                        cached2 = new ActivityAction(favoriteWatcherActivity, (byte) 3);
                        composer.updateRememberedValue(cached2);
                    }
                    Function0 action3 = (Function0) cached2;
                    // The non-short-circuit | makes both changedInstance calls run. Each call
                    // records its argument in the composer, so skipping the second would shift
                    // every later slot.
                    boolean changed4 = composer.changedInstance(favoriteWatcherActivity) | composer.changedInstance(modelHolder);
                    Object cached3 = composer.rememberedValue();
                    if (changed4 || cached3 == emptyState) {
                        cached3 = new ActivityStateAction(favoriteWatcherActivity, modelHolder, (byte) 0);
                        composer.updateRememberedValue(cached3);
                    }
                    Function0 action4 = (Function0) cached3;
                    boolean changed5 = composer.changedInstance(modelHolder);
                    Object cached4 = composer.rememberedValue();
                    if (changed5 || cached4 == emptyState) {
                        // This callback captures only modelHolder, so it is keyed on modelHolder
                        // alone.
                        cached4 = new ActionHandler(modelHolder, (byte) 1);
                        composer.updateRememberedValue(cached4);
                    }
                    Function1 callback = (Function1) cached4;
                    boolean changed6 = composer.changedInstance(favoriteWatcherActivity) | composer.changedInstance(modelHolder);
                    Object cached5 = composer.rememberedValue();
                    if (changed6 || cached5 == emptyState) {
                        cached5 = new ActivityStateAction(favoriteWatcherActivity, modelHolder, (byte) 1);
                        composer.updateRememberedValue(cached5);
                    }
                    Function0 action5 = (Function0) cached5;
                    boolean changed7 = composer.changedInstance(favoriteWatcherActivity) | composer.changedInstance(modelHolder);
                    Object cached6 = composer.rememberedValue();
                    if (changed7 || cached6 == emptyState) {
                        cached6 = new PairCallback(favoriteWatcherActivity, modelHolder, (byte) 18);
                        composer.updateRememberedValue(cached6);
                    }
                    // Argument order follows the lambdas above. The three activity-only actions
                    // come first, then the two activity-and-model actions on either side of the
                    // model callback, with the pair callback last as a Function1.
                    WatcherScreen.FavoriteWatcherScreen(uiState, state, action, action1, action3, action4, callback, action5, (Function1) cached6, composer, 8);
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 27: {
                PlaceMenuHelper modelHolder = (PlaceMenuHelper) first;
                GpxExportDialog screen = (GpxExportDialog) second;
                Composer composer = (Composer) firstArg;
                int intValue = (Integer) secondArg;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : defaultFalse, intValue & 1)) {
                    // selectedItem is read directly rather than remembered, so each run of this
                    // body passes the current selection to TabSwitcher.
                    ExportMode value = ((GpxViewModel) modelHolder.getValue()).selectedItem.getValue();
                    boolean changed = composer.changedInstance(modelHolder);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == emptyState) {
                        cached = new ActionHandler(modelHolder, (byte) 2);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 callback = (Function1) cached;
                    // This action captures both screen and modelHolder, so a change in either one
                    // rebuilds it. The | again keeps both slot reads.
                    boolean changed1 = composer.changedInstance(screen) | composer.changedInstance(modelHolder);
                    Object cached1 = composer.rememberedValue();
                    if (changed1 || cached1 == emptyState) {
                        cached1 = new PairAction(screen, modelHolder, (byte) 25);
                        composer.updateRememberedValue(cached1);
                    }
                    Function0 action = (Function0) cached1;
                    boolean changed2 = composer.changedInstance(screen);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == emptyState) {
                        // This action captures only screen, so only a new screen instance rebuilds
                        // it.
                        cached2 = new DeferredAction2(screen, (byte) 2);
                        composer.updateRememberedValue(cached2);
                    }
                    Function0 action1 = (Function0) cached2;
                    ComposeUtilsKt.TabSwitcher(value, callback, action, action1, composer, 0);
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 25: {
                ArrayList arrayList = (ArrayList) first;
                GalleryActivity galleryActivity = (GalleryActivity) second;
                Composer composer = (Composer) firstArg;
                int intValue3 = (Integer) secondArg;
                int ignored = GalleryActivity.MARKER;
                // Unlike cases 4 and 27, the plain boolean is passed here, which gives the same
                // result.
                if (composer.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    boolean changed1 = composer.changedInstance(galleryActivity);
                    Object cached = composer.rememberedValue();
                    if (changed1 || cached == emptyState) {
                        cached = new DispatchingFunction(galleryActivity, (byte) 29);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    boolean changed2 = composer.changedInstance(galleryActivity);
                    Object cached1 = composer.rememberedValue();

                    if (changed2 || cached1 == emptyState) {
                        cached1 = new ListCallback(galleryActivity, (byte) 6);
                        composer.updateRememberedValue(cached1);
                    }
                    // arrayList is not a remember key. A different list therefore reaches
                    // GalleryScreen on each run without rebuilding the two callbacks.
                    GalleryScreen.render(arrayList, action, (Function1) cached1, composer, 0);
                } else composer.skipToGroupEnd();
                return unit;
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
