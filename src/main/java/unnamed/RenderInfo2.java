/*
 * Immutable snapshot of stop visibility settings plus the viewport bounds and zoom. Equality and
 * hashing use all five fields.
 */
package unnamed;

import java.util.Collection;

public final class RenderInfo2 {
	public final boolean allStopsVisible;
	public final Collection alwaysVisibleStopIds;
	public final Collection ignoredStopIds;
	public final ViewBox bounds;
	public final double zoom;

	public RenderInfo2(final boolean allStopsVisible, final Collection alwaysVisibleStopIds, final Collection ignoredStopIds, final ViewBox bounds, final double zoom) {
		this.allStopsVisible = allStopsVisible;
		this.alwaysVisibleStopIds = alwaysVisibleStopIds;
		this.ignoredStopIds = ignoredStopIds;
		this.bounds = bounds;
		this.zoom = zoom;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this != o) {
			if (o instanceof RenderInfo2) {
				final RenderInfo2 renderInfo = (RenderInfo2) o;
				// Fields are checked in declaration order and the first mismatch returns false.
				// The collections are compared through safeEquals, so the result follows each
				// collection's own equals. Double.compare treats two NaN zooms as equal.
				if (this.allStopsVisible != renderInfo.allStopsVisible || !UtilityHelpers.safeEquals(this.alwaysVisibleStopIds, renderInfo.alwaysVisibleStopIds) || !UtilityHelpers.safeEquals(this.ignoredStopIds, renderInfo.ignoredStopIds) || !this.bounds.equals(renderInfo.bounds) || Double.compare(this.zoom, renderInfo.zoom) != 0) {
					return false;
				}
			}
			else {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// A 31-based fold in field order, ((((flag*31 + always)*31 + ignored)*31 + bounds)*31 +
		// zoom), where each term is that field's hash.
		return Double.hashCode(this.zoom) + (this.bounds.hashCode() + (this.ignoredStopIds.hashCode() + (this.alwaysVisibleStopIds.hashCode() + Boolean.hashCode(this.allStopsVisible) * 31) * 31) * 31) * 31;
	}

	@Override
	public final String toString() {
		return "RenderInfo(allStopsVisible=" + this.allStopsVisible + ", alwaysVisibleStopIds=" + this.alwaysVisibleStopIds + ", ignoredStopIds=" + this.ignoredStopIds + ", bounds=" + this.bounds + ", zoom=" + this.zoom + ")";
	}
}
