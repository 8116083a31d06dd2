/*
 * Holds the arguments for one of two header calls and replays that call when invoked with a
 * Composer and a changed integer. The constructor used sets variant. The ItemState constructor
 * sets 0, and invoke then calls HeaderViews.header. The Modifier constructor sets 1, and invoke's
 * default branch calls DetailViews.detailHeader. Both argument lists share the same loosely typed
 * slot fields, and invoke casts them back according to variant.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import java.text.SimpleDateFormat;

import transit.model.Location;

public final class HeaderContent implements Lambda2 {
    /**
     * Set only by the constructors: 0 for the ItemState form and 1 for the Modifier form. Any
     * value other than 0 takes the default branch in invoke.
     */
    public final byte variant;
    /**
     * Holds an ItemState when variant is 0 and a Modifier when variant is 1.
     */
    public final Object subject;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * The shared slots change meaning with variant. For example, firstSlot is a Lambda0 action in
     * variant 0 but RouteData in variant 1, and secondSlot is a Lambda0 or a String. Any new use
     * must cast according to variant.
     */
    public final Object firstSlot;
    public final Object secondSlot;
    public final Lambda1 firstCallback;
    public final Object thirdSlot;
    public final Lambda1 secondCallback;
    public final Object fourthSlot;
    public final LambdaBase fifthSlot;
    public final LambdaBase sixthSlot;
    public final LambdaBase seventhSlot;
    public final LambdaBase eighthSlot;

    /**
     * The changed parameter is accepted but not stored, so invoke cannot pass it on.
     */
    public HeaderContent(Modifier subject, RouteData firstSlot, String secondSlot, boolean firstFlag,
            boolean secondFlag, SimpleDateFormat thirdSlot, Location fourthSlot, Lambda1 firstCallback,
            Lambda1 secondCallback, Lambda1 fifthSlot, Lambda1 sixthSlot, Lambda3 seventhSlot, Lambda2 eighthSlot,
            int changed) {
        variant = 1;
        this.subject = subject;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.eighthSlot = eighthSlot;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        LambdaBase eighthSlot = this.eighthSlot;
        LambdaBase seventhSlot = this.seventhSlot;
        LambdaBase sixthSlot = this.sixthSlot;
        LambdaBase fifthSlot = this.fifthSlot;
        Object fourthSlot = this.fourthSlot;
        Object thirdSlot = this.thirdSlot;
        Object secondSlot = this.secondSlot;
        Object firstSlot = this.firstSlot;
        Object subject = this.subject;
        switch (variant) {
            case 0:
                {
                    ItemState state = (ItemState) subject;
                    Lambda0 firstAction = (Lambda0) firstSlot;
                    Lambda0 secondAction = (Lambda0) secondSlot;
                    Lambda0 thirdAction = (Lambda0) thirdSlot;
                    Lambda0 fourthAction = (Lambda0) fourthSlot;
                    Lambda0 fifthAction = (Lambda0) fifthSlot;
                    Lambda0 sixthAction = (Lambda0) sixthSlot;
                    Lambda0 seventhAction = (Lambda0) seventhSlot;
                    Lambda0 eighthAction = (Lambda0) eighthSlot;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The incoming integer is only cast, which checks that it is an Integer and
                    // not null. The flags always come from the constant 1, so every replay passes
                    // the same flags.
                    int flags = ChangedFlags.update(1);
                    // The order here interleaves the callbacks between the actions: firstSlot,
                    // secondSlot, firstCallback, thirdSlot, secondCallback, then fourthSlot to
                    // eighthSlot. This matches the order in which the ItemState constructor stores
                    // them, so reordering one side without the other swaps handlers.
                    HeaderViews.header(state, firstFlag, this.secondFlag, firstAction, secondAction, firstCallback,
                            thirdAction, secondCallback, fourthAction, fifthAction, sixthAction, seventhAction,
                            eighthAction, composer, flags);
                    return unit;
                }
            default:
                {
                    Modifier modifier = (Modifier) subject;
                    RouteData data = (RouteData) firstSlot;
                    String title = (String) secondSlot;
                    SimpleDateFormat format = (SimpleDateFormat) thirdSlot;
                    Location location = (Location) fourthSlot;
                    // The fifth and sixth slots came in as Lambda1 parameters, so these casts
                    // hold, while seventhSlot and eighthSlot go back to Lambda3 and Lambda2.
                    Lambda1 firstAction = (Lambda1) fifthSlot;
                    Lambda1 secondAction = (Lambda1) sixthSlot;
                    Lambda3 trailingContent = (Lambda3) seventhSlot;
                    Lambda2 footerContent = (Lambda2) eighthSlot;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = ChangedFlags.update(1);
                    DetailViews.detailHeader(modifier, data, title, firstFlag, this.secondFlag, format, location,
                            firstCallback, secondCallback, firstAction, secondAction, trailingContent, footerContent,
                            composer, flags);
                    return unit;
                }
        }
    }

    /**
     * Sets variant 0. Like the other constructor, it ignores the changed parameter.
     */
    public HeaderContent(ItemState subject, boolean firstFlag, boolean secondFlag, Lambda0 firstSlot,
            Lambda0 secondSlot, Lambda1 firstCallback, Lambda0 thirdSlot, Lambda1 secondCallback, Lambda0 fourthSlot,
            Lambda0 fifthSlot, Lambda0 sixthSlot, Lambda0 seventhSlot, Lambda0 eighthSlot, int changed) {
        variant = 0;
        this.subject = subject;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.firstCallback = firstCallback;
        this.thirdSlot = thirdSlot;
        this.secondCallback = secondCallback;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.eighthSlot = eighthSlot;
    }
}
