/*
 * Keeps an action-bar arrow drawable in step with a DrawerLayout's start drawer. The constructor
 * takes the activity's delegate, wraps it in a CacheHolder and builds the ArrowDrawable from the
 * action bar's themed context. syncState checks whether the start drawer is open, drives
 * setProgress to 1 or 0, and, while indicatorEnabled is set, installs the arrow as the home-as-up
 * indicator through setActionBarIcon.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import hu.torsalor.menetrend.ui.main.MainActivity;

public final class DrawerToggle implements DrawerSlideListener {
  public final ArrowDrawable arrowDrawable;
  public final CacheHolder actionBarHost;
  public final DrawerController owner;
  public final DrawerLayout drawerLayout;
  public boolean indicatorEnabled;
  public Drawable homeIcon;
  /**
   * Set once the missing home-as-up warning has been logged, so the warning appears at most once
   * per instance.
   */
  public boolean warned;

  public DrawerToggle(DrawerController demoSupport, MainActivity activity, DrawerLayout drawerLayout) {
    this.owner = demoSupport;
    this.indicatorEnabled = true;
    this.warned = false;
    ActivityDelegate delegate = (ActivityDelegate) activity.getDelegate();
    this.actionBarHost = new CacheHolder(delegate, (byte) 7);
    this.drawerLayout = drawerLayout;
    this.arrowDrawable = new ArrowDrawable(((ActivityDelegate) this.actionBarHost.host).getActionBarThemedContext());
    this.homeIcon = this.actionBarHost.getThemeUpIndicator();
  }

  /**
   * The display-option check runs only until the first warning. The indicator and description are
   * still applied when home-as-up is off, and nothing is applied when the delegate has no action
   * bar.
   */
  public final void setActionBarIcon(Drawable drawable, int i) {
    if (!this.warned) {
      ActivityDelegate delegate = (ActivityDelegate) this.actionBarHost.host;
      delegate.ensureSubDecor();
      NearbyScreenKt nearbyScreenKt = delegate.actionBar;
      boolean z = false;
      // 4 is the home-as-up display option
      if (nearbyScreenKt != null && (nearbyScreenKt.getDisplayOptions() & 4) != 0) {
        z = true;
      }
      if (!z) {
        Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
        this.warned = true;
      }
    }
    ActivityDelegate delegate2 = (ActivityDelegate) this.actionBarHost.host;
    delegate2.ensureSubDecor();
    NearbyScreenKt nearbyScreenKt2 = delegate2.actionBar;
    if (nearbyScreenKt2 != null) {
      nearbyScreenKt2.setHomeAsUpIndicator(drawable);
      nearbyScreenKt2.setHomeActionContentDescription(i);
    }
  }

  /**
   * Progress 1 sets the flipped state and 0 clears it; values in between leave it unchanged.
   * Invalidation happens only when a value actually differs, so a second setProgress(1f) causes no
   * redraw.
   */
  public final void setProgress(float progress) {
    ArrowDrawable arrowDrawable = this.arrowDrawable;
    if (progress == 1.0f) {
      if (!arrowDrawable.flipped) {
        arrowDrawable.flipped = true;
        arrowDrawable.invalidateSelf();
      }
    } else if (progress == 0.0f && arrowDrawable.flipped) {
      arrowDrawable.flipped = false;
      arrowDrawable.invalidateSelf();
    }
    if (arrowDrawable.progress != progress) {
      arrowDrawable.progress = progress;
      arrowDrawable.invalidateSelf();
    }
  }

  public final void syncState() {
    // 8388611 is Gravity.START, so only the start-side drawer is checked.
    View drawerDrawer = this.drawerLayout.d(8388611);
    if (drawerDrawer != null && DrawerLayout.i(drawerDrawer)) {
      setProgress(1.0f);
    } else {
      setProgress(0.0f);
    }
    if (this.indicatorEnabled) {
      View startDrawer = this.drawerLayout.d(8388611);
      // The same open test picks the description resource: 2131820905 while the drawer is open,
      // 2131820909 while it is closed or absent.
      setActionBarIcon(this.arrowDrawable, (startDrawer != null ? DrawerLayout.i(startDrawer) : false) ? 2131820905 : 2131820909);
    }
  }
}
