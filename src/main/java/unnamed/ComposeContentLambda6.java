/*
 * Composable content lambda with two modes picked by kind. Kind 0 renders ThemeTokens around a
 * nested kind 1 lambda under key 135870015. Any other kind renders AdItemRow with the ad item's
 * title and description.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda6 implements Function2 {
   public final byte kind;
   public final AdItem params;

   public ComposeContentLambda6(AdItem params, byte kind) {
      this.kind = kind;
      this.params = params;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      ComposerHandle composer = (ComposerHandle) composerArg;
      int changed = (Integer) changedArg;
      switch (this.kind) {
         case 0:
            // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2. When
            // it returns false, the group is skipped instead of rendered, and the default branch
            // does the same.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ThemeTokens.render(false, UtilityHelpers.composableLambda(135870015, new ComposeContentLambda6(this.params, (byte) 1), composer), composer, 48, 1);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         default:
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               AdItemRow.render(PaddingModifiers.padding(Modifier.Companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), this.params.title, this.params.description, false, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
      }
   }
}
