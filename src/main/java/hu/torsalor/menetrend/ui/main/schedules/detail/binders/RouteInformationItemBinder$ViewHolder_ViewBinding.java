/*
 * Fills the six TextView fields of the route-information holder from the inflated row view: one
 * field for each of the five notice lines and one for the agency line. The constructor writes
 * straight into the holder's fields and keeps no reference to it. The other five fields are cast
 * to TextView with castView, and each field name is passed as the description string.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import hu.torsalor.menetrend.R;

public class RouteInformationItemBinder$ViewHolder_ViewBinding implements Unbinder {
  public RouteInformationItemBinder$ViewHolder_ViewBinding(RouteInformationItemBinder.ViewHolder target,
      View source) {
    // findRequiredViewAsType finds the view and casts it in one call, so a missing id or a view of
    // the wrong type fails while the holder is being built.
    target.firstDoorView = Utils.findRequiredViewAsType(source, R.id.firstDoorView, "field 'firstDoorView'", TextView.class);
    target.accessibleView = Utils.castView(Utils.b(R.id.accessibleView, source, "field 'accessibleView'"), R.id.accessibleView, "field 'accessibleView'", TextView.class);
    target.specialPricingView = Utils.castView(Utils.b(R.id.specialPricingView, source, "field 'specialPricingView'"), R.id.specialPricingView, "field 'specialPricingView'", TextView.class);
    target.replacementView = Utils.castView(Utils.b(R.id.replacementView, source, "field 'replacementView'"), R.id.replacementView, "field 'replacementView'", TextView.class);
    target.loopServiceView = Utils.castView(Utils.b(R.id.loopServiceView, source, "field 'loopServiceView'"), R.id.loopServiceView, "field 'loopServiceView'", TextView.class);
    target.agencyInfoView = Utils.castView(Utils.b(R.id.agencyInfoView, source, "field 'agencyInfoView'"), R.id.agencyInfoView, "field 'agencyInfoView'", TextView.class);
  }
}
