/*
 * Immutable value holding an optional distance along the geometry plus plain and SSML announcement
 * texts, each of which may be null. equals, hashCode and toString all cover the three fields.
 */
package unnamed;

public final class VoiceInstructions extends JsonModel {

    public final Double distanceAlongGeometry;

    public final String announcement;

    public final String ssmlAnnouncement;

    public VoiceInstructions(Double distanceAlongGeometry, String announcement, String ssmlAnnouncement) {
        this.distanceAlongGeometry = distanceAlongGeometry;
        this.announcement = announcement;
        this.ssmlAnnouncement = ssmlAnnouncement;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else {
            result = false;
            if (other instanceof VoiceInstructions) {
                VoiceInstructions that = (VoiceInstructions)other;
                // Fields are compared in declaration order, with null equal only to null.
                // Double.equals treats NaN as equal to NaN and 0.0 as unequal to -0.0.
                Double distance = this.distanceAlongGeometry;
                if (distance == null) {
                    if (that.distanceAlongGeometry != null) {
                        return false;
                    }
                } else if (distance.equals(that.distanceAlongGeometry) == false) {
                    return false;
                }

                String text = this.announcement;
                if (text == null) {
                    if (that.announcement != null) {
                        return false;
                    }
                } else if (text.equals(that.announcement) == false) {
                    return false;
                }

                text = this.ssmlAnnouncement;
                if (text == null) {
                    if (that.ssmlAnnouncement != null) {
                        return false;
                    }
                } else if (text.equals(that.ssmlAnnouncement) == false) {
                    return false;
                }

                result = true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        Double distance = this.distanceAlongGeometry;
        int hash;
        if (distance == null) {
            hash = 0;
        } else {
            hash = distance.hashCode();
        }

        // The distance hash is XOR-ed with 1000003 and multiplied by 1000003. The announcement
        // hash is then XOR-ed in and multiplied again, and the SSML hash is XOR-ed in last. Null
        // fields count as 0, and the multiplications wrap on overflow.
        hash = (hash ^ 1000003) * 1000003;
        String text = this.announcement;
        int part;
        if (text == null) {
            part = 0;
        } else {
            part = text.hashCode();
        }

        hash = (hash ^ part) * 1000003;
        text = this.ssmlAnnouncement;
        part = 0;
        if (text != null) {
            part = text.hashCode();
        }

        return hash ^ part;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VoiceInstructions{distanceAlongGeometry=");
        builder.append(this.distanceAlongGeometry);
        builder.append(", announcement=");
        builder.append(this.announcement);
        builder.append(", ssmlAnnouncement=");
        // StringUtils.appendAll adds the SSML text and the closing brace, and its return value is
        // the method's result.
        return StringUtils.appendAll(builder, this.ssmlAnnouncement, "}");
    }
}
