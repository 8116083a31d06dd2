package unnamed;

import kotlin.jvm.functions.Function0;

/** An update is running: its progress in percent (-1 while not downloading) and the action of its button. */
public final class UpdatingHeader extends UpdateHeader {
    public final int progress;
    public final Function0 onClick;

    public UpdatingHeader(int progress, Function0 onClick) {
        this.progress = progress;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpdatingHeader && ((UpdatingHeader) other).progress == progress && ((UpdatingHeader) other).onClick.equals(onClick);
    }

    @Override
    public int hashCode() {
        return progress * 31 + onClick.hashCode();
    }
}
