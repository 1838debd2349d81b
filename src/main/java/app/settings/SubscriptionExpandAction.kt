package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.config.ConfigStore
import app.config.SubscriptionSource

// Opens or closes a subscription in the list; the open set is kept in the store too.
class SubscriptionExpandAction(
    private val subscription: SubscriptionSource,
    private val context: Context,
    private val expandedIds: MutableState<Set<String>>,
) : () -> Unit {
    override fun invoke() {
        val expanded = subscription.id !in expandedIds.value
        expandedIds.value = if (expanded) expandedIds.value + subscription.id else expandedIds.value - subscription.id
        ConfigStore.setSubscriptionExpanded(context, subscription.id, expanded)
    }
}
