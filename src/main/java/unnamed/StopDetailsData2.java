/*
 * Immutable stop-details record holding two stop lists, static map data, a set of unique stop
 * names and their combined text, with field-by-field equals, hashCode and toString.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;

public final class StopDetailsData2 {
    public final List stops;
    public final List relatedStops;
    public final StaticMapData mapData;
    public final LinkedHashSet uniqueStopNames;
    public final String combinedStopNames;

    public StopDetailsData2(List list, List list2, StaticMapData station2, LinkedHashSet linkedHashSet, String str) {
        // Only the combined-names string is null-checked here, but equals and hashCode call
        // methods on every field, so each field must be non-null.
        str.getClass();
        this.stops = list;
        this.relatedStops = list2;
        this.mapData = station2;
        this.uniqueStopNames = linkedHashSet;
        this.combinedStopNames = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StopDetailsData2)) {
                return false;
            }
            StopDetailsData2 other = (StopDetailsData2) obj;
            // Lists compare in element order, while the LinkedHashSet compares as a set, so the
            // same names in a different insertion order still count as equal.
            if (!this.stops.equals(other.stops) ||
                    !this.relatedStops.equals(other.relatedStops) ||
                    !this.mapData.equals(other.mapData) ||
                    !this.uniqueStopNames.equals(other.uniqueStopNames) ||
                    !ComposeRuntimeKt.areEqual(this.combinedStopNames, other.combinedStopNames)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each later field is added to the running value and the sum is multiplied by 31;
        // combinedStopNames is added last with no final multiply.
        int result = BoolHashCombiner.combine(this.stops.hashCode() * 31, 31, this.relatedStops);
        result = (this.mapData.hashCode() + result) * 31;
        result = (this.uniqueStopNames.hashCode() + result) * 31;
        return this.combinedStopNames.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The label reads StopDetailsData, without the 2 in the class name.
        StringBuilder defaultImpl = new StringBuilder("StopDetailsData(stops=").append(this.stops).append(", relatedStops=").append(this.relatedStops);
        defaultImpl.append(", mapData=");
        defaultImpl.append(this.mapData);
        defaultImpl.append(", uniqueStopNames=");
        defaultImpl.append(this.uniqueStopNames);
        defaultImpl.append(", combinedStopNames=");
        defaultImpl.append(this.combinedStopNames);
        defaultImpl.append(")");
        return defaultImpl.toString();
    }
}
