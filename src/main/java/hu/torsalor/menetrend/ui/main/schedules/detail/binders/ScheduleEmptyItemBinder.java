/*
 * Binds a ScheduleEmptyItem into the row that shows a message and, when the item asks for it, a
 * button labelled with schedule_show_all. When the button is tapped, the holder clears the
 * fragment's filterEnabled and triggers the fragment's listRefresher and then its viewRefresher.
 * createViewHolder passes the binder's fragment to each holder. The click path dereferences that
 * fragment, so it must be non-null when the button is tapped.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import adapter.ItemBinder;
import adapter.ItemViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import fragment.ScheduleDetailFragment;

import items.ScheduleEmptyItem;

public final class ScheduleEmptyItemBinder extends ItemBinder<ScheduleEmptyItem, ScheduleEmptyItemBinder.ViewHolder> {

	public final ScheduleDetailFragment scheduleDetailFragment;

	public ScheduleEmptyItemBinder(ScheduleDetailFragment scheduleDetailFragment) {
		this.scheduleDetailFragment = scheduleDetailFragment;
	}

	@Override
	public final void bind(final ViewHolder holder, ScheduleEmptyItem item, List<Object> payloads) {
		holder.emptyTextView.setText(item.text);
		if (item.showButton) {
			holder.showButton.setVisibility(View.VISIBLE);
			// The label comes from the string resource on every visible bind, not from the item.
			holder.showButton.setText(R.string.schedule_show_all);
		} else {
			holder.showButton.setVisibility(View.GONE);
		}
	}

	@Override
	public final ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new ViewHolder(inflater.inflate(R.layout.schedule_empty, parent, false), scheduleDetailFragment);
	}

	@Override
	public final boolean handles(Object object) {
		return object instanceof ScheduleEmptyItem;
	}

	public static class ViewHolder extends ItemViewHolder {

		@BindView
		TextView emptyTextView;

		@BindView
		Button showButton;

		public final ScheduleDetailFragment scheduleDetailFragment;

		public ViewHolder(View itemView, ScheduleDetailFragment scheduleDetailFragment) {
			super(itemView);
			this.scheduleDetailFragment = scheduleDetailFragment;
			ButterKnife.a(itemView, this);
		}

		@OnClick
		public void onShowButtonClick() {
			// The flag changes before either refresher is triggered, so work that they start sees
			// filterEnabled already set to false.
			scheduleDetailFragment.filterEnabled = false;
			scheduleDetailFragment.listRefresher.trigger();
			scheduleDetailFragment.viewRefresher.trigger();
		}

	}

}
