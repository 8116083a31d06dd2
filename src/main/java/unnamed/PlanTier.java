package unnamed;

/**
 * Account plan tiers, each with a numeric level, two string keys and a title string resource.
 */
public enum PlanTier {
    UNKNOWN(-1, "unknown", "unknown", 2131820613),
    FREE(0, "free", "free", 2131820611),
    /**
     * AD_FREE, SUBSCRIBER and GOLDEN_SUBSCRIBER share one title resource, so the title alone
     * cannot tell them apart.
     */
    AD_FREE(1, "pro", "pro", 2131820612),
    SUBSCRIBER(2, "pro_subscriber", "sub", 2131820612),
    GOLDEN_SUBSCRIBER(3, "golden_subscriber", "golden", 2131820612),
    DEV(4, "dev", "dev", 2131820610);

    /**
     * level is always ordinal minus one. For example, DEV is ordinal 5 and level 4.
     */
    public final int level;
    public final String planKey;
    public final String shortName;
    public final int titleRes;

    PlanTier(int level, String planKey, String shortName, int titleRes) {
        this.level = level;
        this.planKey = planKey;
        this.shortName = shortName;
        this.titleRes = titleRes;
    }

}
