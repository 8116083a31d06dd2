package unnamed;

import android.view.View;

/** The routes row of the schedule screen (MultiViewAdapter kind 2): one text view of route chips. */
public final class RouteIdsHolder extends BaseViewHolder {
    public final MultiRoleHolder binding;
    public final RouteLinesFragment fragment;

    public RouteIdsHolder(MultiRoleHolder binding, RouteLinesFragment fragment) {
        super((View) binding.primary);
        this.binding = binding;
        this.fragment = fragment;
    }
}
