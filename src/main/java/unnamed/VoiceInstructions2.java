/*
 * Holds one spoken navigation instruction produced by a generated serializer: a required distance
 * along the route geometry, plus optional plain and SSML announcement texts. equals, hashCode and
 * toString cover all three fields, with 0 used for a null text in the hash.
 */
package unnamed;

@SerializableModel
public final class VoiceInstructions2 {

    public static final Companion2 Companion = new Companion2();
    public final String announcement;
    public final double distanceAlongGeometry;
    public final String ssmlAnnouncement;

    /**
     * The int is a presence mask. Bit value 1 marks the distance and is required, 2 marks the
     * announcement and 4 the SSML text. An absent optional field becomes null even if an argument
     * was passed, so mask 5 keeps the distance and SSML text and leaves announcement null.
     */
    public VoiceInstructions2(double distanceAlongGeometry, int i, String announcement, String ssmlAnnouncement) {
        if (1 != (i & 1)) {
            AdListenerBase.throwMissingFields(i, 1, VoiceInstructions2Serializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns instead of throwing, throw null raises
            // NullPointerException, so no instance is ever built without the distance.
            throw null;
        }
        this.distanceAlongGeometry = distanceAlongGeometry;
        if ((i & 2) == 0) {
            this.announcement = null;
        } else {
            this.announcement = announcement;
        }
        if ((i & 4) == 0) {
            this.ssmlAnnouncement = null;
        } else {
            this.ssmlAnnouncement = ssmlAnnouncement;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceInstructions2)) {
            return false;
        }
        VoiceInstructions2 voiceInstructions = (VoiceInstructions2) obj;
        // Double.compare treats two NaN distances as equal and treats 0.0 and -0.0 as different,
        // unlike ==.
        if (Double.compare(this.distanceAlongGeometry, voiceInstructions.distanceAlongGeometry) != 0) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.announcement, voiceInstructions.announcement)) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(this.ssmlAnnouncement, voiceInstructions.ssmlAnnouncement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Double.hashCode(this.distanceAlongGeometry) * 31;
        String announcementText = this.announcement;
        int iHashCode2 = (iHashCode + (announcementText == null ? 0 : announcementText.hashCode())) * 31;
        String ssmlText = this.ssmlAnnouncement;
        return iHashCode2 + (ssmlText != null ? ssmlText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VoiceInstructions(distanceAlongGeometry=");
        sb.append(this.distanceAlongGeometry);
        sb.append(", announcement=");
        sb.append(this.announcement);
        return ListAppenders.appendLast(sb, ", ssmlAnnouncement=", this.ssmlAnnouncement, ")");
    }
}
