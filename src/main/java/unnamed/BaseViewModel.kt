package unnamed

import androidx.lifecycle.ViewModel

/** The app's base view model: every screen's view model extends it. */
abstract class BaseViewModel : ViewModel()
