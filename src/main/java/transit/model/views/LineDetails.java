/*
 * Pairs a route line with an array of stops, each of which may carry a text label; the route, the
 * array and every stop are required to be non-null.
 */
package transit.model.views;

import java.util.Objects;

import transit.model.RouteLine;
import transit.model.Stop;

public final class LineDetails {
	public final RouteLine routeLine;

	public final LineDetails.LineStop[] lineStops;

	public LineDetails(RouteLine routeLine, LineDetails.LineStop[] lineStops) {
		this.routeLine = Objects.requireNonNull(routeLine);
		this.lineStops = Objects.requireNonNull(lineStops);
	}

	public static final class LineStop {
		public final Stop stop;
		public final String label;

		public LineStop(Stop stop, String label) {
			this.stop = Objects.requireNonNull(stop);
			// Unlike stop, label is not checked and may be null.
			this.label = label;
		}
	}
}
