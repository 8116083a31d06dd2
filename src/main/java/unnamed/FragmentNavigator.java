/*
 * Drives the main activity's single fragment container. navigateTo builds the fragment for a
 * Screen, stores a unique tag and the screen id in its arguments, and commits a replace,
 * optionally onto the back stack. onBackStackChanged runs syncState, which turns the shown
 * fragment into a FragmentState through createState. When that state differs from currentState,
 * syncState refreshes the activity's drawer, banner, snackbar, hints and styling. Fragments attach
 * a FragmentListener to their tag through bindListener. callbacks holds these listeners, and
 * syncState both reads the current entry and prunes the map with a ListCallback predicate.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Random;

import kotlin.collections.CollectionsKt;

public final class FragmentNavigator implements FragmentManager.OnBackStackChangedListener {
    /**
     * Null until a fragment has been seen, or when the container is empty. When syncState sets it,
     * its depth is the back-stack entry count plus one, so one entry gives 2.
     */
    public FragmentState currentState;
    /**
     * Keyed by the "unique_fragment_tag" argument. An entry is created on the first bindListener
     * for a tag and reused by later binds for that tag.
     */
    public LinkedHashMap<String, ListenerHolder> callbacks;
    public final Random random;
    public final FragmentManager fragmentManager;
    public final MainActivity activity;

    public FragmentNavigator(FragmentManager fragmentManager, MainActivity mainActivity) {
        this.fragmentManager = fragmentManager;
        this.activity = mainActivity;
        this.random = new Random();
        this.callbacks = new LinkedHashMap<>();
    }

    /**
     * Reads back the two argument keys that navigateTo writes. requireArguments throws
     * IllegalStateException when the fragment has no arguments.
     */
    public static FragmentState createState(BaseFragment fragment, int index) {
        String fragmentTag = fragment.requireArguments().getString("unique_fragment_tag");
        String screenName = fragment.requireArguments().getString("screen_id");
        Screen screen = Screen.fromId(screenName);
        return new FragmentState(fragmentTag, screen, index, fragment);
    }

    /**
     * Records the given fragment as current without touching the FragmentManager. Its depth is one
     * below the previous state and never under 0: depth 3 becomes 2, while depth 0 or no state
     * gives 0. Nothing happens when enabled is false or the fragment is not added.
     */
    public final void handleBack(Fragment mapFragment, boolean enabled) {
        if (enabled && mapFragment.isAdded()) {
            this.currentState = createState((BaseFragment) mapFragment, Math.max((this.currentState != null ? this.currentState.depth : 0) - 1, 0));
        }
    }

    /**
     * POP_BACK_STACK_INCLUSIVE with a null name pops every entry. With reload,
     * executePendingTransactions runs that pop at once, so currentState is read after it and the
     * reopened screen is committed onto an empty back stack.
     */
    public final void resetStack(boolean reload) {
        FragmentManager fragmentManager = this.fragmentManager;
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (reload) {
            fragmentManager.executePendingTransactions();
            if (this.currentState != null) {
                FragmentState fs = this.currentState;
                Bundle bundle = DistanceUtils.toBundle(DistanceUtils.fromBundle(fs.fragment.requireArguments()));
                this.navigateTo(fs.screen, bundle, true, false);
            }
        }
    }

    public final void navigateTo(Screen screen, Bundle bundle, boolean clearStack, boolean addToBackStack) {
        // The tag is the screen id, the time in milliseconds as at least 8 hex digits, and a
        // random long as exactly 16 hex digits. For example, id "x" at 255 ms with random 1 gives
        // "x:000000ff:0000000000000001". Arrays.copyOf only wraps the value as the varargs array.
        String format = String.format("%08x", Arrays.copyOf(new Object[] {Long.valueOf(System.currentTimeMillis())}, 1));
        String format2 = String.format("%016x", Arrays.copyOf(new Object[] {Long.valueOf(this.random.nextLong())}, 1));
        String stringBuilder = screen.id +
                ":" +
                format +
                ":" +
                format2;
        // The same string also names the fragment in the FragmentManager and its back-stack entry,
        // and it is the key that bindListener and syncState use in callbacks.
        bundle.putString("unique_fragment_tag", stringBuilder);
        // createState reads the screen back from its id.
        bundle.putString("screen_id", screen.id);
        Fragment fragment;
        // Cases follow Screen's ordinals, so reordering Screen's constants changes which fragment
        // each screen gets. Any other ordinal hits Assertions.unreachable and returns without a
        // transaction.
        switch (screen.ordinal()) {
            case 0: {
                fragment = new FavoritesFragment();
                break;
            }
            case 1: {
                fragment = new ComposeFragment3();
                break;
            }
            case 2: {
                fragment = new RoutesListFragment();
                break;
            }
            case 3: {
                fragment = new StopListFragment();
                break;
            }
            case 4: {
                fragment = new NearbyFragment();
                break;
            }
            case 5: {
                fragment = new RouteLinesFragment();
                break;
            }
            case 6: {
                fragment = new DepartureFragment();
                break;
            }
            case 7: {
                fragment = new PlanTripFragment();
                break;
            }
            case 8: {
                fragment = new ShareRouteFragment();
                break;
            }
            case 9: {
                fragment = new RouteDetailFragment();
                break;
            }
            case 10: {
                // A "v1" or "v2" argument chooses the map directly. Any other value, or none,
                // falls back to MapFragment2 when CompatibilityUtils.shouldUseAlternativeMap is
                // true. Otherwise the stored preference decides: a missing value counts as "v2",
                // and anything but "v2" gives MapFragment3.
                String implementation = bundle.getString("preferred_map_implementation");
                fragment = null;
                if (implementation != null) {
                    switch (implementation) {
                        case "v1": {
                            fragment = new MapFragment3();
                            break;
                        }
                        case "v2": {
                            fragment = new MapFragment2();
                            break;
                        }
                    }
                }
                if (fragment == null) {
                    if (CompatibilityUtils.shouldUseAlternativeMap()) {
                        fragment = new MapFragment2();
                    } else {
                        App app = App.instance;
                        ConsentPreferences prefs = AdEventFactory.getInstance().preferences;
                        String value = prefs.sharedPreferences.getString("preferred_map_implementation", "v2");
                        if (UtilityHelpers.safeEquals(value, "v2")) {
                            fragment = new MapFragment2();
                        } else {
                            fragment = new MapFragment3();
                        }
                    }
                }
                break;
            }
            case 11: {
                fragment = new ItineraryMapFragment();
                break;
            }
            case 12: {
                fragment = new FilterViewModel();
                break;
            }
            case 13: {
                fragment = new SettingsFragment();
                break;
            }
            case 14: {
                fragment = new MobilityVehicleFragment();
                break;
            }
            case 15: {
                fragment = new VehicleListFragment();
                break;
            }
            default: {
                Assertions.unreachable();
                return;
            }
        }
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = this.fragmentManager;
        if (clearStack) {
            // A null name with flags 0 pops only the top back-stack entry, unlike the inclusive
            // pop in resetStack.
            fragmentManager.popBackStack(null, 0);
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.replace(R.id.fragment_container, fragment, stringBuilder);
        if (addToBackStack) {
            // When this transaction disallows the back stack, Logger3.fail is called and the
            // method returns before committing, so the fragment is never shown.
            if (!fragmentTransaction.isAddToBackStackAllowed()) {
                Logger3.fail("This FragmentTransaction is not allowed to be added to the back stack.");
                return;
            }
            fragmentTransaction.addToBackStack(stringBuilder);
        }
        // Throws IllegalStateException for a fragment attached to a different FragmentManager.
        fragmentTransaction.setPrimaryNavigationFragment(fragment);
        // Unlike commit, this does not throw after the activity has saved its state, but the
        // change can then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Prefers the primary navigation fragment and falls back to whatever sits in the container;
     * either must be a BaseFragment or the cast throws. The activity updates run only when the new
     * state differs from currentState by safeEquals. The screen view is logged only when there was
     * a previous state, so the first sync logs nothing.
     */
    public final void syncState() {
        FragmentState fragmentState = null;
        Fragment fragment = this.fragmentManager.getPrimaryNavigationFragment();
        if (fragment == null) {
            fragment = this.fragmentManager.findFragmentById(R.id.fragment_container);
        }
        if (fragment != null) {
            fragmentState = createState((BaseFragment) fragment, this.fragmentManager.getBackStackEntryCount() + 1);
        }
        FragmentState previousState = this.currentState;
        if (!UtilityHelpers.safeEquals(fragmentState, previousState)) {
            this.currentState = fragmentState;
            if (fragmentState != null) {
                Screen screen = fragmentState.screen;
                MainActivity activity = this.activity;
                if (previousState != null) {
                    Analytics2 analytics = Analytics2.INSTANCE;
                    Analytics2.logScreenView(activity, "main", screen.id);
                }
                activity.updateDrawerState();
                if (activity.messageSnackbar != null) {
                    Snackbar sheet = activity.messageSnackbar;
                    sheet.dismiss();
                    activity.messageSnackbar = null;
                }
                activity.updateBannerVisibility();
                activity.updateKeepScreenOn();
                // ROUTES_LIST keeps its drawer edge scale; every other screen sets it to 1.75.
                if (!screen.equals(Screen.ROUTES_LIST) && activity.drawerController != null) {
                    DrawerController drawerController = activity.drawerController;
                    drawerController.drawerHelper.setEdgeScale(1.75f);
                }
                FragmentState currentState = activity.navigator.currentState;
                int backStackDepth = currentState != null ? currentState.depth : 0;
                // A depth above 2 means at least two back-stack entries. The hint is posted to the
                // nav button's queue only while "nav_history_hint_shown_at" still holds its
                // default of 0.
                if (backStackDepth > 2) {
                    Toolbar toolbar = activity.toolbar;
                    View navButton = ToolbarViews.navButtonView(toolbar);
                    App app = App.instance;
                    ConsentPreferences prefs = AdEventFactory.getInstance().preferences;
                    long shownAt = prefs.sharedPreferences.getLong("nav_history_hint_shown_at", 0L);
                    if (shownAt == 0L && navButton != null) {
                        DispatchTask task = new DispatchTask(activity, navButton, (byte) 20);
                        navButton.post(task);
                    }
                }
                // The review prompt coroutine is skipped while stateSyncer reports an update in
                // progress or an install request.
                if (activity.stateSyncer == null || (!activity.stateSyncer.updateInProgress && !activity.stateSyncer.installRequested)) {
                    LazyValue prefs = PrefsHolder.prefsLazy;
                    AppHelpers5.startCoroutineDefault(Checks.scopeOf(activity), null, null, new ReviewPromptCoroutine(activity, null), 3);
                }
                // Reapplies the screen style from the listener bound to the new fragment's tag, if
                // there is one.
                ListenerHolder binder = callbacks.get(fragmentState.tag);
                if (binder != null) {
                    FragmentListener listener = binder.listener;
                    if (listener != null) {
                        activity.applyScreenStyle(listener);
                    }
                }
            }
        }
        // Runs on every call, whether or not the state changed.
        Iterable entries = this.callbacks.keySet();
        ListCallback lambda = new ListCallback(this, (byte) 25);
        CollectionsKt.removeAll(entries, lambda);
    }

    /** MainActivity registers the navigator for back-stack changes. */
    @Override
    public final void onBackStackChanged() {
        syncState();
    }

    /**
     * Fragments without a tag are ignored, and a later bind for the same tag replaces the
     * listener. The style is applied at once when the fragment is already current, because
     * syncState applies it only on a state change.
     */
    public final void bindListener(BaseFragment fragment, FragmentListener listener) {
        String fragmentTag = fragment.requireArguments().getString("unique_fragment_tag");
        if (fragmentTag != null) {
            ListenerHolder binder = callbacks.get(fragmentTag);
            if (binder == null) {
                binder = new ListenerHolder(null);
                callbacks.put(fragmentTag, binder);
            }
            binder.listener = listener;
            String currentTag = this.currentState != null ? this.currentState.tag : null;
            if (UtilityHelpers.safeEquals(currentTag, fragmentTag)) {
                this.activity.applyScreenStyle(listener);
            }
        }
    }
}
