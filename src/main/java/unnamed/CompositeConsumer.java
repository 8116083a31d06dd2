/*
 * Consumer that applies one of two actions, chosen by kind, to the target given at construction.
 * Kind 0 splits a Map.Entry and passes its key and value to a BiConsumer, which lets a BiConsumer
 * run over an entrySet. Any other kind deletes a File.
 */
package unnamed;

import java.io.File;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class CompositeConsumer implements Consumer {
    public final byte kind;
    public final Object target;

    public CompositeConsumer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        byte b2 = this.kind;
        Object obj2 = this.target;
        switch (b2) {
            case 0:
                BiConsumer biConsumer = (BiConsumer) obj2;
                Map.Entry entry = (Map.Entry) obj;
                biConsumer.accept(entry.getKey(), entry.getValue());
                return;
            default:
                // For this kind the target must be a q1 instance. The getClass call throws
                // NullPointerException if it is null.
                io.sentry.android.core.q1 traceOwner = (io.sentry.android.core.q1) obj2;
                File file = (File) obj;
                traceOwner.getClass();
                // A null file is ignored, and a successful delete does nothing more. A failed
                // delete leaves the file in place and passes WARNING, the message and the file's
                // path to the target's a.
                if (file != null && !file.delete()) {
                    traceOwner.a.g(io.sentry.u5.WARNING, "Failed to delete late Perfetto trace file %s", file.getPath());
                    return;
                }
                return;
        }
    }
}
