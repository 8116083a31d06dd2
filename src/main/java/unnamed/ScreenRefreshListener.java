package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A screen that its pull-to-refresh layout refreshes (onRefresh). */
public interface ScreenRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
