/*
 * Wraps another SchemaDescriptor as its nullable form. It reports isNullable as true and a serial
 * name with '?' appended, and forwards every other descriptor query to the delegate: kind, element
 * data, annotations and the inline flag. Element names are computed once in the constructor and
 * the same set is returned on each call.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NullableSerialDescriptor implements SchemaDescriptor, ElementNameCache {
    public final SchemaDescriptor delegate;
    public final Set elementNames;
    public final String serialName;

    public NullableSerialDescriptor(SchemaDescriptor schemaDescriptor) {
        this.delegate = schemaDescriptor;
        // A delegate named Point gives Point?; the name is read only once here, at construction.
        this.serialName = schemaDescriptor.getSerialName() + '?';
        this.elementNames = Descriptors.elementNamesOf(schemaDescriptor);
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Set getElementNames() {
        return this.elementNames;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final int getElementIndex(String str) {
        return this.delegate.getElementIndex(str);
    }

    @Override
    public final String getElementName(int i) {
        return this.delegate.getElementName(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.delegate.isElementOptional(i);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.delegate.getElementAnnotations(i);
    }

    @Override
    public final SchemaDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override
    public final DescriptorKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 sets the wrapper's hash apart from its delegate's: a delegate hash of
        // 3 gives 93. The int product wraps on overflow.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableSerialDescriptor)) {
            return false;
        }
        // Equality rests only on the delegates. Two wrappers around equal descriptors are equal,
        // but the instanceof check means a wrapper never equals a bare delegate.
        if (!ComposeRuntimeKt.safeEquals(this.delegate, ((NullableSerialDescriptor) obj).delegate)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Built from the delegate's toString rather than from serialName, so this text can differ
        // from getSerialName.
        return this.delegate + "?";
    }
}
