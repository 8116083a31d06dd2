/*
 * Holds a single static dz7, built once at class load from 15, mv1.c and 2.
 */
package unnamed;

public abstract class Defaults5 {

    public static final dz7 DEFAULT_CONFIG = new dz7(15, mv1.c, 2);

}
