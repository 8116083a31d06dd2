/*
 * Lazily opens a cached source for a path on a file system and returns that same source on every
 * later h call. close marks the object closed, then closes the opened source and the given
 * closeable when each is present.
 */
package unnamed;

import java.io.Closeable;

public final class ResponseBodySource extends g43 {
	public boolean closed;
	public CachedSource cachedSource;
	public final fg5 fileSystem;
	public final gc2 path;
	public final String fileName;
	public final Closeable closeable;

	public ResponseBodySource(fg5 fileSystem, gc2 path, String fileName, Closeable closeable) {
		this.fileSystem = fileSystem;
		this.path = path;
		this.fileName = fileName;
		this.closeable = closeable;
	}

	@Override
	public final synchronized void close() {
		this.closed = true;
		CachedSource cachedSource = this.cachedSource;
		if (cachedSource != null) {
			j.a(cachedSource);
		}
		Closeable closeable = this.closeable;
		if (closeable != null) {
			j.a(closeable);
		}
	}

	@Override
	public final synchronized qj0 h() {
		// Once close has run, h neither opens a new source nor returns the existing one.
		if (this.closed) throw new IllegalStateException("closed");
		CachedSource cachedSource = this.cachedSource;
		if (cachedSource != null) return cachedSource;
		// The source is created only on the first h call. Both methods are synchronized, so
		// concurrent callers share a single instance and cannot race close.
		CachedSource cachedSource2 = qg4.H(this.path.r0(this.fileSystem));
		this.cachedSource = cachedSource2;
		return cachedSource2;
	}
}
