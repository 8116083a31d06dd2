package unnamed;

import java.util.List;

@SerializableClass
public final class ItineraryResponse {
    public static final ItineraryResponseCompanion Companion = new ItineraryResponseCompanion();
    public static final LazyRef[] childSerializers;
    public final AppInfo meta;
    public final List itineraries;

    static {
        LazyInitializer lazyInitializer = new LazyInitializer((byte) 18);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        childSerializers = new LazyRef[]{null, ComposeUtils5.createScopeForKind(lazyMode, lazyInitializer)};
    }

    public ItineraryResponse(int i, AppInfo appInfo, List list) {
        if (2 != (i & 2)) {
            AdListenerBase.missingFieldError(i, 2, ItineraryResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.meta = null;
        } else {
            this.meta = appInfo;
        }
        this.itineraries = list;
    }
}
