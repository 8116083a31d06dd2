package unnamed;

/** The about screen's links that AboutLinkAction kinds 0 to 13 hand to their callback. */
public enum LinkTarget {
    INSTAGRAM,
    BLUESKY,
    DEVELOPER,
    MAPS,
    DATA_SOURCES,
    WEBSITE,
    BLOG,
    FEEDBACK,
    RATE,
    FACEBOOK,
    SHARE,
    LICENCES,
    TERMS_OF_USE,
    PRIVACY_POLICY
}
