package app.strings

// The key is the English text; its placeholders take the args.
object StringResources {
    @JvmStatic
    fun stringResource(key: String, args: Array<Any?>, composer: Any?): String = String.format(key, *args)

    @JvmStatic
    fun localize(key: String, args: Array<Any?>, composer: Any?): String = String.format(key, *args)
}
