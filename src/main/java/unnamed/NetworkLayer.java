package unnamed;

/** A screen's LayerState error: the request could not reach the server (ComposeScreens tells offline from a server fault). */
public final class NetworkLayer extends BaseLayer {
}
