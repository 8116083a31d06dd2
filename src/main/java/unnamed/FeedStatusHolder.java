package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.List;

/** The filter status row of the schedule screen (MultiViewAdapter kind 3). */
public final class FeedStatusHolder extends BaseViewHolder {
    public final ProviderKey binding;
    public final RouteLinesFragment fragment;

    public FeedStatusHolder(ProviderKey binding, RouteLinesFragment fragment) {
        super(binding.root);
        this.binding = binding;
        this.fragment = fragment;
    }

    /** Shows a line of the row when its flag is set, with its text naming the items it is about. */
    public static void bindStatusRow(TextView view, boolean shown, List items, int textRes) {
        if (!shown) {
            view.setVisibility(View.GONE);
            return;
        }
        StringBuilder names = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(((RouteInfo) item).getName());
            }
        }
        view.setText(view.getContext().getString(textRes, names.toString()));
        view.setVisibility(View.VISIBLE);
    }
}
