package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a function (the SAM adapter of observe { }). */
public final class ObserverAdapter implements Observer<Object> {
    public final Function1<Object, ?> function;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public ObserverAdapter(Object function, byte kind) {
        this.function = (Function1<Object, ?>) function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
