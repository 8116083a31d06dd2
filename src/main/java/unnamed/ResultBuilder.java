/*
 * Compose parent data node: it reuses the incoming ChildLayoutData or, when it gets null or any
 * other type, makes a new one, then sets its crossAlignment to an adapter over the current scope.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class ResultBuilder extends Modifier.Node implements ParentDataSupplier {
    public AxisAlignment scope;

    @Override // unnamed.ParentDataSupplier
    public final Object modifyParentData(UnitConverter unitConverter, Object obj) {
        ChildLayoutData childLayoutData;
        if (obj instanceof ChildLayoutData) {
            childLayoutData = (ChildLayoutData) obj;
        } else {
            childLayoutData = null;
        }
        if (childLayoutData == null) {
            childLayoutData = new ChildLayoutData();
        }
        AxisAlignment axisAlignment = this.scope;
        childLayoutData.crossAlignment = new AxisAlignmentAdapter(axisAlignment);
        return childLayoutData;
    }
}
