package unnamed;

import kotlin.Unit;

/** The renamer's name for kotlin.Unit at `return UnitResult.INSTANCE`: INSTANCE is Unit's own singleton. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
