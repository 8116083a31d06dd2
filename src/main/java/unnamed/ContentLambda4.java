/*
 * Implements one two-argument callback whose behaviour is fixed by the tag byte given at
 * construction. Tags 0 to 9 treat the arguments as a Composer and an int of change flags. If the
 * composer agrees to run, they call the composable block with the current value of the
 * StateHolder's state; otherwise they skip to the end of the group. Any other tag treats the
 * arguments as an item scope and an index, and calls the block with that scope, the index and the
 * list element at that index. The three fields are set once and never change.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ContentLambda4
  implements Function2
{
  /**
   * A StateHolder for tags 0 to 9 and a List for every other tag; invoke casts it by tag alone, so
   * a mismatched pair fails with ClassCastException.
   */
  public final Object arg;
  /**
   * Cast to ComposableLambdaImpl for tags 0 to 9 and to IndexedContent for every other tag.
   */
  public final TriInvoker block;

  public ContentLambda4(TriInvoker paramTriInvoker, Object paramObject, byte paramByte)
  {
    tag = paramByte;
    block = paramTriInvoker;
    arg = paramObject;
  }

  // the composing cases skip their body when nothing changed
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    Composer localComposer;
    int i;
    switch(tag)
    {
    // Cases 0 through 9 have identical bodies, so any of these ten tags gives the same behaviour.
    case 0:
      localComposer = (Composer)paramObject1;
      i = ((Number)paramObject2).intValue();
      // The first argument is false only when the low two bits equal 2, and bit 0 is passed along
      // as the second. For example, i = 2 gives (false, 0), and i = 3 gives (true, 1).
      if (localComposer.shouldExecute((i & 0x3) != 2, i & 0x1))
        ((ComposableLambdaImpl)block).invoke(((StateHolder)arg).state.getValue(), localComposer, Integer.valueOf(0));
      else
        localComposer.skipToGroupEnd();
      return Unit.INSTANCE;
    case 1:
      localComposer = (Composer)paramObject1;
      i = ((Number)paramObject2).intValue();
      if (localComposer.shouldExecute((i & 0x3) != 2, i & 0x1))
        ((ComposableLambdaImpl)block).invoke(((StateHolder)arg).state.getValue(), localComposer, Integer.valueOf(0));
      else
        localComposer.skipToGroupEnd();
      return Unit.INSTANCE;
    case 2:
      localComposer = (Composer)paramObject1;
      i = ((Number)paramObject2).intValue();
      if (localComposer.shouldExecute((i & 0x3) != 2, i & 0x1))
        ((ComposableLambdaImpl)block).invoke(((StateHolder)arg).state.getValue(), localComposer, Integer.valueOf(0));
      else
        localComposer.skipToGroupEnd();
      return Unit.INSTANCE;
    case 3:
      localComposer = (Composer)paramObject1;
      i = ((Number)paramObject2).intValue();
      if (localComposer.shouldExecute((i & 0x3) != 2, i & 0x1))
        ((ComposableLambdaImpl)block).invoke(((StateHolder)arg).state.getValue(), localComposer, Integer.valueOf(0));
      else
        localComposer.skipToGroupEnd();
      return Unit.INSTANCE;
    case 4:
      localComposer = (Composer)paramObject1;
      i = ((Number)paramObject2).intValue();
      if (localComposer.shouldExecute((i & 0x3) != 2, i & 0x1))
        ((ComposableLambdaImpl)block).invoke(((StateHolder)arg).state.getValue(), localComposer, Integer.valueOf(0));
      else
        localComposer.skipToGroupEnd();
      return Unit.INSTANCE;
    case 5:
      localComposer = (Composer)paramObject1;
      i = ((Number)paramObject2).intValue();
      if (localComposer.shouldExecute((i & 0x3) != 2, i & 0x1))
        ((ComposableLambdaImpl)block).invoke(((StateHolder)arg).state.getValue(), localComposer, Integer.valueOf(0));
      else
        localComposer.skipToGroupEnd();
      return Unit.INSTANCE;
    case 6:
      localComposer = (Composer)paramObject1;
      i = ((Number)paramObject2).intValue();
      if (localComposer.shouldExecute((i & 0x3) != 2, i & 0x1))
        ((ComposableLambdaImpl)block).invoke(((StateHolder)arg).state.getValue(), localComposer, Integer.valueOf(0));
      else
        localComposer.skipToGroupEnd();
      return Unit.INSTANCE;
    case 7:
      localComposer = (Composer)paramObject1;
      i = ((Number)paramObject2).intValue();
      if (localComposer.shouldExecute((i & 0x3) != 2, i & 0x1))
        ((ComposableLambdaImpl)block).invoke(((StateHolder)arg).state.getValue(), localComposer, Integer.valueOf(0));
      else
        localComposer.skipToGroupEnd();
      return Unit.INSTANCE;
    case 8:
      localComposer = (Composer)paramObject1;
      i = ((Number)paramObject2).intValue();
      if (localComposer.shouldExecute((i & 0x3) != 2, i & 0x1))
        ((ComposableLambdaImpl)block).invoke(((StateHolder)arg).state.getValue(), localComposer, Integer.valueOf(0));
      else
        localComposer.skipToGroupEnd();
      return Unit.INSTANCE;
    case 9:
      localComposer = (Composer)paramObject1;
      i = ((Number)paramObject2).intValue();
      if (localComposer.shouldExecute((i & 0x3) != 2, i & 0x1))
        ((ComposableLambdaImpl)block).invoke(((StateHolder)arg).state.getValue(), localComposer, Integer.valueOf(0));
      else
        localComposer.skipToGroupEnd();
      return Unit.INSTANCE;
    // The int is used as a list index, so List.get throws IndexOutOfBoundsException when it is
    // negative or at least the list's size.
    default:
      ItemScope localItemScope = (ItemScope)paramObject1;
      i = ((Number)paramObject2).intValue();
      return (ComposableResult)((IndexedContent)block).invoke(localItemScope, i, ((List)arg).get(i));
    }
  }

  /**
   * Selects the branch in invoke: 0 to 9 give the composable path, and any other value gives the
   * indexed-item path.
   */
  public final byte tag;
}
