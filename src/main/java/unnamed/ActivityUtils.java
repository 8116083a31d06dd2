package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Set-up shared by the activities that draw behind the system bars. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Lays the activity out edge to edge, behind transparent system bars. */
    public static void setup(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
