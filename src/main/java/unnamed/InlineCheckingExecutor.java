/*
 * Wraps another executor and, depending on the mode byte, forwards each command either inside an
 * EventTask that records the calling thread or inside a ModeRunnable.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.InlineExecutionProhibitedException;

public final class InlineCheckingExecutor implements Executor {
    public final byte mode;
    public final Executor delegate;

    public InlineCheckingExecutor(Executor delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        Executor executor = delegate;
        switch (mode) {
            case 0:
                Thread inlineThread = Thread.currentThread();
                EventTask eventTask = new EventTask(command, inlineThread);
                executor.execute(eventTask);
                // An exception the task recorded is rethrown to the caller after the delegate
                // returns; otherwise callerThread is cleared.
                InlineExecutionProhibitedException error = (InlineExecutionProhibitedException) eventTask.exception;
                if (error != null) {
                    throw error;
                }
                eventTask.callerThread = null;
                break;
            // Every mode other than 0 runs the command in a ModeRunnable with mode 1.
            default:
                executor.execute(new ModeRunnable(command, (byte) 1));
        }
    }
}
