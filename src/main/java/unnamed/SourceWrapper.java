/*
 * StationsComponent subclass that also keeps a composable lambda in its public source field.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SourceWrapper extends StationsComponent {
    public final ComposableLambdaImpl source;

    public SourceWrapper(StationsComponentImpl component, ComposableLambdaImpl source) {
        super(component);
        this.source = source;
    }
}
