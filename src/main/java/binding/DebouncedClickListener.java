package binding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click listener base of the hand-written ButterKnife bindings under the name they import: ButterKnife's
 * DebouncingOnClickListener (one click per frame, handed to doClick).
 */
public abstract class DebouncedClickListener extends DebouncingOnClickListener {
}
