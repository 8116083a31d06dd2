/*
 * Calls FavoritesStore2.importZip directly on a store for region "budapest" in the app's files
 * dir, with zip archives built from name/text pairs. A signed archive of the store's own region
 * must replace root.json. An archive signed for another region, or one that breaks off mid-stream,
 * must yield its own error and leave the stored list as it was. An archive in the older format and
 * one without a signature must each be refused with their own error kind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An exported favourites archive comes back only into its own region, in the current format. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesStore2Test {

    /**
     * The arguments alternate entry name and entry text, so their count must be even. Each text is
     * stored as UTF-8, and its entry is closed before the next one starts.
     */
    private static ByteArrayInputStream archive(String... namesAndTexts) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
                zip.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return new ByteArrayInputStream(bytes.toByteArray());
    }

    private static FavoritesStore2 store() {
        // The directory is created first. The store is bound to it and to region budapest, the id
        // that each accepted archive's .signature carries.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "favorites/regions/budapest");
        dir.mkdirs();
        return new FavoritesStore2(dir, "budapest");
    }

    @Test
    public void ownRegionsArchiveReplacesTheFavouritesAndAnotherRegionsIsRefused() throws Exception {
        FavoritesStore2 store = store();
        // null means success; reading the file back shows that root.json is copied verbatim.
        assertNull(store.importZip(archive(".signature", "budapest", "root.json", "{\"mine\":1}")));
        File root = new File(store.directory, "root.json");
        assertEquals("{\"mine\":1}", Files.readString(root.toPath()));

        // szeged differs from the store's region, so the result carries that id. root.json keeps
        // the first import's text, and no favorites-new folder is left in the files dir.
        ImportResult refused = store.importZip(archive(".signature", "szeged", "root.json", "{\"theirs\":1}"));

        assertEquals("szeged", ((ImportErrorUnknownRegion) refused).regionId);
        assertEquals("{\"mine\":1}", Files.readString(root.toPath()));
        assertTrue(!new File(RuntimeEnvironment.getApplication().getFilesDir(), "favorites-new").exists());
    }

    @Test
    public void aTruncatedArchiveLeavesNoListForTheNextImport() throws Exception {
        FavoritesStore2 store = store();
        // This archive has no signature and holds 5.json before root.json. Only its first half is
        // passed on, and the stream after it throws on any read.
        byte[] bytes = archive("5.json", "{\"stale\":1}", "root.json", "{}").readAllBytes();
        // The archive breaks off after its first file.
        InputStream truncated = new SequenceInputStream(new ByteArrayInputStream(bytes, 0, bytes.length / 2), new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("truncated");
            }
        });
        // The failed read is reported as the ImportErrorIOState singleton, hence assertSame.
        assertSame(ImportErrorIOState.INSTANCE, store.importZip(truncated));

        // A good import that follows must not bring along the 5.json read before the break.
        assertNull(store.importZip(archive(".signature", "budapest", "root.json", "{\"mine\":1}")));
        assertFalse(new File(store.directory, "5.json").exists());
    }

    @Test
    public void olderFormatAndUnsignedArchivesAreRefusedByKind() throws Exception {
        FavoritesStore2 store = store();
        // Signed for budapest but carrying root.xml, this archive is refused as an unsupported
        // version. Without a .signature, the next archive is an unknown file.
        assertSame(ImportErrorUnsupportedVersion.INSTANCE, store.importZip(archive(".signature", "budapest", "root.xml", "<favorites/>")));
        assertSame(ImportErrorUnknownFile.INSTANCE, store.importZip(archive("root.json", "{}")));
    }
}
