package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;

/**
 * Hands on to Kotlin's File.readText, which throws IOException without declaring it; declared here so that the
 * Java callers' catch (IOException) stands (FavoritesStore2).
 */
public final class FileText {
    private FileText() {
    }

    public static String readText(File file, Charset charset) throws IOException {
        return FilesKt.readText(file, charset);
    }
}
