/*
 * Defines NO_FLAGS as zero, assigned once in the static initializer.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
