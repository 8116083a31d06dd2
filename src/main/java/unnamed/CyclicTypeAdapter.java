/*
 * Stands in for a JSON type adapter whose delegate is filled in later, so types that depend on
 * themselves can be wired up first. getDelegate, read and write all forward to delegate. While
 * delegate is still null, each of them reports a state failure through Logger3, and getDelegate
 * and read then return null.
 */
package unnamed;

public class CyclicTypeAdapter extends DelegatingJsonAdapter {
    public JsonTypeAdapter delegate = null;

    @Override
    public final JsonTypeAdapter getDelegate() {
        JsonTypeAdapter typeAdapter = this.delegate;
        if (typeAdapter != null) {
            return typeAdapter;
        }
        Logger3.failState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final Object read(JsonInput jsonInput) {
        JsonTypeAdapter typeAdapter = this.delegate;
        if (typeAdapter == null) {
            Logger3.failState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
            return null;
        }
        return typeAdapter.read(jsonInput);
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) {
        JsonTypeAdapter typeAdapter = this.delegate;
        if (typeAdapter != null) {
            typeAdapter.write(jsonOutput, obj);
        } else {
            Logger3.failState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }
}
