/*
 * Lays out the server pages for a given PaddingValues as a full-width box that takes pointer input
 * and animates between pages as currentPage changes. A float state created at 0 and a handler
 * built once from it and the currentPage state are attached with pointerInput, keyed on the
 * current page number. AnimatedContent targets that page number under the label server-pages,
 * using remembered transition and key selectors, and renders a ServerPageBody. That body receives
 * both item lists, both list states, insets built from the padding and every other field. Apart
 * from currentPage, which it reads twice, the class only passes its fields on.
 */
package app.settings;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.compose.material3.SnackbarHostState;

public final class ServerPagesContent implements kotlin.jvm.functions.Function3 {
    /**
     * Read for the pointerInput key and the AnimatedContent target, and handed as a state object
     * to the gesture handler.
     */
    public final androidx.compose.runtime.MutableIntState currentPage;
    public final ArrayList firstPageItems;
    public final androidx.compose.foundation.lazy.LazyListState firstListState;
    public final String title;
    public final Context context;
    public final androidx.lifecycle.s_2 lifecycleScope;
    public final AtomicBoolean busy;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ArrayList secondPageItems;
    public final androidx.compose.foundation.lazy.LazyListState secondListState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState pingState;
    public final androidx.compose.runtime.MutableState refreshState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.MutableState favoritesState;
    public final SnackbarHostState hostState;
    public final androidx.compose.runtime.MutableState dialogState;

    public ServerPagesContent(androidx.compose.runtime.MutableIntState currentPage, ArrayList firstPageItems, androidx.compose.foundation.lazy.LazyListState firstListState, String title,
            Context context, androidx.lifecycle.s_2 lifecycleScope, AtomicBoolean busy, kotlinx.coroutines.CoroutineScope scope,
            ArrayList secondPageItems, androidx.compose.foundation.lazy.LazyListState secondListState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState pingState,
            androidx.compose.runtime.MutableState refreshState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState sortState,
            androidx.compose.runtime.MutableState favoritesState, SnackbarHostState hostState, androidx.compose.runtime.MutableState dialogState) {
        this.currentPage = currentPage;
        this.firstPageItems = firstPageItems;
        this.firstListState = firstListState;
        this.title = title;
        this.context = context;
        this.lifecycleScope = lifecycleScope;
        this.busy = busy;
        this.scope = scope;
        this.secondPageItems = secondPageItems;
        this.secondListState = secondListState;
        this.selectionState = selectionState;
        this.pingState = pingState;
        this.refreshState = refreshState;
        this.errorState = errorState;
        this.searchState = searchState;
        this.sortState = sortState;
        this.favoritesState = favoritesState;
        this.hostState = hostState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.PaddingValues boxScope = (androidx.compose.foundation.layout.PaddingValues) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The caller leaves both low bits clear when it has not judged boxScope. The composer is
        // then asked, and 4 marks a change while 2 marks none.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // This is the same change-bit test as elsewhere: false only when changed & 0x13 equals 18.
        // In that case only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // dragOffset is created once at 0.0 and kept across recompositions, page changes
            // included, because it has no keys.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableFloatState dragOffset = (androidx.compose.runtime.MutableFloatState) remembered;
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.runtime.MutableIntState page = this.currentPage;
            // pointerInput restarts its handler whenever this key changes, so each page change,
            // say from 0 to 1, restarts input handling while the remembered handler object stays
            // the same.
            Integer gestureKey = page.getIntValue();
            Object gestureHandler = composer.rememberedValue();
            if (gestureHandler == empty) {
                // Built once with dragOffset and the currentPage state object rather than its int
                // value.
                gestureHandler = new g0.m0_2(1, dragOffset, page);
                composer.updateRememberedValue(gestureHandler);
            }
            androidx.compose.ui.Modifier swipeModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(fillModifier, gestureKey, (PointerInputEventHandler) gestureHandler);
            // The box aligns children to the top start and does not pass its minimum size on to
            // them.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, swipeModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // createNode runs only while inserting; on later passes useNode reuses the box, and
            // the setters below follow the same order as other nodes here.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            runtime.Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            runtime.Updater.set(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            runtime.Updater.reconcile(composer, n2.f_2.h);
            runtime.Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
            // Read again so AnimatedContent gets the current int; a new value starts the page
            // transition.
            Integer targetPage = page.getIntValue();
            Object transitionSpec = composer.rememberedValue();
            // The transition and key selector are each built once, from l1.SelectorLambda with 20 and 21, and
            // then reused.
            if (transitionSpec == empty) {
                transitionSpec = new l1.SelectorLambda(20);
                composer.updateRememberedValue(transitionSpec);
            }
            kotlin.jvm.functions.Function1 transition = (kotlin.jvm.functions.Function1) transitionSpec;
            Object contentKey = composer.rememberedValue();
            if (contentKey == empty) {
                contentKey = new l1.SelectorLambda(21);
                composer.updateRememberedValue(contentKey);
            }
            kotlin.jvm.functions.Function1 keySelector = (kotlin.jvm.functions.Function1) contentKey;
            // Rebuilt on every pass, not remembered, so it always carries the current insets and
            // field values.
            ServerPageBody pageContent = new ServerPageBody(this.firstPageItems, new app.compose.Insets(boxScope),
                    firstListState, title, context, lifecycleScope, busy, scope, secondPageItems, secondListState,
                    selectionState, pingState, refreshState, errorState, searchState, sortState, favoritesState,
                    hostState, dialogState);
            // rememberComposableLambda keeps one lambda object under 131115082 and swaps its block
            // to the new pageContent each pass.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(targetPage, null, transition, null, "server-pages", keySelector,
                    (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(131115082, true, pageContent, composer, 0), composer, 1794432, 10);
            // Closes the box opened for the swipe modifier; AnimatedContent is its only child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
