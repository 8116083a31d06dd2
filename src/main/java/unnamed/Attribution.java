/*
 * Holds an attribution's optional image, text and HTML strings, with value equality, hashing and a
 * readable string form over all three.
 */
package unnamed;

@SerializableModel
public final class Attribution {
    public static final AttributionCompanion Companion = new AttributionCompanion();
    public final String image;
    public final String text;
    public final String html;

    /**
     * Bit 1 of mask keeps image, bit 2 keeps text and bit 4 keeps html; a field whose bit is clear
     * becomes null whatever was passed, so mask 5 keeps image and html and sets text to null.
     */
    public Attribution(String image, int mask, String text, String html) {
        if ((mask & 1) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((mask & 2) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((mask & 4) == 0) {
            this.html = null;
        } else {
            this.html = html;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the three fields in order with null-safe equality, so two instances whose
        // fields are all null are equal.
        if (this == other) {
            return true;
        }
        if (other instanceof Attribution) {
            Attribution that = (Attribution) other;
            if (!UtilityHelpers.safeEquals(this.image, that.image)) {
                return false;
            }

            if (!UtilityHelpers.safeEquals(this.text, that.text)) {
                return false;
            }

            if (!UtilityHelpers.safeEquals(this.html, that.html)) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        String value = this.image;
        // Folds the hashes as (image*31 + text)*31 + html, counting null as 0, over the same
        // fields that equals compares.
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.text;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.html;
        return result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return HashUtil.append(BoolHashCombiner.concat("Attribution(image=", this.image, ", text=", this.text, ", html="), this.html, ")");
    }
}
