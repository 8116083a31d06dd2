/*
 * Base type for styling window bars: subclasses must implement applyStatusBarStyle, and
 * setupWindow does nothing unless overridden.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class EdgeToEdgeStyle2
{
  public abstract void applyStatusBarStyle(BarStyle paramBarStyle, BarStyle paramBarStyle2, Window paramWindow, View paramView, boolean paramBoolean1, boolean paramBoolean2);
  
  public void setupWindow(Window paramWindow) {}
}
