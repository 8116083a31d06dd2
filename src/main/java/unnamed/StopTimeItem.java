/*
 * Pairs a string key with a StopTime, with equality, hashing and text built from both fields.
 */
package unnamed;

import transit.model.StopTime;

public final class StopTimeItem {
    public final String key;
    public final StopTime stopTime;

    public StopTimeItem(String str, StopTime departureItem) {
        this.key = str;
        this.stopTime = departureItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopTimeItem)) {
            return false;
        }
        StopTimeItem stopTimeItem = (StopTimeItem) obj;
        // Both fields are dereferenced, so a null key or stop time throws NullPointerException
        // here and in hashCode.
        return this.key.equals(stopTimeItem.key) && this.stopTime.equals(stopTimeItem.stopTime);
    }

    @Override
    public final int hashCode() {
        // Key hash times 31 plus the stop time hash.
        return this.stopTime.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StopTimeItem(key=" + this.key + ", stopTime=" + this.stopTime + ")";
    }
}
