package unnamed;

/** One feature badge of the vehicle details (StopDetailsData.featureBadges): its label and the name of its icon. */
public final class FeatureBadge {
    public final LinkTemplate label;
    public final String icon;

    public FeatureBadge(LinkTemplate label, String icon) {
        this.label = label;
        this.icon = icon;
    }
}
