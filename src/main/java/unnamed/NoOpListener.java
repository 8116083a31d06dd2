/*
 * EventListener whose onEvent does nothing; INSTANCE is a shared ready-made instance.
 */
package unnamed;

public final class NoOpListener implements EventListener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onEvent() {
        // Intentionally empty
    }
}
