/*
 * Holds one Compose MutableState, fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ValueHolder3 {
    public final MutableState value;

    public ValueHolder3(MutableState value) {
        this.value = value;
    }
}
