package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

/**
 * The text-to-speech engine's start (MultiRoleHolder kind 26): once it is up, the voice takes the language
 * label names (a language tag; none keeps the engine's default), the player becomes ready, and each spoken
 * instruction holds the audio focus (the speaker's AudioManagerWrapper) while it lasts.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    private final TtsEngineHolder holder;
    private final String label;
    private final TaggedHolder speaker;

    public TtsInitListener(TtsEngineHolder holder, String label, TaggedHolder speaker) {
        this.holder = holder;
        this.label = label;
        this.speaker = speaker;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            return;
        }
        TextToSpeech textToSpeech = holder.textToSpeech;
        if (label != null && !label.isEmpty()) {
            textToSpeech.setLanguage(Locale.forLanguageTag(label));
        }
        final AudioManagerWrapper audio = (AudioManagerWrapper) speaker.primary;
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                audio.requestFocus();
            }

            @Override
            public void onDone(String utteranceId) {
                audio.abandonFocus();
            }

            @Override
            public void onError(String utteranceId) {
                audio.abandonFocus();
            }
        });
        holder.ready = true;
    }
}
