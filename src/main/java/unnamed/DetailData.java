package unnamed;

/** The map detail chosen for the map screens (BaseMapViewModel.styleFlow); EmptyDetail is none. */
public abstract class DetailData {
}
