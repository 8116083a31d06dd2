/*
 * Connects a text field's modifier node to the platform input method. Starting input launches a
 * coroutine on the node's scope and focus shows or hides the keyboard. Text, selection and layout
 * changes flow into the current InputSession, its weakly held recording connections and its cursor
 * monitor. modifierNode must be set before starting input does anything, and clearModifierNode
 * checks that the caller's node is the current one. inputJob is replaced on each start and
 * cancelled on end. The event flow is created lazily, and only when InputFlags.enabled is set.
 */
package unnamed;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;

public final class TextInputConnectionImpl implements TextInputAdapter {
    /**
     * While null, startInput, onRequestStartInput, onFocus and onBlur do nothing.
     */
    public TextInputModifierNode modifierNode;
    /**
     * Holds null when the node was not attached at start.
     */
    public Job inputJob;
    /**
     * While null, updateState, updateTextLayoutResult and notifyFocusedRect do nothing.
     */
    public InputSession session;
    public EventFlow eventFlow;

    @Override
    public final void startInput() {
        // Passes no request, unlike onRequestStartInput, which passes the text value, IME settings
        // and both callbacks.
        createEventFlow(null);
    }

    @Override
    public final void onFocus() {
        TextInputModifierNode node = this.modifierNode;
        if (node != null) {
            // The controller comes from the node's locals; if none is provided, no keyboard call
            // is made.
            KeyboardController controller = (KeyboardController) LocalLookup.read(node, UiLocals.keyboardController);
            if (controller != null) {
                ((DefaultKeyboardController) controller).show();
            }
        }
    }

    @Override
    public final void onRequestEndInput() {
        // Cancels the running input coroutine, drops the reference, then clears any buffered
        // events.
        Cancellable job = this.inputJob;
        if (job != null) {
            job.cancel(null);
        }
        this.inputJob = null;
        // May create the flow here; it is null when InputFlags.enabled is off.
        EventSource events = obtainEventFlow();
        if (events != null) {
            ((EventFlow) events).clear();
        }
    }

    @Override
    public final void onRequestStartInput(TextState value, ImeSettings imeSettings, EditCallback onEditCommand, ImeActionCallback onImeAction) {
        createEventFlow(new LambdaFunction(value, this, imeSettings, onEditCommand, onImeAction, (byte) 1));
    }

