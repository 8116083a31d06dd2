/*
 * Navigation command carrying a route and an optional closest step, compared by value.
 */
package unnamed;

public final class StartNavigation implements NavigationCommand {
    public final GeoPoint route;
    public final StepInfo closestStep;

    public StartNavigation(GeoPoint route, StepInfo closestStep) {
        this.route = route;
        this.closestStep = closestStep;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StartNavigation)) return false;
        StartNavigation that = (StartNavigation) other;
        // route is dereferenced here and in hashCode, so it must be non-null; closestStep may be
        // null in both.
        if (!this.route.equals(that.route)) return false;
        StepInfo thatStep = that.closestStep;
        StepInfo thisStep = this.closestStep;
        return UtilityHelpers.safeEquals(thisStep, thatStep);
    }

    @Override
    public final int hashCode() {
        int result = this.route.hashCode();
        result *= 31;
        StepInfo info = this.closestStep;
        return result + (info == null ? 0 : info.hashCode());
    }

    @Override
    public final String toString() {
        return "StartNavigation(route=" + this.route + ", closestStep=" + this.closestStep + ")";
    }
}
