/*
 * Groups three views of one layout, a root LinearLayout, an action Button and a message TextView,
 * as final references fixed at construction.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LayoutViews {
  public final LinearLayout rootLayout;
  public final Button actionButton;
  public final TextView messageView;

  public LayoutViews(LinearLayout rootLayout, Button actionButton, TextView messageView) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.messageView = messageView;
  }
}
