package unnamed;

/** Holds the current ObserverEntry (null: none); BackgroundTaskCoroutine's default kind ends and clears it. */
public final class ObserverHolder {
    public ObserverEntry observer;
}
