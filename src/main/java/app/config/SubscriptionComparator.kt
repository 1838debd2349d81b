package app.config

/** Pinned subscriptions before the others; a stable sort keeps the order inside each group. */
class SubscriptionComparator(private val kind: Int) : Comparator<SubscriptionSource> {
    override fun compare(a: SubscriptionSource, b: SubscriptionSource): Int = compareValues(!a.isPinned, !b.isPinned)
}
