/*
 * Task that saves a fragment's state into a result holder and then re-adds that fragment through a
 * new single-action transaction on its FragmentRegistry. It finds the fragment by tag among the
 * active fragments and requires the stored entry to hold this exact instance. Otherwise it reports
 * an IllegalStateException through the registry. The config's addToBackStack flag becomes the
 * second argument of runSingleAction. When the flag is clear, nothing is run once the registry's
 * state is saved.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

public final class FragmentTransactionRunner implements TransactionTask {
    public final FragmentRegistry fragmentManager;
    public final Fragment fragment;
    public final ValueHolder3 resultHolder;
    public final TransactionConfig config;

    public FragmentTransactionRunner(FragmentRegistry fragmentManager, Fragment fragment, ValueHolder3 resultHolder, TransactionConfig config) {
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
        this.resultHolder = resultHolder;
        this.config = config;
    }

    @Override
    public final void run() {
        FragmentSavedState savedState = null;
        // The lookup is by tag, so another fragment registered under the same tag fails the
        // identity check below.
        FragmentStateHolder fragmentState = (FragmentStateHolder) ((HashMap) fragmentManager.store.activeFragments).get(fragment.fragmentTag);
        if (fragmentState != null && fragmentState.fragment == fragment) {
            // Only a fragment with a non-negative stateIndex gets a FragmentSavedState. For
            // example, stateIndex -1 stores null, so the holder's value is set in every matching
            // case.
            if (fragmentState.fragment.stateIndex > -1) {
                savedState = new FragmentSavedState(fragmentState.saveState());
            }
            resultHolder.value.setValue(savedState);
            // With the flag set, the transaction runs even if the registry's state is already
            // saved, since this path makes no isStateSaved check.
            if (config.addToBackStack) {
                FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(fragmentManager);
                transaction.add(fragment);
                // Executed immediately, so it must not be on the back stack.
                if (!transaction.addToBackStack) {
                    // Clearing allowAddToBackStack keeps this builder from being put on the back
                    // stack later.
                    transaction.allowAddToBackStack = false;
                    transaction.manager.runSingleAction(transaction, true);
                    return;
                }
                // Reached only when the fresh builder already reports addToBackStack.
                StateErrors.raise("This transaction is already being added to the back stack");
                return;
            }
            // Without the flag, a registry whose state is already saved gets no transaction, and
            // the method simply returns after the state was stored.
            if (!fragmentManager.isStateSaved()) {
                FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(fragmentManager);
                transaction.add(fragment);
                if (!transaction.addToBackStack) {
                    transaction.allowAddToBackStack = false;
                    transaction.manager.runSingleAction(transaction, false);
                    return;
                }
                StateErrors.raise("This transaction is already being added to the back stack");
            }
            return;
        }
        // Reached when no entry exists for the tag, or the entry holds a different fragment
        // instance.
        fragmentManager.throwException(new IllegalStateException(StringConcat.concat("Fragment ", fragment, " is not currently in the FragmentManager")));
        throw null;
    }
}
