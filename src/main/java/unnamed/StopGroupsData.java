/*
 * Value type holding a radius, an optional highlighted text and a list of items; equals, hashCode
 * and toString cover all three.
 */
package unnamed;

import java.util.List;

public final class StopGroupsData {
    public final int radiusKms;
    public final List items;
    public final String highlightedText;

    public StopGroupsData(int radiusKms, String highlightedText, List items) {
        this.items = items;
        this.radiusKms = radiusKms;
        this.highlightedText = highlightedText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StopGroupsData)) return false;
        // Compares items via List.equals, the radius by value and the text through
        // UtilityHelpers.safeEquals.
        if (!this.items.equals(((StopGroupsData) other).items)) return false;
        if (this.radiusKms != ((StopGroupsData) other).radiusKms) return false;
        return UtilityHelpers.safeEquals(this.highlightedText, ((StopGroupsData) other).highlightedText);
    }

    @Override
    public final int hashCode() {
        // Starts from the items hash times 31 and mixes in radiusKms through HashCombiner.combine.
        // It then adds the text hash, or 0 when the text is null.
        int result = items.hashCode() * 31;
        result = HashCombiner.combine(radiusKms, result, 31);
        String text = this.highlightedText;
        return result + (text == null ? 0 : text.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StopGroupsData(items=");
        sb.append(items);
        // radiusKms is printed under the label itemsRadiusKms.
        sb.append(", itemsRadiusKms=");
        sb.append(radiusKms);
        sb.append(", highlightedText=");
        return HashUtil.appendAndClose(sb, highlightedText, ")");
    }
}
