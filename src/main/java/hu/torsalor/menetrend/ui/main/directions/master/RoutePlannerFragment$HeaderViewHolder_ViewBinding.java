/*
 * Connects a HeaderViewHolder to the header views under a root view. For each planner button it
 * looks up the required view by id, casts it into the holder's Button field, and attaches a click
 * listener that calls the matching holder handler. The modes separator is only looked up and
 * stored, and gets no listener. A missing id or a view of the wrong type makes the constructor
 * fail instead of leaving a holder field null.
 */
package hu.torsalor.menetrend.ui.main.directions.master;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;

import butterknife.internal.Utils;

public class RoutePlannerFragment$HeaderViewHolder_ViewBinding implements Unbinder {
    public final View sourceView;
    public final View destinationView;
    public final View dateView;
    public final View modesView;

    public RoutePlannerFragment$HeaderViewHolder_ViewBinding(final RoutePlannerFragment.HeaderViewHolder target, View source) {
        // The reused local holds each looked-up view only long enough to store it and attach its
        // listener. The next lookup then overwrites it, so the order of these four blocks does not
        // matter.
        View view = Utils.findRequiredView(source, R.id.planner_button_source, "field 'sourceButton' and method 'onSourceClick'");
        target.sourceButton = Utils.castView(view, R.id.planner_button_source, "field 'sourceButton'", Button.class);
        this.sourceView = view;
        this.sourceView.setOnClickListener(new SourceClickListener(target));
        view = Utils.findRequiredView(source, R.id.planner_button_destination, "field 'destinationButton' and method 'onDestinationClick'");
        target.destinationButton = Utils.castView(view, R.id.planner_button_destination, "field 'destinationButton'", Button.class);
        this.destinationView = view;
        this.destinationView.setOnClickListener(new DestinationClickListener(target));
        view = Utils.findRequiredView(source, R.id.planner_button_date, "field 'dateButton' and method 'onDateClick'");
        target.dateButton = Utils.castView(view, R.id.planner_button_date, "field 'dateButton'", Button.class);
        this.dateView = view;
        this.dateView.setOnClickListener(new DateClickListener(target));
        // The separator is a plain View with no click handler, so it skips the cast and the
        // listener step that the buttons get.
        target.modesSeparator = Utils.findRequiredView(source, R.id.planner_separator_modes, "field 'modesSeparator'");
        view = Utils.findRequiredView(source, R.id.planner_button_modes, "field 'modesButton' and method 'onModesClick'");
        target.modesButton = Utils.castView(view, R.id.planner_button_modes, "field 'modesButton'", Button.class);
        this.modesView = view;
        this.modesView.setOnClickListener(new ModesClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
