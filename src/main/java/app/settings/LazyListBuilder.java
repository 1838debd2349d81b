/*
 * Lazy-column content block that registers a single interval sized to the items list, with rows
 * composed by ServerListItem. Besides the list it forwards a name, context, lifecycle owner,
 * loaded flag, coroutine scope, seven MutableState holders and a snackbar host, all unchanged, to
 * the row factory. Compared with ItemListBuilder it also carries the selected, error, loading and
 * progress states and uses other selector and lookup variants.
 */
package app.settings;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SnackbarHostState;

/**
 * Fills a lazy column with one row per entry of items. Each row is composed by ServerListItem using
 * the state handed in here.
 */
public final class LazyListBuilder implements Function1 {
    public final SnackbarHostState dataSource;
    public final MutableState errorState;
    public final ArrayList items;
    /**
     * One object shared by all rows, so a change made through any row is visible to the others.
     */
    public final AtomicBoolean loaded;
    public final MutableState loadingState;
    public final MutableState progressState;
    public final MutableState selectedState;
    public final MutableState dataState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState subtitleState;
    public final androidx.lifecycle.s_2 lifecycleOwner;
    public final MutableState footerState;
    public final String name;
    public final MutableState titleState;
    public final Context context;


    /**
     * Many parameters share type MutableState, so swapping two still compiles but binds the wrong state.
     * The store argument is kept as dataSource.
     */
    public LazyListBuilder(ArrayList items, String name, Context context, androidx.lifecycle.s_2 lifecycleOwner, AtomicBoolean loaded, kotlinx.coroutines.CoroutineScope scope, MutableState titleState, MutableState subtitleState, MutableState dataState, MutableState selectedState, MutableState errorState, MutableState loadingState, MutableState progressState, SnackbarHostState store, MutableState footerState) {
        this.items = items;
        this.name = name;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.loaded = loaded;
        this.scope = scope;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.dataState = dataState;
        this.selectedState = selectedState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.progressState = progressState;
        this.dataSource = store;
        this.footerState = footerState;
    }

    @Override
    public final Object invoke(Object arg) {
        lazy.LazyListScope LazyColumn = (lazy.LazyListScope) arg;
        l1.SelectorLambda keySelector = new l1.SelectorLambda(18);
        ArrayList arrayList = this.items;
        // Taken once per invoke: rows cover the list as it stands now, and an empty list registers
        // an interval of size 0.
        int size = arrayList.size();
        a1.c1_2 keyLambda = new a1.c1_2(5, keySelector, arrayList);
        // The content-type lookup reads the same list as the keys and rows, so all three see the
        // same indexes.
        ListItemLookupLambda typeLambda = new ListItemLookupLambda(0, arrayList);
        // All rows share one ServerListItem and the same state objects, so a row that updates
        // selectedState or errorState changes it for every row that reads it.
        androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, new ServerListItem(arrayList, this.name, this.context, this.lifecycleOwner, this.loaded, this.scope, this.titleState, this.subtitleState, this.dataState, this.selectedState, this.errorState, this.loadingState, this.progressState, this.dataSource, this.footerState));
        // Appends rather than replaces, so running this block twice on one scope registers the
        // rows twice.
        LazyColumn.intervals.addInterval(size, new androidx.compose.foundation.lazy.LazyListInterval(keyLambda, typeLambda, (kotlin.jvm.functions.Function4) content));
        return Unit.INSTANCE;
    }
}
