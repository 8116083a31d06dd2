/*
 * Renders the collapsible legend header row of the schedule detail list: each LegendHeaderItem
 * sets the title, and its expanded flag picks the expand or collapse icon. Clicking the toggle
 * flips ScheduleDetailFragment.legendExpanded, copies the new value into the first entry of the
 * legend section, asks that section to refresh with a payload, and saves the value to
 * legendPreference. The ViewHolder is an inner class so that its click handler can reach the
 * binder's listener.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import adapter.BinderViewHolder;
import adapter.ItemBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import analytics.Analytics;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import items.LegendHeaderItem;

import schedule.ScheduleDetailFragment;

public final class LegendHeaderItemBinder extends ItemBinder<LegendHeaderItem, LegendHeaderItemBinder.ViewHolder> {
    /**
     * May be null, and then the toggle click does nothing.
     */
    public final ScheduleDetailFragment listener;

    public LegendHeaderItemBinder(ScheduleDetailFragment listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.schedule_legend_header, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LegendHeaderItem data, @NonNull List<Object> list) {
        holder.titleView.setText(data.title);
        // The icon comes from data.expanded, which onToggleClick updates before it requests the
        // refresh, so the rebind shows the new state.
        holder.toggleButton.setImageResource(data.expanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
    }

    @Override
    public final boolean canBindItem(@NonNull Object item) {
        return item instanceof LegendHeaderItem;
    }

    public class ViewHolder extends BinderViewHolder {
        @BindView(R.id.header_title)
        TextView titleView;
        @BindView(R.id.legend_toggle)
        ImageButton toggleButton;

        public ViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.a(v, this);
        }

        @OnClick(R.id.legend_toggle)
        public void onToggleClick(View v) {
            // Without a listener the whole click, including the analytics event, is skipped.
            if (listener != null) {
                Analytics.instance.logEvent("legend_toggle");
                // The fragment flag is flipped first. The header item, taken as entry 0 of
                // legendSection, is then synced to it before notifyItemsChanged, so the rebind
                // reads the new value. The preference is written last with the same value.
                listener.legendExpanded = !listener.legendExpanded;
                listener.state.legendSection.get(0).expanded = listener.legendExpanded;
                listener.state.legendSection.notifyItemsChanged("LEGEND_HEADER_DUMMY_PAYLOAD");
                listener.state.legendPreference.set(listener.legendExpanded);
            }
        }
    }
}
