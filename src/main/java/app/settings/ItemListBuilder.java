/*
 * Content block for a lazy column that registers one interval spanning the items list. The
 * interval gets a key lambda, a content-type lambda and a ServerSingleItem row composable that
 * shares the builder's context, scope, lifecycle owner, started flag, snackbar host and states. It
 * mirrors LazyListBuilder but carries fewer states, a different selector and lookup variant, and
 * ServerSingleItem as the row.
 */
package app.settings;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SnackbarHostState;

public final class ItemListBuilder implements Function1 {
    public final SnackbarHostState dataSource;
    /**
     * Read by index from the row lambdas; its size at invoke time fixes how many rows the interval
     * holds.
     */
    public final ArrayList items;
    public final AtomicBoolean started;
    public final MutableState dataState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState subtitleState;
    public final androidx.lifecycle.s_2 lifecycleOwner;
    public final MutableState footerState;
    public final MutableState titleState;
    public final Context context;


    /**
     * The store argument is kept as dataSource. Several MutableState parameters can be swapped without a
     * compile error.
     */
    public ItemListBuilder(ArrayList items, Context context, kotlinx.coroutines.CoroutineScope scope, androidx.lifecycle.s_2 lifecycleOwner, AtomicBoolean started, MutableState titleState, MutableState subtitleState, MutableState dataState, SnackbarHostState store, MutableState footerState) {
        this.items = items;
        this.context = context;
        this.scope = scope;
        this.lifecycleOwner = lifecycleOwner;
        this.started = started;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.dataState = dataState;
        this.dataSource = store;
        this.footerState = footerState;
    }

    @Override
    public final Object invoke(Object arg) {
        lazy.LazyListScope LazyColumn = (lazy.LazyListScope) arg;
        l1.SelectorLambda keySelector = new l1.SelectorLambda(19);
        ArrayList arrayList = this.items;
        // Size is sampled once, so entries added after this call get no rows until the block runs
        // again.
        int size = arrayList.size();
        a1.c1_2 keyLambda = new a1.c1_2(6, keySelector, arrayList);
        ListItemLookupLambda typeLambda = new ListItemLookupLambda(1, arrayList);
        // One ServerSingleItem is built per invoke, so every row in this interval shares the same
        // captured state objects rather than getting per-row copies.
        androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, new ServerSingleItem(arrayList, this.context, this.scope, this.lifecycleOwner, this.started, this.titleState, this.subtitleState, this.dataState, this.dataSource, this.footerState));
        // Each invoke appends one more interval, so the block is meant to run once per content
        // build; an empty list adds an interval of size 0.
        LazyColumn.intervals.addInterval(size, new androidx.compose.foundation.lazy.LazyListInterval(keyLambda, typeLambda, (kotlin.jvm.functions.Function4) content));
        return Unit.INSTANCE;
    }
}
