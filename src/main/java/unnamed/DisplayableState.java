package unnamed;

/**
 * When shouldDisplay returns false, callers such as UpdateActivityAction show nothing for the
 * state.
 */
public interface DisplayableState {
    boolean shouldDisplay();
}
