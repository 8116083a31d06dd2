package unnamed;

/**
 * Who ScrimInsetsFrameLayout tells of changed window insets: MainActivity registers itself with setOnInsetsCallback,
 * and the layout casts the callback back to MainActivity to relayout it. No member is called through this type.
 */
public interface InsetsCallback {
}
