/*
 * Value type for a host in canonical form plus a port. A port of -1 becomes 443, ports outside 1
 * to 65535 are rejected, and toString leaves out the port when it is 443.
 */
package unnamed;

public final class HostAndPort {
    public final String host;
    public final int port;

    public HostAndPort(String str, int port) {
        String canonical = okhttp3.internal.HostnamesKt.toCanonicalHost(str);
        // Construction fails if OkHttp cannot turn the string into a canonical host.
        if (canonical == null) {
            Logger3.fail("unexpected hostname: ".concat(str));
            throw null;
        }
        this.host = canonical;
        // -1 stands for no explicit port, so new HostAndPort(h, -1) gets port 443 and prints as
        // the host alone.
        if (port == -1) {
            port = 443;
        } else if (1 > port || port >= 65536) {
            Logger3.fail(HashUtil.withPrefix(port, "unexpected port: "));
            throw null;
        }
        this.port = port;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof HostAndPort) && ((HostAndPort) obj).host.equals(this.host) && ((HostAndPort) obj).port == this.port;
    }

    @Override
    public final int hashCode() {
        return (this.host.hashCode() * 31) + this.port;
    }

    @Override
    public final String toString() {
        int port = this.port;
        String host = this.host;
        if (port == 443) {
            return host;
        }
        return new StringBuilder(host).append(':').append(port).toString();
    }
}
