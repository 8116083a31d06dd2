package unnamed;

/**
 * Exposes a parent of type AdapterObserver that can be read and replaced.
 */
public interface ParentAware {

	/**
	 * Returns the parent.
	 *
	 * @return the parent
	 */
	AdapterObserver getParent();

	/**
	 * Sets the parent.
	 *
	 * @param parent the parent
	 */
	void setParent(AdapterObserver parent);
	
}
