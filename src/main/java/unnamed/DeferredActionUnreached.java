/*
 * Runs one of several deferred actions, chosen by the id byte, on the two objects held in first
 * and second. invoke casts those objects to the types its case expects, and most cases return
 * Unit. The one constructor sets id 13 and stores an item range and an activity host, so objects
 * built through it take the link-opening path. Case 3 returns a serial descriptor, case 17 a
 * Boolean and case 12 a PackedOffset. An id without a case falls through to Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.serialization.descriptors.SerialDescriptor;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.InputType;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;

import java.util.Collection;
import java.util.Iterator;

import transit.model.Place;
import transit.model.Stop;

/**
 * Members that the shrinker merged into DeferredAction and that nothing the program runs reaches (the ids no caller
 * constructs: 0-7, 10-13, 16, 17, with the LinkContext constructor); kept out of the build
 * (build/excluded.txt, README).
 */
public final class DeferredActionUnreached implements Function0 {
    /**
     * Selects the case that invoke runs; the constructor fixes it at 13.
     */
    public final byte id;
    public final Object second;
    public final Object first;

    /**
     * Builds the link-opening action: first holds the range whose item is the link source, and
     * second holds the host whose context starts the viewing activity. The LinkContext argument is
     * not stored.
     */
    public DeferredActionUnreached(LinkContext linkContext, ItemRange range, ActivityHost uriHandler) {
        this.id = (byte) 13;
        this.first = range;
        this.second = uriHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case (byte) 0: {
                SettingsViewModel viewModel = (SettingsViewModel) this.first;
                Activity activity = (Activity) this.second;
                ProStatusManager proStatusManager = ProStatusManager.instance;
                // The number of hours to add, read from the view model's interval value and
                // multiplied by 3600000 ms per hour below.
                int hours = viewModel._refreshInterval.getIntValue();
                Long adFreeEndDate = ProStatusManager.adFreeEndDate;
                long start;
                // Extends from the stored end date if it is still ahead, otherwise from now, so
                // time already expired is not counted. For example, an end date 2 h ago with hours
                // 24 gives now + 24 h.
                if (adFreeEndDate != null) {
                    start = adFreeEndDate;
                    long now = System.currentTimeMillis();
                    if (start < now) {
                        start = now;
                    }
                } else {
                    start = System.currentTimeMillis();
                }
                // The new end date goes into the shared static field first; the status holder and
                // the preferences are then given that same value.
                Long newEndDate = ProStatusManager.adFreeEndDate = start + hours * 3600000;
                StatusHolder proStatus = ProStatusManager.proStatus;
                proStatus.update(null, newEndDate);
                SharedPreferences.Editor editor = ProStatusManager.getPrefs().edit();
                // Saved under this key after the in-memory update; apply writes the change
                // asynchronously.
                editor.putLong("ad_free_version_end_date", ProStatusManager.adFreeEndDate);
                editor.apply();
                // Re-initialises the view model with the activity once the new date is stored.
                viewModel.init(activity);
                return Unit.INSTANCE;
            }
            case (byte) 1:
                ((Function1) this.first).invoke((ActionItem) this.second);
                return Unit.INSTANCE;
            case (byte) 2:
                ((Function1) this.first).invoke((Place) this.second);
                return Unit.INSTANCE;
            case (byte) 3:
                // Builds a descriptor of primitive string kind, named by first, with no type
                // parameters and a builder wrapping the owner held in second.
                return SerializerFactory.createDescriptor((String) this.first, PrimitiveStringKind.INSTANCE, new SerialDescriptor[0], new SerialBuilder((BuilderOwner) this.second, (byte) 0));
            case (byte) 4: {
                OpenableState state = (OpenableState) this.first;
                Function0 block = (Function0) this.second;
                // Runs the block only while the state is not open; an open state makes this case
                // do nothing.
                if (!state.isOpen()) {
                    block.invoke();
                }
                return Unit.INSTANCE;
            }
            case (byte) 5: {
                InfoWindowData info = (InfoWindowData) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                // Removal and the empty check happen together under the shared lock, so the system
                // callback is unregistered only once the last listener is gone.
                synchronized (NetworkCallbacks.lock) {
                    NetworkCallbacks.listeners.remove(info);
                    if (NetworkCallbacks.listeners.isEmpty()) {
                        Logger logger = Logger.getInstance();
                        String tag = HashUtilTag.TAG;
                        // With no listeners left, the callback is unregistered and the cached
                        // pending, current and connected values are reset, so a later registration
                        // starts from a disconnected state.
                        connectivityManager.unregisterNetworkCallback(NetworkCallbacks.callback);
                        NetworkCallbacks.pending = null;
                        NetworkCallbacks.current = null;
                        NetworkCallbacks.connected = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case (byte) 7:
                // Hands the work database to the stored action and returns whatever it returns.
                return ((WorkAction) this.first).invoke((WorkDatabase) this.second);
            case (byte) 10:
                PlatformCompat.sendClassificationIntent((Context) this.first, (TextClassification) this.second);
                return Unit.INSTANCE;
            case (byte) 11:
                // Launches in UNDISPATCHED mode, so the wrapped block starts on the caller's
                // thread and runs until its first suspension.
                CoroutinesKt.launch((CoroutineScope) this.first, null, CoroutineStart.UNDISPATCHED, new CoroutineBlock((byte) 4, null, (Function1) this.second), 1);
                return Unit.INSTANCE;
            case (byte) 13: {
                ItemRange range = (ItemRange) this.first;
                ActivityHost uriHandler = (ActivityHost) this.second;
                SourceProvider2 source = (SourceProvider2) range.item;
                // Only URL sources open a link; an item of any other type leaves this case doing
                // nothing.
                if (source instanceof UrlSource) {
                    try {
                        String url = ((UrlSource) source).value;
                        try {
                            // Opens the URL with an ACTION_VIEW intent started from the host's
                            // context.
                            uriHandler.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            // When no activity can view the URL, the failure is rethrown as an
                            // IllegalArgumentException. The outer catch drops it, along with any
                            // other IllegalArgumentException from parsing or starting, so the call
                            // still returns Unit.
                            throw new IllegalArgumentException(StringUtil.concat("Can't open ", url, "."), e);
                        }
                    } catch (IllegalArgumentException e) {
                        // links that cannot be opened are ignored
                    }
                }
                return Unit.INSTANCE;
            }
            case (byte) 16:
                ((AttachableView) this.first).removeOnAttachStateChangeListener((AttachStateListener) this.second);
                return Unit.INSTANCE;
            case (byte) 17: {
                ModifierChain chain = (ModifierChain) this.first;
                StopKey key = (StopKey) this.second;
                Iterable items = (Iterable) chain.getSnapshot().items;
                // A collection known to be empty skips the loop; any other iterable is always
                // walked.
                if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        // The first entry whose key equals the given key returns TRUE at once,
                        // without checking the rest.
                        if (((MapEntry) iterator.next()).key.equals(key)) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            }
            // Places a drag point at the selection offset the drag mode picks. Its x is the drag
            // position clamped to that offset's line, and its y is the line's middle. If any input
            // is missing, the offset stays unspecified.
            case (byte) 12: {
                TextFieldState state = (TextFieldState) this.first;
                // Packed value of the second state. Its high 32 bits are read below as an int, and
                // half of that int is the horizontal overshoot allowed.
                long dragBeginPosition = ((OffsetValue) ((MutableValue) this.second).getValue()).packedValue;
                PackedOffset currentDrag = state.getCurrentDragPosition();
                // unspecified offset (NaN, NaN)
                long offset = 9205357640488583168L;
                if (currentDrag != null) {
                    long currentPosition = currentDrag.packedValue;
                    AnnotatedString transformedText = state.getTransformedText();
                    if (transformedText != null && transformedText.getText().length() != 0) {
                        Mode dragBeginMode = (Mode) state.dragModeState.getValue();
                        int modeIndex;
                        // A null mode gives -1 and leaves the offset unspecified; otherwise modes
                        // are numbered from 1 by ordinal.
                        if (dragBeginMode == null) {
                            modeIndex = -1;
                        } else {
                            modeIndex = dragBeginMode.ordinal() + 1;
                        }
                        if (modeIndex != -1) {
                            long coordinate;
                            // Modes 1 and 2 take the selection's high 32 bits, mode 3 its low 32
                            // bits; any other mode throws.
                            if (modeIndex != 1 && modeIndex != 2) {
                                if (modeIndex != 3) {
                                    PreconditionsKt.throwIllegalStateException();
                                    return null;
                                }
                                long selection = state.getSelection().value;
                                int rangeFlag = SelectionRange.flag;
                                coordinate = selection & 0xffffffffL;
                            } else {
                                long selection = state.getSelection().value;
                                int rangeFlag = SelectionRange.flag;
                                coordinate = selection >> 32;
                            }
                            int cursorOffset = (int) coordinate;
                            LayoutHolder layoutHolder = state.layoutHolder;
                            if (layoutHolder != null) {
                                Layout cachedLayout = layoutHolder.getLayout();
                                if (cachedLayout != null) {
                                    LayoutHolder currentHolder = state.layoutHolder;
                                    if (currentHolder != null) {
                                        AnnotatedString newText = (AnnotatedString) currentHolder.textState.value;
                                        if (newText != null) {
                                            state.offsetMapping.mapOffset(cursorOffset);
                                            // Clamps the cursor into the text so the line lookup
                                            // stays in range. For example, offset 12 in a
                                            // 10-character text gives 10.
                                            int coercedOffset = ListUtils.coerceIn(cursorOffset, 0, newText.getText().length());
                                            // The x of the current drag position in the layout's
                                            // local coordinates, taken from the high 32 bits as
                                            // float bits.
                                            float dragBeginOffsetX = Float.intBitsToFloat((int) (cachedLayout.localPositionOf(currentPosition) >> 32));
                                            LayoutResult layoutResult = cachedLayout.result;
                                            LayoutHelper textLayoutHelper = layoutResult.helper;
                                            int line = textLayoutHelper.getLineForOffset(coercedOffset);
                                            float start = layoutResult.getLineLeft(line);
                                            float end = layoutResult.getLineRight(line);
                                            // Clamped between the line's left and right edges,
                                            // using min and max so the edges may come in either
                                            // order.
                                            float dragBeginOffsetXCoerced = ListUtils.coerceIn(dragBeginOffsetX, Math.min(start, end), Math.max(start, end));
                                            // Places the point only when the second value is zero,
                                            // or when the drag lies no more than the allowed half
                                            // beyond the line. For example, with half 20, x 130 on
                                            // a line ending at 100 overshoots by 30 and leaves the
                                            // offset unspecified.
                                            if (OffsetValue.areEqual(dragBeginPosition, 0L)
                                                    || !(Math.abs(dragBeginOffsetX - dragBeginOffsetXCoerced) > (int) (dragBeginPosition >> 32) / 2)) {
                                                float top = textLayoutHelper.getLineTop(line);
                                                // The line's vertical centre: half the line height
                                                // below its top.
                                                float centerY = (textLayoutHelper.getLineBottom(line) - top) / 2.0F + top;
                                                // Packs x into the high 32 bits and y into the low
                                                // 32 bits, both as raw float bits.
                                                offset = (long) Float.floatToRawIntBits(dragBeginOffsetXCoerced) << 32
                                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new PackedOffset(offset);
            }
        }
        // Ids without a case end here.
        return Unit.INSTANCE;
    }
}
