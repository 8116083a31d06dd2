/*
 * Value holder for a piece of text, a selection stored as a long, the platform's
 * TextClassification for that text, and a list of icons. The selection is compared and printed
 * through SelectionRange, and equals, hashCode and toString cover all four fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {

    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;
    public final ArrayList icons;

    public TextClassificationResult(CharSequence text, long selection,
                                    TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextClassificationResult)) return false;

        TextClassificationResult that = (TextClassificationResult) other;

        // text and textClassification go through EqualityUtils.safeEquals, while icons is compared
        // with its own equals, so icons must be non-null.
        return EqualityUtils.safeEquals(text, that.text)
                && SelectionRange.areEqual(selection, that.selection)
                && EqualityUtils.safeEquals(textClassification, that.textClassification)
                && icons.equals(that.icons);
    }

    public final int hashCode() {
        // Calls hashCode directly on text, textClassification and icons, so all three must be
        // non-null for hashing.
        int result = text.hashCode();
        result = HashUtils.hashLong(result * 31, selection, 31);
        result = (result + textClassification.hashCode()) * 31;
        result = result + icons.hashCode();
        return result;
    }

    public final String toString() {
        return "TextClassificationResult(text=" + text
                + ", selection=" + SelectionRange.toStringImpl(selection)
                + ", textClassification=" + textClassification
                + ", icons=" + icons + ")";
    }
}
