package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A button's label: the text given (the donation screen, ComposeUiUtils.SettingRow) or the string of the resource id
 * given (the day picker's Today, Cancel and OK, xd3.k, xd3.l, xd3.m).
 */
public final class ButtonLabel implements Function3 {
    public final String text;
    public final int id;

    public ButtonLabel(String text) {
        this.text = text;
        this.id = 0;
    }

    public ButtonLabel(int id) {
        this.text = null;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String label = this.text != null ? this.text : StringResources.stringResource(this.id, composer);
            ComposeBridge.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
