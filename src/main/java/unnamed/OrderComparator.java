/*
 * Orders two objects by a rule picked by the ordinal byte given at construction. Ordinal 18 puts
 * flagged GroupEntry items first, 19 and 20 sort GroupEntry items by key, and 27 sorts MapMarker
 * items by zIndex; any other ordinal reports every pair as equal.
 */
package unnamed;

import kotlin.Pair;

import transit.model.StopTime;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

public final class OrderComparator implements Comparator {

    public final byte ordinal;

    public OrderComparator(byte value) {
        ordinal = value;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (ordinal) {
            case 18: {
                // Flagged entries come first.
                Comparable[] comparableArray = new Comparable[]{Boolean.FALSE, Boolean.TRUE};
                // A flagged entry maps to FALSE and an unflagged one to TRUE, and FALSE sorts
                // before TRUE, so a flagged entry compared with an unflagged one gives a negative
                // result.
                Comparable valA = comparableArray[((GroupEntry) left).flagged ? 0 : 1];
                Comparable valB = comparableArray[((GroupEntry) right).flagged ? 0 : 1];
                //noinspection unchecked,rawtypes
                return valA.compareTo(valB);
            }
            case 19: {
                return ((GroupEntry) left).key.compareTo(((GroupEntry) right).key);
            }
            case 20: {
                return ((GroupEntry) left).key.compareTo(((GroupEntry) right).key);
            }
            case 27: {
                // zIndex is cast to int before boxing, so any fractional part is dropped; if
                // zIndex held 1.2 and 1.9, the two markers would compare equal.
                Integer a = (int) ((MapMarker) left).zIndex;
                Integer b = (int) ((MapMarker) right).zIndex;
                //noinspection RedundantCast
                return a.compareTo((int) b);
            }
            default:
                return 0;
        }
    }
}
