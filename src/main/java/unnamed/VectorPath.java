/*
 * Base for a vector path element that holds a name, a changing-configurations mask and an array of
 * path command nodes. The copy constructor and setPathData build new PathDataNode objects instead
 * of keeping the caller's, but setPathData reuses the existing nodes in place when the new data
 * has the same shape.
 */
package unnamed;

public abstract class VectorPath extends VectorBase {
    public int changingConfigurations;
    public String pathName;
    public PathDataNode[] pathData = null;

    public VectorPath() {
        this.changingConfigurations = 0;
    }

    /**
     * copy.pathData must be non-null, because reading its length throws NullPointerException
     * otherwise.
     */
    public VectorPath(VectorPath copy) {
        this.changingConfigurations = copy.changingConfigurations;
        this.pathName = copy.pathName;
        this.pathData = new PathDataNode[copy.pathData.length];
        for (int i = 0; i < copy.pathData.length; i++) {
            this.pathData[i] = new PathDataNode(copy.pathData[i]);
        }
    }

    /**
     * Returns the internal array itself, so holders of it see the values that setPathData writes
     * in place.
     */
    public PathDataNode[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathDataNode[] pathDataNodeArr) {
        PathDataNode[] pathDataNodeArr2 = this.pathData;
        // The array is replaced when either array is null or the lengths differ, and a null
        // argument clears the data.
        if (pathDataNodeArr2 == null || pathDataNodeArr == null || pathDataNodeArr2.length != pathDataNodeArr.length) {
            if (pathDataNodeArr == null) {
                this.pathData = null;
                return;
            }
            this.pathData = new PathDataNode[pathDataNodeArr.length];
            for (int i = 0; i < pathDataNodeArr.length; i++) {
                this.pathData[i] = new PathDataNode(pathDataNodeArr[i]);
            }
            return;
        }
        for (int i2 = 0; i2 < pathDataNodeArr2.length; i2++) {
            PathDataNode pathDataNode = pathDataNodeArr2[i2];
            char c = pathDataNode.type;
            PathDataNode pathDataNode2 = pathDataNodeArr[i2];
            // A single node with a different command type or parameter count rules out an in-place
            // update, so a new array is built, and replacing [M(2), L(2)] with [M(2), C(6)] takes
            // this path.
            if (c != pathDataNode2.type || pathDataNode.params.length != pathDataNode2.params.length) {
                this.pathData = new PathDataNode[pathDataNodeArr.length];
                for (int i3 = 0; i3 < pathDataNodeArr.length; i3++) {
                    this.pathData[i3] = new PathDataNode(pathDataNodeArr[i3]);
                }
                return;
            }
        }
        // Every node has the same shape, so the types and parameter values are copied into the
        // existing nodes and their arrays.
        PathDataNode[] pathDataNodeArr3 = this.pathData;
        for (int i4 = 0; i4 < pathDataNodeArr.length; i4++) {
            pathDataNodeArr3[i4].type = pathDataNodeArr[i4].type;
            int i5 = 0;
            while (true) {
                float[] fArr = pathDataNodeArr[i4].params;
                if (i5 < fArr.length) {
                    pathDataNodeArr3[i4].params[i5] = fArr[i5];
                    i5++;
                } else {
                    break;
                }
            }
        }
    }
}
