/*
 * Acts on the first resume only: it posts a ListenerTask to the main thread with a 500 ms delay,
 * then unregisters itself so later resumes post nothing.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class EmojiCompatResumeObserver implements DefaultLifecycleObserver {
    public final LifecycleObserverRegistry lifecycle;

    public EmojiCompatResumeObserver(EmojiCompatInitializer initializer, LifecycleObserverRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Handler handler;
        // API 28 and later get the handler from AsyncHandlers.create; older versions use a plain
        // Handler on the main looper.
        if (Build.VERSION.SDK_INT >= 28) {
            Looper mainLooper = Looper.getMainLooper();
            handler = AsyncHandlers.create(mainLooper);
        } else {
            Looper mainLooper2 = Looper.getMainLooper();
            handler = new Handler(mainLooper2);
        }

        handler.postDelayed(new ListenerTask((byte) 2), 500L);
        this.lifecycle.removeObserver(this);
    }
}
