package unnamed;

import java.util.List;

public final class FavoriteWatcherRoutesResponseSerializer implements GeneratedTypeSerializer {
    public static final FavoriteWatcherRoutesResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        FavoriteWatcherRoutesResponseSerializer serializer = new FavoriteWatcherRoutesResponseSerializer();
        INSTANCE = serializer;
        GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor("hu.torsalor.menetrend.api.responses.FavoriteWatcherRoutesResponse", serializer, 1);
        generatedDescriptor.addField("routes", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{(ValueSerializer) FavoriteWatcherRoutesResponse.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureReader reader = decoder.beginRead(serialDescriptor);
        LazyHolder2[] serializers = FavoriteWatcherRoutesResponse.serializers;
        boolean reading = true;
        List list = null;
        int seen = 0;
        while (reading) {
            int index = reader.nextIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    SerialErrors.unknownIndex(index);
                    return null;
                }
                list = (List) reader.readElement(serialDescriptor, 0, (ValueSerializer) serializers[0].getValue(), list);
                seen = 1;
            }
        }
        reader.endRead(serialDescriptor);
        return new FavoriteWatcherRoutesResponse(seen, list);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(OutputEncoder encoder, Object value) {
        FavoriteWatcherRoutesResponse response = (FavoriteWatcherRoutesResponse) value;
        response.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureWriter writer = encoder.beginWrite(serialDescriptor);
        writer.writeElement(serialDescriptor, 0, (ValueSerializer) FavoriteWatcherRoutesResponse.serializers[0].getValue(), response.routes);
        writer.endWrite(serialDescriptor);
    }
}
