package unnamed;

/**
 * When isDisplayable returns false, callers such as UpdateActivityAction show nothing for the
 * state.
 */
public interface DisplayableState {
    boolean isDisplayable();
}
