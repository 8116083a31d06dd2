/*
 * Wraps one FragmentTransaction that is begun when the builder is made on the given manager. Calls
 * to add chain on that transaction, and commit returns the result of FragmentTransaction.commit.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** A fragment transaction on the given manager (MapFragment3 adds its child map with it). */
public final class FragmentTransactionBuilder {
    public final FragmentManager manager;
    public final FragmentTransaction transaction;

    public FragmentTransactionBuilder(FragmentManager manager) {
        this.manager = manager;
        // Each builder holds a single transaction begun here, so use a new builder for each
        // separate commit.
        this.transaction = manager.beginTransaction();
    }

    public FragmentTransactionBuilder add(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
