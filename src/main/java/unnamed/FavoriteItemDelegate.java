package unnamed;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Date;
import java.util.List;

import transit.impl.vegas.model.NativeStopTime;

/**
 * The favourites list's favourite rows (every entry that is no folder or separator): its name
 * (titleFormatter: the one the user gave it, or its stops' names) and, for stop favourites, the
 * next departure times that FavoriteState read, from now while the relative-times setting is on (kept in the item's cachedText
 * until the departures or the time format change, or, counted from now, until FavoritesFragment.clockTick's next second).
 * editMode is set by FavoritesAdapter.notifyEditModeChanged.
 */
public final class FavoriteItemDelegate extends AdapterDelegate {
    public final FavoritesFragment fragment;
    public final String screenName;
    public final ViewHelper titleFormatter;
    public final DetailsFormatter detailsFormatter;
    public boolean editMode;

    public FavoriteItemDelegate(FavoritesFragment fragment, String screenName, ViewHelper titleFormatter, DetailsFormatter detailsFormatter) {
        this.fragment = fragment;
        this.screenName = screenName;
        this.titleFormatter = titleFormatter;
        this.detailsFormatter = detailsFormatter;
    }

    @Override
    public final boolean isForItem(Object item) {
        if (!(item instanceof RequestHolder)) {
            return false;
        }
        JsonItem entry = ((RequestHolder) item).settings;
        return !(entry instanceof GroupFavorite) && !(entry instanceof SeparatorFavorite);
    }

    @Override
    public final BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new FavoriteRows.FavoriteHolder(FavoriteRows.textRow(parent.getContext(), 16), fragment);
    }

    @Override
    public final void bind(BaseViewHolder holder, Object item, List payloads) {
        FavoriteRows.FavoriteHolder row = (FavoriteRows.FavoriteHolder) holder;
        RequestHolder favorite = (RequestHolder) item;
        row.bindItem(favorite);
        if (favorite.cachedText == null) {
            StringBuilder text = new StringBuilder();
            String title = titleFormatter.formatTitle(favorite.settings);
            text.append(title != null ? title : "");
            List<NativeStopTime> departures = favorite.departures;
            if (departures != null && !departures.isEmpty()) {
                java.text.DateFormat format = DateFormat.getTimeFormat(row.text.getContext());
                boolean relative = Boolean.TRUE.equals(fragment.viewModel.relativeTimes.getValue());
                text.append('\n');
                for (int i = 0; i < departures.size(); i++) {
                    if (i > 0) {
                        text.append("  ");
                    }
                    text.append(relative ? ScheduleRows.countdown(row.text.getContext(), departures.get(i).departureTime)
                            : format.format(new Date(departures.get(i).departureTime * 1000L)));
                }
            }
            favorite.cachedText = text.toString();
        }
        row.text.setText(favorite.cachedText);
        row.text.setAlpha(editMode ? 0.6f : 1.0f);
    }
}
