/*
 * Gives composables a Java call that turns an English key and its arguments into text through
 * Strings.format.
 */
package app.text;

import androidx.compose.runtime.Composer;

import app.strings.Strings;

public final class ComposeStubs {

    private ComposeStubs() {
    }

    public static String localizedString(String key, Object[] args, Composer composer) {
        return Strings.format(key, args);
    }
}
