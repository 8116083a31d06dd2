package unnamed;

/**
 * An item collection an AdapterDelegatesAdapter shows (eu.oblalix.codelib.recycler.base): its items
 * by position, and the adapter it reports its changes to (its parent).
 */
public interface ItemCollection extends ItemSource, ParentAware {
}
