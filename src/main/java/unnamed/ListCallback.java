/*
 * One Function1 whose behaviour is picked by the kind byte given at construction; invoke casts
 * both the stored target and its argument to the types that kind expects, so a mismatched pair
 * fails with ClassCastException. Kind 25 tests whether a fragment tag is unused, kind 6 opens a
 * route's link in a browser, kind 24 builds a drawer view model, and every other kind inflates a
 * stop arrival view.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.core.provider.FontRequest;
import androidx.compose.ui.text.input.SetComposingRegionCommand;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;


import hu.torsalor.menetrend.ui.secondary.favoritewatcher.FavoriteWatcherActivity;
import hu.torsalor.menetrend.ui.secondary.gallery.GalleryActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;

public final class ListCallback implements Function1 {

    /**
     * Selects the branch in invoke, and with it the type target must have.
     */
    public final byte kind;
    public final Object target;


    public ListCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {

            case 25: {
                FragmentNavigator navigator = (FragmentNavigator) target;
                String s = (String) o;
                // Throws NullPointerException for a null tag before any lookup.
                s.getClass();

                FragmentState current = navigator.currentState;
                FragmentManager host = navigator.fragmentManager;

                String str = current != null ? current.tag : null;
                boolean z0 = ComposeRuntimeKt.safeEquals(str, s);

                // A tag equal to the current state's tag counts as taken, so the result is false
                // without scanning the back stack.
                if (!z0) {
                    boolean match = false;
                    // Scans back-stack entries from the top down; the first name match ends the
                    // loop.
                    for (int i = host.getBackStackEntryCount() - 1; -1 < i; i--) {
                        boolean found = ComposeRuntimeKt.safeEquals(host.getBackStackEntryAt(i).getName(), s);
                        if (found) {
                            match = true;
                            break;
                        }
                    }
                    // True only when the tag matches neither the current state nor any back-stack
                    // entry, e.g. tag "b" with current "a" and entries "a" and "c".
                    if (!match) {
                        z0 = true;
                        return z0;
                    }
                }
                return false;
            }

            case 6: {
                GalleryActivity act = (GalleryActivity) target;
                ((SubRouteInfo) o).getClass();
                LinkTemplate parcelableTagMap = ((SubRouteInfo) o).link;
                // A route without a link does nothing but still returns Unit.
                if (parcelableTagMap != null) {
                    ComposeUiUtils.openUrlInBrowser(act, Uri.parse(parcelableTagMap.resolve(act)));
                }
                return Unit.INSTANCE;
            }

            // Kinds no caller builds are in ListCallbackUnreached (out of the build).
            case 24: {
                DrawerController controller = (DrawerController) target;

                ((CreationExtras) o).getClass();

                // Only the controller's title feeds the view model; the CreationExtras argument is
                // just null-checked.
                String key = controller.title;
                return new DrawerViewModel(key);
            }

            default: {
                // Every kind other than 25, 6 and 24 lands here, so target must then be a
                // MobilityFreeVehicle and the argument the parent ViewGroup.
                MobilityFreeVehicle model = (MobilityFreeVehicle) target;
                ViewGroup group = (ViewGroup) o;
                group.getClass();
                Context context = group.getContext();
                context.getClass();
                return UiHelpers2.inflateStopArrivalView(context, group, model);
            }
        }
    }
}
