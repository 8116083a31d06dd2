/*
 * Keeps favorite lists as one JSON file per list id inside a directory, with an in-memory cache
 * keyed by id. A lock is held by export, import, load and save. loadFavorites reads or creates a
 * list. saveFavorites writes a list through a temporary file that is then renamed. Both keep the
 * favorites_count preference in step for lists that track a count. exportZip packs the directory
 * plus a region signature into a zip. importZip accepts only an archive whose signature matches
 * this region and which contains root.json; it then replaces the directory and clears the cache.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import kotlin.collections.ArraysKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import transit.impl.vegas.Database;

public final class FavoritesStore2 {
    /**
     * Lists already loaded, keyed by boxed list id; cleared after a successful import so lists
     * from the old directory are not returned.
     */
    public final LinkedHashMap cache;
    public final File directory;
    public final String region;
    /**
     * Java monitors are reentrant, so importZip's inner block and loadFavorites calling
     * saveFavorites do not deadlock on this lock.
     */
    public final Object lock;

    public FavoritesStore2(File directory, String region) {
        // Dereferences region so a null region fails here with a NullPointerException.
        region.getClass();
        this.region = region;
        this.directory = directory;
        this.cache = new LinkedHashMap();
        this.lock = new Object();
    }

    /**
     * Id 0 maps to root.json and any other id to its decimal form, e.g. 42 gives 42.json;
     * importZip requires root.json to be present.
     */
    public static String fileNameFor(FavoritesStore2 store, long id) {
        return (id == 0 ? "root" : String.valueOf(id)) + ".json";
    }

    /**
     * Returns null on success and ExportErrorIO when any I/O fails; closing the zip stream also
     * closes the caller's stream.
     */
    public final ImportResult exportZip(OutputStream outputStream) {
        synchronized (this.lock) {
            try {
                ZipOutputStream zipStream = new ZipOutputStream(new BufferedOutputStream(outputStream));
                try {
                    File[] files = this.directory.listFiles();
                    // listFiles returns null when the directory is missing or unreadable; the
                    // archive then holds only the signature.
                    if (files == null) files = new File[0];

                    for (File file : files) {
                        // Each input is closed on both paths: on error closeFinally closes it
                        // while keeping the original throwable, which is then rethrown.
                        FileInputStream input = new FileInputStream(file);
                        try {
                            ZipEntry entry = new ZipEntry(file.getName());
                            zipStream.putNextEntry(entry);
                            ByteStreamsKt.copyTo(input, zipStream, 8192);
                            zipStream.closeEntry();
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(input, t);
                            throw t;
                        }
                        input.close();
                    }

                    // The signature entry holds only the region name in UTF-8; importZip reads it
                    // back to decide whether the archive belongs to this region.
                    ZipEntry signEntry = new ZipEntry(".signature");
                    zipStream.putNextEntry(signEntry);
                    byte[] sigBytes = this.region.getBytes(Charsets.UTF_8);
                    sigBytes.getClass();
                    zipStream.write(sigBytes);
                    zipStream.closeEntry();
                } catch (Throwable t) {
                    CloseableKt.closeFinally(zipStream, t);
                    throw t;
                }
                zipStream.close();
            } catch (IOException e) {
                return ExportErrorIO.INSTANCE;
            }
            return null;
        }
    }

    /**
     * Answers from the cached root list when present. Otherwise it reads root.json directly,
     * without caching it, and returns true only when the file has a non-empty entries array. A
     * missing file, a missing key, an empty array or a read or parse error all give false.
     */
    public final boolean hasEntries() {
        FavoritesList fav;
        Long rootId = 0L;

        // Only the cache lookup is locked; the file read below runs outside the lock.
        synchronized (this.lock) {
            fav = (FavoritesList) this.cache.get(rootId);
        }
        if (fav != null) {
            return !fav.isEmpty();
        }
        File file = new File(this.directory, fileNameFor(this, 0L));
        if (file.exists()) {
             try {
                 String content = FileText.readText(file, Charsets.UTF_8);
                 JSONObject json = new JSONObject(content);
                 JSONArray entries = null;
                 if (json.has("entries")) {
                     entries = json.getJSONArray("entries");
                 }
                 if (entries != null && entries.length() > 0) return true;
             } catch (IOException e) {
                 Logging.facade.getClass();
                 LogFacade.logInfo(new Object[0]);
             } catch (JSONException e) {
                 Logging.facade.getClass();
                 LogFacade.logInfo(new Object[0]);
             }
        }
        return false;
    }

    /**
     * Returns null on success, an ImportResult saying why the archive was rejected, or
     * ImportErrorIOState on an I/O failure. The lock is held for the whole import, so loads and
     * saves wait until the directory has been replaced.
     */
    public final ImportResult importZip(InputStream inputStream) {
        synchronized (this.lock) {
             try {
                 // The staging directory is wiped first so files from an earlier import cannot mix
                 // with this archive.
                 File importDir = new File(AdEventFactory.app().getFilesDir(), "favorites-new");
                 FilesKt.deleteRecursively(importDir);
                 importDir.mkdirs();

                 ZipInputStream zipInput = new ZipInputStream(inputStream);
                 boolean hasRootJson = false;
                 boolean hasRootXml = false;
                 boolean hasSignatureFile = false;
                 boolean regionMatches = false;
                 String signature = null;
                 ImportResult failure = null;

                 try {
                     ZipEntry entry;
                     // Flags are gathered over every entry and judged only after the last one, so
                     // the order of entries inside the archive does not matter.
                     while ((entry = zipInput.getNextEntry()) != null) {
                         String name = entry.getName();
                         if (name != null) {
                             switch (name.hashCode()) {
                                 case -912530828:
                                     if (name.equals("root.json")) hasRootJson = true;
                                     break;
                                 case -167970549:
                                     if (name.equals("root.xml")) hasRootXml = true;
                                     break;
                                 case 623897674:
                                     if (name.equals(".signature")) {
                                         hasSignatureFile = true;
                                         // The two listed regions accept each other's signatures.
                                         // Any other region accepts only its own name. The whole
                                         // entry text must equal a name exactly.
                                         String[] allowed = ComposeRuntimeKt.safeEquals(this.region, "debrecen") || ComposeRuntimeKt.safeEquals(this.region, "debrecen-dkv") ?
                                                         new String[]{"debrecen", "debrecen-dkv"} :
                                                         new String[]{this.region};
                                         Charset charset = Charsets.UTF_8;
                                         // Reading the signature consumes this entry's data; it
                                         // would not be extracted anyway, because its name starts
                                         // with a dot.
                                         signature = TextStreamsKt.readText(new BufferedReader(new InputStreamReader(zipInput, charset), 8192));
                                         if (ArraysKt.contains(allowed, signature)) {
                                             regionMatches = true;
                                         }
                                     }
                                     break;
                             }
                         }

                         String relPath = entry.getName();
                         relPath.getClass();
                         // Only plain top-level file names are extracted
                         if (!StringsKt.startsWith(relPath, ".", false) &&
                             !StringsKt.contains(entry.getName(), "/", false) &&
                             !StringsKt.contains(entry.getName(), "\\", false) &&
                             !StringsKt.contains(entry.getName(), "..", false)) {
                             // Each accepted entry, including root.xml, is written into the
                             // staging directory under its own name, and a repeated name
                             // overwrites the earlier file.
                             File outputFile = new File(importDir, entry.getName());
                             FileOutputStream fos = new FileOutputStream(outputFile);
                             try {
                                 ByteStreamsKt.copyTo(zipInput, fos, 8192);
                             } catch (Throwable t) {
                                 CloseableKt.closeFinally(fos, t);
                                 throw t;
                             }
                             fos.close();
                         }
                         zipInput.closeEntry();
                     }

                    // A failure reason is chosen in order. A signature naming another region gives
                    // ImportErrorUnknownRegion with that name. Otherwise, a signature plus
                    // root.xml gives ImportErrorUnsupportedVersion. Anything else gives
                    // ImportErrorUnknownFile. Example: a matching signature with root.xml but no
                    // root.json counts as an unsupported version.
                    if (!regionMatches || !hasRootJson) {
                        FilesKt.deleteRecursively(importDir);
                        if (hasSignatureFile && !regionMatches && signature != null) {
                            failure = new ImportErrorUnknownRegion(signature);
                        } else if (hasSignatureFile && hasRootXml) {
                            failure = ImportErrorUnsupportedVersion.INSTANCE;
                        } else {
                            failure = ImportErrorUnknownFile.INSTANCE;
                        }
                    } else {
                        // On success the live directory is deleted and replaced by renaming the
                        // staging directory, then cached lists are dropped so the next load reads
                        // the imported files.
                        FilesKt.deleteRecursively(this.directory);
                        importDir.renameTo(this.directory);
                        synchronized (this.lock) {
                             this.cache.clear();
                        }
                    }
                 } catch (Throwable t) {
                     CloseableKt.closeFinally(zipInput, t);
                     throw t;
                 }

                 zipInput.close();
                 if (failure != null) {
                     return failure;
                 }
                 // Setting favorites_count to -1, the default used when it is read, makes the next
                 // load of a counting list store a fresh count.
                 ConsentPreferences prefs = AdEventFactory.app().preferences;
                 prefs.getClass();
                 prefs.putInt(-1, "favorites_count");
                 return null;
             } catch (IOException e) {
                 return ImportErrorIOState.INSTANCE;
             }
        }
    }

    /**
     * Returns the cached list for id, or builds it once. If the file exists it is parsed. If there
     * is no file, or reading fails, an empty list with this name and the region database's current
     * content version is created and saved. The result is cached before returning, so later calls
     * with the same id ignore name.
     */
    public final FavoritesList loadFavorites(long id, String name) {
         FavoritesList result;
         synchronized (this.lock) {
             Long idKey = id;
             result = (FavoritesList) this.cache.get(idKey);
             if (result == null) {
                 File file = new File(this.directory, fileNameFor(this, id));
                 boolean loadFailed = false;

                 if (file.exists()) {
                     try {
                         String content = FileText.readText(file, Charsets.UTF_8);
                         JSONObject json = new JSONObject(content);
                         // Parsing needs the region's database and its content version; when
                         // ParseContext reports modified after parsing, the list is written back
                         // at once.
                         Database db = RegionDatabases.requireDatabase(this.region);
                         int dbVer = db.getDatabaseInfo().contentVersion;
                         ParseContext ctx = new ParseContext(this.region, db, dbVer);
                         result = Await.parseRecord(this, json, ctx);
                         if (ctx.modified) {
                             saveFavorites(result);
                         }
                     } catch (IOException e) {
                         // Read and parse errors are logged and swallowed; loadFailed launches the
                         // background job below.
                         loadFailed = true;
                         Logging.facade.getClass();
                         LogFacade.logInfo(new Object[0]);
                     } catch (JSONException e) {
                         loadFailed = true;
                         Logging.facade.getClass();
                         LogFacade.logInfo(new Object[0]);
                     }
                 }

                 if (result == null) {
                     int dbVer = RegionDatabases.requireDatabase(this.region).getDatabaseInfo().contentVersion;
                     result = new FavoritesList(this, id, name, dbVer, new ArrayList());
                     saveFavorites(result);
                 }

                 // The failure job runs on the app scope after a replacement list exists, so the
                 // caller still gets a usable list.
                 if (loadFailed) {
                     AppScope appScope = AppScope.INSTANCE;
                     CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                     Await.launchJob(appScope, EmptyCoroutineContext.INSTANCE, null, FavoritesLoadFailure.block(2), 2);
                 }

                 // Only counting lists touch favorites_count, and only when the stored value
                 // (default -1) differs; e.g. stored -1 after an import and count 5 writes 5.
                 if (result.tracksCount()) {
                     int count = result.count();
                     ConsentPreferences prefs = AdEventFactory.app().preferences;
                     prefs.getClass();
                     if (count != prefs.prefs.getInt("favorites_count", -1)) {
                          ConsentPreferences prefs2 = AdEventFactory.app().preferences;
                          prefs2.getClass();
                          prefs2.putInt(result.count(), "favorites_count");
                     }
                 }

                 this.cache.put(idKey, result);
             }
         }
         return result;
    }

    /**
     * Writes the list as JSON indented by 4 spaces to a .tmp sibling and renames it over the
     * list's file, all under the lock; checked exceptions escape undeclared through sneakyThrow.
     */
    public final void saveFavorites(FavoritesList favorites) {
         try {
              synchronized (this.lock) {
                   File file = new File(this.directory, fileNameFor(this, favorites.id));
                   File tmp = new File(file.getAbsolutePath() + ".tmp");
                   try {
                       JSONObject json = favorites.toJson();
                       String str = json.toString(4);
                       str.getClass();
                       FilesKt.writeText(tmp, str, Charsets.UTF_8);
                       tmp.renameTo(file);
                   } finally {
                       tmp.delete();
                       if (favorites.tracksCount()) {
                           ConsentPreferences prefs = AdEventFactory.app().preferences;
                           prefs.getClass();
                           prefs.putInt(favorites.count(), "favorites_count");
                       }
                   }
              }
         } catch (Throwable t) {
              throw sneakyThrow(t);
         }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
