/*
 * Serial descriptor that always reports itself as stable and compares by structure. Two instances
 * are equal when they share a serial name, the other one is stable, their child descriptor arrays
 * match, and they have the same element count with the same serial name and kind at each element
 * index.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.Arrays;

public final class FunctionSignature extends PluginGeneratedSerialDescriptor {
    public final boolean stable = true;

    public FunctionSignature(String serialName, SerializerHolder generatedSerializer) {
        super(serialName, generatedSerializer, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionSignature)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) other;
        if (!this.serialName.equals(serialDescriptor.getSerialName())) {
            return false;
        }

        FunctionSignature otherSignature = (FunctionSignature) other;
        // getValue() yields each side's child descriptor array, and Arrays.equals compares the two
        // arrays element by element.
        if (!otherSignature.stable || !Arrays.equals((SerialDescriptor[]) this.childDescriptors.getValue(), (SerialDescriptor[]) otherSignature.childDescriptors.getValue())) {
            return false;
        }

        int elementsCount = this.elementsCount;
        if (elementsCount != serialDescriptor.getElementsCount()) {
            return false;
        }

        for (int i = 0; i < elementsCount; i++) {
            // safeEquals compares both the serial name and the kind of each element, and the first
            // mismatch ends the comparison.
            if (!ComposeRuntimeKt.safeEquals(getElementDescriptor(i).getSerialName(), serialDescriptor.getElementDescriptor(i).getSerialName()) || !ComposeRuntimeKt.safeEquals(getElementDescriptor(i).getKind(), serialDescriptor.getElementDescriptor(i).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isStable() {
        return this.stable;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        return result * 31;
    }
}
