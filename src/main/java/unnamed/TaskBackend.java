package unnamed;

import android.view.View;

/** View binding of a one-layout list row (the favourites' location permission row): its root view. */
public final class TaskBackend {
    public final View root;
    public final byte kind;

    public TaskBackend(View root, byte kind) {
        this.root = root;
        this.kind = kind;
    }
}
