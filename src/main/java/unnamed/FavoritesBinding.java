package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The view binding of the favourites screen's layout: its root, the list and the pull-to-refresh layout. */
public final class FavoritesBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public FavoritesBinding(View root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
