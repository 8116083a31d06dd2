/*
 * Forwards getTarget and process to an ExportProcessorA when kind is 0 and to an ExportProcessorB
 * for any other kind, so one class can stand for either type. The object given to the constructor
 * must match kind, or each call fails with a ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingProcessor implements ProcessorSource, ProcessorDelegate {
    public final Object delegate;
    public final byte kind;

    @Override
    public final SqliteConnection getTarget() {
        switch (this.kind) {
            case 0:
                return ((ExportProcessorA) this.delegate).connection;
            default:
                return ((ExportProcessorB) this.delegate).connection;
        }
    }

    @Override
    public final Object process(String str, Function1 callback, ContinuationImpl continuationImpl) {
        switch (this.kind) {
            case 0:
                return ((ExportProcessorA) this.delegate).process(str, callback, continuationImpl);
            default:
                return ((ExportProcessorB) this.delegate).process(str, callback, continuationImpl);
        }
    }

    public DelegatingProcessor(Object obj, byte kind) {
        this.kind = kind;
        this.delegate = obj;
    }
}
