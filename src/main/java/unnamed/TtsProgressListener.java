/*
 * Forwards speech start and completion to the listener of the SpeechController in owner's
 * delegate; errors are ignored, and owner must be set before any callback.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

public final class TtsProgressListener extends UtteranceProgressListener {
    public MultiRoleDelegate owner;

    @Override
    public final void onDone(String str) {
        ((SpeechController) this.owner.delegate).listener.onSpeechDone();
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onStart(String str) {
        ((SpeechController) this.owner.delegate).listener.onSpeechStart();
    }
}
