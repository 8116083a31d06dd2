/*
 * Describes a key template by its type URL and output prefix kind. It reports whether the prefix
 * is anything other than RAW and renders both fields as text.
 */
package unnamed;

public final class KeyTemplateInfo extends ScopeRef {
    public final String typeUrl;
    public final KeyPrefixKind outputPrefixType;

    public KeyTemplateInfo(String typeUrl, KeyPrefixKind outputPrefixType) {
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
    }

    @Override
    public final boolean isNotRaw() {
        return this.outputPrefixType != KeyPrefixKind.RAW;
    }

    @Override
    public final String toString() {
        String name;
        // The name comes from the enum position: ordinals 1 to 4 map to the four listed names, and
        // ordinal 0 or any higher ordinal prints UNKNOWN.
        switch (this.outputPrefixType.ordinal()) {
            case 1:
                name = "TINK";
                break;
            case 2:
                name = "LEGACY";
                break;
            case 3:
                name = "RAW";
                break;
            case 4:
                name = "CRUNCHY";
                break;
            default:
                name = "UNKNOWN";
                break;
        }
        return HashUtil.format("(typeUrl=", this.typeUrl, ", outputPrefixType=", name, ")");
    }
}
