/*
 * Script function whose result depends only on kind, never on the manager or the arguments.
 */
package unnamed;

import java.util.List;

public final class EmptyTypeFunction extends ye9 {
    public final byte kind;

    public EmptyTypeFunction(String name, byte kind) {
        super(name);
        this.kind = kind;
    }

    @Override
    public final ScriptValue f(FavoritesWidgetManager widgetManager, List args) {
        lh9 value = ScriptValue.Yo;
        // Kind 0 and unknown kinds give ScriptValue.Yo, 1 and 2 give this function itself, and 3
        // gives a new ee9 holding 0.0 on each call.
        switch (this.kind) {

            case 0:
                return value;

            case 1:
            case 2:
                return this;

            case 3: {
                ee9 number = new ee9(0.0d);
                return number;
            }

            default:
                return value;

        }
    }
}
