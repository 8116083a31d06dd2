package unnamed;

/**
 * The notice of a trip or a stop schedule (its message may be null). MultiRoleDelegate builds the
 * same notice offline under the name BookingNotice.
 */
public final class TripNotice {
    public final MessageItem message;

    public TripNotice(MessageItem message) {
        this.message = message;
    }
}
