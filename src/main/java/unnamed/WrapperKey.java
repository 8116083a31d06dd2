/*
 * Key wrapping an InnerKey. Equality and hash come from KeyWrapperBase, and equals also requires
 * the other object to be a WrapperKey.
 */
package unnamed;

public final class WrapperKey extends KeyWrapperBase {
  public WrapperKey(InnerKey innerKey) {
    super(innerKey);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || !(object instanceof WrapperKey) || !super.equals(object)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Multiplying by 961 (31 squared) keeps the hash consistent with equals, because equal keys
    // have equal base hashes.
    return super.hashCode() * 961;
  }

  @Override
  public final String toString() {
    return super.toString();
  }
}
