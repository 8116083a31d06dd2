/*
 * Function that maps an integer position to the upper-cased first character of a vehicle's licence
 * plate. The position is offset past the items list and looked up in extras. Every kind takes the
 * same default branch.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Locale;

public final class SwitchingAction implements Function1 {
    public final List items, extras;
    public final byte kind;

    public SwitchingAction(List items, List extras, byte kind) {
        this.kind = kind;
        this.items = items;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            default:
                // The position is shifted by the size of items, e.g. with 5 items position 7 reads
                // extras index 2.
                VehicleListItem vehicleListItem = (VehicleListItem) ListUtils2.getOrNull(((Integer) p).intValue() - this.items.size(), this.extras);
                String value = null;
                if (vehicleListItem != null) {
                    Timestamp2 timestamp2 = vehicleListItem.licensePlate;
                    if (timestamp2 != null) {
                        String plate = timestamp2.getValue();
                        if (plate != null) {
                            // An empty plate gives no character, so value stays null.
                            Character firstChar = plate.length() == 0 ? null : plate.charAt(0);
                            if (firstChar != null) {
                                value = String.valueOf(firstChar.charValue());
                                // Locale.ROOT keeps the upper-casing independent of the device
                                // language.
                                value = value.toUpperCase(Locale.ROOT);
                            }
                        }
                    }
                }
                // When value is null, String.valueOf returns the text "null" rather than null.
                return String.valueOf(value);
        }
    }
}
