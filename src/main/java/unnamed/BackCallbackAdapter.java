/*
 * Bridges back-gesture events from a BackEventHandler to an OnBackPressedHandler. Start and
 * progress events are wrapped in a BackEventWrapper before forwarding, completion calls
 * handleOnBackPressed and cancellation calls handleOnBackCancelled. The superclass's enabled state
 * is set from the handler's isEnabled in the constructor and later from updateEnabled.
 */
package unnamed;

public final class BackCallbackAdapter extends BackEventHandler {
    public final OnBackPressedHandler onBackPressedHandler;
    public boolean enabled;

    public BackCallbackAdapter(final OnBackPressedHandler onBackPressedHandler, final OnBackPressedCallbackInfo onBackPressedCallbackInfo) {
        super(onBackPressedCallbackInfo, onBackPressedHandler.isEnabled());
        this.onBackPressedHandler = onBackPressedHandler;
        this.enabled = true;
    }

    @Override
    public final void onBackCancelled() {
        this.onBackPressedHandler.handleOnBackCancelled();
    }

    @Override
    public final void onBackCompleted() {
        this.onBackPressedHandler.handleOnBackPressed();
    }

    @Override
    public final void onBackProgressed(final BackEvent event) {
        final BackEventWrapper backEventWrapper = new BackEventWrapper(event);
        this.onBackPressedHandler.handleOnBackProgressed(backEventWrapper);
    }

    @Override
    public final void onBackStarted(final BackEvent event) {
        event.getClass();
        final BackEventWrapper backEventWrapper = new BackEventWrapper(event);
        this.onBackPressedHandler.handleOnBackStarted(backEventWrapper);
    }

    /**
     * Stores the requested state but enables the superclass only while the handler is enabled too;
     * for example, updateEnabled(true) with a disabled handler passes false.
     */
    public final void updateEnabled(final boolean enabled) {
        this.enabled = enabled;
        super.setEnabled(enabled && this.onBackPressedHandler.isEnabled());
    }
}
