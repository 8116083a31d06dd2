/*
 * Draws one of the stop list's fixed rows, chosen by kind, all through ScreenRowView. Kinds 0, 2
 * and 3 give a section header for alerts, related stops or links, kind 1 gives the progress row,
 * and any other value gives the links footer message.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * The fixed items of the stop list (AppUtilsKt's serviceAlertsTitle 0, departuresLoading 1, relatedTitle 2,
 * usefulLinksTitle 3 and usefulLinksFooter 4): a section title, the loading mark or the note under the links.
 */
public final class StopListRows implements TriInvoker {
    public final byte kind;

    public StopListRows(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // The row is skipped only when bit 16 is set and bit 1 is not: flags 16 skip, while 0 or
        // 17 draw it. The scope argument is never read.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ScreenRow row;
            switch (kind) {
                case 0:
                    row = new ScreenRow.Header(ScreenRows.text(R.string.kinds2_alerts));
                    break;
                case 1:
                    row = ScreenRow.Progress.INSTANCE;
                    break;
                case 2:
                    row = new ScreenRow.Header(ScreenRows.text(R.string.kinds2_related_stops));
                    break;
                case 3:
                    row = new ScreenRow.Header(ScreenRows.text(R.string.kinds2_links));
                    break;
                // Every kind above 3 lands here, 4 included.
                default:
                    row = new ScreenRow.Message(ScreenRows.text(R.string.stoplist_links_footer));
                    break;
            }
            SimpleScreenKt.ScreenRowView(row, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
