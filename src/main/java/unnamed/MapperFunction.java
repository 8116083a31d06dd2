package unnamed;

import kotlin.jvm.internal.PropertyReference;
import androidx.compose.ui.text.input.EditingBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.res.Resources;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.secondary.shortcuts.ShortcutSettingsActivity;

import transit.model.ServiceAlert;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback whose behaviour is chosen by variant. Every Throwable from a branch, including checked
 * ones, is rethrown unchanged.
 */
public final class MapperFunction implements Function1 {
    public final byte variant;

    public MapperFunction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte variant = this.variant;
            Boolean flag = null;
            Object result = null;
            boolean isTrue = true;
            Unit unit = Unit.INSTANCE;
            switch (variant) {
                case 6:
                    {
                        int intValue = (Integer) obj;
                        return new TransitSearchState(intValue);
                    }
                case 21:
                    {
                        Throwable th = (Throwable) obj;
                        if (th != null) {
                            // A non-null throwable is rethrown through the outer catch unchanged;
                            // null yields Unit.
                            throw th;
                        }
                        return unit;
                    }
                default:
                    {
                        EditingBuffer buffer = (EditingBuffer) obj;
                        String text = buffer.content.text;
                        long selection = buffer.selection;
                        int startingIndex = TextRange.STARTING_INDEX;
                        // The cursor is the low 32 bits of the selection. At 0 nothing lies before
                        // it and the result stays null.
                        int cursor = (int) (selection & 0xffffffffL);
                        int offsetByCodePoints;
                        if (cursor > 0) {
                            EmojiProcessor processor = EmojiSupport.instance();
                            if (processor == null) {
                                if (cursor > 0) {
                                    offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                                } else {
                                    offsetByCodePoints = -1;
                                }
                            } else {
                                // With an emoji processor, the previous grapheme break is used. A
                                // negative result falls back to stepping one code point back.
                                offsetByCodePoints = processor.previousBreak(text, cursor - 1);
                                if (offsetByCodePoints < 0) {
                                    if (cursor > 0) {
                                        offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                                    } else {
                                        offsetByCodePoints = -1;
                                    }
                                }
                            }
                        } else {
                            offsetByCodePoints = -1;
                        }
                        if (offsetByCodePoints != -1) {
                            // Deletes from the break to the cursor: "ab" with cursor 2 deletes 1
                            // char, a surrogate-pair emoji before the cursor deletes 2.
                            int length = (int) (buffer.selection & 0xffffffffL) - offsetByCodePoints;
                            result = new BackspaceEdit(length, 0);
                        }
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable is thrown as-is without a throws
        // clause.
        throw (T) thrown;
    }
}
