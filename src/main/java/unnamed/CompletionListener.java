package unnamed;

/**
 * Hands a finished step on to its callback (FavoriteWatcherActivity.listener: the activity, whose
 * onCompleted sends the sample alert).
 */
public final class CompletionListener implements Runnable {
    public final CompletionCallback callback;

    public CompletionListener(CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onCompleted();
    }
}
