/*
 * Declares lifecycle and event callbacks for a session handler, each with a default body, so an
 * implementation overrides only the events it handles.
 */
package unnamed;
import kotlin.Unit;

public interface SessionEventHandler extends CancellableFeature {

    /**
     * Defaults do nothing. The void callbacks return at once, and the Object- or Unit-typed ones
     * return Unit.INSTANCE, so a caller gets a non-null result from any method left unoverridden.
     */
    default void onPause(Continuation continuation) {
    }

    default Unit onStop() {
        return Unit.INSTANCE;
    }

    default void onAction(Event event, Continuation continuation) {
    }

    default Object onError(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onFinish(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onInit(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default void onNotice(String str, Continuation continuation) {
    }

    default Object onMessage(Message message, Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Unit onRequest(String str, String str2, Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onResume(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onRetry(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onStart(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onTimeout(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
