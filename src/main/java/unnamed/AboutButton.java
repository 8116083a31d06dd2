package unnamed;

/** The about screen's buttons, in the order MultiLambda2 kind 0 dispatches on (its analytics name is the lowercase name). */
public enum AboutButton {
    WEBSITE, HELP, TERMS, PRIVACY, CHANGELOG, FEEDBACK, RATE, SHARE, LICENSES, BLOG, COMMUNITY, EMAIL, INSTAGRAM, WEB
}
