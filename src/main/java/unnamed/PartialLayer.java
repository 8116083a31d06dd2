package unnamed;

/** A screen's LayerState error: only part of the requested data could be loaded. */
public final class PartialLayer extends BaseLayer {
}
