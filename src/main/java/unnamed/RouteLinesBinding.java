package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The view binding of the route timetable screen (RouteLinesFragment): the swipe pager at its
 * root, the timetable list and the pull-to-refresh layout.
 */
public final class RouteLinesBinding {
    public View pagerLayout;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
}
