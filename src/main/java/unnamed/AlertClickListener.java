package unnamed;

import transit.model.ServiceAlert;

/** Told that a service alert row was tapped (RouteDetailFragment opens the alert's web page). */
public interface AlertClickListener {
    void onAlertClicked(ServiceAlert serviceAlert);
}
