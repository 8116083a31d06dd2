/*
 * Pairs a Cronet provider with its source, but equality and hashing use only the provider, so the
 * source never affects set or map membership.
 */
package unnamed;

import org.chromium.net.CronetProvider;

public final class CronetProviderHolder
{
  public CronetProvider provider;
  public CronetSource source;
  
  @Override
  public final boolean equals(Object paramObject)
  {
    return paramObject instanceof CronetProviderHolder && provider.equals(((CronetProviderHolder) paramObject).provider);
  }
  
  @Override
  public final int hashCode()
  {
    return provider.hashCode();
  }
}
