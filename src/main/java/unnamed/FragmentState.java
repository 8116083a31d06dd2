package unnamed;

import java.util.Objects;

/**
 * The screen FragmentNavigator shows: its unique fragment tag, its screen, its depth in the back
 * stack (1 for a root screen; read as depth and as stackDepth) and the fragment. Equal states mean
 * no screen change, so syncState compares them by value.
 */
public final class FragmentState {
    public final String tag;
    public final Screen screen;
    public final int depth;
    public final int stackDepth;
    public final BaseFragment fragment;

    public FragmentState(String tag, Screen screen, int depth, BaseFragment fragment) {
        this.tag = tag;
        this.screen = screen;
        this.depth = depth;
        this.stackDepth = depth;
        this.fragment = fragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FragmentState)) {
            return false;
        }
        FragmentState state = (FragmentState) other;
        return depth == state.depth && Objects.equals(tag, state.tag) && screen == state.screen
                && Objects.equals(fragment, state.fragment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag, screen, depth, fragment);
    }

    @Override
    public String toString() {
        return "FragmentState(tag=" + tag + ", screen=" + screen + ", depth=" + depth + ", fragment=" + fragment + ")";
    }
}
