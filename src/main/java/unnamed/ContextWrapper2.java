/*
 * WrapperBase subclass that adds nothing and only passes its source to the superclass.
 */
package unnamed;

public final class ContextWrapper2 extends WrapperBase {
    public ContextWrapper2(WrappedSource source) {
        super(source);
    }
}
