/*
 * Routes window insets through listeners kept in view tags. setListener wraps a
 * WindowInsetsListener in an adapter and installs it, and dispatchInsets forwards insets to the
 * platform listener stored in a tag.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {
   public static void dispatchInsets(WindowInsets windowInsets, View view) {
      View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener)view.getTag(2131232099);
      if (listener != null) {
         listener.onApplyWindowInsets(view, windowInsets);
      }

   }

   public static WindowInsetsWrapper computeInsets(View view, WindowInsetsWrapper insets, Rect rect) {
      WindowInsets platformInsets = insets.toWindowInsets();
      // With no platform insets, the rect is cleared and the input wrapper is returned unchanged.
      if (platformInsets != null) {
         return WindowInsetsWrapper.wrap(view.computeSystemWindowInsets(platformInsets, rect), view);
      }

      rect.setEmpty();
      return insets;
   }

   public static void setListener(View view, WindowInsetsListener listener) {
      InsetsListenerAdapter adapter;
      if (listener != null) {
         adapter = new InsetsListenerAdapter(view, listener);
      } else {
         adapter = null;
      }

      // Below API 30 the adapter, or null when clearing, is also stored in a tag.
      if (Build.VERSION.SDK_INT < 30) {
         view.setTag(2131232087, adapter);
      }

      // When that other tag is set, the view's listener is left alone; clearing falls back to the
      // tag-stored platform listener.
      if (view.getTag(2131232086) == null) {
         View.OnApplyWindowInsetsListener applied;
         if (adapter != null) {
            applied = adapter;
         } else {
            applied = (View.OnApplyWindowInsetsListener)view.getTag(2131232099);
         }

         view.setOnApplyWindowInsetsListener(applied);
      }

   }
}
