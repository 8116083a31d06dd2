/*
 * Builds an ImageVector by keeping a stack of open groups in nodes, with the root group always at
 * the bottom. addGroup pushes a group and collapseGroup pops the top one into its parent's
 * children. build collapses whatever is still open into the root, wraps the root as the top
 * VectorGroup and marks the builder used. All three operations check built first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an {@link ImageVector} from nested groups. A builder can be used only once;
 * after {@link #build} it rejects further changes.
 */
public final class ImageVectorBuilder {
    /**
     * Set only by build; from then on every mutating method fails its guard.
     */
    public boolean built;
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /**
     * Used as a stack of GroupParams: index 0 is the root and the last entry is the innermost open
     * group.
     */
    public final ArrayList nodes;
    public final GroupParams root;

    /**
     * mask works like Kotlin default arguments: a set bit replaces the matching argument with its
     * default value.
     */
    public ImageVectorBuilder(float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        // Bits of mask select the default value for the matching argument
        long tintColor2 = (mask & 32) != 0 ? ColorValues.UNSPECIFIED : tintColor;
        // The name is not a parameter; bit 1 of mask chooses between the two fixed strings.
        String str = (mask & 1) != 0 ? "" : "emptyImageVector";
        // Bit 64 sets the blend mode to 5 and bit 128 sets autoMirror to false. For example, mask
        // 96 (32 + 64) replaces both the tint color and the blend mode.
        int blendMode = (mask & 64) != 0 ? 5 : tintBlendMode;
        boolean mirror = (mask & 128) != 0 ? false : autoMirror;
        this.name = str;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor2;
        this.tintBlendMode = blendMode;
        this.autoMirror = mirror;
        this.nodes = new ArrayList();
        // The root starts with a null name and zero transforms. It stays at the bottom of nodes,
        // and build collapses every other group into it.
        GroupParams rootGroup = new GroupParams(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        this.root = rootGroup;
        this.nodes.add(rootGroup);
    }

    /**
     * Adds a group with no rotation or translation and a scale of 1.
     */
    public static void addDefaultGroup(ImageVectorBuilder builder, String str, List list) {
        // Delegates to addGroup, so it throws in the same way once the builder has been built.
        builder.addGroup(str, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, list);
    }

    /**
     * Pushes a new open group, so later groups nest inside it until collapseGroup pops it. The
     * list argument is stored with the group.
     */
    public final void addGroup(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list) {
        String str2 = "ImageVector.Builder is single use, create a new instance to create a new ImageVector";
        if (this.built) {
            ErrorHelpers.throwIllegalState(str2);
        }
        GroupParams group = new GroupParams(str, f, f2, f3, f4, f5, f6, f7, list, 512);
        this.nodes.add(group);
    }

    /**
     * Collapses all open groups into the root and creates the {@link ImageVector}.
     */
    public final ImageVector build() {
        String str = "ImageVector.Builder is single use, create a new instance to create a new ImageVector";
        if (this.built) {
            ErrorHelpers.throwIllegalState(str);
        }
        // Collapses from the innermost group outward until only the root is left, so groups the
        // caller left open still reach the tree. For example, a root with two nested open groups
        // takes two collapses.
        while (this.nodes.size() > 1) {
            collapseGroup();
        }
        GroupParams rootGroup = this.root;
        // The root's own fields become the top VectorGroup, and its children hold every group
        // collapsed into it.
        VectorGroup vectorGroup = new VectorGroup(rootGroup.name, rootGroup.rotate, rootGroup.pivotX, rootGroup.pivotY, rootGroup.scaleX, rootGroup.scaleY, rootGroup.translationX, rootGroup.translationY,
                rootGroup.clipPathData, rootGroup.children);
        int i = this.tintBlendMode;
        boolean z = this.autoMirror;
        String str2 = this.name;
        float f = this.defaultWidth;
        float f2 = this.defaultHeight;
        float f3 = this.viewportWidth;
        float f4 = this.viewportHeight;
        long j = this.tintColor;
        ImageVector imageVector = new ImageVector(str2, f, f2, f3, f4, vectorGroup, j, i, z);
        // built is set only after the ImageVector has been created.
        this.built = true;
        return imageVector;
    }

    /**
     * Removes the innermost group and adds it as a child of its parent group.
     */
    public final void collapseGroup() {
        if (this.built) {
            ErrorHelpers.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ArrayList arrayList = this.nodes;
        // Precondition: nodes must hold at least two entries so a parent remains after the pop.
        // build ensures this by looping only while the size is above 1.
        GroupParams group = (GroupParams) arrayList.remove(arrayList.size() - 1);
        ((GroupParams) ColorUtils.elementFromEnd(1, this.nodes)).children.add(new VectorGroup(group.name,
                group.rotate,
                group.pivotX,
                group.pivotY,
                group.scaleX,
                group.scaleY,
                group.translationX,
                group.translationY,
                group.clipPathData,
                group.children
        ));
    }
}
