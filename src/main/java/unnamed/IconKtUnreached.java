/*
 * Draws a painter as an icon in Compose. It records which arguments changed, fills in defaults for
 * the modifier and tint, and remembers a tint color filter and a content-description semantics
 * block across recompositions. It falls back to a fixed square size when the painter gives no
 * usable size, then draws through ImageKt.Image. When the body is skipped, the restart scope still
 * gets an IconComposable, so the call can run again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function1;

/**
 * Members that the shrinker merged into IconKt and that nothing the program runs reaches (material's Icon (Painter form) as R8 copied it; the program draws icons with the served material Icon, through ComposeBridge);
 * kept out of the build (build/excluded.txt, README).
 */
abstract class IconKtUnreached {

   /**
    * Fallback size for painters that report no usable intrinsic size, so the icon still gets a
    * square area.
    */
   public static final Modifier DEFAULT_ICON_SIZE = ModifierWrappers.size(Modifier.Companion, 24.0F);

   public static final void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-1142959010);
      // collect which parameters changed since the last composition
      int dirty;
      if ((changed & 6) == 0) {
         // Painter slot, low bits: 4 marks changed, 2 unchanged; asked only when the caller left
         // this slot unset.
         dirty = (composer.changed(painter) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         // Description slot (0x70): 32 marks changed, 16 unchanged.
         dirty |= composer.changedInstance(contentDescription) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         // With the modifier defaulted, both modifier bits are set without asking the composer.
         dirty |= 0x180;
         actualModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         actualModifier = modifier;
         dirty |= composer.changedInstance(modifier) ? 256 : 128;
      } else {
         actualModifier = modifier;
      }

      if ((changed & 0xc00) == 0) {
         // A defaulted tint (defaults bit 8) counts as unchanged here; its real value is worked
         // out in the defaults block below.
         dirty |= (defaults & 8) == 0 && composer.changed(tint) ? 2048 : 1024;
      }

      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         composer.startDefaults();
         Modifier baseModifier = Modifier.Companion;
         // Bit 0 set and defaults still valid: keep the previous values and skip the defaults
         // group.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               // Clearing the tint slot makes the check below ask the composer about the tint
               // again.
               dirty &= ~0x1c00;
            }
         } else {
            if (modifierDefault != 0) {
               actualModifier = baseModifier;
            }

            if ((defaults & 8) != 0) {
               // default tint: the current content color with the current content alpha
               long contentColor = ((ColorValue)composer.consume(LocalContentColorKey.key)).value;
               tint = ColorValue.withAlpha(((Number)composer.consume(LocalContentAlphaKey.key)).floatValue(), contentColor);
               dirty &= ~0x1c00;
            }
         }

         composer.endDefaults();
         // Example: a tint slot of 0x800 is true by the second clause; a cleared slot gives 0 ^
         // 0xc00 = 3072 > 2048, so composer.changed(tint) decides.
         boolean tintChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(tint) || (dirty & 0xc00) == 2048;
         Object filter = composer.rememberedValue();
         // Rebuilt on first composition or a tint change; an unspecified tint gives no filter, so
         // the painter draws in its own colors.
         if (tintChanged || filter == Composer.Companion.getEmpty()) {
            if (ColorUtils.isEqual(tint, ColorValue.Unspecified)) {
               filter = null;
            } else {
               filter = new ColorFilterValue(5, tint);
            }

            composer.updateRememberedValue(filter);
         }

         ColorFilterValue colorFilter = (ColorFilterValue)filter;
         Modifier semanticsModifier;
         if (contentDescription != null) {
            // Separate group keys keep the branches with and without a description apart.
            composer.startReplaceableGroup(609219782);
            // The semantics block is rebuilt only when the description slot reads 32.
            boolean descriptionChanged = (dirty & 0x70) == 32;
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged || semanticsBlock == Composer.Companion.getEmpty()) {
               semanticsBlock = new ContentDescriptionLambda(contentDescription, (byte)3);
               composer.updateRememberedValue(semanticsBlock);
            }

            semanticsModifier = SemanticsKt.semantics(baseModifier, false, (Function1)semanticsBlock);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(609378564);
            composer.endReplaceableGroup(false);
            semanticsModifier = baseModifier;
         }

         // fall back to the default icon size when the painter has no usable intrinsic size
         long intrinsicSize = painter.getIntrinsicSize();
         // If the size equals this constant, or both its halves are infinite, the fixed default
         // size is used instead.
         if (!PackedSize.isEqual(intrinsicSize, 9205357640488583168L)) {
            long size = painter.getIntrinsicSize();
            // High 32 bits are the width and low 32 the height, each stored as float bits.
            if (Float.isInfinite(Float.intBitsToFloat((int)(size >> 32)))
                  && Float.isInfinite(Float.intBitsToFloat((int)(size & 0xffffffffL)))) {
               baseModifier = DEFAULT_ICON_SIZE;
            }
         } else {
            baseModifier = DEFAULT_ICON_SIZE;
         }

         // Order: the caller's modifier, then the size, then the painter drawn with Fit scaling
         // and the tint filter, then the semantics.
         ImageKt.Image(androidx.compose.ui.draw.a.a(actualModifier.then(baseModifier), painter, ContentScale.Fit, 0.0F, colorFilter, 22).then(semanticsModifier), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Lets the composer rerun this call with the same arguments when the scope is
         // invalidated.
         scope.updateScope = new IconComposable(painter, contentDescription, actualModifier, tint, changed, defaults);
      }
   }
}
