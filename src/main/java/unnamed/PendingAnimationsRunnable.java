/*
 * Starts one batch of queued item animations on a RecyclerView item animator: kind 0 treats the
 * list as move records, and any other kind treats it as view holders to fade in. Each holder is
 * recorded in the animator's moving or adding set before its animation starts, and its listener
 * gets the holder and view. Afterwards the batch list is emptied and dropped from the animator's
 * pending moves or pending additions.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingAnimationsRunnable implements Runnable {

    public final ArrayList items;
    public final gh1 itemAnimator;
    public final byte kind;

    public PendingAnimationsRunnable(gh1 defaultItemAnimator, ArrayList arrayList, byte kind) {
        this.kind = kind;
        this.itemAnimator = defaultItemAnimator;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ArrayList arrayList = this.items;
        gh1 defaultItemAnimator = this.itemAnimator;
        switch (kind) {
            case 0:
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    fh1 moveInfo = (fh1) it.next();
                    RecyclerView.ViewHolder recyclerViewHolder = moveInfo.a;
                    int i = moveInfo.b;
                    int i2 = moveInfo.c;
                    int i3 = moveInfo.d;
                    int i4 = moveInfo.e;
                    defaultItemAnimator.getClass();
                    View view = recyclerViewHolder.a;
                    // Offsets are d minus b and e minus c of the record; with b 100 and d 40 the x
                    // offset is -60, and a zero offset leaves that axis unanimated.
                    int i5 = i3 - i;
                    int i6 = i4 - i2;
                    if (i5 != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (i6 != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = view.animate();
                    defaultItemAnimator.movingHolders.add(recyclerViewHolder);
                    // The same animator object carries any translations set above plus the
                    // duration and listener; the offsets go to the listener.
                    animate.setDuration(defaultItemAnimator.moveDuration).setListener(new MoveAnimatorListener(defaultItemAnimator, recyclerViewHolder, i5, view, i6, animate)).start();
                }
                arrayList.clear();
                defaultItemAnimator.pendingMoves.remove(arrayList);
                return;
            default:
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    RecyclerView.ViewHolder recyclerViewHolder2 = (RecyclerView.ViewHolder) it2.next();
                    defaultItemAnimator.getClass();
                    View view2 = recyclerViewHolder2.a;
                    ViewPropertyAnimator animate2 = view2.animate();
                    defaultItemAnimator.addingHolders.add(recyclerViewHolder2);
                    // Fades each holder's view to full opacity over the animator's add duration.
                    animate2.alpha(1.0f).setDuration(defaultItemAnimator.addDuration).setListener(new AddAnimatorListener(defaultItemAnimator, recyclerViewHolder2, view2, animate2)).start();
                }
                arrayList.clear();
                defaultItemAnimator.pendingAdditions.remove(arrayList);
                return;
        }
    }
}
