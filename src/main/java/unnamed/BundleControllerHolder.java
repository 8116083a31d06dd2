package unnamed;

import android.view.View;

/** The download row of the schedule screen (MultiViewAdapter's default kind): its views and the screen. */
public final class BundleControllerHolder extends BaseViewHolder {
    public final MapController binding;
    public final RouteLinesFragment fragment;

    public BundleControllerHolder(MapController binding, RouteLinesFragment fragment) {
        super((View) binding.root);
        this.binding = binding;
        this.fragment = fragment;
    }
}
