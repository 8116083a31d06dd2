/*
 * Value holder for the loaded favorites screen: region id, current folder, its favorites and the
 * folder path, with equality, hashing and a readable toString over all four.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LoadedState implements FavoritesScreenState {
    public final String regionId;
    public final FavoritesList favoriteFolder;
    public final ArrayList favorites;
    public final List folderPath;

    public LoadedState(String regionId, FavoritesList favoriteFolder, ArrayList favorites, List folderPath) {
        this.regionId = regionId;
        this.favoriteFolder = favoriteFolder;
        this.favorites = favorites;
        this.folderPath = folderPath;
    }

    @Override
    public final boolean equals(Object ref) {
        if (this != ref) {
            if (ref instanceof LoadedState) {
                if (UtilityHelpers.safeEquals(this.regionId, ((LoadedState)ref).regionId)) {
                    // The folder is compared by reference, so two folders with equal contents held
                    // in different objects make the states unequal.
                    if (this.favoriteFolder != ((LoadedState)ref).favoriteFolder) {
                        return false;
                    }

                   if (!this.favorites.equals(((LoadedState)ref).favorites)) {
                        return false;
                   }

                    if (!UtilityHelpers.safeEquals(this.folderPath, ((LoadedState)ref).folderPath)) {
                        return false;
                    }

                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31: (regionId * 31 + folder) * 31 seeds
        // HashUtil.combineList for the favorites, and folderPath's hash is added last.
        var hash = (this.regionId.hashCode() * 31 + this.favoriteFolder.hashCode()) * 31;
        var combined = HashUtil.combineList(this.favorites, hash, 31);
        return this.folderPath.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "Loaded(regionId=" + this.regionId + ", favoriteFolder=" + this.favoriteFolder + ", favorites=" + this.favorites + ", folderPath=" + this.folderPath + ")";
    }
}
