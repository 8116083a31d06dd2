/*
 * Returns a fixed value chosen by id on each call: Unit for ids 2, 3 and 5 to 8, a state flow
 * starting at false for id 4, and an empty string for any other id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;

public final class ResourceLookup implements Function0 {
    public final byte id;

    public ResourceLookup(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 2:
            case 3:
                return unit;
            case 4:
                return StateFlows.create(Boolean.FALSE);
            case 5:
            case 6:
            case 7:
            case 8:
                return unit;
            default:
                return "";
        }
    }
}
