/*
 * Holds a link made of an optional translated name and a required translated url, built from
 * deserialized values. The constructor rejects a presence mask that lacks the url bit and sets
 * name to null when its bit is absent. equals and hashCode use both fields.
 */
package unnamed;

@SerializableModel
public final class TransitSimpleLink {
    public final TranslatedString name; // Optional

    public final TranslatedString url;

    public static final TransitSimpleLinkCompanion Companion = new TransitSimpleLinkCompanion();

    public TransitSimpleLink(int seen, TranslatedString name, TranslatedString url) {
        // Bit 2 marks url as present. If it is missing, throwMissingFields receives the mask, the
        // required mask 2 and the serializer's descriptor.
        if (2 != (seen & 2)) {
            AdListenerBase.throwMissingFields(seen, 2, TransitSimpleLinkSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Bit 1 marks name as present; for example, seen = 2 keeps url and sets name to null.
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }

        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransitSimpleLink)) {
            return false;
        } else {
            TransitSimpleLink simpleLink = (TransitSimpleLink)other;
            if (!UtilityHelpers.safeEquals(this.name, simpleLink.name)) {
                return false;
            } else {
                return UtilityHelpers.safeEquals(this.url, simpleLink.url);
            }
        }
    }

    @Override
    public int hashCode() {
        TranslatedString name = this.name;
        // The hash uses each string's translations rather than the TranslatedString itself, with 0
        // for a missing name, so url must not be null here.
        int result = (name == null ? 0 : name.translations.hashCode()) * 31;
        return this.url.translations.hashCode() + result;
    }

    @Override
    public String toString() {
        return "TransitSimpleLink(name=" + this.name + ", url=" + this.url + ")";
    }

}
