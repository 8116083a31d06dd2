/*
 * Adds a fragment to a container the first time this is invoked with a screen state. It reuses the
 * fragment already in the container, or creates one from the manager's factory, gives it the saved
 * state and arguments, and commits one add transaction tagged with the index. The lifecycle is
 * capped at maxState when that is at least CREATED. It then attaches the container, hands the
 * fragment to the callback in callbackState, and returns a FragmentTransactionRunner that shares
 * the manager, fragment, state holder and flag.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Bundle;

/**
 * RouteContentLambda's kind 0 (a fragment added to a Compose container: the manager, the container, the fragment
 * class, its saved state, arguments and max lifecycle), which nothing the program runs constructs (the routes list
 * makes kind 1); kept out of the build (build/excluded.txt, README). It needs the fragment-in-Compose classes
 * (HostFragmentManager, RouteContainer, ScreenFragment, SavedStateHolder, ...) that exist nowhere.
 */
final class RouteContentLambdaUnreached {
    /**
     * Stores the values that invoke's case 0 casts back by position; kind is set to 0, the only
     * case invoke handles.
     */
    public RouteContentLambdaUnreached(HostFragmentManager fragmentManager, RouteContainer routeContainer, Context context, Class fragmentClass, ThemeSettings callbackState, SavedStateHolder stateHolder, Bundle arguments, int index, Lifecycle.State maxState) {
        this.kind = 0;
        this.capture0 = fragmentManager;
        this.capture1 = routeContainer;
        this.capture2 = context;
        this.capture3 = fragmentClass;
        this.callbackState = callbackState;
        this.capture4 = stateHolder;
        this.capture5 = arguments;
        this.index = index;
        this.capture6 = maxState;
    }

    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                HostFragmentManager fragmentManager = (HostFragmentManager) capture0;
                RouteContainer routeContainer = (RouteContainer) capture1;
                Context context = (Context) capture2;
                Class fragmentClass = (Class) capture3;
                SavedStateHolder stateHolder = (SavedStateHolder) capture4;
                Bundle arguments = (Bundle) capture5;
                Lifecycle.State maxState = (Lifecycle.State) capture6;
                ScreenState screenState = (ScreenState) o;
                FlagHolder flagHolder = new FlagHolder();
                // A later invoke for the same container finds the fragment it added earlier by the
                // target's id, so it skips creation and only reattaches it and reruns the
                // callback.
                ScreenFragment fragment = fragmentManager.findById(routeContainer.getTarget().getId());
                if (fragment == null) {
                    FragmentCreator creator = fragmentManager.getFactory();
                    context.getClassLoader();
                    fragment = creator.instantiate(fragmentClass.getName());
                    // The state holder may have no saved value yet, or one without a bundle; in
                    // both cases the new fragment starts with null saved state.
                    SavedValue savedValue = (SavedValue) stateHolder.state.getValue();
                    // A factory result that already belongs to a manager fails with "Fragment
                    // already added", and invoke returns null without adding anything.
                    if (fragment.manager != null) {
                        Errors.fail("Fragment already added");
                        return null;
                    }
                    Bundle savedState;
                    if (savedValue == null || (savedState = savedValue.bundle) == null) {
                        savedState = null;
                    }
                    fragment.savedState = savedState;
                    fragment.setArguments(arguments);
                    FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(fragmentManager);
                    transaction.reorderingAllowed = true;
                    RouteTarget routeTarget = routeContainer.getTarget();
                    // The tag is the index as text: index 3 gives tag "3".
                    String tag = String.valueOf(index);
                    fragment.container = routeTarget;
                    fragment.inDynamicContainer = true;
                    transaction.addOperation(routeTarget.getId(), fragment, tag, 1);
                    // Only CREATED and later states (CREATED, STARTED, RESUMED) cap the fragment;
                    // DESTROYED or INITIALIZED leave the transaction without a max lifecycle.
                    if (maxState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        transaction.setMaxLifecycle(fragment, maxState);
                    }
                    // The two branches differ only in the flag, the listener added to the fragment
                    // and the boolean passed to runTransaction. Both refuse a transaction already
                    // marked for the back stack.
                    boolean stateSaved = fragmentManager.isStateSaved();
                    HostFragmentManager manager = transaction.manager;
                    if (stateSaved) {
                        // The flag is shared with the listener and with the returned runner, so
                        // both can see that the add was made after the manager saved its state.
                        flagHolder.value = true;
                        fragment.listeners.add(new FragmentAddedListener(flagHolder, fragment, (byte) 0));
                        if (transaction.addToBackStack) {
                            Errors.fail("This transaction is already being added to the back stack");
                            return null;
                        }
                        transaction.allowAddToBackStack = false;
                        manager.runTransaction(transaction, true);
                    } else {
                        if (transaction.addToBackStack) {
                            Errors.fail("This transaction is already being added to the back stack");
                            return null;
                        }
                        transaction.allowAddToBackStack = false;
                        manager.runTransaction(transaction, false);
                    }
                }
                // This runs for both a new and a reused fragment.
                fragmentManager.attachContainer(routeContainer.getTarget());
                ((Function1) this.callbackState.getValue()).invoke(fragment);
                return new FragmentTransactionRunner(fragmentManager, fragment, stateHolder, flagHolder);
            }
        }
    }
}
