package unnamed;

import androidx.lifecycle.Observer;

/**
 * Receives each new value of an observed source (state changes, navigation updates): an androidx
 * Observer of a LiveData (FunctionDelegateWrapper is the observer a Kotlin lambda becomes).
 */
public interface EventListener2 extends Observer {
    void accept(Object value);

    @Override
    default void onChanged(Object value) {
        accept(value);
    }
}
