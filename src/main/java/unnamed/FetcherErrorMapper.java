/*
 * Maps a fetch exception to a result message. Kind 0 handles UnknownHostException and any other
 * kind handles SocketException. Each case first records its own event id through the fetcher and
 * then returns a message built with code 13, so the two failures give the same result and differ
 * only in the event they log.
 */
package unnamed;

import java.net.SocketException;
import java.net.UnknownHostException;

public final class FetcherErrorMapper implements TransformFunction {
    public final byte kind;
    public final ads_mobile_sdk.bv2 fetcher;

    public FetcherErrorMapper(final ads_mobile_sdk.bv2 fetcher, final byte kind) {
        this.kind = kind;
        this.fetcher = fetcher;
    }

    @Override
    public final Object apply(final Object o) {
        byte kind = this.kind;
        ads_mobile_sdk.bv2 fetcher = this.fetcher;
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if the input does not match the exception
                // type this kind expects.
                UnknownHostException e = (UnknownHostException) o;
                fetcher.g.b(ads_mobile_sdk.lq0.EVENT_ID_ORCAS_FETCHER_PROGRAM_UNKNOWN_HOST_EXCEPTION);
                MessageBuilder builder = ads_mobile_sdk.pr0.z();
                builder.setCode(13);
                return (ads_mobile_sdk.pr0) builder.build();
            }
            default: {
                SocketException e = (SocketException) o;
                fetcher.g.b(ads_mobile_sdk.lq0.EVENT_ID_ORCAS_FETCHER_PROGRAM_SOCKET_EXCEPTION);
                MessageBuilder builder = ads_mobile_sdk.pr0.z();
                builder.setCode(13);
                return (ads_mobile_sdk.pr0) builder.build();
            }
        }
    }
}
