package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The regions ticked on the onboarding download screen at one moment (OnboardingRegionsViewModel.selection). Each
 * publish is a new value (identity equality), so the screen's effect keyed on it checks again after every update step.
 */
public final class RegionSelection {
    public final Set<String> regionIds;

    public RegionSelection(Collection<String> regionIds) {
        this.regionIds = Collections.unmodifiableSet(new LinkedHashSet<>(regionIds));
    }

    public boolean contains(String regionId) {
        return regionIds.contains(regionId);
    }
}
