// Short name for androidx.compose.ui.platform.GlobalSnapshotManager's sent flag (private there): set once a pending
// apply notification is queued.
package platform

import java.util.concurrent.atomic.AtomicBoolean

object GlobalSnapshotManager {
    @JvmField val sent = AtomicBoolean(false)
}
