package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Single-method interface that returns a long from a time context, two long sizes and a layout
 * direction.
 */
public interface TimestampSource {
    long nextTimestamp(TimeContext timeContext, long windowSize, LayoutDirection layoutDirection, long contentSize);
}
