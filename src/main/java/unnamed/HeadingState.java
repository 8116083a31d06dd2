package unnamed;

import java.util.ArrayList;

/** The last compass heading in degrees (NaN while the compass is not running) and the entries observing it. */
public final class HeadingState {
    public float degrees = Float.NaN;
    public final ArrayList observers = new ArrayList();
}
