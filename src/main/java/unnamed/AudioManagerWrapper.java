package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

/**
 * The audio focus of the navigation voice: while an instruction is spoken, other audio ducks (transient focus with
 * ducking), and the focus is given back afterwards. Built over the AudioManager, or over another wrapper it hands on to.
 */
public final class AudioManagerWrapper {
    private final AudioManager manager;
    private final AudioManagerWrapper inner;
    private AudioFocusRequest request;

    public AudioManagerWrapper(AudioManager manager) {
        this.manager = manager;
        this.inner = null;
    }

    public AudioManagerWrapper(AudioManagerWrapper inner) {
        this.manager = null;
        this.inner = inner;
    }

    public void requestFocus() {
        if (inner != null) {
            inner.requestFocus();
        } else if (Build.VERSION.SDK_INT >= 26) {
            request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK).build();
            manager.requestAudioFocus(request);
        } else {
            manager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
        }
    }

    public void abandonFocus() {
        if (inner != null) {
            inner.abandonFocus();
        } else if (Build.VERSION.SDK_INT >= 26) {
            if (request != null) {
                manager.abandonAudioFocusRequest(request);
                request = null;
            }
        } else {
            manager.abandonAudioFocus(null);
        }
    }
}
