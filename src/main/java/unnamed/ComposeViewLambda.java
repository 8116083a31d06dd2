/*
 * Composable callback that either attaches an Android compose view to a state holder's view state
 * (caseIndex 0) or asks the holder to render the view with the given content (caseIndex 1),
 * depending on which constructor built it.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewLambda implements Function2 {
    public final byte caseIndex;
    public final AndroidComposeView composeView;
    public final ViewStateHolder state;
    public final ContentBlock content;

    public ComposeViewLambda(AndroidComposeView androidComposeView, ViewStateHolder state, ContentBlock content) {
        this.caseIndex = 0;
        this.composeView = androidComposeView;
        this.state = state;
        this.content = content;
    }

    public ComposeViewLambda(ViewStateHolder state, AndroidComposeView composeView, ContentBlock content, int unused) {
        this.caseIndex = 1;
        this.state = state;
        this.composeView = composeView;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj){
        Composer composer = (Composer)composerObj;
        Integer changed = (Integer)changedObj;
        switch (this.caseIndex) {
            case 0:
                int i = changed;
                // Skipping check on the changed bits: with changed = 2 the low two bits equal 2,
                // so no parameter is reported changed and the composer may skip to the group end;
                // with 0 or 3 the body runs.
                if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // This must be paired with endReplaceGroup on the same path so the composer's
                    // group structure stays balanced.
                    composer.startReplaceGroup(866651995);
                    ViewAttachHelper.attach(this.composeView,
                            this.state.viewState,
                            content, composer, 0);
                    composer.endReplaceGroup();
                }

                return Unit.INSTANCE;

            default:
                changed.getClass();
                this.state.render(this.composeView, this.content,
                        composer, AppUtils.interleaveBits(1));

                return Unit.INSTANCE;
        }
    }
}
