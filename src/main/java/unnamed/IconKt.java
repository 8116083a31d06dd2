package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class IconKt {
   /** Material's Icon (Painter form): the served one, through ComposeBridge (R8's copy of it is in IconKtUnreached). */
   public static final void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
      ComposeBridge.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
   }

   /** The name other callers give Icon. */
   public static final void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
      Icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
   }

   /** painterResource(id) under the name TransitUiUtils calls it by. */
   public static final Painter painter(int id, Composer composer, int flags) {
      return ParcelReader2.painterResource(id, composer, flags);
   }
}
