/*
 * Loads a typeface on call through TypefaceLoader, using key, context and id; variant decides how
 * fonts is read. Variant 0 treats fonts as a single TypefaceRequest, wraps it in an unmodifiable
 * one-element list and lets failures propagate. Any other variant treats fonts as an ArrayList of
 * requests and turns any Throwable into a TypefaceResult with code -3.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final byte variant;
    public final Context context;
    public final Object fonts;
    public final int id;
    public final String key;

    public ResultCallable(String str, Context context, Object obj, int i, byte b) {
        this.variant = b;
        this.key = str;
        this.context = context;
        this.fonts = obj;
        this.id = i;
    }

    @Override
    public final Object call() {
        TypefaceResult loadedFontBlocking;
        switch (this.variant) {
            case 0:
                Object[] requests = {(TypefaceRequest) this.fonts};
                ArrayList list = new ArrayList(1);
                Object request = requests[0];
                // A null request throws a NullPointerException here, before any loading starts.
                Objects.requireNonNull(request);
                list.add(request);
                return TypefaceLoader.load(this.key, this.context, Collections.unmodifiableList(list), this.id);
            default:
                try {
                    loadedFontBlocking = TypefaceLoader.load(this.key, this.context, (ArrayList) this.fonts, this.id);
                } catch (Throwable th) {
                    loadedFontBlocking = new TypefaceResult(-3);
                }
                return loadedFontBlocking;
        }
    }
}
