/*
 * Callbacks for a dismissal and for a result tied to a touch target.
 */
package unnamed;

public interface FeedbackCallbacks extends LayoutState3 {
    void onDismiss();

    void onResult(TouchTarget touchTarget, ResultData resultData);
}
