package unnamed;

import androidx.compose.ui.platform.ComposeView;

/**
 * View binding of MainActivity's start error screen (MultiRoleDelegate.setupContent): the inflated root is itself the
 * ComposeView that shows the content.
 */
public final class MainViewBinding {
    public final ComposeView root;
    public final ComposeView composeView;

    public MainViewBinding(ComposeView root, ComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }
}
