/*
 * Holds a string field with a presence bit and a one-of slot that keeps at most one of a long,
 * boolean, double, string or bytes value. Setters overwrite the slot and record its kind, and
 * getters return the stored value only when the kind matches, else a zero-like default. A default
 * instance registered at class load seeds builders and the lazily made parser.
 */
package unnamed;

public final class FieldValue extends yb9 {
    private static final FieldValue DEFAULT_INSTANCE;
    private static volatile cd9 parser;
    private int bitField;
    /**
     * value and valueCase change together: valueCase 0 is unset, and 1 to 5 are long, boolean,
     * double, string and bytes; the getters cast by it.
     */
    private Object value;
    private int valueCase = 0;
    private String stringField = "";

    static {
        FieldValue messageLite = new FieldValue();
        DEFAULT_INSTANCE = messageLite;
        yb9.m(FieldValue.class, messageLite);
    }

    public static FieldValueBuilder newBuilder() {
        return (FieldValueBuilder) DEFAULT_INSTANCE.h();
    }

    public static FieldValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setStringField(String value) {
        // getClass() throws NullPointerException on a null argument before any field changes.
        value.getClass();
        // Bit 0 marks the string field as set, even when it is assigned the empty default.
        this.bitField |= 1;
        this.stringField = value;
    }

    public final void setLongValue(long value) {
        this.valueCase = 1;
        this.value = Long.valueOf(value);
    }

    public final void setBooleanValue(boolean value) {
        this.valueCase = 2;
        this.value = Boolean.valueOf(value);
    }

    public final void setDoubleValue(double value) {
        this.valueCase = 3;
        this.value = Double.valueOf(value);
    }

    public final void setStringValue(String value) {
        value.getClass();
        this.valueCase = 4;
        this.value = value;
    }

    public final void setBytesValue(cb9 value) {
        value.getClass();
        this.valueCase = 5;
        this.value = value;
    }

    // an unset value reports case 6
    public final int getValueCase() {
        switch (this.valueCase) {
            case 0:
                return 6;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                return 0;
        }
    }

    // answers the message runtime's requests by kind
    @Override
    public final Object q(int method) {
        // Request kinds start at 1, so method 4 gives ordinal 3 and a fresh empty message; ordinal
        // 1 and anything above 6 reach throw null, which raises NullPointerException.
        int ordinal = method - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new gd9(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (ordinal == 3) {
            return new FieldValue();
        }
        if (ordinal == 4) {
            return new FieldValueBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        // Double-checked locking: the volatile read skips the lock once a parser exists, and the
        // second read inside the lock stops two threads from each creating one.
        cd9 parser2 = parser;
        if (parser2 == null) {
            synchronized (FieldValue.class) {
                parser2 = parser;
                if (parser2 == null) {
                    parser2 = new DefaultInstanceParser(DEFAULT_INSTANCE);
                    parser = parser2;
                }
            }
        }
        return parser2;
    }

    public final String getStringField() {
        return this.stringField;
    }

    public final long getLongValue() {
        // After setStringValue("x") then setLongValue(5), getStringValue returns "" because the
        // slot now reports case 1.
        if (this.valueCase == 1) {
            return ((Long) this.value).longValue();
        }
        return 0L;
    }

    public final boolean getBooleanValue() {
        if (this.valueCase == 2) {
            return ((Boolean) this.value).booleanValue();
        }
        return false;
    }

    public final double getDoubleValue() {
        if (this.valueCase == 3) {
            return ((Double) this.value).doubleValue();
        }
        return 0.0d;
    }

    public final String getStringValue() {
        if (this.valueCase == 4) {
            return (String) this.value;
        }
        return "";
    }

    public final db9 getBytesValue() {
        if (this.valueCase == 5) {
            return (db9) this.value;
        }
        return db9.b;
    }
}
