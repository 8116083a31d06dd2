package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;

/**
 * Members that the shrinker merged into MapperFunction and that nothing the program runs reaches
 * (Compose text input internals: the backspace command's previous-grapheme lookup over an
 * EditingBuffer; the program builds only kinds 6 and 21); kept out of the build
 * (build/excluded.txt, README).
 */
final class MapperFunctionUnreached {
    public final byte variant;

    MapperFunctionUnreached(byte variant) {
        this.variant = variant;
    }

    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Object result = null;
        switch (variant) {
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
    }
}
