package unnamed;

/**
 * Exposes a parent of type DI that can be read and replaced.
 */
public interface ParentAware {

	/**
	 * Returns the parent.
	 *
	 * @return the parent
	 */
	DI getParent();

	/**
	 * Sets the parent.
	 *
	 * @param parent the parent
	 */
	void setParent(DI parent);
	
}
