package unnamed;

import transit.model.ServiceAlert;

/** Hears the link of a service alert row tapped. */
public interface ServiceAlertListener {
    void onUrlClicked(ServiceAlert alert);
}
