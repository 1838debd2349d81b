package app.config

/** Config links read from one subscription body. */
open class LinkBatch(@JvmField val links: List<String>)
