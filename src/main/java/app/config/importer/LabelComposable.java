/*
 * Lambda that renders the stored string in one of several text styles, with kind choosing the
 * style. Kinds 0, 1, 2, 6 and the default read the changed flags and draw Text themselves. Kind 0
 * capitalizes the first character and formats it into a type label. Kinds 1, 6 and the default
 * treat text as a string resource key, and kind 2 draws it as is. Kinds 3, 4 and 5 ignore the
 * flags argument and delegate to CaptionLabel or SectionLabel.
 */
package app.config.importer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import java.util.Locale;

import layout.PaddingModifiers;

import material.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import material.TextKt;

import app.settings.ConnectionScreens;
import app.settings.LegalScreensKt;

import kotlin.Unit;

import app.strings.StringResources;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.TypographyKt;

public final class LabelComposable implements Function2 {

    // Selects which of the text lambdas this instance stands for.
    public final int kind;

    /**
     * Depending on kind, this is either literal text to draw or a key passed to stringResource.
     */
    public final String text;

    public LabelComposable(String text, int unused, int kind) {
        this.kind = kind;
        this.text = text;
    }

    public LabelComposable(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String pretty = this.text;
                        // An empty string skips capitalization, so the label is formatted with an
                        // empty argument.
                        if (pretty.length() > 0) {
                            String substring = String.valueOf(pretty.charAt(0));
                            // Only the first character is upper-cased, using Locale.ROOT so the
                            // result does not depend on the device language. Example: "wifi link"
                            // becomes "Wifi link".
                            pretty = substring.toUpperCase(Locale.ROOT) + pretty.substring(1);
                        }
                        String label = StringResources.stringResource("Type: %1$s", new Object[]{pretty}, composer);
                        Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 12, 6);
                        TextStyle style = composer.consume(TypographyKt.getLocalTypography()).getLabelSmall();
                        // The label is colored with the scheme's primary color and styled as
                        // labelSmall.
                        TextKt.Text(label, modifier, ColorScheme.of(composer.consume(ColorSchemeKt.getLocalColorScheme())).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48,
                                0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Object[] args = new Object[0];
                        // Resolves text as a resource key with no format arguments before drawing
                        // it.
                        TextKt.Text(StringResources.stringResource(this.text, args, composer), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                                composer, 0, 24960, 241662);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        TextStyle style = composer.consume(TypographyKt.getLocalTypography()).getBodySmall();
                        Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 10);
                        // Draws text unchanged in bodySmall style, with padding of 10.
                        TextKt.Text(this.text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    // The changed flags are recomputed from 1 instead of read from the second
                    // argument.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    LegalScreensKt.CaptionLabel(this.text, composer, flags);
                    break;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Same call as kind 3, so both kinds render identically.
                    LegalScreensKt.CaptionLabel(this.text, composer, flags);
                    break;
                }
            case 5:
                {
                    Composer composer = (Composer) first;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    // SectionLabel gets the bare Modifier.Companion and flags derived from 7.
                    ConnectionScreens.INSTANCE.SectionLabel(this.text, Modifier.Companion, composer, flags);
                    break;
                }
            case 6:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Object[] args = new Object[0];
                        // Same resource lookup as kind 1, but it passes different trailing Text
                        // arguments.
                        TextKt.Text(StringResources.stringResource(this.text, args, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Object[] args = new Object[0];
                        // The default kind uses the same resource lookup, styled with labelSmall
                        // from the current typography.
                        TextKt.Text(StringResources.stringResource(this.text, args, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                composer.consume(TypographyKt.getLocalTypography()).getLabelSmall(), composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached only by kinds 3, 4 and 5.
        return Unit.INSTANCE;
    }
}
