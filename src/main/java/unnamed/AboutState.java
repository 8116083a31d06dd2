package unnamed;

/** What the about screen's buttons open (MultiLambda2 kind 0): its web pages and its contact addresses. */
public final class AboutState {
    public final Links links;
    public final Contacts contacts;

    public AboutState(Links links, Contacts contacts) {
        this.links = links;
        this.contacts = contacts;
    }

    /** The web pages, one per link button. */
    public static final class Links {
        public final String website;
        public final String help;
        public final String terms;
        public final String privacy;
        public final String changelog;
        public final String blog;
        public final String community;

        public Links(String website, String help, String terms, String privacy, String changelog, String blog, String community) {
            this.website = website;
            this.help = help;
            this.terms = terms;
            this.privacy = privacy;
            this.changelog = changelog;
            this.blog = blog;
            this.community = community;
        }
    }

    /** The contact buttons: a mail address, the Instagram profile and another web profile. */
    public static final class Contacts {
        public final EmailContact email;
        public final InstagramProfile instagram;
        public final WebProfile web;

        public Contacts(EmailContact email, InstagramProfile instagram, WebProfile web) {
            this.email = email;
            this.instagram = instagram;
            this.web = web;
        }
    }
}
