package unnamed;

import java.io.Serializable;

/**
 * What opens a screen of the main activity: the Screen slot FragmentNavigator switches on, plus the
 * screen's own fields in each subclass (MapRequest, ScreenState2, ...). It travels in the
 * fragment's arguments (DistanceUtils.toBundle/fromBundle).
 */
public abstract class ScreenRequest implements Serializable {
    public final Screen screen;

    protected ScreenRequest(Screen screen) {
        this.screen = screen;
    }
}
