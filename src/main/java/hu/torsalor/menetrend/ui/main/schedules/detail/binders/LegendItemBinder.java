/*
 * Builds and binds the schedule legend row. Styling that never changes is done once per holder at
 * creation: the next sample is disabled, the first two characters of the accessible sample are
 * underlined, and an asterisk carrying a DepotMarkerSpan is appended to the depot sample. Binding
 * only shows or hides the realtime sample and text together, based on LegendItem.showRealtime.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import adapter.BinderViewHolder;
import adapter.ItemBinder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import items.LegendItem;

import spans.DepotMarkerSpan;

public final class LegendItemBinder extends ItemBinder<LegendItem, LegendItemBinder.ViewHolder> {

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.schedule_legend, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Unlike the other holders here, this static holder gets ButterKnife.a from the binder,
        // not from its constructor, and the call runs before any holder field is read below.
        ButterKnife.a(view, holder);
        holder.nextSampleView.setEnabled(false);
        // Turning off duplicate-parent state keeps the sample's own disabled state, rather than
        // taking on the row's state.
        holder.nextSampleView.setDuplicateParentStateEnabled(false);

        SpannableStringBuilder sb = new SpannableStringBuilder(holder.accessibleSampleView.getText());
        // The range 0 to 2 needs the layout text to have at least two characters; a shorter text
        // makes setSpan throw IndexOutOfBoundsException.
        sb.setSpan(new UnderlineSpan(), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.accessibleSampleView.setText(sb);

        sb = new SpannableStringBuilder(holder.depotSampleView.getText());
        sb.append("*");
        // After the append, the span covers length-1 to length, which is exactly the asterisk:
        // "Depot" becomes "Depot*" with the span on index 5. Doing this at creation keeps rebinds
        // from appending more asterisks.
        sb.setSpan(new DepotMarkerSpan(holder.depotSampleView.getContext()), sb.length()-1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.depotSampleView.setText(sb);

        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LegendItem data, @NonNull List<Object> list) {
        // Both views read the same flag, so they show or vanish as a pair, and GONE also frees
        // their space.
        holder.realtimeSampleView.setVisibility(data.showRealtime ? View.VISIBLE : View.GONE);
        holder.realtimeTextView.setVisibility(data.showRealtime ? View.VISIBLE : View.GONE);
    }

    @Override
    public final boolean canBindItem(@NonNull Object item) {
        return item instanceof LegendItem;
    }

    public static class ViewHolder extends BinderViewHolder {
        @BindView(R.id.legend_next_sample)
        TextView nextSampleView;
        @BindView(R.id.legend_accessible_sample)
        TextView accessibleSampleView;
        @BindView(R.id.legend_depot_sample)
        TextView depotSampleView;
        @BindView(R.id.legend_realtime_sample)
        TextView realtimeSampleView;
        @BindView(R.id.legend_realtime)
        TextView realtimeTextView;

        public ViewHolder(@NonNull View v) { super(v); }
    }
}
