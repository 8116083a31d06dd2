package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import hu.torsalor.menetrend.R;

/**
 * View binding of layout activity_fragment_host, the layout of the activities that host one
 * fragment (place search, map search, satellite): the root and the fragment container.
 */
public final class ActivityBinding {
    public final FrameLayout root;
    public final FrameLayout container;

    public ActivityBinding(FrameLayout root, FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_fragment_host, null, false);
        FrameLayout container = root.findViewById(R.id.container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.container)));
        }
        return new ActivityBinding((FrameLayout) root, container);
    }
}
