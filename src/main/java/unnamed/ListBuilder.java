/*
 * Collects list intervals into a TouchTarget, which getItemProvider exposes. The constructor hands
 * this builder to a callback, so every add call made in that callback lands in content. addItem
 * adds an interval of one item, addItems adds an interval of a given count, and addHeaderItem
 * records its own position in itemsList before it adds its one item.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ListBuilder
  extends RegionUiUtils
{
  public final TouchTarget content;
  /**
   * Stays null until the first header is added, and is created then.
   */
  public ExecutionContext itemsList;
  
  public ListBuilder(Function1 paramCallback)
  {
    TouchTarget localTouchTarget = new TouchTarget();
    // content is assigned before the callback runs because the callback's add calls write to it.
    content = localTouchTarget;
    paramCallback.invoke(this);
  }
  
  // bit 0 of the mask means the key was left out
  public static void addItemDefault(ListBuilder paramListBuilder, String paramString, TriInvoker paramTriInvoker, int paramInt)
  {
    // Example: mask 1 drops the key and passes null, and mask 0 keeps paramString.
    paramListBuilder.addItem((paramInt & 1) != 0 ? null : paramString, null, paramTriInvoker);
  }
  
  public static void addItemsDefault(ListBuilder paramListBuilder, int paramInt, Function1 paramCallback, Options paramOptions)
  {
    paramListBuilder.addItems(paramInt, paramCallback, DefaultCallbacks.NULL_TYPE, paramOptions);
  }
  
  public static void addHeaderItem(ListBuilder paramListBuilder, Options paramOptions)
  {
    TouchTarget localTouchTarget = paramListBuilder.content;
    ExecutionContext localExecutionContext = paramListBuilder.itemsList;
    if (localExecutionContext == null)
    {
      localExecutionContext = new ExecutionContext();
      paramListBuilder.itemsList = localExecutionContext;
    }
    // The value of content.size read before the header is appended is both recorded in itemsList
    // and captured by StickyHeaderContent.
    localExecutionContext.add(localTouchTarget.size);
    int i = localTouchTarget.size;
    Options localOptions = new Options(-1588696110, true, new StickyHeaderContent(paramOptions, i));
    paramListBuilder.addItem(null, null, localOptions);
  }
  
  @Override
  public final TouchTarget getItemProvider()
  {
    return content;
  }
  
  public final void addItem(Object paramObject, String paramString, TriInvoker paramTriInvoker)
  {
    // A null object gives no key provider, but the type string is always wrapped, even when it is
    // null.
    ConstantCallback localKey = paramObject != null ? new ConstantCallback(paramObject, (byte)1) : null;
    ConstantCallback localType = new ConstantCallback(paramString, (byte)1);
    ItemContentAdapter localAdapter = new ItemContentAdapter(paramTriInvoker, (byte)5);
    Options localOptions = new Options(-857469575, true, localAdapter);
    ListInterval localInterval = new ListInterval(localKey, localType, localOptions);
    content.append(1, localInterval);
  }
  
  public final void addItems(int paramInt, Function1 paramCallback1, Function1 paramCallback2, Options paramOptions)
  {
    ListInterval localInterval = new ListInterval(paramCallback1, paramCallback2, paramOptions);
    content.append(paramInt, localInterval);
  }
}
