/*
 * Two callbacks with empty defaults, so implementers override only what they need.
 */
package unnamed;

public interface Listener4 {

	default void onStart() {
	}

	default void onResult(ByteArray entrySuffix) {
	}
}
