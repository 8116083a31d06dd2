/*
 * Value object for a list of nearby items together with their radius in meters, a time window in
 * hours, a flag for an exceeded stop limit and optional highlighted text. equals, hashCode and
 * toString all cover the same five fields. As a result, two instances built from equal lists and
 * equal values compare equal and hash alike.
 */
package unnamed;

import java.util.List;

public final class NearbyLocation {
    public final int itemsRadiusMeters;
    public final List items;
    public final String highlightedText;
    public final int timeWindowHours;
    public final boolean stopLimitExceeded;

    public NearbyLocation(List<Object> items, int itemsRadiusMeters, boolean stopLimitExceeded, int timeWindowHours, String highlightedText) {
        this.items = items;
        this.itemsRadiusMeters = itemsRadiusMeters;
        this.stopLimitExceeded = stopLimitExceeded;
        this.timeWindowHours = timeWindowHours;
        this.highlightedText = highlightedText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NearbyLocation) {
                NearbyLocation nearbyLocation = (NearbyLocation) obj;
                // items is compared with its own equals and must not be null. highlightedText goes
                // through safeEquals alongside the three primitive fields.
                if (this.items.equals(nearbyLocation.items) && this.itemsRadiusMeters == nearbyLocation.itemsRadiusMeters && this.stopLimitExceeded == nearbyLocation.stopLimitExceeded && this.timeWindowHours == nearbyLocation.timeWindowHours && UtilityHelpers.safeEquals(this.highlightedText, nearbyLocation.highlightedText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order items, radius, stop flag, time window, text, with a
        // factor of 31 at each step. A null highlightedText adds 0.
        int hashCode = this.items.hashCode() * 31;
        int combine = HashCombiner.combine(this.itemsRadiusMeters, hashCode, 31);
        int c = BoolHashCombiner.combine(combine, 31, this.stopLimitExceeded);
        int combine2 = HashCombiner.combine(this.timeWindowHours, c, 31);
        String str = this.highlightedText;
        return combine2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The printed text starts with the label DepartureGroupsData, not the class name.
        StringBuilder sb = new StringBuilder("DepartureGroupsData(items=");
        sb.append(this.items);
        sb.append(", itemsRadiusMeters=");
        sb.append(this.itemsRadiusMeters);
        sb.append(", stopLimitExceeded=");
        sb.append(this.stopLimitExceeded);
        sb.append(", timeWindowHours=");
        sb.append(this.timeWindowHours);
        sb.append(", highlightedText=");
        return HashUtil.appendSuffix(sb, this.highlightedText, ")");
    }
}
