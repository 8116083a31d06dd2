package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * What the favourites list's row delegates share: a plain text row (the row views of the
 * favourites screen are built in code) and its holder.
 */
final class FavoriteRows {
    private FavoriteRows() {
    }

    /** A full-width text row with the list's padding. */
    static TextView textRow(Context context, float textSize) {
        TextView view = new TextView(context);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** The holder of a text row. */
    static final class TextHolder extends BaseViewHolder {
        final TextView text;

        TextHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    /** The name the user gave a favourite entry; without one, a mobility station's own name (else null). */
    static String titleOf(JsonItem entry) {
        ListOptions body = entry.getBody();
        String title = body != null ? body.title : null;
        if (title == null && entry instanceof MobilityStationFavorite) {
            return ((MobilityStationFavorite) entry).mobilityStationName;
        }
        return title;
    }

    /** Shows the row only when it has text. */
    static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
