package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Brings FragmentNavigator's current screen up to date when a screen fragment comes to the front,
 * which also covers transactions that change no back-stack entry.
 */
public final class NavigatorLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    private final FragmentNavigator navigator;

    public NavigatorLifecycleCallbacks(FragmentNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        navigator.syncState();
    }
}
