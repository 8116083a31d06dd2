package unnamed;

/**
 * An error row of a schedule panel (StopTimetablePresenter): the kind of failure (0: nothing could be
 * asked, 2: the answer failed) and the message to show (null: none). RouteLinesFragment finds the
 * failed panel by this object when its row asks to retry.
 */
public final class ErrorEvent {
    public final int code;
    public final String message;

    public ErrorEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
