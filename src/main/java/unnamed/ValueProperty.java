/*
 * String property over the builder's subtitle, viewed as a RouteLeg; reads go straight through,
 * writes call ensureOwned first.
 */
package unnamed;

public final class ValueProperty extends BuilderProperty {
    public final String getValue() {
        return ((RouteLeg)this.builder).getSubtitle();
    }

    public final void setValue(String string) {
        this.ensureOwned();
        ((RouteLeg)this.builder).setSubtitle(string);
    }

    public ValueProperty(ProtoMessage message) {
        super(message);
    }
}
