/*
 * BiMapBase holding a key and a value; inverse returns the forward map passed in, not a new map.
 */
package unnamed;

public final class InverseBiMap extends BiMapBase {
  public final transient BiMapBase forward;

  public InverseBiMap(Object key, Object value, BiMapBase forward) {
    super(key, value);
    this.forward = forward;
  }

  @Override
  public final BiMapBase inverse() {
    return forward;
  }
}
