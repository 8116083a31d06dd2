/*
 * Wires the three header buttons of a RouteFragment.HeaderViewHolder. For each of the direction,
 * stop and jump-to-stop ids, it looks the view up in the inflated header and stores it in the
 * holder's field as the expected widget class. It then attaches a listener that forwards clicks to
 * the holder's matching method. The bare views are kept so that unbind can clear exactly those
 * listeners.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;

import y5.c_2;

public class RouteFragment$HeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the same views the constructor gave listeners to.
     */
    public final View directionButtonView;
    public final View stopButtonView;
    public final View jumpToStopButtonView;

    public RouteFragment$HeaderViewHolder_ViewBinding(RouteFragment.HeaderViewHolder headerViewHolder, View view) {
        View directionView = c_2.b(view, R.id.route_button_direction, "field 'directionButton' and method 'onDirectionClick'");
        headerViewHolder.directionButton = c_2.a(directionView, R.id.route_button_direction, "field 'directionButton'", Button.class);
        directionButtonView = directionView;
        directionButtonView.setOnClickListener(new DirectionClickListener(headerViewHolder));
        View stopView = c_2.b(view, R.id.route_button_stop, "field 'stopButton' and method 'onStopClick'");
        headerViewHolder.stopButton = c_2.a(stopView, R.id.route_button_stop, "field 'stopButton'", Button.class);
        stopButtonView = stopView;
        stopButtonView.setOnClickListener(new StopClickListener(headerViewHolder));
        View jumpView = c_2.b(view, R.id.jump_to_stop, "field 'jumpToStopButton' and method 'onJumpToStopClick'");
        headerViewHolder.jumpToStopButton = c_2.a(jumpView, R.id.jump_to_stop, "field 'jumpToStopButton'", ImageButton.class);
        jumpToStopButtonView = jumpView;
        jumpToStopButtonView.setOnClickListener(new JumpToStopClickListener(headerViewHolder));
    }

    @Override
    public void unbind() {
        // Clearing the listeners drops their references to the holder.
        directionButtonView.setOnClickListener(null);
        stopButtonView.setOnClickListener(null);
        jumpToStopButtonView.setOnClickListener(null);
    }
}
