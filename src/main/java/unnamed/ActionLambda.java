/*
 * Eight small coroutine bodies share one class, picked by the kind byte: each one, when run, calls
 * either cancel or finish on the shared action and returns Unit. invoke makes a fresh instance
 * through create, passing the same action and kind along with the new continuation, then runs
 * invokeSuspend on that copy with Unit. Kinds 0, 3 and 6 cancel; every other kind finishes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda extends fd7 implements Function2 {

    /**
     * Receives cancel or finish when the body runs, and is shared by every copy that create makes.
     */
    public final GestureDensityWrapper action;
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value outside 0 to 6 falls to
     * the default branch.
     */
    public final byte kind;

    public ActionLambda(GestureDensityWrapper action, d71 continuation, byte kind) {
        // The 2 given to the superclass matches the two arguments that invoke takes.
        super(2, continuation);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final d71 create(Object obj, d71 continuation) {
        byte kind = this.kind;
        GestureDensityWrapper action = this.action;
        // The copy keeps this instance's kind, except that any value outside 0 to 6 becomes 7.
        // invokeSuspend also sends such values to its default branch, so a kind of 9 and its copy
        // of kind 7 both call finish.
        switch (kind) {
            case 0:
                return new ActionLambda(action, continuation, (byte) 0);
            case 1:
                return new ActionLambda(action, continuation, (byte) 1);
            case 2:
                return new ActionLambda(action, continuation, (byte) 2);
            case 3:
                return new ActionLambda(action, continuation, (byte) 3);
            case 4:
                return new ActionLambda(action, continuation, (byte) 4);
            case 5:
                return new ActionLambda(action, continuation, (byte) 5);
            case 6:
                return new ActionLambda(action, continuation, (byte) 6);
            default:
                return new ActionLambda(action, continuation, (byte) 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Both casts throw ClassCastException on an argument of another type; the first argument
        // is only handed on to create, which does not read it.
        c91 create = (c91) obj;
        d71 continuation = (d71) obj2;
        switch (kind) {
            case 0:
                // Every branch runs the body on a new instance rather than on this one, and
                // returns Unit whatever invokeSuspend returns.
                ActionLambda actionLambda = (ActionLambda) create(create, continuation);
                actionLambda.invokeSuspend(unit);
                return unit;
            case 1:
                ActionLambda actionLambda2 = (ActionLambda) create(create, continuation);
                actionLambda2.invokeSuspend(unit);
                return unit;
            case 2:
                ActionLambda actionLambda3 = (ActionLambda) create(create, continuation);
                actionLambda3.invokeSuspend(unit);
                return unit;
            case 3:
                ActionLambda actionLambda4 = (ActionLambda) create(create, continuation);
                actionLambda4.invokeSuspend(unit);
                return unit;
            case 4:
                ActionLambda actionLambda5 = (ActionLambda) create(create, continuation);
                actionLambda5.invokeSuspend(unit);
                return unit;
            case 5:
                ActionLambda actionLambda6 = (ActionLambda) create(create, continuation);
                actionLambda6.invokeSuspend(unit);
                return unit;
            case 6:
                ActionLambda actionLambda7 = (ActionLambda) create(create, continuation);
                actionLambda7.invokeSuspend(unit);
                return unit;
            default:
                ActionLambda actionLambda8 = (ActionLambda) create(create, continuation);
                actionLambda8.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        GestureDensityWrapper action = this.action;
        switch (kind) {
            case 0:
                // Every branch calls ResultUtils.a0 with the resumed value before touching the
                // action.
                ResultUtils.a0(obj);
                action.cancel();
                return unit;
            case 1:
                ResultUtils.a0(obj);
                action.finish();
                return unit;
            case 2:
                ResultUtils.a0(obj);
                action.finish();
                return unit;
            case 3:
                ResultUtils.a0(obj);
                action.cancel();
                return unit;
            case 4:
                ResultUtils.a0(obj);
                action.finish();
                return unit;
            case 5:
                ResultUtils.a0(obj);
                action.finish();
                return unit;
            case 6:
                ResultUtils.a0(obj);
                action.cancel();
                return unit;
            default:
                ResultUtils.a0(obj);
                action.finish();
                return unit;
        }
    }
}
