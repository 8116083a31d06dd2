package unnamed;

/**
 * The head of the update screen (PackageUpdateViewModel.buildState, UpdateData.state): an update
 * running (UpdatingHeader), updates waiting (UpdatesAvailableHeader) or the time of the last check
 * (LastCheckedHeader).
 */
public abstract class UpdateHeader implements UpdateState {
}
