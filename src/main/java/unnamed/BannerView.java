/*
 * Holds one banner entry: a required text, plus an optional components list, type and modifier.
 * The constructor takes a bitmask of the fields that were present, fails when text is absent, and
 * sets to null every optional field whose bit is clear. equals, hashCode and toString treat the
 * four fields as the entry's value, with type and modifier compared by reference.
 */
package unnamed;

import java.util.List;

@SerializableType
public final class BannerView {
    public static final RouteSerializerHolder Companion = new RouteSerializerHolder();
    /**
     * One slot per field in declaration order. Slot 0 (text) is null and the other three are the
     * lazy holders built in the static block below.
     */
    public static final LazyHolder2[] $childSerializers;
    public final String text;
    public final List components;
    public final ComponentType type;
    public final ModifierSpec modifier;

    static {
        LazyFactory componentsFactory = new LazyFactory((byte) 9);
        LazyMode mode = LazyMode.PUBLICATION;
        $childSerializers = new LazyHolder2[]{null, ComposeUtils5.createScopeForKind(mode, componentsFactory), ComposeUtils5.createScopeForKind(mode, new LazyFactory((byte) 10)), ComposeUtils5.createScopeForKind(mode, new LazyFactory((byte) 11))};
    }

    public BannerView(int seenFields, String text, List components, ComponentType type, ModifierSpec modifier) {
        // Bit 1 marks text, the only required field; bits 2, 4 and 8 mark components, type and
        // modifier. For seenFields 0b0101, text and type are kept, while components and modifier
        // become null whatever was passed. With bit 1 clear, the helper reports the missing field
        // and the constructor does not return normally.
        if (1 != (seenFields & 1)) {
            AdListenerBase.throwMissingFields(seenFields, 1, BannerViewSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.text = text;
            if ((seenFields & 2) == 0) {
                components = null;
            }

            this.components = components;
            if ((seenFields & 4) == 0) {
                type = null;
            }

            this.type = type;
            if ((seenFields & 8) == 0) {
                modifier = null;
            }

            this.modifier = modifier;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BannerView)) {
            return false;
        } else {
            BannerView that = (BannerView) other;
            if (!UtilityHelpers.safeEquals(this.text, that.text)) {
                return false;
            } else if (!UtilityHelpers.safeEquals(this.components, that.components)) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else {
                return this.modifier == that.modifier;
            }
        }
    }

    @Override
    public final int hashCode() {
        // text is dereferenced directly because the constructor requires it. Each optional field
        // adds 0 when null, so the result is ((text*31 + components)*31 + type)*31 + modifier.
        int result = this.text.hashCode();
        List components = this.components;
        int modifierHash = 0;
        int part;
        if (components == null) {
            part = 0;
        } else {
            part = components.hashCode();
        }

        result = (result * 31 + part) * 31;
        ComponentType type = this.type;
        if (type == null) {
            part = 0;
        } else {
            part = type.hashCode();
        }

        result = result + part;
        ModifierSpec modifier = this.modifier;
        if (modifier != null) {
            modifierHash = modifier.hashCode();
        }

        return result * 31 + modifierHash;
    }

    @Override
    public final String toString() {
        return "BannerView(text=" + this.text + ", components=" + this.components + ", type=" + this.type + ", modifier=" + this.modifier + ")";
    }
}
