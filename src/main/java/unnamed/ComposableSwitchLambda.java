/*
 * Renders one of three composable bodies, chosen by the byte index fixed at construction. invoke
 * receives a scope or flag value, a Composer and an Integer of change flags, and always returns
 * Unit. Every branch checks the flags and either emits its UI or skips to the end of the group.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;




public final class ComposableSwitchLambda implements TriInvoker {
    /**
     * Index 4 selects the badge body and 22 the progress body; any other value falls to the
     * default branch.
     */
    public final byte index;

    public ComposableSwitchLambda(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object f0, Object f1, Object f2) {
        Unit unit = Unit.INSTANCE;
        ComposableSwitchLambda that = this;
        Modifier horizontal = Modifier.Companion;
        switch (that.index) {

            case 4: {
                ComposeParams scope = (ComposeParams) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                // Calling getClass throws NullPointerException when the scope is null, so a null
                // scope fails before anything is drawn.
                scope.getClass();
                // The first argument is false only when bit 16 is set and bit 1 is clear. For
                // example, flags 16 gives 16, so it is false, while flags 17 gives 17, so it is
                // true.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    Modifier iconModifier = FlagsAndMapUtils.paddingFromEdgesOrDefaults(horizontal, 0.0f, 0.0f, 4.0f, 0.0f, 11);
                    VectorIcon icon = (VectorIcon) BadgeIcons.primaryBadge.getValue();
                    // The same value tints the icon and colours the label, so the two match.
                    long badgeColorValue = 4293798523L;
                    IconKt.Icon(VectorPainters.painterOf(icon, composer), null, iconModifier, ComposeUtils2.color(badgeColorValue), composer, 3512, 0);
                    String text = ResourceStrings.resolve((StringResourceId) BadgeLabels.primaryBadge.getValue(), composer);
                    long textColor = ComposeUtils2.color(badgeColorValue);
                    long height = StatementEvaluator.sp(15);
                    long width = StatementEvaluator.sp(19);
                    CardKt.b(text, null, textColor, height, null, FontWeights.BOLD, StatementEvaluator.spFraction(0.25d), null, new DashPathEffect(3), width, 0, false, 0, 0, null, composer, 12782976, 6, 129362);
                } else {
                    // Skipping keeps the composer's groups balanced when nothing is emitted.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                LazyItemScope itemScope = (LazyItemScope) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                itemScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    ButtonUtils.progressIndicator(null, 0.0f, 0.0f, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ((Boolean) f0).getClass();
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    String message = StringResources.stringResource(2131821756, composer);
                    CardKt.b(message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

        }
    }
}
