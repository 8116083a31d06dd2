package unnamed;

import android.view.View;

/** The schedule screen's layer toggle row (MultiViewAdapter kind 0): its views and the screen. */
public final class LayerToggleHolder extends BaseViewHolder {
    public final ViewTriple binding;
    public final RouteLinesFragment fragment;

    public LayerToggleHolder(ViewTriple binding, RouteLinesFragment fragment) {
        super((View) binding.first);
        this.binding = binding;
        this.fragment = fragment;
    }
}
