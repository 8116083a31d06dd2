/*
 * Base list adapter for instruction rows. Subclasses supply the item count and the per-row
 * binding, and this class builds each row's holder from one inflated maneuver layout. By default,
 * payload binding falls back to a full bind, every position reports view type 0 and recycling does
 * nothing, so all rows share one holder shape.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.maplibre.navigation.android.navigation.ui.v5.instruction.maneuver.ManeuverView;

public abstract class InstructionAdapter {
    public final ViewCacheHolder viewCache = new ViewCacheHolder();

    public abstract int getItemCount();

    public abstract void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    public int getItemViewType(int position) {
        return 0;
    }

    public void onBindViewHolderWithPayloads(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        onBindViewHolder(viewHolder, position);
    }

    /**
     * The viewType argument is ignored. Each call inflates a fresh layout with attachToRoot false,
     * because RecyclerView adds the row to the parent itself. The five child views are looked up
     * once here, so binding can reach them without searching again.
     */
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View maneuverLayout = inflater.inflate(2131428024, parent, false);

        ManeuverViewHolder maneuverViewHolder = new ManeuverViewHolder(maneuverLayout);
        maneuverViewHolder.maneuverView = (ManeuverView) maneuverLayout.findViewById(2131231774);
        maneuverViewHolder.primaryText = (TextView) maneuverLayout.findViewById(2131232056);
        maneuverViewHolder.secondaryText = (TextView) maneuverLayout.findViewById(2131232057);
        maneuverViewHolder.tertiaryText = (TextView) maneuverLayout.findViewById(2131232058);
        maneuverViewHolder.container = maneuverLayout.findViewById(2131231727);

        return maneuverViewHolder;
    }

    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {}
}
