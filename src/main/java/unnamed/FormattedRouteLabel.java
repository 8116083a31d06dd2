/*
 * Captures a route progress item together with its route name, formatted by the given
 * RouteFormatter, and its details description, both computed once at construction.
 */
package unnamed;

import android.text.SpannableString;

public class FormattedRouteLabel {
    public final SpannableString label;
    public final String description;
    public final RouteProgress item;

    public FormattedRouteLabel(RouteFormatter routeFormatter, RouteProgress item) {
        this.item = item;
        this.label = routeFormatter.format(item.toRouteProgress().getRoute().name);
        this.description = item.toRouteProgress().getDetails().description;
    }
}
