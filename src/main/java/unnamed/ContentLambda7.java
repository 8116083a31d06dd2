/*
 * A Compose content lambda that captures twenty-two flags, text styles, lists, strings and
 * callbacks when it is built. When invoked with a Composer and an int, it forwards all of them
 * unchanged to ListUtils.render. The incoming int is unboxed but never used; the final render
 * argument comes from AppUtils.interleaveBits(1) instead. The fields are final, so one instance
 * renders the same inputs on every invocation.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ContentLambda7 implements Function2 {
  public final Function1 shape;

  public final List actions;
  public final boolean dismissible;
  public final boolean expanded;
  public final String label;

  public final Function0 onClick;

  public final Function0 onDismiss;
  public final Function0 onExpand;
  public final Function0 onFocus;
  public final Function0 onLongClick;
  public final Function0 onSelect;
  public final Function0 onValueChange;
  public final boolean selected;
  public final boolean showBadge;
  public final boolean showIcon;
  public final boolean showSubtitle;
  public final boolean showTitle;
  public final ih8 subtitleStyle;
  public final ih8 titleStyle;
  public final boolean visible;

  public final String contentDescription;
  public final List items;

  /**
   * The trailing int parameter is not stored. invoke passes each field to render in the same
   * position as its constructor argument, so reordering parameters here without reordering the
   * render call would swap values.
   */
  public ContentLambda7(boolean z, boolean z2, boolean z3, boolean z4, ih8 textStyle, ih8 textStyle2, boolean z5, boolean z6, List list, boolean z7, String str, List list2, boolean z8, String str2, Function0 action, Function0 action2, Function0 action3, Function1 callback, Function0 action4, Function0 action5, Function0 action6, Function0 action7, int i) {
    this.showTitle = z;
    this.showSubtitle = z2;
    this.showIcon = z3;
    this.showBadge = z4;
    this.titleStyle = textStyle;
    this.subtitleStyle = textStyle2;
    this.expanded = z5;
    this.selected = z6;
    this.items = list;
    this.dismissible = z7;
    this.label = str;
    this.actions = list2;
    this.visible = z8;
    this.contentDescription = str2;
    this.onClick = action;
    this.onLongClick = action2;
    this.onFocus = action3;
    this.shape = callback;
    this.onValueChange = action4;
    this.onDismiss = action5;
    this.onExpand = action6;
    this.onSelect = action7;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((Integer) obj2).intValue();
    ListUtils.render(this.showTitle, this.showSubtitle, this.showIcon, this.showBadge, this.titleStyle, this.subtitleStyle, this.expanded, this.selected, this.items, this.dismissible, this.label, this.actions, this.visible, this.contentDescription, this.onClick, this.onLongClick, this.onFocus, this.shape, this.onValueChange, this.onDismiss, this.onExpand, this.onSelect, (Composer) obj, AppUtils.interleaveBits(1));
    return Unit.INSTANCE;
  }
}
