package unnamed;

/**
 * The style MapFragment shows: Normal, the online style of the app config (light or dark);
 * Blank, a style built with no tile source; Offline, the region's offline map package drawn
 * through the local tile host (MapFragment.loadStyle).
 */
public enum StyleId {
    Normal,
    Blank,
    Offline
}
