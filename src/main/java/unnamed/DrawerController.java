/*
 * Builds the app's navigation drawer: a DrawerLayout whose drawer is a ComposeView, backed by a
 * DrawerViewModel tied to the activity. The constructor wires it up once, in order: lazy view
 * model, drawer side taken from preferences, an ActionBarDrawerToggle registered as drawer
 * listener, an edge controller, and finally the Compose content, which receives this controller
 * and the About configuration. Back handling is switched on and off through updateBackCallback.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function2;
import androidx.drawerlayout.widget.DrawerLayout;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.config.entities.app.AboutConfig;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.ArrayList;

public final class DrawerController {
   public final MainActivity activity;
   public final String title;
   public final DrawerLayout drawerLayout;
   public final ComposeView composeView;
   public final ViewModelLazy viewModelLazy;
   public final DrawerEdgeController drawerHelper;
   public final ActionBarDrawerToggle drawerListener;
   /**
    * Non-null exactly while updateBackCallback has a callback registered with the activity's
    * dispatcher.
    */
   public ActivityBackCallback backCallback;

   public DrawerController(MainActivity activity, String title, DrawerLayout drawerLayout, ComposeView composeView) {
      this.activity = activity;
      this.title = title;
      this.drawerLayout = drawerLayout;
      this.composeView = composeView;
      DrawerViewModelFactoryProvider factoryProvider = new DrawerViewModelFactoryProvider(this, (byte)0);
      // Nothing is created here; the view model is built on the first getViewModel call.
      // ViewModelLazy takes the class, then store, factory and extras producers, so the two
      // ActivityScopedProvider instances supply store and extras.
      this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DrawerViewModel.class), new ActivityScopedProvider(activity, (byte)3), factoryProvider, new ActivityScopedProvider(activity, (byte)4));
      // Must follow the composeView assignment, because applyGravity reads its layout params.
      this.applyGravity();
      ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawerLayout, R.string.action_menu_open, R.string.action_menu_close);
      this.drawerListener = toggle;
      drawerLayout.addDrawerListener(toggle);
      this.drawerHelper = new DrawerEdgeController(drawerLayout);
      this.drawerHelper.setEdgeScale(1.75F);
      AboutConfig aboutConfig = AppContainer.instance.getConfig().getAboutConfig();
      ComposableLambdaImpl content = new ComposableLambdaImpl(1119498164, true, new DrawerContent(this, aboutConfig, (byte)0));
      composeView.setContent((Function2) content);
   }

   public static void scheduleRefresh(DrawerController controller, ScreenRequest action) {
      // View.postDelayed runs the request on the UI thread about 230 ms later, not immediately.
      controller.drawerLayout.postDelayed(new InitRunnable(controller, action, null, (byte)14), 230L);
   }

   public final DrawerViewModel getViewModel() {
      return (DrawerViewModel)this.viewModelLazy.getValue();
   }

   /**
    * Enabling registers a callback only when none exists, so repeated calls add nothing. It is
    * registered with the activity as lifecycle owner, so the dispatcher also drops it on destroy.
    * Disabling removes it and clears the field, so the next enable registers a new one.
    */
   public final void updateBackCallback(boolean enabled) {
      OnBackPressedCallback callback = this.backCallback;
      if(enabled) {
         if(callback == null) {
            this.backCallback = new ActivityBackCallback(this, false, (byte)3);
            ComponentActivity host = this.activity;
            host.getOnBackPressedDispatcher().addCallback(host, this.backCallback);
         }
      } else {
         if(callback != null) {
            callback.remove();
         }

         this.backCallback = null;
      }

   }

   /**
    * The "drawer_gravity" preference defaults to "default", which puts the drawer on the start
    * side; "right" puts it on the end side, and any other value leaves the gravity as it was. The
    * cast requires composeView's params to be DrawerLayout.LayoutParams, i.e. the view sits
    * directly in a DrawerLayout.
    */
   public final void applyGravity() {
      App app = App.instance;
      ConsentPreferences preferences = AdEventFactory.getInstance().preferences;
      String gravity = preferences.sharedPreferences.getString("drawer_gravity", "default");
      if(UtilityHelpers.safeEquals(gravity, "default")) {
         ViewGroup.LayoutParams layoutParams = this.composeView.getLayoutParams();
         // Gravity.START
         ((DrawerLayout.LayoutParams)layoutParams).gravity = 8388611;
      } else if(UtilityHelpers.safeEquals(gravity, "right")) {
         ViewGroup.LayoutParams layoutParams = this.composeView.getLayoutParams();
         // Gravity.END
         ((DrawerLayout.LayoutParams)layoutParams).gravity = 8388613;
      }

   }
}
