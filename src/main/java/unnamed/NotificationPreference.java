/*
 * Serializable value pairing a region id with a transit notifications flag, compared and hashed on
 * both fields. The public constructor always enables the flag, and the three-argument constructor
 * is the deserialization path.
 */
package unnamed;

@SerializableModel
public final class NotificationPreference {
    public static final NotificationPreferenceCompanion Companion = new NotificationPreferenceCompanion();
    public final String regionId;
    public final boolean transitNotificationsEnabled;

    public NotificationPreference(String str) {
        // A null region id throws NullPointerException here.
        str.getClass();
        this.regionId = str;
        this.transitNotificationsEnabled = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPreference)) {
            return false;
        }
        NotificationPreference notificationPreference = (NotificationPreference) obj;
        if (!ComposeRuntimeKt.safeEquals(this.regionId, notificationPreference.regionId)) {
            return false;
        }
        return this.transitNotificationsEnabled == notificationPreference.transitNotificationsEnabled;
    }

    @Override
    public final int hashCode() {
        return (this.regionId.hashCode() * 31) + Boolean.hashCode(this.transitNotificationsEnabled);
    }

    @Override
    public final String toString() {
        return "NotificationPreference(regionId=" + this.regionId + ", transitNotificationsEnabled=" + this.transitNotificationsEnabled + ")";
    }

    public NotificationPreference(String str, boolean z, int i) {
        // Bits 0 and 1 of i mark which fields were present; unless both are set it reports the
        // missing ones. For example, i = 1 means only regionId arrived and fails, while i = 3
        // passes.
        if (3 != (i & 3)) {
            AdListenerBase.throwMissingField(i, 3, NotificationPreferenceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.regionId = str;
        this.transitNotificationsEnabled = z;
    }
}
