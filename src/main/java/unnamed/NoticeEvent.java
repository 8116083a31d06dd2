package unnamed;

import java.time.LocalDate;

/**
 * A notice row of the schedule screen (StopTimetablePresenter, shown by MultiViewAdapter): the text,
 * whether the row offers its action, and the date the text links to (null: none; the text holds
 * "{date}" where it goes).
 */
public final class NoticeEvent {
    public final String text;
    public final boolean hasAction;
    public final LocalDate date;

    public NoticeEvent(String text, boolean hasAction, LocalDate date) {
        this.text = text;
        this.hasAction = hasAction;
        this.date = date;
    }
}
