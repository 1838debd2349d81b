package app.config

// Looks up a header value in the captured map
private class HeaderFunction(private val captured: Map<String, String?>) : Function1<String, String?> {

    /**
     * Lets callers pass the captured map as a plain (String) -> String? lookup.
     */
    public override fun invoke(key: String): String? =
        SubscriptionLoader.findHeaderValue(this.captured, key)
}
