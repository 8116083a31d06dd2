package unnamed;

/**
 * Controls with readable state, hide, enable, and listener add and remove.
 */
public interface TransitControls {
    void addListener(AccuracyChecker l);

    LocationEvent getState();

    void hide();

    void removeListener(AccuracyChecker l);

    void setEnabled(boolean enabled);
}
