/*
 * Protobuf-lite message for the state of a route-selection sync: the selected routes, an
 * all-routes flag, change, sync and schema version numbers, a purchased-during-sync flag and a
 * list of regions. parseFrom reads a stream against the registered default instance and rejects
 * any message that fails the initialization check. dynamicMethod gives the runtime the schema, new
 * instances, a builder and a lazily created parser. The region list is copied into a mutable list
 * before it is first changed in place.
 */
package unnamed;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.util.List;

public final class RouteSyncState extends ProtoMessageBase {
    /**
     * Wire field numbers; they follow the schema order, not the order of the declarations below,
     * so regions is 6 and schema version is 7.
     */
    public static final int ALLROUTESSELECTED_FIELD_NUMBER = 2;
    public static final int CHANGEVERSION_FIELD_NUMBER = 3;
    public static final int REGIONS_FIELD_NUMBER = 6;
    public static final int SCHEMAVERSION_FIELD_NUMBER = 7;
    public static final int SELECTEDROUTES_FIELD_NUMBER = 1;
    public static final int SYNCVERSION_FIELD_NUMBER = 4;
    public static final int WASPURCHASEDDURINGSYNC_FIELD_NUMBER = 5;

    private static final RouteSyncState DEFAULT_INSTANCE;

    /**
     * Volatile, so the double-checked creation in dynamicMethod hands other threads a fully built
     * parser.
     */
    private static volatile Initializable PARSER;

    /**
     * Starts as the shared immutable empty list; addRegions and setRegions replace it with a
     * mutable copy before the first write.
     */
    private RegionList regions_ = ProtoArrayList.EMPTY_LIST;

    private RegionList selectedRoutes_ = ProtoArrayList.EMPTY_LIST;

    private int bitField0_;

    private boolean allRoutesSelected_;
    private int changeVersion_;
    private int syncVersion_;

    private boolean wasPurchasedDuringSync_;
    private int schemaVersion_;

    static {
        DEFAULT_INSTANCE = new RouteSyncState();
        ProtoMessageBase.registerDefaultInstance(RouteSyncState.class, DEFAULT_INSTANCE);
    }

    public static RouteSyncState parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        // A null stream is read as empty byte input, which yields a default-valued message if it
        // passes the check below.
        BlobReader source = inputStream == null ? BlobReader.newInstance(ByteArrays.EMPTY, 0, 0, false) : new StreamReader(inputStream);
        ProtoMessageBase message = ProtoMessageBase.parsePartialFrom(DEFAULT_INSTANCE, source, ExtensionRegistry.getEmptyRegistry());
        if (!ProtoMessageBase.isInitialized(message, true)) {
            Throwable exception = new UninitializedException();
            // Only the message text of the uninitialized-message exception is carried into the
            // thrown parse exception.
            throw new InvalidProtocolBufferException(exception.getMessage());
        } else {
            return (RouteSyncState) message;
        }
    }

    public static RouteSyncState getDefaultInstance() { return DEFAULT_INSTANCE; }

    public final void addRegions(RegionInfo region) {
        RegionList newList = this.regions_;
        if (!((ProtoListBase) newList).mutable) {
            // The new capacity is twice the current size: 3 elements give 6, while an empty list
            // gives 0.
            int newCapacity = newList.size() * 2;
            newList = ((ProtoArrayList) newList).mutableCopyWithCapacity(newCapacity);
            this.regions_ = newList;
        }
        newList.add(region);
    }

    public final void clearAllRoutesSelected() {
        // The mask clears bit 0 of bitField0_ together with resetting the value.
        this.bitField0_ &= 0xFFFFFFFE;
        this.allRoutesSelected_ = false;
    }

    /**
     * The list is replaced rather than cleared in place, so a list already returned by
     * getSelectedRoutesList keeps its old contents.
     */
    public final void clearSelectedRoutes() { this.selectedRoutes_ = ProtoArrayList.EMPTY_LIST; }

    public final boolean getAllRoutesSelected() { return this.allRoutesSelected_; }

    public final int getChangeVersion() { return this.changeVersion_; }

    public final RegionInfo getRegion(int i) { return (RegionInfo) this.regions_.get(i); }

    public final List getRegionsList() { return this.regions_; }

    public final int getSchemaVersion() { return this.schemaVersion_; }

    public final List getSelectedRoutesList() { return this.selectedRoutes_; }

    public final int getSyncVersion() { return this.syncVersion_; }

    public final boolean getWasPurchasedDuringSync() { return this.wasPurchasedDuringSync_; }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        Object result;
        byte b;
        // Case 6 returns the parser; case 1 and any unmatched index reach default and throw
        // NullPointerException.
        switch (ColorUtils.getMethodToInvoke(methodToInvoke)) {
            case 0:
                b = 1;
                result = Byte.valueOf(b);
                break;
            case 2:
                // Schema info: the presence bit field first, then the fields in field-number order
                // 1 to 7, with each repeated message field followed by its element class.
                Object[] objects = {"bitField0_", "selectedRoutes_", RouteSelection.class, "allRoutesSelected_", "changeVersion_", "syncVersion_", "wasPurchasedDuringSync_", "regions_", RegionInfo.class, "schemaVersion_"};
                result = new StructuralMessage(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new RouteSyncState();
                break;
            case 4:
                result = new RouteSyncStateBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
            case 6:
                Initializable parser = PARSER;
                result = parser;
                if (parser == null)
                    synchronized(RouteSyncState.class) {
                        if (PARSER == null) {
                            ComposeInitializer composeInitializer = new ComposeInitializer(DEFAULT_INSTANCE);
                            PARSER = composeInitializer;
                        }
                        result = PARSER;
                    }
                break;
        }
        return result;
    }

    public final void setChangeVersion(int value) {
        this.changeVersion_ = value;
    }

    public final void setRegions(int i, RegionInfo region) {
        RegionList newList = this.regions_;
        if (!((ProtoListBase)newList).mutable) {
            int newCapacity = newList.size() * 2;
            newList = ((ProtoArrayList)newList).mutableCopyWithCapacity(newCapacity);
            this.regions_ = newList;
        }
        // The same copy-on-first-write as in addRegions, so the shared empty list is never written
        // to.
        newList.set(i, region);
    }

    /**
     * The only write to schemaVersion_ in this class, and it always stores 2.
     */
    public final void setSchemaVersionTwo() { this.schemaVersion_ = 2; }

    public final void setSyncVersion(int value) {
        this.syncVersion_ = value;
    }

    public final void setWasPurchasedDuringSync(boolean value) {
        this.wasPurchasedDuringSync_ = value;
    }
}
