/*
 * Bridges a Compose text field to the Android input method. Keyboard and input requests become
 * InputCommands, which are queued and drained by a task run on the supplied executor. Text and
 * selection changes go straight to the InputMethodManager and to weakly held connections.
 * startInputSession sets the session fields (value, options and both callbacks) before it enqueues
 * StartInput, and stopInput resets them. StateHolder keeps a lock-guarded layout snapshot that
 * updateTextState clears and updateEditorState refills.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TextInputSessionAdapter implements TextInputListener {
    public final Executor executor;
    public final CommandQueue commandQueue;
    public final View view;
    public final InputMethodBridge inputMethodBridge;
    public boolean inputStarted;
    public Function1 onEditorAction;
    public Function1 onImeAction;
    public TextFieldValue textFieldValue;
    public ImeOptions imeOptions;
    /**
     * Holds WeakReferences to ImeListener. Cleared references stay in the list, and each loop
     * skips them.
     */
    public final ArrayList connections;
    /**
     * Created with LazyThreadSafetyMode.NONE, so the manager is initialized without
     * synchronization.
     */
    public final Lazy inputMethodManagerLazy;
    public final StateHolder stateHolder;
    public android.graphics.Rect focusedRect;
    public FlushTask flushTask;

    public TextInputSessionAdapter(View view, AndroidComposeView androidComposeView, Executor executor) {
        InputMethodBridge inputMethodBridge = new InputMethodBridge(view);
        this.view = view;
        this.inputMethodBridge = inputMethodBridge;
        this.executor = executor;
        this.onEditorAction = new TransformFunction((byte) 9);
        this.onImeAction = new TransformFunction((byte) 10);
        this.textFieldValue = new TextFieldValue(4, TextRange.ZERO, "");
        this.imeOptions = ImeOptions.DEFAULT;
        this.connections = new ArrayList();
        this.inputMethodManagerLazy = ComposeUtilsKt.createScopeForKind(LazyThreadSafetyMode.NONE, new ManagerInitializer(this, (byte) 26));
        this.stateHolder = new StateHolder(androidComposeView, inputMethodBridge);
        // The queue starts with a 16-slot array.
        this.commandQueue = new CommandQueue(new InputCommand[16]);
    }

    public void enqueueCommand(InputCommand command) {
        this.commandQueue.add(command);
        // Only one flush task is outstanding at a time. A command added while flushTask is
        // non-null joins the queue without scheduling another task, so three calls in a row post a
        // single task.
        if (this.flushTask == null) {
            FlushTask task = new FlushTask(this, (byte) 3);
            executor.execute(task);
            this.flushTask = task;
        }
    }

    @Override
    public final void hideKeyboard() {
        enqueueCommand(InputCommand.HideKeyboard);
    }

    @Override
    public final void showKeyboard() {
        enqueueCommand(InputCommand.ShowKeyboard);
    }

    @Override
    public final void startInput() {
        enqueueCommand(InputCommand.StartInput);
    }

    @Override
    public final void stopInput() {
        // Clears the session flag, replaces both callbacks with fresh TransformFunction objects
        // and drops the cursor rectangle, all before queuing StopInput.
        this.inputStarted = false;
        this.onEditorAction = new TransformFunction((byte) 7);
        this.onImeAction = new TransformFunction((byte) 8);
        this.focusedRect = null;
        enqueueCommand(InputCommand.StopInput);
    }

    @Override
    public final void startInputSession(TextFieldValue value, ImeOptions imeOptions, EditorActionCallback onEditorAction, ImeCallback onImeAction) {
        this.inputStarted = true;
        this.textFieldValue = value;
        this.imeOptions = imeOptions;
        this.onEditorAction = onEditorAction;
        this.onImeAction = onImeAction;
        enqueueCommand(InputCommand.StartInput);
    }

    @Override
    public final void updateTextState(TextFieldValue oldValueHolder, TextFieldValue textFieldValue) {
        boolean selectionInsertion = false;
        // Compares the incoming selection and composition with the stored value before that value
        // is overwritten. The change is therefore measured from the last value this adapter saw,
        // not from oldValueHolder.
        if (!TextRange.areEqual(this.textFieldValue.selection, textFieldValue.selection)
                || !ComposeRuntimeKt.safeEquals(this.textFieldValue.composition, textFieldValue.composition)) {
            selectionInsertion = true;
        }
        this.textFieldValue = textFieldValue;
        int size = this.connections.size();
        // Every live connection gets the new value, even when input is restarted below.
        for (int i = 0; i < size; i++) {
            ImeListener connection = (ImeListener) ((WeakReference) this.connections.get(i)).get();
            if (connection != null) {
                connection.textFieldValue = textFieldValue;
            }
        }
        StateHolder stateHolder = this.stateHolder;
        // The layout snapshot is cleared under the lock because it described the previous text;
        // updateEditorState refills it.
        synchronized (stateHolder.lock) {
            stateHolder.value = null;
            stateHolder.layout = null;
            stateHolder.layoutResult = null;
            stateHolder.imeState = ImeDefaults.DEFAULT;
            stateHolder.cursorRect = null;
            stateHolder.boundsRect = null;
        }
        // When the old and new values are equal, only a selection or composition change since the
        // stored value is reported, through updateSelection; otherwise nothing reaches the IME.
        if (ComposeRuntimeKt.safeEquals(oldValueHolder, textFieldValue)) {
            if (selectionInsertion) {
                InputMethodBridge imeCallback = this.inputMethodBridge;
                int selectionStart = TextRange.getMin(textFieldValue.selection);
                int selectionEnd = TextRange.getMax(textFieldValue.selection);
                TextRange composition = textFieldValue.composition;
                // A missing composition is reported as -1 for both ends.
                int compositionStart = composition != null ? TextRange.getMin(composition.packedRange) : -1;
                int compositionEnd = composition != null ? TextRange.getMax(composition.packedRange) : -1;
                ((InputMethodManager) ((Lazy) imeCallback.inputMethodManagerLazy).getValue())
                        .updateSelection((View) imeCallback.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                return;
            }
            return;
        }
        // A text change, or a composition change with an unchanged selection, restarts input on
        // the view instead of sending incremental updates. For example, "ab" to "abc" restarts,
        // while a null oldValueHolder never does and falls through.
        if (oldValueHolder != null && (!ComposeRuntimeKt.safeEquals(oldValueHolder.text.plainText, textFieldValue.text.plainText)
                || (TextRange.areEqual(oldValueHolder.selection, textFieldValue.selection)
                && !ComposeRuntimeKt.safeEquals(oldValueHolder.composition, textFieldValue.composition)))) {
            InputMethodBridge imeViewLambda = this.inputMethodBridge;
            ((InputMethodManager) ((Lazy) imeViewLambda.inputMethodManagerLazy).getValue())
                    .restartInput((View) imeViewLambda.view);
            return;
        }
        // Other cases, such as a moved selection over the same text, update each active
        // connection. Extracted text goes only to monitoring connections, under their token, and
        // every active one gets the new selection and composition bounds.
        int size2 = this.connections.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ImeListener connection = (ImeListener) ((WeakReference) this.connections.get(i2)).get();
            if (connection != null) {
                TextFieldValue value = this.textFieldValue;
                InputMethodBridge imeCallback = this.inputMethodBridge;
                if (connection.active) {
                    connection.textFieldValue = value;
                    if (connection.monitoring) {
                        int token = connection.token;
                        ExtractedText text = ResultUtils.toExtractedText(value);
                        ((InputMethodManager) ((Lazy) imeCallback.inputMethodManagerLazy).getValue())
                                .updateExtractedText((View) imeCallback.view, token, text);
                    }
                    TextRange composition = value.composition;
                    long selection = value.selection;
                    int compositionStart = composition != null ? TextRange.getMin(composition.packedRange) : -1;
                    int compositionEnd = composition != null ? TextRange.getMax(composition.packedRange) : -1;
                    int selectionStart = TextRange.getMin(selection);
                    int selectionEnd = TextRange.getMax(selection);
                    ((InputMethodManager) ((Lazy) imeCallback.inputMethodManagerLazy).getValue())
                            .updateSelection((View) imeCallback.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                }
            }
        }
    }

    @Override
    public final void updateCursorRect(Rect2 rect) {
        // Each edge is converted through ResultUtils.toInt into an android Rect, which is kept in
        // focusedRect.
        this.focusedRect = new android.graphics.Rect(ResultUtils.toInt(rect.left), ResultUtils.toInt(rect.top), ResultUtils.toInt(rect.right), ResultUtils.toInt(rect.bottom));
        // The view is asked to bring the rectangle on screen only while connections is empty. It
        // receives a copy, so focusedRect itself is not the object handed out.
        if (this.connections.isEmpty()) {
            android.graphics.Rect rect2 = this.focusedRect;
            if (rect2 != null) {
                this.view.requestRectangleOnScreen(new android.graphics.Rect(rect2));
            }
        }
    }

    @Override
    public final void updateEditorState(TextFieldValue textFieldValue, TextLayoutInfo layoutHolder, TextLayoutResult transformedText, ImeState offsetMapping, Rect2 rect2, Rect2 rect) {
        StateHolder stateHolder = this.stateHolder;
        synchronized (stateHolder.lock) {
            stateHolder.value = textFieldValue;
            stateHolder.layout = layoutHolder;
            stateHolder.layoutResult = transformedText;
            stateHolder.imeState = offsetMapping;
            stateHolder.cursorRect = rect2;
            stateHolder.boundsRect = rect;
            // A dirty or pending holder is refreshed at once with the new snapshot, still inside
            // the lock.
            if (stateHolder.dirty || stateHolder.pending) {
                stateHolder.refresh();
            }
        }
    }
}
