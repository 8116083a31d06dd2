/*
 * Shared node built with arguments 0, 0, 3, whose apply registers a ContentLambda5 capturing the
 * navigation state and holder under the holder's own target.
 */
package unnamed;

public final class NodeModifier extends NodeBase {
    static public final NodeModifier instance = new NodeModifier(0, 0, 3);

    @Override
    public final void apply(ScopeContext scope, ItemList2 items, ScopeHolder holder, NavigationState navigation, ContextHolder context) {
        holder.register(holder.target, new ContentLambda5(navigation, holder, (byte) 26));
    }

    public NodeModifier(int parts, int version, int flags) {
        super(parts, version, flags);
    }
}
