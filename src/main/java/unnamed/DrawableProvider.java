/*
 * Subclasses create a Drawable together with its matching DrawableInfo.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableProvider {
   public abstract Drawable createDrawable();

   public abstract DrawableInfo createInfo();
}
