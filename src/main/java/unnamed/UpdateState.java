package unnamed;

/** The state of the update run in progress (UpdateManager.updateState): CheckingState or DownloadingState. */
public interface UpdateState {
}
