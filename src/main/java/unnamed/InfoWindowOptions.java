/*
 * Immutable pair of a zoom flag and a vertical anchor offset with value-based equality. The
 * one-argument constructor sets the offset to 0.
 */
package unnamed;

public final class InfoWindowOptions {
	public final boolean zoomToGeometry;
	public final float verticalAnchorOffset;

	public InfoWindowOptions(float verticalAnchorOffset, boolean zoomToGeometry) {
		this.zoomToGeometry = zoomToGeometry;
		this.verticalAnchorOffset = verticalAnchorOffset;
	}

	public InfoWindowOptions(boolean zoomToGeometry) {
		this(0.0f, zoomToGeometry);
	}

	@Override
	public final boolean equals(final Object o) {
		if (this != o) {
			if (o instanceof InfoWindowOptions) {
				final InfoWindowOptions infoWindowOptions = (InfoWindowOptions) o;
				// Float.compare treats NaN as equal to NaN and keeps 0.0f and -0.0f apart, in line
				// with Float.hashCode.
				if (this.zoomToGeometry == infoWindowOptions.zoomToGeometry && Float.compare(this.verticalAnchorOffset, infoWindowOptions.verticalAnchorOffset) == 0) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The boolean hash times 31, plus the float hash, so equal instances always hash alike.
		return Float.hashCode(this.verticalAnchorOffset) + Boolean.hashCode(this.zoomToGeometry) * 31;
	}

	@Override
	public final String toString() {
		return "InfoWindowOptions(zoomToGeometry=" + this.zoomToGeometry + ", verticalAnchorOffset=" + this.verticalAnchorOffset + ")";
	}
}
