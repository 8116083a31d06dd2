package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** findChild(root, id): the view binding lookup of a child by id below a layout's root (null: none). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChild(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
