/*
 * Holds ad settings built by a serializer: a required admob section, an optional experiments
 * section and a flag for showing an ad label. The constructor reads a presence bitmask and fills
 * defaults for absent fields, and equals, hashCode and toString all use the same three fields.
 */
package unnamed;

@SerialModel
public final class AdsConfig2 {
    public static final AdsConfigCompanion Companion = new AdsConfigCompanion();
    public final AdmobConfig admob;
    public final BannerConfig experiments;
    public final boolean showAdLabel;

    static {
        // Reading this static field makes the JVM initialize AdmobConfig while AdsConfig2 itself
        // is being initialized.
        AdmobConfigCompanion admobCompanion = AdmobConfig.Companion;
    }

    /**
     * Bit 1 of i marks admob present and is required; bits 2 and 4 mark experiments and
     * showAdLabel. For example, i = 5 keeps admob and z and sets experiments to null.
     */
    public AdsConfig2(int i, AdmobConfig admobConfig, BannerConfig bannerConfig, boolean z) {
        if (1 != (i & 1)) {
            AdListenerBase.throwMissingField(i, 1, AdsConfigSerializer.INSTANCE.getDescriptor());
            // If the helper ever returns, throw null raises a NullPointerException, so an object
            // without admob is never built.
            throw null;
        }
        this.admob = admobConfig;
        if ((i & 2) == 0) {
            this.experiments = null;
        } else {
            this.experiments = bannerConfig;
        }
        if ((i & 4) == 0) {
            this.showAdLabel = false;
        } else {
            this.showAdLabel = z;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsConfig2)) {
            return false;
        }
        AdsConfig2 adsConfig = (AdsConfig2) obj;
        if (!ComposeRuntimeKt.safeEquals(this.admob, adsConfig.admob)) {
            return false;
        }
        if (!ComposeRuntimeKt.safeEquals(this.experiments, adsConfig.experiments)) {
            return false;
        }
        if (this.showAdLabel == adsConfig.showAdLabel) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // admob is hashed with no null check, while a null experiments counts as 0: hash =
        // (admobHash * 31 + expHash) * 31 + flagHash.
        int hashCode = this.admob.hashCode() * 31;
        BannerConfig bannerConfig = this.experiments;
        return ((hashCode + (bannerConfig == null ? 0 : bannerConfig.hashCode())) * 31) + Boolean.hashCode(this.showAdLabel);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdsConfig(admob=");
        sb.append(this.admob);
        sb.append(", experiments=");
        sb.append(this.experiments);
        sb.append(", showAdLabel=");
        return QuicExceptionAdapter.n(sb, this.showAdLabel, ")");
    }
}
