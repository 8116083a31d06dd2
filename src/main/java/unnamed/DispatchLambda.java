/*
 * Zero-argument function that picks one of several actions by its tag byte, and casts the held
 * object to the type that action needs. Tags 0 and 3 each set a value and return Unit. Tag 1 tests
 * two replay phases, tag 2 reads a number as a float, tag 4 builds a scaling matrix and tag 5
 * wraps a bitmap in a Canvas. Any other tag builds a video MediaFormat and clamps its bit rate to
 * what the encoder reports it can support.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

public final class DispatchLambda extends Lambda implements Function0 {
    public final byte getDefaultResponse;
    public final Object getHeader;

    /**
     * The byte chooses the branch in invoke. The object must be of the type that branch casts to,
     * or invoke throws ClassCastException.
     */
    public DispatchLambda(Object obj, byte b) {
        super(0);
        this.getDefaultResponse = b;
        this.getHeader = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.getDefaultResponse) {
            case 0:
                ((ThemeSettings) this.getHeader).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Returns true only when both the source's current phase and the flow's value are
                // PostExit.
                return Boolean.valueOf(((StateHolder) this.getHeader).source.current() == ReplayPhase.PostExit && ((StateHolder) this.getHeader).flow.getValue() == ReplayPhase.PostExit);
            case 2:
                return Float.valueOf(((Number) ((FlingAnimator) this.getHeader).getValue()).floatValue());
            case 3:
                ((io.sentry.android.replay.a0) this.getHeader).d.set(true);
                return Unit.INSTANCE;
            case 4:
                Matrix matrix = new Matrix();
                io.sentry.android.replay.b0 recorderConfig = ((io.sentry.android.replay.screenshot.c) this.getHeader).d;
                // Pre-scales an identity matrix by the two factors held in the config object.
                matrix.preScale(recorderConfig.c, recorderConfig.d);
                return matrix;
            case 5:
                return new Canvas((Bitmap) ((io.sentry.android.replay.util.f) this.getHeader).a.getValue());
            // This default branch handles tag 6 and any other tag value not matched above.
            default:
                io.sentry.android.core.d encoderContext = (io.sentry.android.core.d) this.getHeader;
                io.sentry.android.replay.video.a config = (io.sentry.android.replay.video.a) encoderContext.b;
                io.sentry.u6 options = (io.sentry.u6) encoderContext.a;
                String mimeType = config.f;
                int bitRate = config.e;
                try {
                    MediaCodecInfo.VideoCapabilities videoCapabilities = ((MediaCodec) encoderContext.c_2).getCodecInfo().getCapabilitiesForType(mimeType).getVideoCapabilities();
                    // If capabilities are known and the range excludes the requested rate, the
                    // rate is clamped to the nearest bound. For example, a request of 100000
                    // against a range of 200000 to 10000000 becomes 200000.
                    if (videoCapabilities != null && !videoCapabilities.getBitrateRange().contains(Integer.valueOf(bitRate))) {
                        options.getLogger().g(io.sentry.u5.DEBUG, "Encoder doesn't support the provided bitRate: " + bitRate + ", the value will be clamped to the closest one");
                        Comparable clamped = videoCapabilities.getBitrateRange().clamp(Integer.valueOf(bitRate));
                        clamped.getClass();
                        bitRate = ((Number) clamped).intValue();
                    }
                } catch (Throwable throwable) {
                    options.getLogger().d(io.sentry.u5.DEBUG, "Could not retrieve MediaCodec info", throwable);
                }
                MediaFormat format = MediaFormat.createVideoFormat(mimeType, config.b, config.c);
                format.getClass();
                format.setInteger("color-format", 2130708361);
                format.setInteger("bitrate", bitRate);
                format.setFloat("frame-rate", config.d);
                // The MediaFormat i-frame interval is in seconds, so a key frame is requested
                // every 6 seconds.
                format.setInteger("i-frame-interval", 6);
                return format;
        }
    }
}
