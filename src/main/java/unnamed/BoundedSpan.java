/*
 * Wraps another span and forwards reads, iteration, painting, commit and setCount to it, while
 * keeping its own start and end bounds. The bounds are resolved once at construction from the
 * caller's functions and the delegate's bounds, with SpanDefaults.defaultSpan standing in when
 * there is no delegate. resolve and subSpan merge new bounds with the stored ones. The two flags
 * decide whether the start bound is handed down to the delegate or applied on top of its result,
 * and whether closing this span also closes the delegate.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class BoundedSpan extends BaseSpan {
    public final BaseSpan delegate;
    public final boolean startsAtDelegate;
    public final boolean endsAtDelegate;
    public final long createdAt;
    public Function1 startBound;
    public Function1 endBound;

    /**
     * The bounds are computed by static helpers inside the super call, since nothing of this
     * object may be touched before super runs; span may be null, and the helpers then take the
     * default span's bounds.
     */
    public BoundedSpan(BaseSpan span, Function1 start, Function1 end, boolean startsAtDelegate, boolean endsAtDelegate) {
        super(0L, SpanFlags.DEFAULT, resolveStart(start, span, startsAtDelegate), resolveEnd(end, span));
        this.delegate = span;
        this.startsAtDelegate = startsAtDelegate;
        this.endsAtDelegate = endsAtDelegate;
        // bounds as resolved by the base constructor
        this.startBound = defaultStartBound;
        this.endBound = defaultEndBound;
        this.createdAt = Clock.now();
    }

    /**
     * Falls back to the default span's start bound when the delegate is null or reports none, then
     * merges the caller's start with it, forwarding startsAtDelegate as the third argument.
     */
    private static Function1 resolveStart(Function1 start, BaseSpan delegate, boolean startsAtDelegate) {
        Function1 bound = delegate != null ? delegate.getStartBound() : null;
        if (bound == null) {
            bound = SpanDefaults.defaultSpan.defaultStartBound;
        }
        return SpanDefaults.resolveBound(start, bound, startsAtDelegate);
    }

    private static Function1 resolveEnd(Function1 end, BaseSpan delegate) {
        Function1 bound = delegate != null ? delegate.endSupplier() : null;
        if (bound == null) {
            bound = SpanDefaults.defaultSpan.defaultEndBound;
        }
        return SpanDefaults.resolveEnd(end, bound);
    }

    @Override
    public final SpanFlags getSpanFlags() {
        BaseSpan d = delegate();
        SpanFlags f = d.getSpanFlags();
        return f;
    }

    @Override
    public final long getLength() {
        BaseSpan f = delegate();
        long l = f.getLength();
        return l;
    }

    @Override
    public final int getCount() {
        BaseSpan f = delegate();
        int c = f.getCount();
        return c;
    }

    @Override
    public final boolean isEmpty() {
        BaseSpan f = delegate();
        boolean e = f.isEmpty();
        return e;
    }

    @Override
    public final SpanPaint paint() {
        BaseSpan f = delegate();
        return f.paint();
    }

    @Override
    public final void accept(SpanVisitor visitor) {
        BaseSpan f = delegate();
        f.accept(visitor);
    }

    @Override
    public final SpanResult resolve(Function1 startBound) {
        // The caller's bound is merged with this span's start. With startsAtDelegate the delegate
        // resolves with the merged bound; otherwise it resolves with no bound and its result is
        // wrapped with the merged one.
        Function1 bound = this.startBound;
        Function1 resolved = SpanDefaults.resolveBound(startBound, bound, true);
        boolean startsAtDelegate = this.startsAtDelegate;

        if (!startsAtDelegate) {
            BaseSpan f = delegate();
            SpanResult result = f.resolve(null);
            SpanResult wrapped = SpanDefaults.wrapResult(result, resolved, true);
            return wrapped;
        } else {
            BaseSpan f = delegate();
            SpanResult result = f.resolve(resolved);
            return result;
        }
    }

    @Override
    public final Function1 startSupplier() {
        return startBound;
    }

    @Override
    public final Function1 getStartBound() {
        return startBound;
    }

    @Override
    public final Function1 endSupplier() {
        return endBound;
    }

    @Override
    public final BaseSpan subSpan(Function1 start, Function1 end) {
        // When the start does not belong to the delegate, the delegate is cut only at the end and
        // wrapped in a new BoundedSpan with endsAtDelegate true, so closing the returned span
        // closes that sub-span; otherwise the delegate's own sub-span is returned unwrapped.
        Function1 resolvedStart = SpanDefaults.resolveBound(start, startBound, true);
        Function1 resolvedEnd = SpanDefaults.resolveEnd(end, endBound);

        if (!startsAtDelegate) {
            BaseSpan f = delegate();
            BaseSpan sub = f.subSpan(null, resolvedEnd);
            return new BoundedSpan(sub, resolvedStart, resolvedEnd, false, true);
        } else {
            BaseSpan f = delegate();
            BaseSpan sub = f.subSpan(resolvedStart, resolvedEnd);
            return sub;
        }
    }

    @Override
    public final void commit() {
        BaseSpan f = delegate();
        f.commit();
    }

    @Override
    public final void close() {
        // Reads the delegate field rather than delegate(), so the shared default span is never
        // closed from here; a null delegate is skipped, and the delegate stays open when
        // endsAtDelegate is false.
        this.closed = true;
        boolean endsDelegate = this.endsAtDelegate;

        if (endsDelegate) {
            BaseSpan span = this.delegate;
            if (span != null) {
                span.close();
            }
        }
    }

    @Override
    public final void reset() {
        // This and the other mutators that call SpanErrors.fail never return normally: if fail
        // itself returns, throw null raises a NullPointerException.
        SpanErrors.fail();
        throw null;
    }

    @Override
    public final void clear() {
        SpanErrors.fail();
        throw null;
    }

    @Override
    public final void setFlags(SpanFlags flags) {
        SpanErrors.fail();
        throw null;
    }

    @Override
    public final void setLength(long length) {
        SpanErrors.fail();
        throw null;
    }

    @Override
    public final void setCount(int count) {
        // Unlike the other setters, setCount is passed through to the delegate.
        BaseSpan f = delegate();
        f.setCount(count);
    }

    @Override
    public final SpanIterator iterator() {
        BaseSpan f = delegate();
        SpanIterator it = f.iterator();
        return it;
    }

    @Override
    public final void applyPaint(SpanPaint paint) {
        SpanErrors.fail();
        throw null;
    }

    public final BaseSpan delegate() {
        BaseSpan span = this.delegate;
        // With no delegate every forwarding method works on SpanDefaults.defaultSpan instead of
        // dereferencing null.
        return span != null ? span : SpanDefaults.defaultSpan;
    }
}
