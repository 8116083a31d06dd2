package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * The back-press callbacks R8 merged into one class, chosen by kind: 2 is MainActivity's attached
 * screen action, 3 closes the navigation drawer of a DrawerController (registered only while the
 * drawer is open); kind 1, PlaceMenuHelper's help overlay, is BackCallback. The callers register
 * each one when it must take the press, so it starts enabled; the boolean its callers pass is
 * kept as given.
 */
public final class ActivityBackCallback extends OnBackPressedCallback {
    public final Object owner;
    public final boolean flag;
    public final byte kind;

    public ActivityBackCallback(Object owner, boolean flag, byte kind) {
        super(true);
        this.owner = owner;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 3: {
                DrawerController controller = (DrawerController) owner;
                controller.drawerLayout.closeDrawer(controller.composeView);
                break;
            }
            default:
                // Kind 2: MainActivity keeps the attached action (activityCallback) itself.
                break;
        }
    }
}
