package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user attribute with a name, a timestamp and a typed value.
 */
public final class UserAttribute extends BaseParcelable {
    /**
     * The name of the attribute.
     */
    public final String name;
    /**
     * The timestamp of the attribute.
     */
    public final long timestamp;
    /**
     * The session id associated with this attribute.
     */
    public final String sessionId;

    /**
     * The schema version.
     */
    public final int schemaVersion;

    /**
     * The value if it is a long.
     */
    public final Long longValue;

    /**
     * The value if it is a double.
     */
    public final Double doubleValue;

    /**
     * The value if it is a string.
     */
    public final String stringValue;

    /**
     * Constructor that takes the attribute value, name, and session.
     *
     * @param name      the name of the attribute.
     * @param timestamp the epoch when the attribute was created.
     * @param value     the value of the attribute. The value must be of <code>Long</code>
     *                  <code>Double</code> or <code>String</code> type only.
     * @param sessionId the sessionId corresponding to this attribute.
     */
    public UserAttribute(long timestamp, Object value, String name, String sessionId) {
        // The name must not be empty. This constructor always produces schema version 2.
        Preconditions.checkNotEmpty(name);
        this.schemaVersion = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.sessionId = sessionId;

        // At most one of the three value fields is set. A null value leaves all three null.
        if (value == null) {
            longValue = null;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof Long) {
            longValue = (Long) value;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof String) {
            longValue = null;
            doubleValue = null;
            stringValue = (String) value;
        } else if (value instanceof Double) {
            longValue = null;
            doubleValue = (Double) value;
            stringValue = null;
        } else {
            // Any other type lands here; Integer and Float values are not widened.
            Logger3.throwIllegalArgument("User attribute given of un-supported type");
            throw null;
        }
    }

    public UserAttribute(UserAttributeRecord record) {
        this(record.timestamp, record.value, record.name, record.sessionId);
    }

    /**
     * In this constructor the name is not checked. For schema 1 the double comes from the Float
     * argument, widened. For any other version it comes from userAttributeValThree.
     */
    public UserAttribute(int schemaVersion, String name, long timestamp, Long longValue, Float doubleValue,
                  String stringValue, String sessionId, Double userAttributeValThree) {
        this.schemaVersion = schemaVersion;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.doubleValue = (schemaVersion == 1) ? (doubleValue != null ? Double.valueOf(doubleValue.doubleValue()) : null) : userAttributeValThree;
        this.stringValue = stringValue;
        this.sessionId = sessionId;
    }

    /**
     * Checked in order: long, then double, then string. Returns null when no value is set.
     */
    public final Object getValue() {
        if (longValue != null) {
            return longValue;
        }
        if (doubleValue != null) {
            return doubleValue;
        }
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }

    /**
     * CREATOR is built from UserAttributeCreator, which writeToParcel also calls below.
     */
    public static final Parcelable.Creator<UserAttribute> CREATOR =
            new UserAttributeCreator((byte) 2);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        UserAttributeCreator.writeToParcel(this, dest);
    }
}
