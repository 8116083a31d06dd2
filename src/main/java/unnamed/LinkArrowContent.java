package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** What follows a link text of the donation screen (ComposeUiUtils, LinkTextCalls.b's trailing content): the arrow. */
public final class LinkArrowContent implements Function2 {
    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DonationScreen.linkArrow(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
