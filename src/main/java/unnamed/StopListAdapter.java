/*
 * Shows a stop list as one text row per stop: the name, with its description on a second line when
 * there is one. Whether stops are being selected is read from the fragment's snackbar being
 * present. The selected ids live in the fragment's stopSelection, and rows only read and toggle
 * them.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import transit.model.Stop;
import hu.torsalor.menetrend.ui.main.MainActivity;

/**
 * The stops of a stop list (StopListFragment): one row a stop, its name and description. A tap
 * opens the stop's departures, or, while stops are being selected, selects it or clears its
 * selection; a long press starts the selection with it. differ takes each new list.
 */
public final class StopListAdapter extends RecyclerView.Adapter<StopListAdapter.Holder> implements SelectableItems {
    public final StopListFragment fragment;
    public final Differ differ = new Differ();
    public List<Stop> items = new ArrayList<>();

    public StopListAdapter(StopListFragment fragment) {
        this.fragment = fragment;
    }

    /** Replaces the stops shown (StopListFragment.handleMessage). */
    public final class Differ {
        public void update(List newItems, Object callback, boolean detectMoves) {
            // The list is copied, so later changes to the caller's list don't reach the rows, and
            // a null list shows nothing. Every update redraws all rows.
            items = newItems != null ? new ArrayList<>(newItems) : new ArrayList<>();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean isItemSelected(int position) {
        // Selection is by stop id, so a stop stays selected across updates that keep its id.
        return fragment.stopSelection.selectedIds.contains(items.get(position).getId());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(FavoriteRows.textRow(parent.getContext(), 16));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Stop stop = items.get(position);
        String description = stop.getDescription();
        holder.text.setText(description == null || description.isEmpty() ? stop.getName() : stop.getName() + "\n" + description);
        holder.text.setOnClickListener(v -> {
            if (fragment.snackbar != null) {
                fragment.stopSelection.toggle(stop.getId());
                // The holder's current position is used, not the bound one, since rows may have
                // moved since binding.
                notifyItemChanged(holder.getBindingAdapterPosition());
            } else {
                MainActivity.switchToView(fragment.requireActivity(), new ScreenState2(fragment.args.regionId, stop.getId(), null), null, false);
            }
        });
        holder.text.setOnLongClickListener(v -> {
            // A long press during selection does nothing more, but returning true still consumes
            // it, so no click follows.
            if (fragment.snackbar == null) {
                ArrayList selected = new ArrayList();
                selected.add(stop.getId());
                fragment.restoreSelectionAndNotify(selected);
                // Every row is rebound so each picks up the new selection state.
                notifyDataSetChanged();
            }
            return true;
        });
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
