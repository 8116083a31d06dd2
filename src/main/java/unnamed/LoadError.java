package unnamed;

/** Why a list screen's load failed (FilterSheetLambda's error state): a message to show (LoadErrorMessage) or unknown (UnknownLoadError). */
public abstract class LoadError {
}
