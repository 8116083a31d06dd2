/*
 * Runs one of two actions on a ky0 activity when executed: kind 0 refreshes its options menu, and
 * any other kind hands the activity to ky0.s.
 */
package unnamed;

public final class ActivityRunnable implements Runnable {

	public final byte kind;
	public final ky0 activity;

	public ActivityRunnable(ky0 activity, byte kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				this.activity.invalidateOptionsMenu();
				break;
			default:
				ky0.s(this.activity);
				break;
		}
	}
}
