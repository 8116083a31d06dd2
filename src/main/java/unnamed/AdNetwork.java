/*
 * Enum with one constant, ADMOB, naming an ad network.
 */
package unnamed;

public enum AdNetwork {
    ADMOB;

    AdNetwork() {
    }
}
