package unnamed;

/**
 * The texts of the trip screen's vehicle status row, by what they show: title (the route line:
 * the vehicle or the headsign), subtitle (the stop line), time (scheduled), delay and status (the
 * additional line).
 */
public final class VehicleStatusViews {
    public final Object titleView;
    public final Object subtitleView;
    public final Object timeView;
    public final Object delayView;
    public final Object statusView;

    public VehicleStatusViews(Object titleView, Object subtitleView, Object timeView, Object delayView, Object statusView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.delayView = delayView;
        this.statusView = statusView;
    }
}
