/*
 * Reorders a connection-screen list by a signed offset. Subscriptions are reordered in a copy of
 * the list, which is then published through the Compose state. The stored subscriptions are then
 * rewritten under the store lock so the saved order follows the screen. Server configs are passed
 * to ConnectionScreens.moveConfig instead.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.config.ServerConfig
import app.config.ConfigStore as ServerConfigStore
import app.config.SubscriptionComparator
import app.config.SubscriptionSource

// Moves a subscription (variant 0) or a server config (other variants) by the given offset in the connection-screen list.
class ConfigReorderListener(
    private val item: Any,
    private val context: Context,
    private val items: MutableState<List<Any>>,
    private val variant: Int,
) : (Int) -> Unit {

    override fun invoke(direction: Int) {
        when (this.variant) {
            0 -> {
                val id = (this.item as SubscriptionSource).id
                val list = this.items.value.toMutableList()
                // The search finds the first subscription with the item's id; index stays -1 when
                // the item is no longer in the list, and then nothing happens.
                var index = -1
                var n = 0
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    if ((iterator.next() as SubscriptionSource).id == id) {
                        index = n
                        break
                    } else {
                        n++
                    }
                }
                if (index >= 0) {
                    // The offset is clamped to the list bounds: with 5 entries and index 3,
                    // direction +4 gives target 4 and direction -9 gives 0; a clamp that lands
                    // back on index is a no-op.
                    val target = (direction + index).coerceIn(0, list.size - 1)
                    // Only moves within the same group
                    if (index != target && (list[index] as SubscriptionSource).group == (list[target] as SubscriptionSource).group) {
                        // removeAt followed by add at target shifts the element, e.g. [a, b, c]
                        // with index 1 and target 2 becomes [a, c, b].
                        list.add(target, list.removeAt(index))
                        this.items.value = list
                        val ids = ArrayList<String>(list.size)
                        for (entry in list) {
                            ids.add((entry as SubscriptionSource).id)
                        }
                        // Stored subscriptions follow the new order; those missing from it go after them, then all are sorted.
                        synchronized(ServerConfigStore.lock) {
                            val stored = ServerConfigStore.getSubscriptions(this.context)
                            val byId = stored.associateBy { it.id }
                            val ordered = ids.mapNotNull { byId[it] }
                            val rest = stored.filter { it.id !in ids }
                            // The comparator sort runs after the reordering, so the saved order is
                            // whatever SubscriptionComparator(0) keeps of the new order.
                            ServerConfigStore.saveSubscriptions(this.context, (ordered + rest).sortedWith(SubscriptionComparator(0)))
                        }
                    }
                }
            }
            else -> {
                ConnectionScreens.moveConfig(this.context, this.items as MutableState<List<ServerConfig>>, this.item as ServerConfig, direction)
            }
        }
    }
}
