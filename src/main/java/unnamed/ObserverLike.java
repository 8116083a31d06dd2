package unnamed;

/**
 * A voice player of the navigation screen (NavigationActivity's builder.observer): speaks the
 * instructions it is given while enabled, and is paused and released with the screen.
 * CompositeLifecycleObserver fans the calls out to the players it holds.
 */
public interface ObserverLike extends EventDispatcher {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    void onPause();

    void onDestroy();
}
