/*
 * Evaluates one of two boolean checks on a TransitSearchState, picked by kind: kind 0 tests
 * whether limit is below maxValue, and any other kind tests whether limit is above zero. Each call
 * reads the current state values, so results follow later changes.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class CountCheckFunction implements Function0  {

    public final TransitSearchState owner;
    public final byte kind;

    public CountCheckFunction(TransitSearchState owner, byte state) {
        this.kind = state;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableIntState limit =  this.owner.limit;
                int countL  = limit.getIntValue();
                MutableIntState maxValue =  this.owner.maxValue;
                int countR  = maxValue.getIntValue();
                boolean countCheck = countL < countR;

                return countCheck ? true : false;
            default:
                MutableIntState limit2 =  this.owner.limit;
                int countL2  = limit2.getIntValue();
                boolean countCheck2 = countL2 > 0;

                return (boolean)(countCheck2 ? true : false );
        }
    }
}
