/*
 * Connects the view fields of a StopDepartureItemBinder.ViewHolder to the child views of one
 * inflated row and later releases them. The constructor keeps the holder and assigns each of its
 * eight view fields from source by resource id, passing a description of the field with each id.
 * unbind is the counterpart: it drops the holder and nulls every field the constructor set. A
 * second unbind call does nothing, because the first one clears the stored holder.
 */
package hu.torsalor.menetrend.ui.common.recycler.binders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;

import y5.c_2;

public class StopDepartureItemBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in; unbind sets this to null, and that is how later unbind calls know
   * there is nothing left to clear.
   */
  private StopDepartureItemBinder.ViewHolder target;

  public StopDepartureItemBinder$ViewHolder_ViewBinding(StopDepartureItemBinder.ViewHolder target,
      View source) {
    this.target = target;

    // containerView is a plain View, so it takes the result of c_2.b directly. Each of the typed
    // fields below also passes that result, with the same id, the same description and its
    // expected class (TextView or ImageView), through c_2.a.
    target.containerView = c_2.b(source, R.id.container, "field 'containerView'");
    target.routeNameView = c_2.a(c_2.b(source, R.id.route_name, "field 'routeNameView'"), R.id.route_name, "field 'routeNameView'", TextView.class);
    target.headsignView = c_2.a(c_2.b(source, R.id.trip_headsign, "field 'headsignView'"), R.id.trip_headsign, "field 'headsignView'", TextView.class);
    target.stopView = c_2.a(c_2.b(source, R.id.departure_stop_name, "field 'stopView'"), R.id.departure_stop_name, "field 'stopView'", TextView.class);
    target.timeView = c_2.a(c_2.b(source, R.id.departure_time, "field 'timeView'"), R.id.departure_time, "field 'timeView'", TextView.class);
    target.timeDiffView = c_2.a(c_2.b(source, R.id.departure_time_diff, "field 'timeDiffView'"), R.id.departure_time_diff, "field 'timeDiffView'", TextView.class);
    target.accessibilityView = c_2.a(c_2.b(source, R.id.trip_accessibility, "field 'accessibilityView'"), R.id.trip_accessibility, "field 'accessibilityView'", ImageView.class);
    target.countdownView = c_2.a(c_2.b(source, R.id.departure_countdown, "field 'countdownView'"), R.id.departure_countdown, "field 'countdownView'", TextView.class);
  }

  @Override
  public void unbind() {
    StopDepartureItemBinder.ViewHolder target = this.target;
    if (target == null) {
      return;
    }
    // The reference is cleared before the fields, so any later call stops at the null check above.
    this.target = null;

    // This list mirrors the assignments in the constructor. A field added there needs a matching
    // line here.
    target.containerView = null;
    target.routeNameView = null;
    target.headsignView = null;
    target.stopView = null;
    target.timeView = null;
    target.timeDiffView = null;
    target.accessibilityView = null;
    target.countdownView = null;
  }
}
