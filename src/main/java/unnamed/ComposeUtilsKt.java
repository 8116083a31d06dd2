package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function1;


import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;

import java.util.ArrayList;

import transit.model.Route;

public abstract class ComposeUtilsKt {

    /** Composer.Empty, the "nothing remembered yet" marker (R8 hoisted it here). */
    public static final Object Empty = Composer.Companion.getEmpty();

    public static final Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** Kotlin's check before a cast to a function type of the given arity (TypeIntrinsics). */
    public static final Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** kotlin.lazy(mode, initializer). */
    public static final Lazy createScopeForKind(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /**
     * Treats the vector as a stack: removes and returns its last element. Returns null for a null
     * or empty vector.
     */
    public static final ModifierNode popLastItem(NodeVector nodeVector) {
        if (nodeVector != null) {
            int i = nodeVector.size;
            if (i != 0) {
                return (ModifierNode) nodeVector.removeAt(i - 1);
            }
        }
        return null;
    }

    /**
     * When the node is the coordinator's tail and kind i includes self in traversal, the wrapped
     * coordinator is returned instead. That wrapped coordinator must then be non-null.
     */
    public static final Coordinator findCoordinatorForKind(AttachableNode attachableNode, int i) {
        Coordinator coordinator = ((ModifierNode) attachableNode).node.coordinator;
        coordinator.getClass();
        if (coordinator.getTail() != attachableNode || !NodeKinds.includeSelfInTraversal(i)) {
            return coordinator;
        }
        Coordinator wrapped = coordinator.wrapped;
        wrapped.getClass();
        return wrapped;
    }

    public static final LayoutNode requireLayoutNode(AttachableNode attachableNode) {
        Coordinator coordinator = ((ModifierNode) attachableNode).node.coordinator;
        if (coordinator != null) {
            return coordinator.layoutNode;
        }
        throw ColorUtils.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    public static final Owner requireOwner(AttachableNode attachableNode) {
        Owner owner = requireLayoutNode(attachableNode).o;
        if (owner != null) {
            return owner;
        }
        throw ColorUtils.illegalState("This node does not have an owner.");
    }

    public static final void TabSwitcher(TabKind tabKind, Function1 sn, Function0 qn, Function0 Function0, Composer composer, int i) {
        tabKind.getClass();
        sn.getClass();
        qn.getClass();
        Function0.getClass();
        composer.startRestartGroup(-980695425);
        // The content lambda takes the two actions as qn2, qn, while the restart lambda takes qn,
        // qn2. Each keeps its own order.
        int e = (composer.changed(tabKind.ordinal()) ? 4 : 2) | i | (composer.changedInstance(sn) ? 32 : 16) | (composer.changedInstance(qn) ? 256 : 128) | (composer.changedInstance(Function0) ? 2048 : 1024);
        if (composer.shouldExecute((e & 1171) != 1170, e & 1)) {
            AppTheme.Theme(false, ComposeRuntimeKt.rememberComposableLambda(-2124822955, new TabSwitcherLambda(tabKind, sn, Function0, qn), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new TabSwitcherLambda(tabKind, sn, qn, Function0, i));
        }
    }

    /**
     * Children are added last to first. A caller that pops from the end, as popLastItem does, then
     * visits the first child first.
     */
    public static final void collectChildNodes(NodeVector nodeVector, ModifierNode modifierNode) {
        NodeVector children = requireLayoutNode(modifierNode).M();
        int i = children.size - 1;
        Object[] content = children.content;
        // If size exceeds the backing array, no child is added at all.
        if (i < content.length) {
            for (; i >= 0; i--) {
                nodeVector.add((ModifierNode) ((LayoutNode) content[i]).G.g);
            }
        }
    }

    /**
     * Every occurrence of str2 in str gets a span built with j. The search restarts at the end of
     * each match, so matches never overlap: "aaaa" with "aa" yields spans at 0 and 2. With an
     * empty str2 the start would never advance.
     */
    public static final AnnotatedText highlightSubstrings(long j, String str, String str2) {
        str.getClass();
        str2.getClass();
        StringBuilder sb = new StringBuilder(16);
        new ArrayList();
        ArrayList arrayList = new ArrayList();
        new ArrayList();
        sb.append(str);
        int i = 0;
        int i1 = 0;
        while (i1 != -1) {
            i1 = ComposeUtils2.indexOfFrom(i1, str, str2);
            if (i1 != -1) {
                SpanStyleValue style = new SpanStyleValue(0L, 0L, null, null, null, null, null, 0L, null, null, null, j, null, null, 63487);
                int length = str2.length() + i1;
                arrayList.add(new SpanRange(i1, length, 8, style, null));
                i1 = str2.length() + i1;
            }
        }
        String sb2 = sb.toString();
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (; i < size; i++) {
            arrayList2.add(((SpanRange) arrayList.get(i)).toRange(sb.length()));
        }
        return new AnnotatedText(sb2, arrayList2);
    }

    /** The callers' other names for highlightSubstrings (a search query's matches in a name, in the highlight colour). */
    public static final AnnotatedText highlight(long j, String str, String str2) {
        return highlightSubstrings(j, str, str2);
    }

    public static final AnnotatedText highlightMatches(long j, String str, String str2) {
        return highlightSubstrings(j, str, str2);
    }

    /**
     * Replaces the alpha byte and keeps RGB. For example, 0xFF112233 with 0x80 gives 0x80112233.
     * i2 is not masked, so only 0..255 fits.
     */
    public static int withAlpha(int i, int i2) {
        return (i2 << 24) | (i & 16777215);
    }

    /**
     * Same as withAlpha, but the alpha is masked to 8 bits first.
     */
    public static int colorWithAlphaFrom(Route colorSource, int i) {
        return (colorSource.getColor() & 16777215) | ((i & 255) << 24);
    }}
