package unnamed;

/** A screen whose schedule panels load again when their data changes (refreshPanels). */
public interface PanelUpdater {
    void refreshPanels();
}
