/*
 * Binds a TomorrowHeaderItem into a header row with its text and a progress bar that shows while
 * the item is loading. This binder takes no fragment, and its holder has no click handling.
 * createViewHolder inflates the row, builds the holder and then passes the view and the holder to
 * ButterKnife. The other holders here make that call in their own constructors.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import adapter.ItemBinder;
import adapter.ItemViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import items.TomorrowHeaderItem;

public final class TomorrowHeaderItemBinder extends ItemBinder<TomorrowHeaderItem, TomorrowHeaderItemBinder.ViewHolder> {

	@Override
	public final void bind(TomorrowHeaderItemBinder.ViewHolder holder, TomorrowHeaderItem item, List<Object> payloads) {
		holder.textView.setText(item.text);
		// INVISIBLE keeps the bar's space, so the header does not shift when loading ends.
		holder.loadingView.setVisibility(item.loading ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public final boolean handles(Object object) {
		return object instanceof TomorrowHeaderItem;
	}

	@Override
	public final TomorrowHeaderItemBinder.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
		View view = inflater.inflate(R.layout.schedule_tomorrow_header, parent, false);
		ViewHolder holder = new ViewHolder(view);
		ButterKnife.a(view, holder);
		return holder;
	}

	public static class ViewHolder extends ItemViewHolder {

		@BindView
		TextView textView;

		@BindView
		ProgressBar loadingView;

		public ViewHolder(View itemView) {
			super(itemView);
		}

	}

}
