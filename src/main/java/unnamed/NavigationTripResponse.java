/*
 * Serializable response holding an optional warning and two required strings, language and data.
 * It has value equality, a hash that combines all three fields, and a readable toString.
 */
package unnamed;

@Serializable
public final class NavigationTripResponse {
    public static final NavigationTripResponseCompanion Companion = new NavigationTripResponseCompanion();
    public final LinkTemplate warning;
    public final String navigationLanguage;
    public final String navigationData;

    public NavigationTripResponse(int i, LinkTemplate linkTemplate, String str, String str2) {
        // The bit mask i records which fields were present. Both bits of mask 6 are required, or a
        // missing-field exception is raised: i = 7 or 6 passes, while i = 3 fails. Bit 0 decides
        // whether the warning is kept or set to null.
        if (6 != (i & 6)) {
            AdListenerBase.throwMissingFieldException(i, 6, NavigationTripResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.warning = null;
        } else {
            this.warning = linkTemplate;
        }
        this.navigationLanguage = str;
        this.navigationData = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationTripResponse)) {
            return false;
        }
        NavigationTripResponse navigationTripResponse = (NavigationTripResponse) obj;
        // Each field is compared with UtilityHelpers.safeEquals, so a null warning on both sides
        // counts as equal.
        return UtilityHelpers.safeEquals(this.warning, navigationTripResponse.warning) && UtilityHelpers.safeEquals(this.navigationLanguage, navigationTripResponse.navigationLanguage) && UtilityHelpers.safeEquals(this.navigationData, navigationTripResponse.navigationData);
    }

    @Override
    public final int hashCode() {
        LinkTemplate linkTemplate = this.warning;
        // Takes the hash of the warning's value (0 when there is no warning), multiplies it by 31,
        // combines it with the language through HashUtil.combine, and then adds the hash of the
        // data.
        return this.navigationData.hashCode() + HashUtil.combine((linkTemplate == null ? 0 : linkTemplate.value.hashCode()) * 31, 31, this.navigationLanguage);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigationTripResponse(warning=");
        sb.append(this.warning);
        sb.append(", navigationLanguage=");
        sb.append(this.navigationLanguage);
        sb.append(", navigationData=");
        return HashUtil.appendAndFinish(sb, this.navigationData, ")");
    }
}
