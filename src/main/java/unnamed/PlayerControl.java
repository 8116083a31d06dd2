/*
 * Playback controls over the BuilderProperty builder, viewed as a MediaPlayerWrapper. Each of
 * start, stop, pause and release first calls ensureOwned and then forwards to the wrapper.
 */
package unnamed;

public final class PlayerControl extends BuilderProperty {
    public final void start() {
        this.ensureOwned();
        ((MediaPlayerWrapper)this.builder).start();
    }

    public final void stop() {
        this.ensureOwned();
        ((MediaPlayerWrapper)this.builder).stop();
    }

    public final void pause() {
        this.ensureOwned();
        ((MediaPlayerWrapper)this.builder).pause();
    }

    public final void release() {
        this.ensureOwned();
        ((MediaPlayerWrapper)this.builder).release();
    }

    public PlayerControl(ProtoMessage message) {
        super(message);
    }
}
