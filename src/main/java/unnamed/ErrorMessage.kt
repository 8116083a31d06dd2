package unnamed

/**
 * A failed load as a screen shows it (beside the data already shown, or as the screen's error
 * state): the failure kind of the API call.
 */
data class ErrorMessage(val failure: ApiFailure) : ErrorItem
