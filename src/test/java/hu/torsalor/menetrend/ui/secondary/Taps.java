package hu.torsalor.menetrend.ui.secondary;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.List;

/** Test support: taps the on-screen Compose element that shows a text, as a user's finger would. */
public final class Taps {
    private Taps() {
    }

    /**
     * Lets the screen catch up with state changes made outside a composition: tells Compose of them (the work of
     * Compose's process-wide snapshot manager, whose loop Robolectric's looper reset between tests leaves stopped)
     * and lets a frame's time pass.
     */
    public static void settle() {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        // A change that leaves a Compose root's size alone is measured and placed when that root next draws, and
        // nothing draws here: run the pending pass as Compose's own test rule does.
        for (View window : (List<View>) org.robolectric.util.ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews")) {
            layout(window);
        }
    }

    private static void layout(View v) {
        if (v instanceof ViewRootForTest && ((ViewRootForTest) v).getHasPendingMeasureOrLayout()) ((ViewRootForTest) v).measureAndLayoutForTest();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layout(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Ends a test's screen the way leaving it does, and lets its last frames run, so no frame is left due. */
    public static void close(android.app.Activity activity) {
        activity.finish();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }

    public static void tap(View root, String text) {
        SemanticsNode node = find(root, text);
        // A list composes only the rows in view: look through it from the top a page at a time.
        for (int i = 0; node == null && i < 30 && scroll(root, i == 0 ? -1000f : 1f); i++) node = find(root, text);
        if (node == null) throw new AssertionError("nothing on screen shows \"" + text + "\"");
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        if (node == null) throw new AssertionError("\"" + text + "\" can't be tapped");
        AccessibilityAction<?> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
    }

    /** Taps what shows this text in the row (the nearest enclosing node) of the text that rowText begins. */
    public static void tapIn(View root, String rowText, String text) {
        SemanticsNode row = findStart(root, rowText);
        if (row == null) throw new AssertionError("nothing on screen shows \"" + rowText + "\"");
        SemanticsNode node = null;
        for (; node == null && row != null; row = row.getParent()) node = find(row, text);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        if (node == null) throw new AssertionError("\"" + text + "\" can't be tapped by \"" + rowText + "\"");
        ((kotlin.jvm.functions.Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }

    /** The laid-out text (its style and inline content's places) of the element whose text begins with start. */
    @SuppressWarnings("unchecked")
    public static androidx.compose.ui.text.TextLayoutResult textLayout(View root, String start) {
        SemanticsNode node = findStart(root, start);
        if (node == null) throw new AssertionError("nothing on screen shows \"" + start + "\"");
        List<androidx.compose.ui.text.TextLayoutResult> out = new java.util.ArrayList<>();
        ((kotlin.jvm.functions.Function1<List<androidx.compose.ui.text.TextLayoutResult>, Boolean>) node.getConfig()
                .get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction()).invoke(out);
        return out.get(0);
    }

    static SemanticsNode findStart(View v, String start) {
        if (v instanceof ViewRootForTest) {
            SemanticsNode n = findStart(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), start);
            if (n != null) return n;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SemanticsNode n = findStart(((ViewGroup) v).getChildAt(i), start);
                if (n != null) return n;
            }
        }
        return null;
    }

    private static SemanticsNode findStart(SemanticsNode node, String start) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object s : (List<?>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (s.toString().startsWith(start)) return node;
            }
        }
        for (SemanticsNode c : node.getChildren()) {
            SemanticsNode n = findStart(c, start);
            if (n != null) return n;
        }
        return null;
    }

    private static SemanticsNode find(View v, String text) {
        if (v instanceof ViewRootForTest) {
            SemanticsNode n = find(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (n != null) return n;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SemanticsNode n = find(((ViewGroup) v).getChildAt(i), text);
                if (n != null) return n;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object s : (List<?>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (s.toString().equals(text)) return node;
            }
        }
        // An icon button shows no text: its icon's description names it.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            for (Object s : (List<?>) node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription())) {
                if (s.toString().equals(text)) return node;
            }
        }
        for (SemanticsNode c : node.getChildren()) {
            SemanticsNode n = find(c, text);
            if (n != null) return n;
        }
        return null;
    }

    /** Scrolls the screen's first scrollable list by this many pages (negative: back to the top); false when it has none. */
    public static boolean scroll(View root, float pages) {
        SemanticsNode list = scrollable(root);
        if (list == null) return false;
        // Up (the callers go back to the top): a list that can jump to an item goes to its first, as a fling to
        // the top would. Scrolling on past the top would pull a pull-to-refresh box, and with no finger lifted the
        // box would stay pulled and take the next scrolls down.
        if (pages < 0 && list.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())) {
            ((kotlin.jvm.functions.Function1<Integer, ?>) list.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex()).getAction()).invoke(0);
            settle();
            return true;
        }
        AccessibilityAction<?> scroll = list.getConfig().get(SemanticsActions.INSTANCE.getScrollBy());
        ((kotlin.jvm.functions.Function2<Float, Float, ?>) scroll.getAction()).invoke(0f, pages * 0.8f * list.getBoundsInRoot().getHeight());
        settle();
        return true;
    }

    private static SemanticsNode scrollable(View v) {
        if (v instanceof ViewRootForTest) return scrollable(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SemanticsNode n = scrollable(((ViewGroup) v).getChildAt(i));
                if (n != null) return n;
            }
        }
        return null;
    }

    private static SemanticsNode scrollable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) return node;
        for (SemanticsNode c : node.getChildren()) {
            SemanticsNode n = scrollable(c);
            if (n != null) return n;
        }
        return null;
    }
}
