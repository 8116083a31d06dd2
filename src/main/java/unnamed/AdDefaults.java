package unnamed;

/**
 * Static helpers R8 merged into one class. Written so far: the empty ad response info that the
 * ad events carry when no response came (emptyResponse, also called defaultInfo).
 */
public final class AdDefaults {
    private AdDefaults() {
    }

    public static AdResponse emptyResponse() {
        return AdResponse.EMPTY;
    }

    public static AdResponse defaultInfo() {
        return AdResponse.EMPTY;
    }
}
