package unnamed;

/** How the routes list shows its routes; stored as "list" or "grid". */
public enum ViewMode {
    LIST,
    GRID
}
