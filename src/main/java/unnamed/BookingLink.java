package unnamed;

/** A booking link of a trip (the web page where it is booked). */
public final class BookingLink {
    public final String url;

    public BookingLink(String url) {
        this.url = url;
    }
}
