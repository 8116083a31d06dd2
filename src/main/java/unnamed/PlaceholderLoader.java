package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The delegate of a placeholder banner's type (PlaceholderAdTypeHolder.placeholderAdType), made from the
 * source the type is taken from. Nothing reads the holder's type yet (MainActivity's banner label shows
 * no type), so only the construction is written.
 */
public final class PlaceholderLoader {
    public final Function0<BannerType> source;

    public PlaceholderLoader(Function0<BannerType> source) {
        this.source = source;
    }
}
