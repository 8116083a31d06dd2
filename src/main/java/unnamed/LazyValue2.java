package unnamed;

public final class LazyValue2
  implements ValueSource
{
  public final LazyValue lazy;
  
  public LazyValue2(Action paramAction)
  {
    lazy = new LazyValue(paramAction);
  }
  
  @Override
  public final Object get(PersistentKeyMap paramMap)
  {
    return lazy.getValue();
  }
}
