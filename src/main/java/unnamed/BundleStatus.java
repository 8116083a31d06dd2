package unnamed;

/** A download row of the schedule screen (the offline data bundle): its title, whether it is in progress, whether its button shows. */
public final class BundleStatus {
    public final String title;
    public final boolean inProgress;
    public final boolean showAction;

    public BundleStatus(String title, boolean inProgress, boolean showAction) {
        this.title = title;
        this.inProgress = inProgress;
        this.showAction = showAction;
    }
}
