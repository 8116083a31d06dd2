package unnamed;

import android.speech.tts.TextToSpeech;

/**
 * The navigation screen's voice player (MultiRoleHolder kind 26): speaks each instruction with the system
 * text-to-speech engine once it is ready (TtsInitListener) and while enabled; pausing stops the current speech,
 * destroying releases the engine.
 */
public final class TtsEngineHolder implements ObserverLike {
    public TextToSpeech textToSpeech;
    public boolean ready;
    public boolean enabled = true;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            onPause();
        }
    }

    @Override
    public void dispatch(LifecycleEventArg event) {
        if (enabled && ready && textToSpeech != null) {
            textToSpeech.speak(event.announcement, TextToSpeech.QUEUE_ADD, null, Integer.toString(event.announcement.hashCode()));
        }
    }

    @Override
    public void onPause() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    @Override
    public void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        ready = false;
    }
}
