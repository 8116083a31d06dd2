/*
 * Immutable key that pairs an ad unit with a ScreenSize; equals and hashCode read both fields, and
 * toString also prints a reduceMotion flag that is always true.
 */
package unnamed;

public final class AdItem {
    public final String adUnit;
    public final ScreenSize adSizeClass;

    public AdItem(String adUnit, ScreenSize adSizeClass) {
        this.adUnit = adUnit;
        this.adSizeClass = adSizeClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdItem) {
            AdItem adItem = (AdItem) obj;
            // adUnit must be non-null here and in hashCode, and adSizeClass is compared by
            // reference, not with equals.
            if (this.adUnit.equals(adItem.adUnit) && this.adSizeClass == adItem.adSizeClass) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + ((this.adSizeClass.hashCode() + (this.adUnit.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AdItem(adUnit=" + this.adUnit + ", adSizeClass=" + this.adSizeClass + ", reduceMotion=true)";
    }
}
