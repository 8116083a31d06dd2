/*
 * Controls system bar appearance and inset visibility for a window on API 30. When a Window is
 * held, the light-bar and transient-bar setters edit the decor view's legacy system UI visibility
 * flags. Otherwise they call the platform WindowInsetsController's appearance and behaviour
 * methods, which change only the bits named by their mask. hide sends inset type bit 8 to the
 * host's delegate and passes the remaining types to the controller.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class WindowInsetsControllerApi30 extends WindowInsetsControllerCompat {
   public final android.view.WindowInsetsController insetsController;
   public final TypedHolder controllerHost;
   public final Window window;

   public WindowInsetsControllerApi30(Window window, TypedHolder controllerHost) {
      super();
      android.view.WindowInsetsController insetsController = window.getInsetsController();
      this.insetsController = insetsController;
      this.controllerHost = controllerHost;
      this.window = window;
   }

   @Override
   public final void hide(int types) {
      // Type 8 is the IME; it is hidden through the host's delegate
      if ((types & 8) != 0) {
         ((MultiRoleDelegate) this.controllerHost.delegate).hide();
      }

      // The mask -9 clears bit 8, so the controller never receives it; for example, types 9
      // reaches the controller as 1.
      this.insetsController.hide(types & -9);
   }

   @Override
   public boolean isAppearanceLightStatusBars() {
      Window window = this.window;
      boolean lightBars = true;
      if (window != null) {
         // 8192 is the light-status-bar visibility flag, so with a window the answer comes from
         // the decor view's flags.
         return (window.getDecorView().getSystemUiVisibility() & 8192) != 0 ? lightBars : false;
      } else {
         this.insetsController.setSystemBarsAppearance(0, 0);
         // Without a window, bit 8 of the controller's appearance is the light-status-bar bit.
         return (this.insetsController.getSystemBarsAppearance() & 8) != 0 ? lightBars : false;
      }
   }

   @Override
   public void setAppearanceLightNavigationBars(boolean isLight) {
      Window window = this.window;
      if (window != null) {
         if (isLight) {
            View decorView = window.getDecorView();
            // 16 is the light-navigation-bar flag; setting it ORs the flag in, and clearing it
            // goes through clearSystemUiFlags, so other flags keep their values.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
         } else {
            this.clearSystemUiFlags(16);
         }

      } else {
         android.view.WindowInsetsController insetsController = this.insetsController;
         if (isLight) {
            // Mask 16 limits the change to the light-navigation-bar bit, so a value of 16 sets it
            // and 0 clears it.
            insetsController.setSystemBarsAppearance(16, 16);
         } else {
            insetsController.setSystemBarsAppearance(0, 16);
         }

      }
   }

   @Override
   public void setAppearanceLightStatusBars(boolean isLight) {
      Window window = this.window;
      if (window != null) {
         if (isLight) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
         } else {
            this.clearSystemUiFlags(8192);
         }

      } else {
         android.view.WindowInsetsController insetsController = this.insetsController;
         if (isLight) {
            // The same mask pattern with bit 8 sets or clears the light-status-bar appearance.
            insetsController.setSystemBarsAppearance(8, 8);
         } else {
            insetsController.setSystemBarsAppearance(0, 8);
         }

      }
   }

   @Override
   public void setTransientBarsBehavior() {
      Window window = this.window;
      if (window != null) {
         window.getDecorView().setTag(356039078, 2);
         // Clearing immersive (2048) and adding immersive-sticky (4096) lets the bars appear on a
         // swipe; without a window, behaviour 2 asks the controller for
         // show-transient-bars-by-swipe.
         this.clearSystemUiFlags(2048);
         View decorView = window.getDecorView();
         decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 4096);
      } else {
         this.insetsController.setSystemBarsBehavior(2);
      }
   }

   /**
    * Reads this.window without a null check, so it is reached only from branches that have already
    * tested the window.
    */
   public final void clearSystemUiFlags(int flags) {
      View decorView = this.window.getDecorView();
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
   }
}
