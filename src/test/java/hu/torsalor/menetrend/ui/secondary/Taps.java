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

    public static void tap(View root, String text) {
        SemanticsNode node = find(root, text);
        if (node == null) throw new AssertionError("nothing on screen shows \"" + text + "\"");
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        if (node == null) throw new AssertionError("\"" + text + "\" can't be tapped");
        AccessibilityAction<?> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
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
        for (SemanticsNode c : node.getChildren()) {
            SemanticsNode n = find(c, text);
            if (n != null) return n;
        }
        return null;
    }
}
