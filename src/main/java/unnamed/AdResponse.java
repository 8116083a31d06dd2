package unnamed;

/**
 * The response info of a loaded banner ad, carried in the ad analytics events. The ad stand-in
 * (BannerSlot) answers every request with "no fill", so no response info ever comes: only the
 * empty one (AdDefaults.emptyResponse()) exists.
 */
public final class AdResponse {
    static final AdResponse EMPTY = new AdResponse();

    private AdResponse() {
    }

    @Override
    public String toString() {
        return "AdResponse(empty)";
    }
}
