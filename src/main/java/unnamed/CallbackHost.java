package unnamed;

/** An activity that holds one back-press action for its current screen (MainActivity). */
public interface CallbackHost {
    void attachCallback(ActionCallback callback);

    void detachCallback();
}
