/*
 * Read-only view that turns a list of ints into EnumEntry values on each get through
 * EnumEntry.forNumber, mapping unknown numbers to UNKNOWN. get requires the source to be an
 * IntListImpl.
 */
package unnamed;

import java.util.AbstractList;

public final class MappedEnumList extends AbstractList {

  @Override
  public final Object get(int i) {
    int rawValue = ((IntListImpl) source).getInt(i);
    EnumEntry mapped = EnumEntry.forNumber(rawValue);
    return mapped == null ? EnumEntry.UNKNOWN : mapped;
  }
  @Override
  public final int size() {
    return source.size();
  }

  public final IntListView source;
  public final EnumConverter mapper;

  public MappedEnumList(IntListView source, EnumConverter mapper) {
    this.source = source;
    this.mapper = mapper;
  }
}
