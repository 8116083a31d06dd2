/*
 * Callback that copies an animated number into a float sink and then fires onChange. Writing first
 * means the callback already sees the new value. Kind 0 and every other kind run the same steps.
 */
package unnamed;
import kotlin.Unit;

public final class ValueUpdateAction implements UnaryAction {

    public final byte kind;
    public final FloatSink target;
    public final ValueChangeCallbacks callbacks;

    public ValueUpdateAction(FloatSink target, ValueChangeCallbacks callbacks, byte kind) {
        this.kind = kind;
        this.target = target;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object value) {
        FloatSink target;
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                ValueChangeCallbacks callbacks = this.callbacks;
                target = this.target;
                // The argument must be an AnimatedValue whose current value is a Number, or the
                // casts throw.
                target.setValue(((Number)((AnimatedValue)value).current()).floatValue());
                callbacks.onChange.invoke();
                return unit;
            }
            default: {
                ValueChangeCallbacks callbacks = this.callbacks;
                target = this.target;
                target.setValue(((Number)((AnimatedValue)value).current()).floatValue());
                callbacks.onChange.invoke();
                return unit;
            }
        }
    }
}
