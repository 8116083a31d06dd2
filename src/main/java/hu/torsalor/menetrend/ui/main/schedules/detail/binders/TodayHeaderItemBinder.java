/*
 * Binds a TodayHeaderItem into a header row that shows its text, a progress bar while the item is
 * loading, and an all-day button only when showAllDayButton is set. The bar is hidden with
 * INVISIBLE, so it keeps its space. The button is hidden with GONE, so its space is freed. When
 * the button is tapped, the holder logs an analytics event, sets the fragment's allDayMode, calls
 * applyDayFilter and triggers listRefresher. createViewHolder hands the binder's fragment to each
 * holder, and the click path dereferences that fragment.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import adapter.ItemBinder;
import adapter.ItemViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import fragment.ScheduleDetailFragment;

import items.TodayHeaderItem;

import analytics.Analytics;

public final class TodayHeaderItemBinder extends ItemBinder<TodayHeaderItem, TodayHeaderItemBinder.ViewHolder> {

    public final ScheduleDetailFragment scheduleDetailFragment;

    public TodayHeaderItemBinder(ScheduleDetailFragment scheduleDetailFragment) {
        this.scheduleDetailFragment = scheduleDetailFragment;
    }

    @Override
    public final void bind(ViewHolder holder, TodayHeaderItem item, List<Object> payloads) {
        holder.textView.setText(item.text);
        holder.loadingView.setVisibility(item.loading ? View.VISIBLE : View.INVISIBLE);
        holder.allDayButton.setVisibility(item.showAllDayButton ? View.VISIBLE : View.GONE);
    }

    @Override
    public final boolean handles(Object object) {
        return object instanceof TodayHeaderItem;
    }

    @Override
    public final TodayHeaderItemBinder.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.schedule_today_header, parent, false), scheduleDetailFragment);
    }

    public static class ViewHolder extends ItemViewHolder {
        @BindView
        TextView textView;

        @BindView
        ProgressBar loadingView;

        @BindView
        Button allDayButton;

        public final ScheduleDetailFragment scheduleDetailFragment;

        public ViewHolder(View itemView, ScheduleDetailFragment scheduleDetailFragment) {
            super(itemView);
            this.scheduleDetailFragment = scheduleDetailFragment;
            ButterKnife.a(itemView, this);
        }

        @OnClick
        public void onAllDayClick(View button) {
            Analytics.instance.logEvent("button_all_day");
            // The mode is set before applyDayFilter is called and before the list refresh is
            // triggered, so both of them run after the mode has changed.
            scheduleDetailFragment.allDayMode = true;
            scheduleDetailFragment.applyDayFilter();
            scheduleDetailFragment.listRefresher.trigger();
        }
    }
}
