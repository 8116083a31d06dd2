/*
 * Records whether native loading is undecided, in use, or fell back as unavailable or failed.
 */
package unnamed;

public enum NativeLoadState {
    Undecided,
    Native,
    FallbackUnavailable,
    FallbackFailed;

    NativeLoadState() {
    }
}
