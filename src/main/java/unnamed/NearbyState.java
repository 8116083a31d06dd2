package unnamed;

/**
 * The nearby screen's content state (NearbyViewModel.content): the line the screen shows above its list (what
 * the list is near, or why it is empty). Null while nothing is loaded.
 */
public final class NearbyState {
    public final String message;

    public NearbyState(String message) {
        this.message = message;
    }
}
