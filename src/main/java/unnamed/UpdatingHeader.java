package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An update is running: its progress in percent (-1 while not downloading) and the text of the
 * running step, made from a Context (DispatchFunction kind 26 over the update state).
 */
public final class UpdatingHeader extends UpdateHeader {
    public final int progress;
    public final Function1 message;

    public UpdatingHeader(int progress, Function1 message) {
        this.progress = progress;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpdatingHeader && ((UpdatingHeader) other).progress == progress && ((UpdatingHeader) other).message.equals(message);
    }

    @Override
    public int hashCode() {
        return progress * 31 + message.hashCode();
    }
}
