package unnamed;

import java.util.Collections;
import java.util.List;

import okhttp3.Protocol;

/** The protocols the transit API client offers: HTTP/1.1 only. */
public final class ProtocolList {
    public static final List<Protocol> DEFAULT = Collections.singletonList(Protocol.HTTP_1_1);
}
