/*
 * Shows one of a few fixed Compose elements picked by the type byte: an image with a description
 * and a tint, a 24 dp image with no description, or a text. Each invoke receives a Composer and an
 * int of change flags. It draws only when the composer says it must, and otherwise skips to the
 * end of the current group. Every case returns Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ByteConfigC implements Function2 {
    /**
     * Chosen once in the constructor, it selects the switch case in invoke for every call.
     */
    public final byte type;

    public ByteConfigC(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object emptyState = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Kinds 20, 21, 23, 24 and 27 draw; any other value ends in the default branch.
        switch (this.type) {
            case 20:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The first argument tests the low two bits of the flags against 2, and bit 0
                    // goes along with it. For example, flags 6 give 6&3=2 and pass false, while
                    // flags 1 give 1&3=1 and pass true. shouldExecute then decides whether to draw
                    // or skip.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The tint is the value that composer.consume returns for
                        // IconTint.instance at this point in the composition, unwrapped from
                        // ColorValue.value.
                        ImageKt.Image(PainterResources_androidKt.painterResource(2131165733, composer, 0), StringResources_androidKt.stringResource(2131820723, composer), null, ((ColorValue) composer.consume(IconTint.instance)).value, composer, 8, 4);
                    } else {
                        // Skipping lets the composer keep the slots drawn last time, so nothing
                        // inside this group is re-emitted.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Despite its name, padding holds a fixed 24 dp size, not a padding.
                        Modifier padding = ModifierWrappers.size(modifier, 24.0F);
                        // No content description is passed, so this image carries no accessible
                        // label.
                        ImageKt.Image(PainterResources_androidKt.painterResource(2131165726, composer, 0), null, padding, 0L, composer, 440, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Case 23 draws the same 24 dp image as case 21.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Modifier padding = ModifierWrappers.size(modifier, 24.0F);
                        ImageKt.Image(PainterResources_androidKt.painterResource(2131165726, composer, 0), null, padding, 0L, composer, 440, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The string resource is drawn as text inside an 8 dp padding; every other
                        // text parameter takes its default.
                        TextComposables.text(StringResources_androidKt.stringResource(2131820739, composer), ModifierExtensions.padded(modifier, 8.0F), 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 48, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The text gets no modifier and no styling; every parameter but the string
                        // takes its default.
                        TextComposables.text(StringResources_androidKt.stringResource(2131820798, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // The other kinds are in ByteConfigCUnreached: no field the program reads holds them.
                throw new IllegalStateException("ByteConfigC kind " + this.type);
        }
    }
}
