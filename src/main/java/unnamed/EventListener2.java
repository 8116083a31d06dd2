package unnamed;

/** Receives each new value of an observed source (state changes, navigation updates). */
public interface EventListener2 {
    void accept(Object value);
}
