/*
 * Mutable per-widget record for chain layout that holds an anchor widget, its side, baseline and
 * center targets, a weight, its chain position and several resolution flags.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainHelperState {
    public final LayoutWidget anchor;
    public final boolean visible;
    public final boolean withMargin;
    public LayoutWidget leftTarget;
    public LayoutWidget rightTarget;
    public LayoutWidget topTarget;
    public LayoutWidget bottomTarget;
    public LayoutWidget baselineTarget;
    public LayoutWidget centerTarget;
    public float weight;
    public boolean dirty;
    public int chainIndex;
    public int chainCount;
    public ArrayList chainWidgets;
    public boolean resolvedHorizontal;
    public boolean resolvedVertical;
    public boolean wrapContent;

    public ChainHelperState(final LayoutWidget anchor, final int visible, final boolean withMargin) {
        this.weight = 0.0f;
        this.anchor = anchor;
        // The int flag is turned into a boolean: zero becomes false and any nonzero value becomes
        // true.
        this.visible = visible != 0;
        this.withMargin = withMargin;
    }
}
