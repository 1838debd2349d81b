package app.settings;

import java.util.ArrayList;
import java.util.Set;

import app.core.ComposeLocals;
import app.core.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.config.SubscriptionSource;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Captures every argument of ConfigListItem so the call can be replayed later as a two-argument
 * composable lambda with the same values.
 */
public final class LegalScreenRenderer implements Function2 {
    public final ArrayList sections;
    public final Modifier modifier;
    public final SubscriptionSource settings;
    public final boolean isPremium;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final String title;
    public final Function0 onBack;
    public final Function1 onClose;
    public final Function0 onAction;
    public final Function0 onRestore;
    public final Function0 onPurchase;
    public final Function0 onLink;
    public final Function0 onTerms;
    public final Function1 onPrivacy;
    public final Function1 onSupport;
    public final Function2 content;
    public final Set tags;
    public final Function1 onDismiss;

    public LegalScreenRenderer(Modifier modifier, SubscriptionSource subscriptionSource, ArrayList arrayList, boolean z, boolean z2, boolean z3, String str, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function1 function12, Function1 function13, Function2 function2, Set set, Function1 function14, int i) {
        this.modifier = modifier;
        this.settings = subscriptionSource;
        this.sections = arrayList;
        this.isPremium = z;
        this.isLoading = z2;
        this.isEnabled = z3;
        this.title = str;
        this.onBack = function0;
        this.onClose = function1;
        this.onAction = function02;
        this.onRestore = function03;
        this.onPurchase = function04;
        this.onLink = function05;
        this.onTerms = function06;
        this.onPrivacy = function12;
        this.onSupport = function13;
        this.content = function2;
        this.tags = set;
        this.onDismiss = function14;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Argument order must match the ConfigListItem signature exactly. Several neighbours share
        // a type (Function0, Function1), so a swap would still compile.
        ConnectionScreens.ConfigListItem(this.modifier, this.settings, this.sections, this.isPremium, this.isLoading, this.isEnabled, this.title, this.onBack, this.onClose, this.onAction, this.onRestore, this.onPurchase, this.onLink, this.onTerms, this.onPrivacy, this.onSupport, this.content, this.tags, this.onDismiss, null, composer, ComposeLocals.keyHash(1), 0, 0, 0x80000);
        return Unit.INSTANCE;
    }
}