    @Override
    public final void updateState(TextState oldValue, TextState newValue) {
        InputSession session = this.session;
        if (session != null) {
            // selectionChanged is 0 only if both the selection range and the composition match the
            // session's previous state.
            boolean sameSelection = TextSelection.sameRange(session.state.selection, newValue.selection);
            int index = 0;
            int selectionChanged = sameSelection && UtilityHelpers.safeEquals(session.state.composition, newValue.composition) ? 0 : 1;
            // The session and every live connection take the new state first; cleared weak
            // references are skipped.
            session.state = newValue;
            int size = session.connections.size();
            for (int i = 0; i < size; i++) {
                RecordingConnection connection = (RecordingConnection) ((WeakReference) session.connections.get(i)).get();
                if (connection != null) {
                    connection.state = newValue;
                }
            }
            CursorMonitor monitor = session.cursorMonitor;
            // Clears the cached layout under the monitor's lock so it is not paired with the new
            // value; updateTextLayoutResult refills it.
            synchronized (monitor.lock) {
                monitor.value = null;
                monitor.layout = null;
                monitor.mapping = null;
                monitor.innerBounds = null;
                monitor.outerBounds = null;
            }
            // oldValue equal to newValue leads to a selection update only when the session's own
            // selection or composition moved. Otherwise the text changed, and the input either
            // restarts or each active connection is refreshed.
            boolean unchanged = UtilityHelpers.safeEquals(oldValue, newValue);
            int noComposition = -1;
            if (unchanged) {
                if (selectionChanged != 0) {
                    InputMethodAccess inputMethod = session.inputMethod;
                    int start = TextSelection.start(newValue.selection);
                    int end = TextSelection.end(newValue.selection);
                    TextSelection composition = session.state.composition;
                    // -1 marks no composition; a composition spanning 3 to 7 sends 3 and 7.
                    int compositionStart = composition != null ? TextSelection.start(composition.packed) : -1;
                    TextSelection compositionForEnd = session.state.composition;
                    int compositionEnd = compositionForEnd != null ? TextSelection.end(compositionForEnd.packed) : noComposition;
                    inputMethod.manager().updateSelection((View) inputMethod.view, start, end, compositionStart, compositionEnd);
                    return;
                }
            } else {
                // The text itself changed, or only the composition did: restart the input connection.
                if (oldValue != null && (!UtilityHelpers.safeEquals(oldValue.annotatedText.text, newValue.annotatedText.text) || TextSelection.sameRange(oldValue.selection, newValue.selection) && !UtilityHelpers.safeEquals(oldValue.composition, newValue.composition))) {
                    InputMethodAccess inputMethod = session.inputMethod;
                    inputMethod.manager().restartInput((View) inputMethod.view);
                    return;
                }
                int connectionCount = session.connections.size();
                for (; index < connectionCount; index++) {
                    RecordingConnection connection = (RecordingConnection) ((WeakReference) session.connections.get(index)).get();
                    if (connection != null) {
                        TextState state = session.state;
                        InputMethodAccess inputMethod = session.inputMethod;
                        // Inactive connections were already given the state above and get no IME
                        // calls here.
                        if (connection.active) {
                            connection.state = state;
                            // Extracted text goes only to connections that requested monitoring,
                            // tagged with their own token.
                            if (connection.monitoringExtractedText) {
                                int token = connection.extractedTextToken;
                                ExtractedText text = ExtractedTexts.from(state);
                                inputMethod.manager().updateExtractedText((View) inputMethod.view, token, text);
                            }
                            TextSelection composition = state.composition;
                            long selection = state.selection;
                            int compositionStart = composition != null ? TextSelection.start(composition.packed) : -1;
                            TextSelection compositionForEnd = state.composition;
                            int compositionEnd = compositionForEnd != null ? TextSelection.end(compositionForEnd.packed) : -1;
                            int start = TextSelection.start(selection);
                            int end = TextSelection.end(selection);
                            inputMethod.manager().updateSelection((View) inputMethod.view, start, end, compositionStart, compositionEnd);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onBlur() {
        TextInputModifierNode node = this.modifierNode;
        if (node != null) {
            KeyboardController controller = (KeyboardController) LocalLookup.read(node, UiLocals.keyboardController);
            if (controller != null) {
                ((DefaultKeyboardController) controller).hide();
            }
        }
    }

    @Override
    public final void updateTextLayoutResult(TextState value, LayoutResult layout, OffsetMapping mapping, TransformMatrix matrix, BoundsRect innerBounds, BoundsRect outerBounds) {
        InputSession session = this.session;
        if (session != null) {
            CursorMonitor monitor = session.cursorMonitor;
            synchronized (monitor.lock) {
                monitor.value = value;
                monitor.layout = layout;
                monitor.mapping = mapping;
                monitor.innerBounds = innerBounds;
                monitor.outerBounds = outerBounds;
                // Cursor updates are pushed only when monitoring is on or an immediate update was
                // asked for.
                if (monitor.monitoring || monitor.immediate) {
                    monitor.update();
                }
            }
            return;
        }
    }

    @Override
    public final void notifyFocusedRect(BoundsRect rect) {
        InputSession session = this.session;
        if (session != null) {
            // Each edge is rounded to whole pixels.
            session.focusedRect = new Rect(Rounding.round(rect.left), Rounding.round(rect.top), Rounding.round(rect.right), Rounding.round(rect.bottom));
            // Only with no open connections does the view itself ask to scroll the rectangle on
            // screen; a copy of the rect is passed.
            if (session.connections.isEmpty()) {
                Rect focusedRect = session.focusedRect;
                if (focusedRect != null) {
                    session.view.requestRectangleOnScreen(new Rect(focusedRect));
                }
            }
        }
    }

    public final EventSource obtainEventFlow() {
        EventFlow flow = this.eventFlow;
        if (flow != null) {
            return flow;
        }
        if (!InputFlags.enabled) {
            return null;
        }
        // The created flow is cached, so later calls return the same one; DROP_LATEST discards new
        // events once the buffer is full.
        return this.eventFlow = FlowFactory.create(0, 2, OverflowPolicy.DROP_LATEST);
    }

    public final void createEventFlow(LambdaFunction request) {
        Modifier.Node node = this.modifierNode;
        if (node == null) {
            return;
        }
        Job job = null;
        MultiStateCoroutine block = new MultiStateCoroutine(request, this, node, null, (byte) 1);
        // A detached node gets no coroutine, and inputJob becomes null.
        if (node.isAttached) {
            CoroutineScope scope = node.getCoroutineScope();
            SuspendBody body = new SuspendBody(node, block, null, (byte) 8);
            // Launched in the node's own coroutine scope with the UNDISPATCHED mode, wrapping the
            // session block.
            job = BuildersKt.launch(scope, null, LaunchMode.UNDISPATCHED, body, 1);
        }
        inputJob = job;
    }

    public final void clearModifierNode(TextInputModifierNode node) {
        TextInputModifierNode current = this.modifierNode;
        if (current != node) {
            // A mismatch is reported through Checks.fail before the field is cleared.
            Checks.fail("Expected textInputModifierNode to be " + node + " but was " + current);
        }
        this.modifierNode = null;
    }
}
