package unnamed;

import android.view.View;

/** The views of the schedule screen's filter status row (MultiViewAdapter kind 3). */
public final class ProviderKey {
    public View root;
    public View agencyView;
    public View insertionsView;
    public View animationsView;
    public View deletionsView;
    public View movesView;
    public View updatesView;
}
