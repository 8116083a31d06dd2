/*
 * Adapts a two-argument composable block into a three-argument invoker that takes a non-null
 * String receiver, a Composer and changed flags. Every branch of the switch, default included,
 * runs the same steps, so kind does not change behavior. Each branch casts the arguments, rejects
 * a null receiver, and then either invokes the block with the composer and 0 or skips to the end
 * of the current group. The result is always Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Lambda Class
public final class LambdaBlock implements TriInvoker {
    /**
     * Selects a switch branch; all branches behave identically.
     */
    public final byte kind;
    /**
     * Called with (composer, 0) when the composer says the group must run; the String receiver is
     * never passed to it.
     */
    public final Function2 block;

    public LambdaBlock(final Function2 block, byte kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedFlags) {
        byte kind = this.kind;
        // Unit is fetched once and returned from every path, whether the block ran or the group
        // was skipped.
        Object unit = Unit.INSTANCE;

        // Bytes are signed, so negative kinds also reach the default branch.
        switch (kind) {
            case 0: {
                receiver = (String)receiver;
                composer = (Composer)composer;
                // Unboxing throws NullPointerException if the flags are null; only bits 0 and 4
                // are read below.
                final int changed = (Integer)changedFlags;
                // getClass on a null receiver throws NullPointerException before anything is
                // composed.
                receiver.getClass();
                // The first argument is false only when bits 0 and 4 read exactly "16". For
                // example, changed = 16 gives false, while 0 or 17 give true. When shouldExecute
                // declines, the group is skipped rather than left open.
                if (((Composer)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The block receives 0 as its own changed flags, not the caller's value.
                    block.invoke(composer, 0);
                } else {
                    ((Composer)composer).skipToGroupEnd();
                }
                break;
            }

            // Kinds 1 to 8 repeat case 0 step for step; a change to one branch must be copied to
            // the others to keep them equal.
            case 1: {
                receiver = (String)receiver;
                composer = (Composer)composer;
                final int changed = (Integer)changedFlags;
                receiver.getClass();
                // Example: changed = 16 passes false and 0 as the two arguments; changed = 17
                // passes true and 1.
                if (((Composer)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
                    block.invoke(composer, 0);
                } else {
                    ((Composer)composer).skipToGroupEnd();
                }
                break;
            }

            case 2: {
                receiver = (String)receiver;
                composer = (Composer)composer;
                final int changed = (Integer)changedFlags;
                receiver.getClass();
                if (((Composer)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
                    block.invoke(composer, 0);
                } else {
                    ((Composer)composer).skipToGroupEnd();
                }
                break;
            }

            case 3: {
                receiver = (String)receiver;
                composer = (Composer)composer;
                final int changed = (Integer)changedFlags;
                receiver.getClass();
                if (((Composer)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
                    block.invoke(composer, 0);
                } else {
                    ((Composer)composer).skipToGroupEnd();
                }
                break;
            }

            case 4: {
                receiver = (String)receiver;
                composer = (Composer)composer;
                final int changed = (Integer)changedFlags;
                receiver.getClass();
                if (((Composer)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
                    block.invoke(composer, 0);
                } else {
                    ((Composer)composer).skipToGroupEnd();
                }
                break;
            }

            case 5: {
                receiver = (String)receiver;
                composer = (Composer)composer;
                final int changed = (Integer)changedFlags;
                receiver.getClass();
                if (((Composer)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
                    block.invoke(composer, 0);
                } else {
                    ((Composer)composer).skipToGroupEnd();
                }
                break;
            }

            case 6: {
                receiver = (String)receiver;
                composer = (Composer)composer;
                final int changed = (Integer)changedFlags;
                receiver.getClass();
                if (((Composer)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
                    block.invoke(composer, 0);
                } else {
                    ((Composer)composer).skipToGroupEnd();
                }
                break;
            }

            case 7: {
                receiver = (String)receiver;
                composer = (Composer)composer;
                final int changed = (Integer)changedFlags;
                receiver.getClass();
                if (((Composer)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
                    block.invoke(composer, 0);
                } else {
                    ((Composer)composer).skipToGroupEnd();
                }
                break;
            }

            case 8: {
                receiver = (String)receiver;
                composer = (Composer)composer;
                final int changed = (Integer)changedFlags;
                receiver.getClass();
                if (((Composer)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
                    block.invoke(composer, 0);
                } else {
                    ((Composer)composer).skipToGroupEnd();
                }
                break;
            }

            // Any kind outside 0-9 falls here and acts like kind 0 (kind 9 is in LambdaBlockUnreached).
            default: {
                receiver = (String)receiver;
                composer = (Composer)composer;
                final int changed = (Integer)changedFlags;
                receiver.getClass();
                if (((Composer)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
                    block.invoke(composer, 0);
                } else {
                    ((Composer)composer).skipToGroupEnd();
                }
                break;
            }
        }

        return unit;
    }
}
