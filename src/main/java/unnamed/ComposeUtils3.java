package unnamed;


import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import kotlin.jvm.functions.Function2;



import java.util.Map;

public abstract class ComposeUtils3 implements Decoder, CompositeDecoder {

   public static final void SeatMapOverlay(Modifier modifier, Map map, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1975011899);
      int useDefaultModifier = defaults & 1;
      int dirty;
      if(useDefaultModifier != 0) {
         dirty = changed | 6;
      } else if((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= composer.changed(map) ? 32 : 16;
      }

      if((changed & 0x180) == 0) {
         dirty |= composer.changed(content) ? 256 : 128;
      }

      int mapChangedFlag = 1;
      Modifier actualModifier;
      // Each parameter has a 3-bit slot in changed and dirty, where 4 means it differs and 2 means
      // it is the same. The group is skipped only when bit 0 is clear and slots 0–2 all read
      // "same" (0x92).
      if(composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if(useDefaultModifier != 0) {
            actualModifier = Modifier.Companion;
         } else {
            actualModifier = modifier;
         }

         int mapChanged = (dirty & 0x70) != 32 && (dirty & 0x380) != 256 ? 0 : mapChangedFlag;
         Object remembered = composer.rememberedValue();
         // The remembered lambda is rebuilt only when map differs (slot 1 == 32), content differs
         // (slot 2 == 256) or the slot is empty.
         if(mapChanged != 0 || remembered == Composer.Companion.getEmpty()) {
            remembered = new ComposeContentLambda5(map, content, (byte)15);
            composer.updateRememberedValue(remembered);
         }

         SubcomposeLayoutKt.SubcomposeLayout(actualModifier, (Function2)remembered, composer, dirty & 0xe, 0);
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         // The restart block is given the original changed and defaults, not dirty, so
         // recomposition repeats the comparisons.
         scope.updateScope(new RestartBlock(actualModifier, map, content, changed, defaults, (byte)2));
      }

   }
   /** An inline slot's measured size (a boxed DpSize) as the text placeholder that keeps its room. */
   public static final androidx.compose.ui.text.Placeholder dpToSize(Object size, Composer composer) {
      return SlotLayouts.placeholder(size, composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
   }

   /** rememberScrollState(0): the scroll position of a scrolled column, kept across recompositions. */
   public static final androidx.compose.foundation.ScrollState rememberEmptyArgs(Composer composer) {
      return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
   }

   /** Modifier.verticalScroll (or horizontalScroll) with the given state, scrolling enabled and the default fling. */
   public static final Modifier scrollingModifier(Modifier modifier, androidx.compose.foundation.ScrollState state, boolean reverseScrolling, boolean isVertical) {
      return isVertical
            ? androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, reverseScrolling)
            : androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, state, true, null, reverseScrolling);
   }
}
