package app.settings;

import app.core.q3_2;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.importer.ScreenContentComposable;

import androidx.compose.material3.SnackbarHostState;

/**
 * Body of the settings screen: a column with five titled cards in a fixed order (CONNECTION,
 * PREFERENCES, ABOUT, LOGCAT, LEGAL). Constructor values are only forwarded to the cards, never
 * changed here.
 */
public final class SettingsScreen implements ib.q_2 {
    public final SharedPreferences prefs;
    public final Context context;
    public final String appVersion;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function0 onAction;
    public final a1.j1_2 themeState;
    public final a1.j1_2 languageState;
    public final SnackbarHostState snackbarHostState;
    public final a1.j1_2 hwidState;
    public final a1.j1_2 logsState;
    public final a1.j1_2 aboutState;
    public final a1.j1_2 legalState;
    public final a1.j1_2 updateState;
    public final a1.j1_2 resetState;
    public final a1.j1_2 notifyState;
    public final a1.j1_2 exportState;
    public final a1.j1_2 importState;
    public final a1.j1_2 donateState;
    public final a1.j1_2 supportState;
    public final q3_2 listState;
    public final q3_2 scrollState;
    public final q3_2 dialogState;
    public final a1.j1_2 sheetState;
    public final a1.j1_2 privacyState;
    public final a1.j1_2 termsState;

    public SettingsScreen(SharedPreferences prefs, Context context, String appVersion, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0 onAction, a1.j1_2 themeState, a1.j1_2 languageState, SnackbarHostState snackbarHostState, a1.j1_2 hwidState, a1.j1_2 logsState, a1.j1_2 aboutState, a1.j1_2 legalState, a1.j1_2 updateState, a1.j1_2 resetState, a1.j1_2 notifyState, a1.j1_2 exportState, a1.j1_2 importState, a1.j1_2 donateState, a1.j1_2 supportState, a1.j1_2 listState, a1.j1_2 scrollState, a1.j1_2 dialogState, a1.j1_2 sheetState, a1.j1_2 privacyState, a1.j1_2 termsState) {
        this.prefs = prefs;
        this.context = context;
        this.appVersion = appVersion;
        this.scope = scope;
        this.onAction = onAction;
        this.themeState = themeState;
        this.languageState = languageState;
        this.snackbarHostState = snackbarHostState;
        this.hwidState = hwidState;
        this.logsState = logsState;
        this.aboutState = aboutState;
        this.legalState = legalState;
        this.updateState = updateState;
        this.resetState = resetState;
        this.notifyState = notifyState;
        this.exportState = exportState;
        this.importState = importState;
        this.donateState = donateState;
        this.supportState = supportState;
        this.listState = listState;
        this.scrollState = scrollState;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.privacyState = privacyState;
        this.termsState = termsState;
    }

    @Override
    public final Object a(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.layout.PaddingValues innerPadding = (androidx.compose.foundation.layout.PaddingValues) p1;
        a1.v_2 composer = (a1.v_2) p2;
        int changed = (Integer) p3;
        // A null padding throws NullPointerException before anything is drawn.
        innerPadding.getClass();
        // When bits 1 and 2 of changed are both clear, they are filled from
        // composer.f(innerPadding): 4 if it returns true, else 2. For example, changed 0 with f
        // false becomes 2. Then 2 & 19 is 2, not 18, so O receives true as its second argument.
        if ((changed & 6) == 0) {
            changed |= composer.f(innerPadding) ? 4 : 2;
        }
        // When O returns false, only R() runs and the whole column is skipped.
        if (composer.O(1 & changed, (changed & 19) != 18)) {
            androidx.compose.ui.Modifier scrollModifier = u.n_2.o(z.c_2.l(z.d1_2.c, innerPadding), u.n_2.l(composer));
            androidx.compose.ui.Modifier paddedModifier = z.c_2.n(scrollModifier, 20, 8);
            z.p_2 columnPolicy = z.o_2.a(z.i_2.c, o1.c_2.r, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            i1.j localMap = composer.l();
            androidx.compose.ui.Modifier materializedModifier = o1.a_2.c(composer, paddedModifier);
            n2.g_2.j.getClass();
            n2.e_2 nodeFactory = n2.f_2.b;
            composer.a0();
            // k(nodeFactory) runs only when composer.S is set; otherwise k0() runs.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            a1.y_2.B(composer, n2.f_2.f, columnPolicy);
            a1.y_2.B(composer, n2.f_2.e, localMap);
            a1.y_2.t(composer, compositeKeyHash, n2.f_2.g);
            a1.y_2.x(composer, n2.f_2.h);
            a1.y_2.B(composer, n2.f_2.d, materializedModifier);
            // Each section repeats the same sequence: title, a 4 spacer, the card, then a 20
            // spacer. After LEGAL the last spacer is 32 instead.
            LegalScreensKt.CaptionLabel("CONNECTION", composer, 6);
            z.c_2.c(composer, z.d1_2.d(o1.o_2.a, 4));
            // ConnectionSettingsCard receives the first fourteen constructor values by position.
            // Reordering or inserting fields must keep this argument list in the same order.
            LegalScreensKt.SurfaceCard((kotlin.jvm.functions.Function3) i1.l_2.c(-1235582644, new ConnectionSettingsCard(this.prefs, this.context, this.appVersion, this.scope, this.onAction, this.themeState, this.languageState, this.snackbarHostState, this.hwidState, this.logsState, this.aboutState, this.legalState, this.updateState, this.resetState), composer), composer, 6);
            z.c_2.c(composer, z.d1_2.d(o1.o_2.a, 20));
            LegalScreensKt.CaptionLabel("PREFERENCES", composer, 6);
            z.c_2.c(composer, z.d1_2.d(o1.o_2.a, 4));
            LegalScreensKt.SurfaceCard((kotlin.jvm.functions.Function3) i1.l_2.c(958675779, new SettingsContent(this.context, this.notifyState, this.exportState, this.importState, this.donateState), composer), composer, 6);
            z.c_2.c(composer, z.d1_2.d(o1.o_2.a, 20));
            LegalScreensKt.CaptionLabel("ABOUT", composer, 6);
            z.c_2.c(composer, z.d1_2.d(o1.o_2.a, 4));
            LegalScreensKt.SurfaceCard((kotlin.jvm.functions.Function3) i1.l_2.c(1081579716, new ScreenContentComposable(this.supportState, 2), composer), composer, 6);
            z.c_2.c(composer, z.d1_2.d(o1.o_2.a, 20));
            LegalScreensKt.CaptionLabel("LOGCAT", composer, 6);
            z.c_2.c(composer, z.d1_2.d(o1.o_2.a, 4));
            LegalScreensKt.SurfaceCard((kotlin.jvm.functions.Function3) i1.l_2.c(1204483653, new LogCapturePanel(this.scope, this.listState, this.scrollState, this.dialogState, this.sheetState, this.context, this.snackbarHostState), composer), composer, 6);
            z.c_2.c(composer, z.d1_2.d(o1.o_2.a, 20));
            LegalScreensKt.CaptionLabel("LEGAL", composer, 6);
            z.c_2.c(composer, z.d1_2.d(o1.o_2.a, 4));
            LegalScreensKt.SurfaceCard((kotlin.jvm.functions.Function3) i1.l_2.c(1327387590, new LegalSectionsContent(this.privacyState, this.termsState, 0), composer), composer, 6);
            z.c_2.c(composer, z.d1_2.d(o1.o_2.a, 32));
            // Comes after the final spacer, so any new section belongs above this call.
            composer.p(true);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
