/*
 * Wires an AgencyInfoDialogFragment to its inflated layout. The constructor finds the name, phone,
 * website and fare-link text views by id and stores them on the fragment. It then attaches a click
 * listener to each of the three link views, and each listener calls back into the fragment.
 */
package hu.torsalor.menetrend.ui.main.trip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;

import butterknife.internal.Utils;

public final class AgencyInfoDialogFragment_ViewBinding implements Unbinder {

  public AgencyInfoDialogFragment_ViewBinding(final AgencyInfoDialogFragment target, View source) {
    // The lookup throws an exception naming the field if the layout lacks the id or the view is
    // not a TextView.
    target.agencyNameView = Utils.castView(Utils.findRequiredView(source, R.id.agency_name, "field 'agencyNameView'"), R.id.agency_name, "field 'agencyNameView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.agency_phone, "field 'agencyPhoneView' and method 'onAgencyPhoneClick'");
    target.agencyPhoneView = Utils.castView(view, R.id.agency_phone, "field 'agencyPhoneView'", TextView.class);
    // The same view objects are also kept here, alongside the fragment's fields, each one already
    // holding its listener.
    phoneView = view;
    view.setOnClickListener(new PhoneClickListener(target));
    view = Utils.findRequiredView(source, R.id.agency_url, "field 'agencyUrlView' and method 'onAgencyUrlClick'");
    target.agencyUrlView = Utils.castView(view, R.id.agency_url, "field 'agencyUrlView'", TextView.class);
    urlView = view;
    view.setOnClickListener(new UrlClickListener(target));
    view = Utils.findRequiredView(source, R.id.agency_fare_url, "field 'agencyFareUrlView' and method 'onAgencyFareUrlClick'");
    target.agencyFareUrlView = Utils.castView(view, R.id.agency_fare_url, "field 'agencyFareUrlView'", TextView.class);
    fareUrlView = view;
    view.setOnClickListener(new FareUrlClickListener(target));
  }

  public final View phoneView;

  public final View urlView;

  public final View fareUrlView;

  @Override
  public void unbind() {
  }
}
