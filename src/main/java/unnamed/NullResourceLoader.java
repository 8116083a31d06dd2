/*
 * Rejects a null name with NullPointerException, then returns null for every name.
 */
package unnamed;

public final class NullResourceLoader
  implements ResourceLoader
{
  @Override
  public final LoadedResource load(String paramString)
  {
    paramString.getClass();
    return null;
  }
}
