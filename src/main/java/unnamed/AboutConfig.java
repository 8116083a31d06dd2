/*
 * Holds a support email link, social links and web links as one immutable value, built by a
 * constructor that first checks a bit mask of supplied fields. equals compares the three fields in
 * order and hashCode combines them in the same order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializableModel
public final class AboutConfig {

    public final ShareUrl supportEmail;
    public final SocialLinks socialLinks;
    public final WebLinks webLinks;

    public static final AboutConfigCompanion Companion = new AboutConfigCompanion();

    public AboutConfig(int seen, ShareUrl supportEmail, SocialLinks socialLinks, WebLinks webLinks) {

        // All three low bits of seen must be set: seen 5 (binary 101) gives 5 & 7 = 5, not 7, so
        // the missing-field exception is thrown. Higher bits are ignored.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, AboutConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.supportEmail = supportEmail;
            this.socialLinks = socialLinks;
            this.webLinks = webLinks;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AboutConfig)) {
            return false;
        } else {
            final AboutConfig that = (AboutConfig) other;
            if (!ComposeRuntimeKt.safeEquals(supportEmail, that.supportEmail)) {
                return false;
            } else if (!ComposeRuntimeKt.safeEquals(socialLinks, that.socialLinks)) {
                return false;
            } else {
                return ComposeRuntimeKt.safeEquals(webLinks, that.webLinks);
            }
        }
    }

    @Override
    public int hashCode() {
        // Computed as (email*31 + social)*31 + web, where the email part hashes the ShareUrl's
        // wrapped value.
        int emailHash = supportEmail.value.hashCode();
        return (emailHash * 31 + socialLinks.hashCode()) * 31 + webLinks.hashCode();
    }

    @Override
    public String toString() {
        return "AboutConfig(supportEmail=" + supportEmail + ", socialLinks=" + socialLinks + ", webLinks=" + webLinks + ")";
    }
}
