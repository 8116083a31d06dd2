/*
 * Mutable holder pairing a sheet handle with two visibility flags.
 */
package unnamed;

public final class BottomSheetState extends AppHelpers3 {
    public SheetHandle sheet;
    public boolean wasVisible;
    public boolean wasDismissed;
}
