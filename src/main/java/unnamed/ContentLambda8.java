/*
 * Composable callback that stores every argument for ComposeUtils2.renderSimpleText and replays
 * them when invoked with a composer, returning Unit. The changed value gets bit 0 forced on and is
 * then passed through AppUtils.interleaveBits.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda8 implements Function2 {
   public final String text;
   public final Modifier config;
   public final ContentOptions options;
   public final byte mode;
   public final boolean enabled;
   public final int flags;
   public final boolean visible;
   public final ContentCallback callback;
   public final int changed;
   public final short defaults;

   public ContentLambda8(String text, Modifier config, ContentOptions options, int mode, boolean enabled, int flags, int visible, ContentCallback callback, int changed, int defaults) {
      super();
      this.text = text;
      this.config = config;
      this.options = options;
      // mode is narrowed to a byte and defaults to a short; visible goes from an int to a boolean,
      // where any non-zero value is true, and invoke turns it back into 1 or 0.
      this.mode = (byte)mode;
      this.enabled = enabled;
      this.flags = flags;
      this.visible = visible != 0;
      this.callback = callback;
      this.changed = changed;
      this.defaults = (short)defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      InlineDelegate composer = (InlineDelegate)composerArg;
      int updatedChanged = AppUtils.interleaveBits(this.changed | 1);
      ComposeUtils2.renderSimpleText(text, config, options, mode, enabled, flags, (visible ? 1 : 0), callback, composer, updatedChanged, defaults);
      return Unit.INSTANCE;
   }
}
