/*
 * Holds one maneuver row's views: a container, a ManeuverView and three text views. The
 * constructor only passes the item view on, so these fields stay null until set after
 * construction.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import org.maplibre.navigation.android.navigation.ui.v5.instruction.maneuver.ManeuverView;

public final class ManeuverViewHolder extends RecyclerView.ViewHolder {
    public View container;
    public ManeuverView maneuverView;
    public TextView primaryText;
    public TextView secondaryText;
    public TextView tertiaryText;

    public ManeuverViewHolder(View view) {
        super(view);
    }
}
