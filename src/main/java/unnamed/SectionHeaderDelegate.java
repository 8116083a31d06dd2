package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import hu.torsalor.menetrend.config.entities.data.BannerConfig;

import java.util.List;

/**
 * The favourites list's notice rows, by kind: 0 the region's announcement banner (the summary of
 * the BannerConfig FavoritesFragment puts in the adapter's spacerItem row), 1 the database status
 * (the DbStatus of the dividerItem row: restart, app or data update, expired data).
 */
public final class SectionHeaderDelegate extends AdapterDelegate {
    public final FavoritesFragment fragment;
    public final byte kind;

    public SectionHeaderDelegate(FavoritesFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean isForItem(Object item) {
        return kind == 0 ? item instanceof BannerConfig : item instanceof DbStatus;
    }

    @Override
    public final BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new FavoriteRows.TextHolder(FavoriteRows.textRow(parent.getContext(), 14));
    }

    @Override
    public final void bind(BaseViewHolder holder, Object item, List payloads) {
        FavoriteRows.TextHolder row = (FavoriteRows.TextHolder) holder;
        if (kind == 0) {
            row.text.setText(((BannerConfig) item).getSummary().localize(row.text.getContext()));
        } else {
            row.text.setText(statusText(item));
        }
    }

    /** The text of a database status row. */
    static int statusText(Object status) {
        if (status instanceof DbRestartNeeded) {
            return R.string.favorites_status_restart_needed;
        } else if (status instanceof AppUpdateRequired) {
            return R.string.favorites_status_app_update_required;
        } else if (status instanceof DbExpired) {
            return R.string.favorites_status_db_expired;
        } else if (status instanceof DbUpdateAvailable) {
            return R.string.favorites_status_db_update_available;
        }
        return R.string.favorites_status_app_update_available;
    }
}
