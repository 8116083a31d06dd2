package unnamed;

/** Marker interface of the constant holders (Defaults); it declares nothing. */
public interface Constants {
}
