/*
 * A zero-argument callback that asks a sheet to move to the position chosen by targetState,
 * returning TRUE every time. Each case first checks anchors.confirmChange for its position. Only
 * when that check gives true does it launch a SheetMoveTask in the scope, carrying a byte equal to
 * the case's tag.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class SheetStateCallback
  implements Function0
{
  public final LaunchScope scope;
  public final SheetController controller;

  public SheetStateCallback(SheetController paramController, LaunchScope paramScope, byte paramByte)
  {
    targetState = paramByte;
    controller = paramController;
    scope = paramScope;
  }

  // the trailing 3 marks the two leading optional arguments as left out
  @Override
  public final Object invoke()
  {
    byte b1 = targetState;
    SheetPosition localHalfExpanded = SheetPosition.HalfExpanded;
    LaunchScope localScope = scope;
    SheetController localController = controller;
    switch(b1)
    {
      case 0:
        // Tag 0 and the default case both check HalfExpanded, but they launch SheetMoveTask with
        // different bytes, 0 and 3.
        if (((Boolean)localController.anchors.confirmChange.invoke(localHalfExpanded)).booleanValue())
        {
          AsyncLauncher.launch(localScope, null, null, new SheetMoveTask(localController, null, (byte)0), 3);
        }
        // TRUE is returned even when confirmChange refuses and nothing is launched.
        return Boolean.TRUE;
      case 1:
        if (((Boolean)localController.anchors.confirmChange.invoke(SheetPosition.Expanded)).booleanValue())
        {
          AsyncLauncher.launch(localScope, null, null, new SheetMoveTask(localController, null, (byte)1), 3);
        }
        return Boolean.TRUE;
      case 2:
        if (((Boolean)localController.anchors.confirmChange.invoke(SheetPosition.Collapsed)).booleanValue())
        {
          AsyncLauncher.launch(localScope, null, null, new SheetMoveTask(localController, null, (byte)2), 3);
        }
        return Boolean.TRUE;
      default:
        if (((Boolean)localController.anchors.confirmChange.invoke(localHalfExpanded)).booleanValue())
        {
          AsyncLauncher.launch(localScope, null, null, new SheetMoveTask(localController, null, (byte)3), 3);
        }
        return Boolean.TRUE;
    }
  }

  /**
   * 1 checks Expanded, 2 checks Collapsed, and every other value checks HalfExpanded.
   */
  public final byte targetState;
}
