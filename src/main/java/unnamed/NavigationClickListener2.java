/*
 * Click listener for a navigation view, with behaviour chosen by the kind byte: kind 0 restores
 * map padding and camera tracking and hides the recenter view, while any other kind takes the
 * opposite path and shows the recenter button. The view is reached through the mutable holder
 * field, whose value must be a NavigationView before the first click.
 */
package unnamed;

import android.view.View;

import org.maplibre.navigation.android.navigation.ui.v5.NavigationView;
import org.maplibre.navigation.android.navigation.ui.v5.RecenterButton;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final byte kind;
    /**
     * Left null by the constructor, so it must be assigned before any click or onClick throws
     * NullPointerException.
     */
    public ViewRef holder;


    public NavigationClickListener2(byte kind) {
        this.kind = kind;
    }


    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NavigationView navigationView = (NavigationView) holder.value;
                navigationView.setSummaryBehaviorHideable(false);
                navigationView.setSummaryBehaviorState(3);
                navigationView.G(true);

                // Padding and camera steps are skipped when the map manager is null, but the
                // recenter view is still handled.
                NavigationMapManager navigationMapManager = navigationView.J;
                if (navigationMapManager != null) {
                    Popup padding = navigationMapManager.padding;
                    int[] iArr = (int[]) padding.savedPadding;
                    // Saved padding, when present, wins over the default padding; either way the
                    // chosen array is applied.
                    if (iArr == null) {
                        padding.savedPadding = null;
                        padding.applyPadding((int[]) padding.defaultPadding);
                    } else {
                        padding.savedPadding = iArr;
                        padding.applyPadding(iArr);
                    }
                    MapFrameRateController cameraController = navigationView.J.camera;
                    cameraController.tracking = true;
                    TaggedHolder mode = (TaggedHolder) cameraController.cameraSource.current;
                    // Only a tracking camera gets its reset flag; other camera sources are left as
                    // they are, and updateMode(0) runs regardless.
                    if (mode instanceof TrackingCamera) {
                        ((TrackingCamera) mode).resetRequested = true;
                    }
                    cameraController.updateMode(0);
                }
                View view2 = navigationView.D;
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so a shown recenter view
                // is hidden but keeps its layout space.
                if (view2.getVisibility() == 0) {
                    view2.setVisibility(4);
                }
                break;
            }
            default: {
                NavigationView navigationViewActivity = (NavigationView) holder.value;
                navigationViewActivity.G(false);
                navigationViewActivity.F();
                RecenterButton recenterBtn = navigationViewActivity.D;
                int visibility = recenterBtn.getVisibility();
                // Animation h runs only when the button goes from invisible to visible, so
                // repeated clicks do not replay it.
                if (visibility == 4) {
                    recenterBtn.setVisibility(View.VISIBLE);
                    recenterBtn.startAnimation(recenterBtn.h);
                }
                break;
            }
        }
    }
}
