/*
 * Adds nothing to LabeledItemBase; its constructor forwards all three arguments unchanged.
 */
package unnamed;

public final class TitledItem extends LabeledItemBase {
    public TitledItem(int selection, String description, String embedding) {
        super(selection, description, embedding);
    }
}
