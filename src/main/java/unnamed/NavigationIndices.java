/*
 * Immutable pair of a leg index and a step index with value equality. Two instances are equal
 * exactly when both indices match. The hash is built from the same two fields, so it stays
 * consistent with equals.
 */
package unnamed;

public final class NavigationIndices {
    public final int legIndex;
    public final int stepIndex;

    public NavigationIndices(int legIndex, int stepIndex) {
        this.legIndex = legIndex;
        this.stepIndex = stepIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationIndices)) {
            return false;
        }
        NavigationIndices indices = (NavigationIndices) other;
        if (legIndex != indices.legIndex) {
            return false;
        }
        return stepIndex == indices.stepIndex;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × legIndex + stepIndex. For example, (2, 5) gives 62 + 5 = 67, while (0,
        // 67) collides with it.
        int result = Integer.hashCode(legIndex) * 31;
        return Integer.hashCode(stepIndex) + result;
    }

    @Override
    public final String toString() {
        return StringTemplates.ofTwoInts(legIndex, stepIndex, "NavigationIndices(legIndex=", ", stepIndex=", ")");
    }
}
