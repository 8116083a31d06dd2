/*
 * Immutable value grouping an update state with lists of schedules and maps, with equality,
 * hashing and string output over all three.
 */
package unnamed;

import java.util.ArrayList;

public final class UpdateData {
    public final UpdateState state;
    public final ArrayList schedules;
    public final ArrayList maps;

    public UpdateData(UpdateState state, ArrayList schedules, ArrayList maps) {
        this.state = state;
        this.schedules = schedules;
        this.maps = maps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateData)) return false;
        UpdateData that = (UpdateData) other;
        // ArrayList equality compares elements in order, so the same items in a different order
        // make two instances unequal.
        return this.state.equals(that.state) && this.schedules.equals(that.schedules) && this.maps.equals(that.maps);
    }

    @Override
    public final int hashCode() {
        // The maps hash is added after the state and schedules are mixed with a factor of 31.
        return this.maps.hashCode() + HashUtil.mixHash(this.schedules, this.state.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "UpdateData(state=" + this.state + ", schedules=" + this.schedules + ", maps=" + this.maps + ")";
    }
}
