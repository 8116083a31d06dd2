package unnamed;

import android.view.View;

/** View binding of a layout that is one view: root and secondary are that view (a schedule board, a static map). */
public final class SingleViewBinding {
    public final View root;
    public final View secondary;
    public final byte kind;

    public SingleViewBinding(View root, View secondary, byte kind) {
        this.root = root;
        this.secondary = secondary;
        this.kind = kind;
    }
}
