package unnamed;

/**
 * The type of DefaultHandler.INSTANCE, one of the statuses the update screen's package rows (ContentRenderer) tell
 * apart by type next to StatusDone; it carries no members.
 */
public interface OptionHandler {
}
