/*
 * Binds a RouteInformationItem into a row of route notices for the schedule detail list. bind
 * sends each of the item's five boolean flags through the static setSectionText, which shows or
 * hides one TextView. When the item lists agencies for a notice, setSectionText puts clickable
 * agency names before the notice text. bind then shows or hides the agency line and picks its text
 * color. createViewHolder inflates the row and gives the fragment to the holder. handles sends
 * only RouteInformationItem objects to this binder.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import adapter.ItemBinder;
import adapter.ItemViewHolder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import model.Agency;

import fragment.ScheduleDetailFragment;

import listener.AgencyInfoClickListener;

import span.AgencyLinkSpan;

import items.RouteInformationItem;

import util.UiUtils;

public final class RouteInformationItemBinder extends ItemBinder<RouteInformationItem, RouteInformationItemBinder.ViewHolder> {

	/**
	 * Given to every holder this binder creates. If it is null, agency lines are still shown but
	 * get no click listener.
	 */
	public final ScheduleDetailFragment scheduleDetailFragment;

	public RouteInformationItemBinder(ScheduleDetailFragment scheduleDetailFragment) {
		this.scheduleDetailFragment = scheduleDetailFragment;
	}

	@Override
	public final void bind(final ViewHolder holder, RouteInformationItem item, List<Object> payloads) {
		ViewHolder.setSectionText(holder.firstDoorView, item.firstDoor, item.firstDoorAgencies, R.string.route_info_first_door);
		ViewHolder.setSectionText(holder.accessibleView, item.accessible, item.accessibleAgencies, R.string.route_info_accessible);
		ViewHolder.setSectionText(holder.specialPricingView, item.specialPricing, item.specialPricingAgencies, R.string.route_info_special_pricing);
		ViewHolder.setSectionText(holder.replacementView, item.replacement, item.replacementAgencies, R.string.route_info_replacement);
		ViewHolder.setSectionText(holder.loopServiceView, item.loopService, item.loopServiceAgencies, R.string.route_info_loop_service);

		// With no agency the line is hidden. With an agency the line shows the route_info_agency
		// string formatted with the agency name.
		if (item.agency != null) {
			holder.agencyInfoView.setText(holder.agencyInfoView.getContext().getString(R.string.route_info_agency, item.agency.getName()));
			holder.agencyInfoView.setVisibility(View.VISIBLE);
			// The click listener is attached only when the holder has a fragment. Nothing here
			// removes a listener that an earlier bind attached.
			if (holder.scheduleDetailFragment != null) {
				holder.agencyInfoView.setOnClickListener(new AgencyInfoClickListener(holder, item, 0));
			}
		} else {
			holder.agencyInfoView.setVisibility(View.GONE);
		}

		// The agency line takes a different theme color when any of the first four notices is shown
		if (item.firstDoor || item.accessible || item.specialPricing || item.replacement) {
			// The color is set on every bind in both branches, even while the line is GONE, so a
			// recycled row always gets the color for its current item.
			holder.agencyInfoView.setTextColor(UiUtils.getColorAttr(holder.agencyInfoView.getContext(), R.attr.textColorSecondary));
		} else {
			holder.agencyInfoView.setTextColor(UiUtils.getColorAttr(holder.agencyInfoView.getContext(), R.attr.textColorMain));
		}
	}

	@Override
	public final ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new ViewHolder(inflater.inflate(R.layout.schedule_information, parent, false), scheduleDetailFragment);
	}

	@Override
	public final boolean handles(Object object) {
		return object instanceof RouteInformationItem;
	}

	public static class ViewHolder extends ItemViewHolder {

		public static final int NO_FLAGS;

		static {
			NO_FLAGS = 0;
		}

		@BindView
		TextView firstDoorView;

		@BindView
		TextView accessibleView;

		@BindView
		TextView specialPricingView;

		@BindView
		TextView replacementView;

		@BindView
		TextView loopServiceView;

		@BindView
		TextView agencyInfoView;

		public final ScheduleDetailFragment scheduleDetailFragment;

		public ViewHolder(View itemView, ScheduleDetailFragment scheduleDetailFragment) {
			super(itemView);
			this.scheduleDetailFragment = scheduleDetailFragment;
			ButterKnife.a(itemView, this);
		}

		/**
		 * Shows the view only when flag is true. Otherwise it sets GONE and leaves the old text in
		 * place. A null list gives just the plain string resource. A non-null list, even an empty
		 * one, takes the spannable path. Example: agencies A and B with notice text N give "A B
		 * N", where A spans 0..1 and B spans 2..3 as AgencyLinkSpan links.
		 */
		public static void setSectionText(TextView textView, boolean flag, List<Agency> agencies, int string) {
			if (flag) {
				textView.setVisibility(View.VISIBLE);
				if (agencies != null) {
					final Context context = textView.getContext();
					SpannableStringBuilder builder = new SpannableStringBuilder();
					for (Agency agency : agencies) {
						builder.append(agency.getName());
						// The span starts at the current length minus the name length, so it
						// covers just the name that was appended. The span is set before the
						// separating space is appended, so the space is not linked.
						// EXCLUSIVE_EXCLUSIVE keeps later appends outside the span.
						builder.setSpan(new AgencyLinkSpan(context, agency), builder.length() - agency.getName().length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						builder.append(" ");
					}
					builder.append(context.getResources().getString(string));
					textView.setText(builder);
					// The AgencyLinkSpan links only respond to taps once LinkMovementMethod is
					// set.
					textView.setMovementMethod(LinkMovementMethod.getInstance());
				} else {
					textView.setText(string);
				}
			} else {
				textView.setVisibility(View.GONE);
			}
		}

	}

}
