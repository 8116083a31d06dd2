/*
 * Shows the agencies of a RelatedRoutesItem as one line of space-separated names in a single
 * TextView. Each name gets an AgencyLinkSpan, and also an AgencyClickSpan when a
 * ScheduleDetailFragment is present. SpanMovementMethod is set on the view before the text. The
 * listener is handed to the static ViewHolder at creation, and binding reads it from the holder.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import adapter.BinderViewHolder;
import adapter.ItemBinder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import items.RelatedRoutesItem;

import links.SpanMovementMethod;

import model.Agency;

import schedule.ScheduleDetailFragment;

import spans.AgencyLinkSpan;

public final class RelatedRoutesItemBinder extends ItemBinder<RelatedRoutesItem, RelatedRoutesItemBinder.ViewHolder> {
    public final ScheduleDetailFragment listener;

    public RelatedRoutesItemBinder(ScheduleDetailFragment listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.schedule_related_routes, parent, false), listener);
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RelatedRoutesItem data, @NonNull List<Object> list) {
        // A fresh builder on each bind means a recycled holder keeps no spans from its previous
        // item.
        SpannableStringBuilder sb = new SpannableStringBuilder();

        // Agencies appear in list order, and an empty list leaves the text empty.
        for (Agency agency: data.agencies) {
            sb.append(agency.getName());
            // AgencyClickSpan is added only when the holder has a listener; AgencyLinkSpan is
            // added to every name.
            if (holder.listener != null)
                sb.setSpan(new AgencyClickSpan(holder, agency), sb.length()-agency.getName().length(), sb.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The start is the length minus the name's length, taken right after the append, so
            // the span covers exactly this name and not the space. For example, after "Alpha " and
            // then "Beta", Beta spans 6 to 10.
            sb.setSpan(new AgencyLinkSpan(holder.contentText.getContext(), agency), sb.length()-agency.getName().length(), sb.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Every name, the last one included, is followed by a space, so the text ends with a
            // trailing space.
            sb.append(" ");
        }

        // Set again on every bind, before the new text is applied.
        holder.contentText.setMovementMethod(SpanMovementMethod.getInstance());
        holder.contentText.setText(sb);
    }

    @Override
    public final boolean canBindItem(@NonNull Object item) {
        return item instanceof RelatedRoutesItem;
    }

    public static class ViewHolder extends BinderViewHolder {
        @BindView(R.id.content_text)
        TextView contentText;
        /**
         * Copied from the binder at creation; null means no AgencyClickSpan is added.
         */
        public final ScheduleDetailFragment listener;

        public ViewHolder(@NonNull View v, ScheduleDetailFragment listener) {
            super(v);
            this.listener = listener;
            ButterKnife.a(v, this);
        }
    }
}
