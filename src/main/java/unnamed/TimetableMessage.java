/*
 * Protobuf-lite message holding a header, body, footer and version, with a presence bit field.
 * dynamicMethod maps an int code to the default instance, a fresh instance, a factory over the
 * default, or raw schema info.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

public final class TimetableMessage extends GeneratedMessageLite {
  private static final TimetableMessage DEFAULT_INSTANCE = new TimetableMessage();

  private int bitField0;
  private DefaultProtoMessage header;
  private TimetableBody body;
  private TimetableFooter footer;
  private int version;

  static {
    // Registering at class load lets the protobuf runtime find this type's default instance.
    GeneratedMessageLite.registerDefaultInstance(TimetableMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method) {
    switch (method) {

    case 1:
    {
      return (byte) 1;
    }

    case 3:
    {
      Object[] objects = new Object[] {"", "", "", "", "",
          SchemaStrings.INFO};
      return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    case 4:
    {
      return new TimetableMessage();
    }

    case 5:
    {
      return new InstanceFactory(DEFAULT_INSTANCE);
    }

    case 6:
    {
      return DEFAULT_INSTANCE;
    }

    }
    throw null;
  }
}
