package app.config

import android.content.Context

// Refreshes the stored subscription matching the given one; empty when it is missing or not due
internal suspend fun switchCloudServer(context: Context, force: Boolean, server: SubscriptionSource): List<ServerConfig> {
    val config = ConfigStore.getSubscriptions(context).firstOrNull { it.id == server.id } ?: return emptyList()
    // The stored copy is looked up by id; a missing one yields an empty list, not null.
    if (force && !SubscriptionUpdater.shouldUpdate(context, config)) return emptyList()
    return CloudSubscriptionRepository.refreshCloudSubscription(context, config)
}

// Loads the configs of the stored subscription matching the given one; empty when it is missing or not due
internal suspend fun switchSubscriptionServer(context: Context, force: Boolean, server: SubscriptionSource): List<ServerConfig> {
    val config = ConfigStore.getSubscriptions(context).firstOrNull { it.id == server.id } ?: return emptyList()
    // Only a forced call is checked against shouldUpdate; an unforced call always loads.
    if (force && !SubscriptionUpdater.shouldUpdate(context, config)) return emptyList()
    return SubscriptionUpdater.downloadSubscription(context, config)
}
