/*
 * Runs one of two fragment setup steps, chosen by kind. Kind 0 attaches the state restarter and
 * saved state, then restores the state controller from the "registryState" bundle. Any other kind
 * stores the holder's fragment in the registry and notifies each registered callback.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArraySet;

public final class OwnerStateTask extends BaseTask {
    public final Fragment owner;

    public final byte kind;

    public OwnerStateTask(Fragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0: {
                Fragment fragment = owner;
                ((StateRestarter) fragment.stateController.restarter).attach();
                MathUtils.attachSavedState(fragment);
                Bundle savedBundle = fragment.savedBundle;
                Bundle bundle = null;
                // With no saved bundle, restoreState receives null.
                if (savedBundle != null) {
                    bundle = savedBundle.getBundle("registryState");
                }
                fragment.stateController.restoreState(bundle);
                break;
            }
            default: {
                Fragment map = owner;

                ComponentRegistry registry = map.registry;
                FragmentBase fragment = map.holder.fragment;

                // The instance is stored before the callbacks run, so each callback sees it
                // already set.
                registry.instance = fragment;
                for (ResultCallback3 cb : (CopyOnWriteArraySet<ResultCallback3>) registry.delegate) {
                    cb.onResult(fragment);
                }
            }
        }
    }
}
