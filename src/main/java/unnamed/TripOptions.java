/*
 * A protobuf-lite message with a count, a label, a repeated TripItem list, several boolean flags
 * and an optional nested time range. The protobuf runtime calls dynamicMethod to get the schema
 * info, new instances, builders, the default instance, and a parser that is created once and
 * shared. presenceBits records which optional fields are set.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class TripOptions extends GeneratedMessageLite {
  private static volatile Parser PARSER;

  private static final TripOptions DEFAULT_INSTANCE = new TripOptions();

  /**
   * Presence flags: hasId reads bit 1, setLabel sets bit 2, hasTimeRange reads bit 8 and
   * hasWalking reads bit 64.
   */
  private int presenceBits;

  private int count;

  private String label = "";

  private ItemList items = HashCombiner.EMPTY_LIST;

  private boolean direct;

  private boolean transit;

  private boolean wheelchairAccessible;

  private SdkConfigMessage timeRange;

  private boolean favorite;

  public boolean isTransit() {
    return this.transit;
  }

  public boolean hasWalking() {
    return (this.presenceBits & 64) != 0;
  }

  public boolean isFavorite() {
    return this.favorite;
  }

  @Override
  public final Object dynamicMethod(int method) {
    // Any code not handled here ends in throw null.
    switch(method) {
      case 1:
        return (byte)1;
      case 3:
        Object[] objects = new Object[]{"", "", "", "", TripItem.class, "", "", "", "", ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
        return new TripOptions();
      case 5:
        return new WrappedEnvelope(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        // Double-checked locking on the volatile PARSER: the second read inside the lock keeps two
        // threads from each creating a ParserImpl.
        Parser parser = PARSER;
        if (parser != null) {
          return parser;
        } else {
          Parser created;
          synchronized(TripOptions.class) {
            created = PARSER;
            if (created == null) {
              created = new ParserImpl(DEFAULT_INSTANCE);
              PARSER = created;
            }
          }

          return created;
        }
      default:
        throw null;
    }
  }

  public boolean hasId() {
    return (this.presenceBits & 1) != 0;
  }

  public int getCount() {
    return this.count;
  }

  public String getLabel() {
    return this.label;
  }

  public List getItems() {
    return (List)this.items;
  }

  public int getItemCount() {
    return this.items.size();
  }

  public TripItem getItem(int index) {
    Object item = this.items.get(index);
    return (TripItem)item;
  }

  public boolean hasTimeRange() {
    return (this.presenceBits & 8) != 0;
  }

  public SdkConfigMessage getTimeRange() {
    SdkConfigMessage range = this.timeRange;
    // An unset time range reads as the default instance, so callers never get null.
    if (range == null) {
      range = SdkConfigMessage.getDefaultInstance();
    }

    return range;
  }

  public boolean isDirect() {
    return this.direct;
  }

  static {
    // Registers the default instance when the class loads, before any parsing or builder use.
    GeneratedMessageLite.registerDefaultInstance(TripOptions.class, DEFAULT_INSTANCE);
  }

  public static WrappedEnvelope newBuilder() {
    return (WrappedEnvelope)DEFAULT_INSTANCE.createBuilder();
  }

  public final void setLabel(String label) {
    // Marks the label as present before storing it.
    this.presenceBits |= 2;
    this.label = label;
  }

  public final void setItem(int index, TripItem item) {
    ItemList items = this.items;
    // Copy the list before writing when it is not mutable
    if (!((MutableListBase) items).isMutable) {
      // The copy replaces the field, so later writes go straight to the mutable list.
      items = ProtobufLists.mutableCopy(items);
      this.items = items;
    }
    items.set(index, item);
  }
}
