package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The shrinker's outlined Spacer call: hands on to androidx.compose.foundation.layout.SpacerKt.Spacer. */
public final class SpacerCalls {
    private SpacerCalls() {
    }

    public static void d(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
