// Stand-in for com.google.android.play:core-common (not served; app-update 2.1.0 needs it):
// the listener interface InstallStateUpdatedListener extends.
package com.google.android.play.core.listener;

public interface StateUpdatedListener<StateT> {
    void onStateUpdate(StateT state);
}
