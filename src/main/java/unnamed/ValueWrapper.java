/*
 * A base class whose equality, hash code and string form all delegate to the key that each
 * subclass supplies. Equal keys make two wrappers equal even when they belong to different
 * subclasses.
 */
package unnamed;

public abstract class ValueWrapper
{
  public ValueWrapper() {}
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (paramObject instanceof ValueWrapper)
    {
      ValueWrapper other = (ValueWrapper) paramObject;
      return key().equals(other.key());
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    return key().hashCode();
  }
  
  @Override
  public final String toString()
  {
    return key().toString();
  }
  
  public abstract WrapperKey key();
  
  public ValueWrapper(int unused) {}
}
