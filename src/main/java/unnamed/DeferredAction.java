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

public final class DeferredAction implements Function0 {
    public final byte id;
    public final Object second;
    public final Object first;

    @Override
    public final Object invoke() {
        switch (this.id) {
            case (byte) 6:
                ((Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
            case (byte) 8:
                ((Function1) this.first).invoke((Stop) this.second);
                return Unit.INSTANCE;
            case (byte) 9:
                ((Function0) this.first).invoke();
                ((MutableValue) this.second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case (byte) 12: {
                TextFieldState state = (TextFieldState) this.first;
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
                        if (dragBeginMode == null) {
                            modeIndex = -1;
                        } else {
                            modeIndex = dragBeginMode.ordinal() + 1;
                        }
                        if (modeIndex != -1) {
                            long coordinate;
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
                                            int coercedOffset = ListUtils.coerceIn(cursorOffset, 0, newText.getText().length());
                                            float dragBeginOffsetX = Float.intBitsToFloat((int) (cachedLayout.localPositionOf(currentPosition) >> 32));
                                            LayoutResult layoutResult = cachedLayout.result;
                                            LayoutHelper textLayoutHelper = layoutResult.helper;
                                            int line = textLayoutHelper.getLineForOffset(coercedOffset);
                                            float start = layoutResult.getLineLeft(line);
                                            float end = layoutResult.getLineRight(line);
                                            float dragBeginOffsetXCoerced = ListUtils.coerceIn(dragBeginOffsetX, Math.min(start, end), Math.max(start, end));
                                            if (OffsetValue.areEqual(dragBeginPosition, 0L)
                                                    || !(Math.abs(dragBeginOffsetX - dragBeginOffsetXCoerced) > (int) (dragBeginPosition >> 32) / 2)) {
                                                float top = textLayoutHelper.getLineTop(line);
                                                float centerY = (textLayoutHelper.getLineBottom(line) - top) / 2.0F + top;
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
            case (byte) 14: {
                Activity activity = (Activity) this.second;
                if (activity != null) {
                    Analytics2.instance.logEvent("button_click", "redeem_testing_code", null);
                    AdDefaults.showDialog(activity, 2131821656, 0, "", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, new RedeemCallback(activity));
                }
                return Unit.INSTANCE;
            }
            case (byte) 15: {
                Screen screen = (Screen) this.first;
                Listener listener = new Listener((PlaceMenuHelper) this.second, (byte) 5);
                FieldTag.register(screen, listener);
                return Unit.INSTANCE;
            }
            default: {
                BaseFragment mapFragment = (MapFragment) this.second;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) this.first));
                try {
                    mapFragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mapFragment.requireContext(), R.string.msg_browser_not_found, 0).show();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public DeferredAction(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    public DeferredAction(Activity activity, RedeemAction action) {
        this.id = (byte) 14;
        this.second = activity;
        this.first = action;
    }
}
