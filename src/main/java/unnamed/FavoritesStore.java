/*
 * Prepares an on-disk favorites folder under the app's files directory and hands out one
 * FavoritesStore2 per region, each backed by the folder favorites/regions/<regionId>. The static
 * initializer runs once, before getRegionFavorites can be used, and performs two migrations.
 * First, it moves the top-level contents of the favorites folder into the default region's folder,
 * once, recording this with a marker file. Second, it merges the debrecen-dkv region folder into
 * the debrecen folder when the debrecen package is installed. getRegionFavorites creates region
 * folders on demand and caches the stores in regionCache, guarded by lock.
 */
package unnamed;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.helpers.transit.ContentManager;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class FavoritesStore {
    /**
     * Root folder for all favorites; region data lives under its regions subfolder.
     */
    public static final File favoritesDir;
    /**
     * Maps a region id to its FavoritesStore2; it is read and written only inside
     * synchronized(lock), and no code here removes entries.
     */
    public static final LinkedHashMap regionCache;
    public static final Object lock;

    static {
        try {
            App app = App.instance;
            File filesDir = AdEventFactory.getApplicationInstance().getFilesDir();
            favoritesDir = new File(filesDir, "favorites");
            regionCache = new LinkedHashMap();
            lock = new Object();

            // The mkdirs result is not used; the exists check below decides whether the folder is
            // usable, which also covers a folder that already existed.
            favoritesDir.mkdirs();
            migration: {
                if(!favoritesDir.exists()) {
                    // Failure is only reported: the migrations are skipped and class
                    // initialization still completes, so a later getRegionFavorites call is what
                    // throws.
                    Assertions2.report("Unable to create folder for favorites");
                } else {
                    File markerFile = new File(favoritesDir, ".multi-region-migration");
                    // The marker makes the move below a one-time step; once it exists, later
                    // initializations go straight to the debrecen merge.
                    if(!markerFile.exists()) {
                        File defaultRegionFolder = new File(favoritesDir, "regions/" + AdEventFactory.getApplicationInstance().getDefaultRegionId());
                        defaultRegionFolder.mkdirs();
                        if(!defaultRegionFolder.exists()) {
                            Assertions2.report("Unable to create folder for default region");
                            break migration;
                        }

                        // listFiles returns null when the folder cannot be read, and that case is
                        // treated as an empty folder.
                        File[] files = favoritesDir.listFiles();
                        if(files == null) {
                            files = new File[0];
                        }

                        for(File file : files) {
                            // Every top-level entry except the default region folder itself is
                            // moved there under the same name, compared by canonical path;
                            // renameTo's result is not checked, so an entry that fails to move
                            // stays where it was.
                            if(!UtilityHelpers.safeEquals(file.getCanonicalPath(), defaultRegionFolder.getCanonicalPath())) {
                                String name = file.getName();
                                file.renameTo(new File(defaultRegionFolder, name));
                            }
                        }

                        try {
                            // The marker is written only after the moves; if creating it throws,
                            // break migration also skips the debrecen merge for this run.
                            markerFile.createNewFile();
                        } catch(IOException e) {
                            Assertions2.report("Unable to create favorites migration marker. Is the disk full?");
                            break migration;
                        }
                    }

                    // This check runs on every initialization but only does work while both
                    // folders exist; deleting debrecen-dkv at the end keeps it from repeating.
                    File debrecenDkvFolder = new File(favoritesDir, "regions/debrecen-dkv");
                    File debrecenFolder = new File(favoritesDir, "regions/debrecen");
                    if(debrecenDkvFolder.exists() && debrecenFolder.exists()) {
                        if(ContentManager.INSTANCE.isPackageInstalled("debrecen", "databases/main.db")) {
                            File[] files = debrecenDkvFolder.listFiles();
                            if(files == null) {
                                files = new File[0];
                            }

                            for(File dFile : files) {
                                // Only names ending in .json or .xml are handled, case-sensitively
                                // since ignoreCase is false; any other file is removed along with
                                // the folder at the end.
                                if(StringsKt.endsWith(dFile.getName(), ".json", false) || StringsKt.endsWith(dFile.getName(), ".xml", false)) {
                                    if(UtilityHelpers.safeEquals(dFile.getName(), "root.json")) {
                                        // When debrecen already has a root.json, the dkv entries
                                        // are appended to it instead of replacing it.
                                        if(new File(debrecenFolder, "root.json").exists()) {
                                            JSONObject dfObj = new JSONObject(FilesKt.readText(dFile, Charsets.UTF_8));
                                            JSONObject dObj = new JSONObject(FilesKt.readText(new File(debrecenFolder, "root.json"), Charsets.UTF_8));
                                            JSONArray dfArray = dfObj.getJSONArray("entries");
                                            JSONArray dArray = dObj.getJSONArray("entries");
                                            // An empty dkv entries array changes nothing, so no
                                            // separator is added either.
                                            if(dfArray.length() > 0) {
                                                App currentApp = App.instance;
                                                String separatorName = AdEventFactory.getApplicationInstance().getString(R.string.favorites_separator_name);

                                                // A separator entry with a fresh id and the
                                                // localized separator name is appended first, so the
                                                // merged list reads: existing debrecen entries,
                                                // separator, dkv entries; for example, 3 existing
                                                // and 2 dkv entries give 6 entries.
                                                long entryId = ParcelReader2.nextId();
                                                JSONObject separator = new JSONObject();
                                                separator.put("type", "separator");
                                                separator.put("id", entryId);
                                                separator.put("name", separatorName);
                                                separator.put("createdDate", System.currentTimeMillis());
                                                separator.put("color", 0);
                                                dArray.put(separator);
                                                for(int index = 0; index < dfArray.length(); index++) {
                                                    dArray.put(dfArray.getJSONObject(index));
                                                }
                                                dObj.put("entries", dArray);
                                                // The merged file is written back whole; the dkv
                                                // root.json itself is not moved and goes away with
                                                // its folder.
                                                FilesKt.writeText(new File(debrecenFolder, "root.json"), dObj.toString(), Charsets.UTF_8);
                                            }
                                        } else {
                                            // With no debrecen root.json, the dkv one is simply
                                            // moved into place.
                                            dFile.renameTo(new File(debrecenFolder, "root.json"));
                                        }
                                    } else if(UtilityHelpers.safeEquals(dFile.getName(), "root.xml")) {
                                        // root.xml is dropped rather than merged.
                                        dFile.delete();
                                    } else {
                                        String name = dFile.getName();
                                        // Any other .json or .xml file is moved across under its
                                        // own name.
                                        dFile.renameTo(new File(debrecenFolder, name));
                                    }
                                }
                            }

                            // delete the merged debrecen-dkv folder
                            FilesKt.deleteRecursively(debrecenDkvFolder);
                        }
                    }
                }
            }
        } catch(Throwable thrown) {
            // rethrow lets checked exceptions, such as an IOException from getCanonicalPath,
            // escape the static block; the throw keyword only satisfies the compiler, since
            // rethrow never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the same FavoritesStore2 for repeated calls with the same regionId. The whole
     * lookup, create and store sequence runs under lock, so two threads cannot build two stores
     * for one region. regionId becomes a path segment under regions; if its folder cannot be
     * created, a RuntimeException is thrown and nothing is cached, so the next call tries again.
     */
    public static FavoritesStore2 getRegionFavorites(String regionId) {
        FavoritesStore2 favoritesStore;
        synchronized(lock) {
            FavoritesStore2 cached = (FavoritesStore2) regionCache.get(regionId);
            if(cached == null) {
                File folder = new File(favoritesDir, "regions/" + regionId);
                folder.mkdirs();
                if(!folder.exists()) {
                    throw new RuntimeException("Unable to create folder for favorites: " + folder.getAbsolutePath());
                }
                cached = new FavoritesStore2(folder, regionId);
                regionCache.put(regionId, cached);
            }
            favoritesStore = cached;
        }
        return favoritesStore;
    }

    // rethrows checked exceptions from the static initializer unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown without wrapping.
        throw (T) thrown;
    }
}
