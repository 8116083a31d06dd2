package unnamed;

/** A data provider of the schedule screen: its description and its website (both localized). */
public final class ProviderInfo {
    public final LinkTemplate description;
    public final LinkTemplate website;

    public ProviderInfo(LinkTemplate description, LinkTemplate website) {
        this.description = description;
        this.website = website;
    }
}
