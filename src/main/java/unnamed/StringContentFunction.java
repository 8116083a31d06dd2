/*
 * Serves as a three-argument Compose content lambda that renders a label. It takes the text, a
 * Composer and the changed flags, and works out whether the text changed. It then either composes
 * LabelComposables.ResolvedLabel with the text and the captured LabelContent, or skips the group.
 * The kind byte selects a case, but cases 0 through 8 and the default hold the same steps, so
 * every kind behaves alike.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StringContentFunction implements Function3 {
   public final byte kind;
   /**
    * Captured once at construction and passed unchanged to every ResolvedLabel call.
    */
   public final LabelContent content;

   public StringContentFunction(LabelContent content, byte kind) {
      this.kind = kind;
      this.content = content;
   }

   public final Object invoke(Object textArg, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean yes = true;
      boolean paramsChanged = false;
      // bits starts at 2, the value that marks the text as unchanged when the caller's flags leave
      // it undecided. It is later reused to hold the low force bit.
      int bits = 2;
      LabelContent content = this.content;
      String text = (String)textArg;
      Composer composer = (Composer)composerArg;
      int changedFlags = (Integer)changedArg;
      switch (kind) {
         case 0:
            // getClass throws NullPointerException on a null text before any composer call.
            text.getClass();
            // Mask 6 covers the text's two state bits. When both are clear, composer.changed
            // decides: it sets 4 if the text differs from the last composition and 2 otherwise.
            if ((changedFlags & 6) == 0) {
               if (composer.changed(text)) {
                  bits = 4;
               }

               changedFlags |= bits;
            }

            bits = changedFlags & 1;
            // Mask 19 takes the force bit, the text's unchanged bit and bit 4. For example, entry
            // flags 16 with an unchanged text become 18, which matches, so paramsChanged stays
            // false and the body may be skipped. A changed text gives 20, and 20 & 19 = 16, so the
            // body runs.
            if ((changedFlags & 19) != 18) {
               paramsChanged = yes;
            }

            // shouldExecute lets the composer decide from the force bit and paramsChanged whether
            // the body runs. When it declines, skipToGroupEnd keeps what was composed before.
            if (composer.shouldExecute(bits, paramsChanged)) {
               // changedFlags & 14 forwards only the text's three bits, so ResolvedLabel sees the
               // state worked out above.
               LabelComposables.ResolvedLabel(text, content, composer, changedFlags & 14);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         case 1:
            // Same steps as case 0: the null check, the changed lookup, the skip test and the
            // ResolvedLabel call.
            text.getClass();
            if ((changedFlags & 6) == 0) {
               if (composer.changed(text)) {
                  bits = 4;
               }

               changedFlags |= bits;
            }

            bits = changedFlags & 1;
            if ((changedFlags & 19) != 18) {
               paramsChanged = yes;
            }

            if (composer.shouldExecute(bits, paramsChanged)) {
               LabelComposables.ResolvedLabel(text, content, composer, changedFlags & 14);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         case 2:
            text.getClass();
            if ((changedFlags & 6) == 0) {
               if (composer.changed(text)) {
                  bits = 4;
               }

               changedFlags |= bits;
            }

            bits = changedFlags & 1;
            if ((changedFlags & 19) != 18) {
               paramsChanged = yes;
            }

            if (composer.shouldExecute(bits, paramsChanged)) {
               LabelComposables.ResolvedLabel(text, content, composer, changedFlags & 14);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         case 3:
            text.getClass();
            if ((changedFlags & 6) == 0) {
               if (composer.changed(text)) {
                  bits = 4;
               }

               changedFlags |= bits;
            }

            bits = changedFlags & 1;
            if ((changedFlags & 19) != 18) {
               paramsChanged = yes;
            }

            if (composer.shouldExecute(bits, paramsChanged)) {
               LabelComposables.ResolvedLabel(text, content, composer, changedFlags & 14);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         case 4:
            text.getClass();
            if ((changedFlags & 6) == 0) {
               if (composer.changed(text)) {
                  bits = 4;
               }

               changedFlags |= bits;
            }

            bits = changedFlags & 1;
            if ((changedFlags & 19) != 18) {
               paramsChanged = yes;
            }

            if (composer.shouldExecute(bits, paramsChanged)) {
               LabelComposables.ResolvedLabel(text, content, composer, changedFlags & 14);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         case 5:
            // Like every other case, this one returns Unit whether the body ran or was skipped.
            text.getClass();
            if ((changedFlags & 6) == 0) {
               if (composer.changed(text)) {
                  bits = 4;
               }

               changedFlags |= bits;
            }

            bits = changedFlags & 1;
            if ((changedFlags & 19) != 18) {
               paramsChanged = yes;
            }

            if (composer.shouldExecute(bits, paramsChanged)) {
               LabelComposables.ResolvedLabel(text, content, composer, changedFlags & 14);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         case 6:
            text.getClass();
            if ((changedFlags & 6) == 0) {
               if (composer.changed(text)) {
                  bits = 4;
               }

               changedFlags |= bits;
            }

            bits = changedFlags & 1;
            if ((changedFlags & 19) != 18) {
               paramsChanged = yes;
            }

            if (composer.shouldExecute(bits, paramsChanged)) {
               LabelComposables.ResolvedLabel(text, content, composer, changedFlags & 14);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         case 7:
            text.getClass();
            if ((changedFlags & 6) == 0) {
               if (composer.changed(text)) {
                  bits = 4;
               }

               changedFlags |= bits;
            }

            bits = changedFlags & 1;
            if ((changedFlags & 19) != 18) {
               paramsChanged = yes;
            }

            if (composer.shouldExecute(bits, paramsChanged)) {
               LabelComposables.ResolvedLabel(text, content, composer, changedFlags & 14);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         case 8:
            text.getClass();
            if ((changedFlags & 6) == 0) {
               if (composer.changed(text)) {
                  bits = 4;
               }

               changedFlags |= bits;
            }

            bits = changedFlags & 1;
            if ((changedFlags & 19) != 18) {
               paramsChanged = yes;
            }

            if (composer.shouldExecute(bits, paramsChanged)) {
               LabelComposables.ResolvedLabel(text, content, composer, changedFlags & 14);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         default:
            // Covers any kind outside 0 to 8, negative bytes included, with the same body as the
            // others.
            text.getClass();
            if ((changedFlags & 6) == 0) {
               if (composer.changed(text)) {
                  bits = 4;
               }

               changedFlags |= bits;
            }

            bits = changedFlags & 1;
            if ((changedFlags & 19) != 18) {
               paramsChanged = yes;
            }

            if (composer.shouldExecute(bits, paramsChanged)) {
               LabelComposables.ResolvedLabel(text, content, composer, changedFlags & 14);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
      }
   }
}
