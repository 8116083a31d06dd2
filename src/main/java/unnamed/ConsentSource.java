package unnamed;

/**
 * The views of the trip screen's route header row, in the order the fragment finds them: root, the
 * mode icon, the left time line (the vehicle), the right time line (the delay), the accessible,
 * favourite and subscribed icons, the main time line (time range and duration) and the route name.
 */
public final class ConsentSource {
    public final Object root;
    public final Object iconView;
    public final Object infoView;
    public final Object delayView;
    public final Object accessibleIcon;
    public final Object favoriteIcon;
    public final Object subscribedIcon;
    public final Object dateView;
    public final Object routeView;

    public ConsentSource(Object root, Object iconView, Object infoView, Object delayView, Object accessibleIcon,
            Object favoriteIcon, Object subscribedIcon, Object dateView, Object routeView) {
        this.root = root;
        this.iconView = iconView;
        this.infoView = infoView;
        this.delayView = delayView;
        this.accessibleIcon = accessibleIcon;
        this.favoriteIcon = favoriteIcon;
        this.subscribedIcon = subscribedIcon;
        this.dateView = dateView;
        this.routeView = routeView;
    }
}
