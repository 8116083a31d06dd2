/*
 * Message-style record for a place with nine optional fields (seven strings, a timestamp and a
 * duration) plus two qc9 byte fields. Setters store the value and set that field's bit in
 * bitField0, has methods test the bit, and clear methods reset the bit and copy the value from
 * DEFAULT_INSTANCE. q dispatches on an operation code to return a new instance, a builder, the
 * default instance or the lazily built parser.
 */
package unnamed;

public final class PlaceRecord extends yb9 {

    private static volatile cd9 PARSER;
    /**
     * Presence bits are name 1, description 2, url 4, timestamp 8, subtitle 16, address 32, phone
     * 64, duration 128 and note 256; the byte fields have no bit.
     */
    private int bitField0;
    private long timestamp;
    private long duration;
    private qc9 iconBytes;
    private qc9 imageBytes;
    private String name;
    private String description;
    private String url;
    private String subtitle;
    private String address;
    private String phone;
    private String note;
    private static final PlaceRecord DEFAULT_INSTANCE;

    public static PlaceRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static bv9 newBuilder() {
        // The result of DEFAULT_INSTANCE.h() is cast to bv9, the same builder type q returns for
        // code 5.
        return (bv9) DEFAULT_INSTANCE.h();
    }

    public PlaceRecord() {
        // Each instance starts with the shared qc9.b and these strings rather than null, and
        // DEFAULT_INSTANCE carries the same values that the clear methods copy back.
        qc9 empty = qc9.b;
        this.iconBytes = empty;
        this.imageBytes = empty;
        this.name = "";
        this.description = "";
        this.url = "";
        this.subtitle = "";
        this.address = "";
        this.phone = "";
        this.note = "";
    }

    public final qc9 getIconBytes() {
        qc9 bytes = this.iconBytes;
        // When the stored qc9's a flag is false, the field is replaced by its a() result and
        // stored, so later calls return the replacement.
        if (!bytes.a) {
            this.iconBytes = bytes.a();
        }
        return this.iconBytes;
    }

    public final qc9 getImageBytes() {
        qc9 bytes = this.imageBytes;
        if (!bytes.a) {
            this.imageBytes = bytes.a();
        }
        return this.imageBytes;
    }

    public final void setNote(String value) {
        this.bitField0 |= 256;
        this.note = value;
    }

    public final void clearNote() {
        // -257 is the complement of 256, so only the note bit is cleared; for example, bitField0
        // of 257 after setName and setNote drops to 1.
        this.bitField0 &= -257;
        this.note = DEFAULT_INSTANCE.note;
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasDescription() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean hasUrl() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 8) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasSubtitle() {
        return (this.bitField0 & 16) != 0;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final boolean hasAddress() {
        return (this.bitField0 & 32) != 0;
    }

    public final String getAddress() {
        return this.address;
    }

    public final boolean hasPhone() {
        return (this.bitField0 & 64) != 0;
    }

    public final String getPhone() {
        return this.phone;
    }
    public final boolean hasDuration() {
        return (this.bitField0 & 128) != 0;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final boolean hasNote() {
        return (this.bitField0 & 256) != 0;
    }

    public final String getNote() {
        return this.note;
    }

    public final void setName(String value) {
        this.bitField0 |= 1;
        this.name = value;
    }

    public final void clearName() {
        this.bitField0 &= -2;
        this.name = DEFAULT_INSTANCE.name;
    }

    public final void setDescription(String value) {
        this.bitField0 |= 2;
        this.description = value;
    }

    public final void clearDescription() {
        this.bitField0 &= -3;
        this.description = DEFAULT_INSTANCE.description;
    }

    public final void setUrl(String value) {
        this.bitField0 |= 4;
        this.url = value;
    }

    @Override
    public final Object q(int i) {
        // The switch is on i - 1. Code 1 returns the byte 1, 3 a gd9 over DEFAULT_INSTANCE and a
        // fixed fourteen-entry array, 4 a new instance, 5 a new bv9, 6 DEFAULT_INSTANCE and 7 the
        // parser. Code 2 and any other value reach throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new gd9(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", dv9.a, "", gv9.a, ""});
            case 3:
                return new PlaceRecord();
            case 4:
                return new bv9(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cd9 parser = PARSER;
                // Double-checked locking on the volatile PARSER builds a single wb9 even when
                // threads race, because the second read inside the lock stops a later thread from
                // replacing one already built.
                if (parser == null) {
                    synchronized (PlaceRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new wb9(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void clearUrl() {
        this.bitField0 &= -5;
        this.url = DEFAULT_INSTANCE.url;
    }

    public final void setTimestamp(long value) {
        this.bitField0 |= 8;
        this.timestamp = value;
    }

    public final void setSubtitle(String value) {
        this.bitField0 |= 16;
        this.subtitle = value;
    }

    public final void clearSubtitle() {
        this.bitField0 &= -17;
        this.subtitle = DEFAULT_INSTANCE.subtitle;
    }

    public final void setAddress(String value) {
        this.bitField0 |= 32;
        this.address = value;
    }

    public final void clearAddress() {
        this.bitField0 &= -33;
        this.address = DEFAULT_INSTANCE.address;
    }

    public final void setPhone(String value) {
        this.bitField0 |= 64;
        this.phone = value;
    }

    public final void clearPhone() {
        this.bitField0 &= -65;
        this.phone = DEFAULT_INSTANCE.phone;
    }

    public final void setDuration(long value) {
        this.bitField0 |= 128;
        this.duration = value;
    }

    static {
        // DEFAULT_INSTANCE is created before yb9.m registers it with the class, and class
        // initialization runs this block before any clear method or newBuilder can read it.
        PlaceRecord placeRecord = new PlaceRecord();
        DEFAULT_INSTANCE = placeRecord;
        yb9.m(PlaceRecord.class, placeRecord);
    }
}
