package unnamed;

/** A mail contact of the about screen: the address and the subject the mail starts with. */
public final class EmailContact {
    public final String address;
    public final String subject;

    public EmailContact(String address, String subject) {
        this.address = address;
        this.subject = subject;
    }
}
