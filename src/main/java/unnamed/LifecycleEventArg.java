package unnamed;

/** One spoken navigation instruction: the text a voice player (ObserverLike) reads out. */
public final class LifecycleEventArg {
    public final String announcement;

    public LifecycleEventArg(String announcement) {
        this.announcement = announcement;
    }
}
