package unnamed;

/** The trip screen's loading row: its views (ResourceHolder kind 13: root, status holder, progress bar). */
public final class LoadingController {
    public final ResourceHolder holder;

    public LoadingController(ResourceHolder holder) {
        this.holder = holder;
    }
}
