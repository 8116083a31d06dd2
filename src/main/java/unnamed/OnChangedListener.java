package unnamed;

import androidx.lifecycle.Observer;

/** MapFragment's observer of its view model's style (kind 0): a new style is loaded on the map. */
public final class OnChangedListener implements Observer {
    public final MapFragment fragment;
    public final byte kind;

    public OnChangedListener(MapFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        fragment.loadStyle((StyleId) value);
    }
}
