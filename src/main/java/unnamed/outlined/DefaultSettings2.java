package unnamed.outlined;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectionModeKt;

/**
 * Hands on to the real value: the callers read Compose's LocalInspectionMode (true while a preview or inspector
 * draws the composable) from the merged class DefaultSettings2 (a library copy, excluded, which holds none of these
 * names). A caller in package unnamed imports this class (import unnamed.outlined.DefaultSettings2;).
 */
public final class DefaultSettings2 {
    private DefaultSettings2() {
    }

    public static final ProvidableCompositionLocal inspectionMode = InspectionModeKt.getLocalInspectionMode();
    public static final ProvidableCompositionLocal LOCAL_INSPECTION = inspectionMode;
    public static final ProvidableCompositionLocal local = inspectionMode;
}
