/*
 * Draws a column's buttons in a fixed order, each with a string-resource label, a preset
 * composable lambda and its click action; the third button is drawn only when showExtra is true.
 * Composer flag arithmetic decides whether the whole body can be skipped on recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;

public final class SettingsSectionContent implements TriInvoker {
    public final Function0 extraItem;
    public final Function0 firstItem;
    public final Function0 lastItem;
    public final Function0 secondItem;
    public final boolean showExtra;

    public SettingsSectionContent(Function0 firstItem, Function0 secondItem, boolean showExtra, Function0 extraItem, Function0 lastItem) {
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.showExtra = showExtra;
        this.extraItem = extraItem;
        this.lastItem = lastItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope viewTreeObserver = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        int dirty;
        viewTreeObserver.getClass();
        // the low flag bits record whether the scope argument has changed
        if ((i & 6) == 0) {
            // When the caller gave no change state, the composer checks the scope, comparing by
            // instance if bit 8 is set, and records 4 for changed or 2 for unchanged.
            dirty = (((i & 8) == 0 ? composer.changed(viewTreeObserver) : composer.changedInstance(viewTreeObserver)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // 19 keeps the bits with values 1, 2 and 16: dirty 18 (scope unchanged, bit 16 set, bit 1
        // clear) lets the composer skip, while dirty 20 makes the body run.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ComposableLambdaImpl composableLambda = ButtonUtils.LAMBDA_1;
            String stringResource = StringResources.stringResource(R.string.settings_section_button_1, composer);
            // i3 passes the scope's change bits on, so each Button knows whether its column
            // argument changed.
            int i3 = dirty & 14;
            CheckUtils.Button(viewTreeObserver, null, false, this.firstItem, composableLambda, stringResource, composer, 24576 | i3, 3);
            ComposableLambdaImpl composableLambda2 = ButtonUtils.LAMBDA_2;
            String stringResource2 = StringResources.stringResource(R.string.settings_section_button_2, composer);
            CheckUtils.Button(viewTreeObserver, null, false, this.secondItem, composableLambda2, stringResource2, composer, 24576 | i3, 3);
            if (this.showExtra) {
                // Both branches open a replace group with its own key, so the composer tells the
                // layouts with and without the extra button apart when showExtra flips.
                composer.startReplaceGroup(901331522);
                ComposableLambdaImpl composableLambda3 = ButtonUtils.LAMBDA_3;
                String stringResource3 = StringResources.stringResource(R.string.settings_section_button_3, composer);
                CheckUtils.Button(viewTreeObserver, null, false, this.extraItem, composableLambda3, stringResource3, composer, 24576 | i3, 3);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(901551591);
                composer.endReplaceGroup();
            }
            ComposableLambdaImpl composableLambda4 = ButtonUtils.LAMBDA_4;
            String stringResource4 = StringResources.stringResource(R.string.settings_section_button_4, composer);
            CheckUtils.Button(viewTreeObserver, null, false, this.lastItem, composableLambda4, stringResource4, composer, 24576 | i3, 3);
        } else {
            // Keeps the previous output when nothing has changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
