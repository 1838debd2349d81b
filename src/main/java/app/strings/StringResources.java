/*
 * Java entry points for the composables' texts. Every form passes the English key and its
 * arguments to Strings.format. That returns the key unchanged when there are no arguments and
 * otherwise fills them in with String.format. The one-argument form always passes an empty array,
 * so its key comes back as written.
 */
package app.strings;

import androidx.compose.runtime.Composer;

/**
 * Texts shown by the composables. Each form takes the English key and its format arguments.
 */
public final class StringResources {

    private StringResources() {
    }

    public static String localized(String key) {
        return Strings.format(key, new Object[0]);
    }

    public static String localized(String key, Object[] args, Composer composer) {
        return Strings.format(key, args);
    }

    public static String localize(String key, Object[] args, Composer composer) {
        return Strings.format(key, args);
    }

    public static String getString(String key, Object[] args, Composer composer) {
        return Strings.format(key, args);
    }

    public static String stringResource(String key, Object[] args, Composer composer) {
        return Strings.format(key, args);
    }
}
