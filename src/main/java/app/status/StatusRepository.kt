package app.status

import io.github.fenvalia.sdk.VyomState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The last connection state with its detail text and progress, as the settings screen shows them.
 */
object StatusRepository {
    val status = MutableStateFlow(VyomState.IDLE)
    val details = MutableStateFlow("")
    val progress = MutableStateFlow(0f)
}
