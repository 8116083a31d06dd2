/*
 * Finishes loading for a ResultState. Errors go to the compat object's handleError. A result is
 * stored and wrapped in a ContinuationContext, which is seeded with every code-point sequence from
 * an emoji set. Pending entries are then moved out under the compat's write lock and posted to its
 * handler in a LoadRunnable after the lock is released.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class ResultCallback2 extends InitCallback {
    public final ResultState state;

    public ResultCallback2(ResultState resultState) {
        this.state = resultState;
    }

    @Override
    public final void onError(Throwable throwable) {
        ((ry1)this.state.compat).handleError(throwable);
    }

    @Override
    public final void onResult(MapController mapController) {
        ResultState state = this.state;
        state.controller = mapController;
        MapController controller = (MapController)state.controller;
        ry1 compat = (ry1)state.compat;
        FieldTag fieldTag = compat.tag;
        ScopeRef scopeRef = compat.scope;
        // API 34 and later take the set from EmojiSetProvider; older versions load it through
        // RegionUiUtils.
        Set set = Build.VERSION.SDK_INT >= 34
            ? EmojiSetProvider.get()
            : RegionUiUtils.loadEmojiConsistencySet();
        ContinuationContext context = new ContinuationContext();
        context.tag = fieldTag;
        context.controller = controller;
        context.scope = scopeRef;
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                // Each int array holds one code-point sequence; it becomes a String whose full
                // length is processed.
                String emoji = new String(codePoints, 0, codePoints.length);
                StateKey stateKey = new StateKey(emoji, (byte)6);
                context.process(emoji, 0, emoji.length(), 1, true, stateKey);
            }
        }
        state.context = context;
        ry1 emojiCompat = (ry1)state.compat;
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock)emojiCompat.lock).writeLock().lock();
        try {
            // The state change and the draining of pending happen within one hold of the write
            // lock.
            emojiCompat.loadState = 1;
            arrayList.addAll(emojiCompat.pending);
            emojiCompat.pending.clear();
        } finally {
            ((ReadWriteLock)emojiCompat.lock).writeLock().unlock();
        }
        // The post happens after unlocking and uses the list copied while the lock was held.
        Handler handler = emojiCompat.handler;
        byte loadState = emojiCompat.loadState;
        handler.post(new LoadRunnable(arrayList, loadState, null));
    }
}
