/*
 * Binds a MutableState and SharedPreferences in both directions, with the behavior chosen by id.
 * Ids 0 and 1 are disposable-effect bodies: each registers a PreferenceChangeListener that copies
 * one stored setting into the state, then returns a PreferenceDisposable holding the prefs and
 * that listener. Id 2 and any other id handle a user pick: they set the state first and then save
 * the theme or language string under its key.
 */
package app.main;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import app.effects.PreferenceDisposable;

import app.settings.LegalScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceBinding implements Function1 {
    public final int id;
    public final MutableState state;
    public final SharedPreferences prefs;

    public PreferenceBinding(SharedPreferences prefs, MutableState state, int id) {
        this.id = id;
        this.prefs = prefs;
        this.state = state;
    }

    /**
     * Gives the same result as the other constructor; only the argument order differs.
     */
    public PreferenceBinding(MutableState state, SharedPreferences prefs, int id) {
        this.id = id;
        this.state = state;
        this.prefs = prefs;
    }

    @Override
    public Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                DisposableEffectScope scope = (DisposableEffectScope) input;
                // The listener's id must match this case: 0 watches the theme key and 1 the
                // language key.
                PreferenceChangeListener listener = new PreferenceChangeListener(state, 0);
                prefs.registerOnSharedPreferenceChangeListener(listener);
                return new PreferenceDisposable(6, prefs, listener);
            case 1:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) input;
                PreferenceChangeListener listener2 = new PreferenceChangeListener(state, 1);
                prefs.registerOnSharedPreferenceChangeListener(listener2);
                return new PreferenceDisposable(7, prefs, listener2);
            case 2:
                String theme = (String) input;
                theme.getClass();
                state.setValue(theme);
                LegalScreensKt.save(prefs, "theme", theme);
                return unit;
            default:
                String language = (String) input;
                language.getClass();
                state.setValue(language);
                LegalScreensKt.save(prefs, "language", language);
                return unit;
        }
    }
}
