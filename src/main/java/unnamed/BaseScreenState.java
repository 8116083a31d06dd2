package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * The base of the ad SDK's requests as the shrinker left them under screen names (ScreenState, SettingsState,
 * StopSearchState extend it): the nine fields of an ad request (unnamed.AdRequest has them under the same
 * order) and the ad unit id each request reports.
 */
public abstract class BaseScreenState {
    public final String adUnitId;
    public final LinkedHashSet categoryExclusions;
    public final String contentUrl;
    public final LinkedHashMap customTargeting;
    public final Bundle extras;
    public final HashSet keywords;
    public final HashSet neighboringContentUrls;
    public final LinkedHashMap adSourceExtras;
    public final String requestAgent;

    public BaseScreenState(String adUnitId, LinkedHashSet categoryExclusions, String contentUrl, LinkedHashMap customTargeting, Bundle extras,
            HashSet keywords, HashSet neighboringContentUrls, LinkedHashMap adSourceExtras, String requestAgent) {
        this.adUnitId = adUnitId;
        this.categoryExclusions = categoryExclusions;
        this.contentUrl = contentUrl;
        this.customTargeting = customTargeting;
        this.extras = extras;
        this.keywords = keywords;
        this.neighboringContentUrls = neighboringContentUrls;
        this.adSourceExtras = adSourceExtras;
        this.requestAgent = requestAgent;
    }

    /** The ad unit the request is for. */
    public abstract String getId();
}
