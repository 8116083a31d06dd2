package unnamed;

/** Told when the retry button of a LoadingView's error state is pressed. */
public interface OnRetryClickListener {
    void onRetryClick();
}
