/*
 * Declares controls for a component: adding and removing AccuracyChecker listeners, reading its
 * CurrentLocation state, hiding it and enabling or disabling it.
 */
package unnamed;

import transit.common.model.CurrentLocation;

public interface TransitControls {
    void addListener(AccuracyChecker l);

    CurrentLocation getState();

    void hide();

    void removeListener(AccuracyChecker l);

    void setEnabled(boolean enabled);
}
