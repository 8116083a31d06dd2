/*
 * A stateless import result: every instance equals every other, with a fixed hash code and a
 * constant toString.
 */
package unnamed;

public final class ImportErrorUnknownFile extends ImportResult {
	
	/**
	 * The shared instance; equality goes by type, so any other instance still compares equal.
	 */
	public static final ImportErrorUnknownFile INSTANCE = new ImportErrorUnknownFile();
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ImportErrorUnknownFile)) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		return -56494549;
	}
	
	@Override
	public final String toString() {
		return "ImportErrorUnknownFile";
	}
	
}
