package unnamed;

import android.widget.Toast;

import androidx.lifecycle.Observer;

/**
 * The route timetable's observers of its view model (RouteLinesFragment.onCreateView), by kind: 0
 * the selected route's stops were loaded (dataLive): the header is drawn again; 1 their load failed
 * (errorLive): the message is shown in the screen's toast.
 */
public final class LiveDataObserver implements Observer {
    public final RouteLinesFragment fragment;
    public final byte kind;

    public LiveDataObserver(RouteLinesFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        RouteLinesFragment fragment = this.fragment;
        if (value == null || fragment.getContext() == null) {
            return;
        }
        switch (kind) {
            case 0:
                if (fragment.headerBinder != null) {
                    fragment.headerBinder.bind(fragment.stop, fragment.lineSet);
                }
                return;
            default:
                if (fragment.toast != null) {
                    fragment.toast.cancel();
                }
                fragment.toast = Toast.makeText(fragment.getContext(), String.valueOf(value), Toast.LENGTH_SHORT);
                fragment.toast.show();
        }
    }
}
