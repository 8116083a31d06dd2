/*
 * Compose content lambda with one working branch, kind 6, which renders the held content through
 * GeoUtils.renderContent with AppHelpers3.thirdSpec. Any other kind throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import unnamed.outlined.CoreHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import java.util.WeakHashMap;
import unnamed.outlined.AppCompositionUtils;

public final class ComposeContentLambda4 implements Function2 {
    public final Function0 content;
    public final byte kind;

    public ComposeContentLambda4(Function0 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 6: {
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                // The composer is asked whether to run, given whether the low two bits of changed
                // differ from 2 and given bit 0; when it says no, the group is skipped instead.
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    GeoUtils.renderContent(content, null, false, AppHelpers3.thirdSpec, composer6, 24576, 14);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
