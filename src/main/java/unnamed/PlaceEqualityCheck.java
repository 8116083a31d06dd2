/*
 * Zero-argument function that returns a Boolean: whether the state's expected id equals the id of
 * the place location that its lazy value yields. Modes 0 and 1 give false for a null state and
 * otherwise delegate to a new check in mode 2, which does the comparison.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class PlaceEqualityCheck implements Function0 {

    public final byte type;
    public final PlaceState state;

    public PlaceEqualityCheck(PlaceState state, byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean value = false;
        byte type = this.type;
        PlaceState state = this.state;

        switch (type) {
            case 0:
                if (state != null) {
                    boolean nested =
                            (Boolean) new PlaceEqualityCheck(state, (byte) 2).invoke();
                    value = nested;
                }
                break;

            case 1:
                if (state != null) {
                    boolean nested =
                            (Boolean) new PlaceEqualityCheck(state, (byte) 2).invoke();
                    value = nested;
                }
                break;

            default:
                Modifier2 inputValue = state.expectedId;

                // A null place value or location leaves the bound id null before the comparison.
                PlaceValue placeValue = (PlaceValue) state.lazyValue.getValue();
                PlaceLocation location = placeValue != null ? placeValue.location : null;
                Modifier2 boundValue = location != null ? location.id : null;

                value = UtilityHelpers.safeEquals(inputValue, boundValue);
                break;
        }

        return value;
    }
}
