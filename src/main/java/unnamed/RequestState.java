/*
 * Mutable holder that pairs a list of items and a value with a ScopeUpdateScope listener.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;

public final class RequestState {

    public ArrayList items;
    public Object value;

    public ScopeUpdateScope listener;
}
