package unnamed;

/** A screen's LayerState error: the service does not offer the requested data. */
public final class UnavailableLayer extends BaseLayer {
}
