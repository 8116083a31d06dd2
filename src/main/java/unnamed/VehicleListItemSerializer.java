package unnamed;

import java.time.Instant;

public final class VehicleListItemSerializer implements gq2 {
  public static final VehicleListItemSerializer INSTANCE;
  private static final dp6 descriptor;

  static {
    VehicleListItemSerializer serializer = new VehicleListItemSerializer();
    INSTANCE = serializer;
    im5 serialDescriptor = new im5("hu.torsalor.menetrend.colibri.clover.model.VehicleListItem", serializer, 8);
    serialDescriptor.l("feed_id", false);
    serialDescriptor.l("license_plate", false);
    serialDescriptor.l("model_name", true);
    serialDescriptor.l("is_online", true);
    serialDescriptor.l("last_known_lat", true);
    serialDescriptor.l("last_known_lon", true);
    serialDescriptor.l("last_seen", true);
    serialDescriptor.l("decoration_label", true);
    descriptor = serialDescriptor;
  }

  @Override
  public final dm3[] childSerializers() {
    y97 stringSerializer = y97.a;
    dm3 kSerializerJ = StationListKt.nullable(stringSerializer);
    pq1 doubleSerializer = pq1.a;
    return new dm3[]{stringSerializer, Timestamp2Serializer.INSTANCE, kSerializerJ, lf0.a, StationListKt.nullable(doubleSerializer), StationListKt.nullable(doubleSerializer), StationListKt.nullable(InstantSerializer.INSTANCE), StationListKt.nullable(LinkTemplateSerializer.INSTANCE)};
  }

  @Override
  public final Object deserialize(pf1 decoder) {
    dp6 serialDescriptor = descriptor;
    m01 compositeDecoderC = decoder.c(serialDescriptor);
    String strN = null;
    Timestamp2 timestamp2R = null;
    String str = null;
    int seenMask = 0;
    boolean z = false;
    Double d = null;
    Double d2 = null;
    Instant instantX = null;
    LinkTemplate linkTemplate = null;
    boolean z2 = true;
    while (z2) {
      int index = compositeDecoderC.i(serialDescriptor);
      switch (index) {
        case -1:
          z2 = false;
          break;
        case 0:
          strN = compositeDecoderC.n(serialDescriptor, 0);
          seenMask |= 1;
          break;
        case 1:
          timestamp2R = (Timestamp2) compositeDecoderC.r(serialDescriptor, 1, Timestamp2Serializer.INSTANCE, timestamp2R);
          seenMask |= 2;
          break;
        case 2:
          str = (String) compositeDecoderC.x(serialDescriptor, 2, y97.a, str);
          seenMask |= 4;
          break;
        case 3:
          z = compositeDecoderC.y(serialDescriptor, 3);
          seenMask |= 8;
          break;
        case 4:
          d = (Double) compositeDecoderC.x(serialDescriptor, 4, pq1.a, d);
          seenMask |= 16;
          break;
        case 5:
          d2 = (Double) compositeDecoderC.x(serialDescriptor, 5, pq1.a, d2);
          seenMask |= 32;
          break;
        case 6:
          instantX = (Instant) compositeDecoderC.x(serialDescriptor, 6, InstantSerializer.INSTANCE, instantX);
          seenMask |= 64;
          break;
        case 7:
          linkTemplate = (LinkTemplate) compositeDecoderC.x(serialDescriptor, 7, LinkTemplateSerializer.INSTANCE, linkTemplate);
          seenMask |= 128;
          break;
        default:
          SerializationUtils.throwUnknownField(index);
          return null;
      }
    }
    compositeDecoderC.a(serialDescriptor);
    return new VehicleListItem(seenMask, strN, timestamp2R, str, z, d, d2, instantX, linkTemplate);
  }

  @Override
  public final dp6 getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(l02 encoder, Object obj) {
    VehicleListItem self = (VehicleListItem) obj;
    self.getClass();
    dp6 serialDescriptor = descriptor;
    n01 compositeEncoderC = encoder.c(serialDescriptor);
    String str = self.feedId;
    LinkTemplate linkTemplate = self.decorationLabel;
    Instant instant = self.lastSeen;
    Double d = self.lastKnownLon;
    Double d2 = self.lastKnownLat;
    boolean z = self.isOnline;
    String str2 = self.modelName;
    compositeEncoderC.x(serialDescriptor, 0, str);
    compositeEncoderC.o(serialDescriptor, 1, Timestamp2Serializer.INSTANCE, self.licensePlate);
    if (compositeEncoderC.f(serialDescriptor) || str2 != null) {
      compositeEncoderC.A(serialDescriptor, 2, y97.a, str2);
    }
    if (compositeEncoderC.f(serialDescriptor) || z) {
      compositeEncoderC.n(serialDescriptor, 3, z);
    }
    if (compositeEncoderC.f(serialDescriptor) || d2 != null) {
      compositeEncoderC.A(serialDescriptor, 4, pq1.a, d2);
    }
    if (compositeEncoderC.f(serialDescriptor) || d != null) {
      compositeEncoderC.A(serialDescriptor, 5, pq1.a, d);
    }
    if (compositeEncoderC.f(serialDescriptor) || instant != null) {
      compositeEncoderC.A(serialDescriptor, 6, InstantSerializer.INSTANCE, instant);
    }
    if (compositeEncoderC.f(serialDescriptor) || linkTemplate != null) {
      compositeEncoderC.A(serialDescriptor, 7, LinkTemplateSerializer.INSTANCE, linkTemplate);
    }
    compositeEncoderC.a(serialDescriptor);
  }
}
