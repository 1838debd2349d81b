/*
 * Supplies composable content for the Compose runtime, which calls invoke with a Composer and an
 * Integer of change flags, and the id set by the constructor picks the body. Bodies 0 and 1 first
 * ask the composer whether to run and otherwise skip to the group end. Body 0 may show an
 * import-source selector with a remembered selection callback. Body 1 emits a node with a column
 * measure policy holding two outlined text fields bound to two MutableStates, and the third body
 * forwards to q3_2.b. Remembered callbacks share one pattern: read rememberedValue, then build and
 * store a new one only when a key changed or the slot is empty.
 */
package app.main;

import runtime.Updater;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import app.effects.LockableValueChange;

import app.config.importer.ImportConfigKt;

import app.settings.ConnectionScreens;
import app.settings.PingRowContent;

import app.state.StateLambda;

import app.strings.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.render.q3_2;
import material.OutlinedTextFieldKt;

/**
 * One Function2 with three bodies, fixed by the constructor used. Id 0 takes a String and a
 * NavHostController, id 1 takes two MutableStates, and id 2 takes a q3_2 and a Function2.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Picks the body in invoke: 0, 1, or any other value, which falls to the forwarding body; only
     * the constructors set it.
     */
    public final int id;
    /**
     * In body 0 it decides whether the selector is shown, in body 1 it locks the second field, and
     * in body 2 it is passed to q3_2.b.
     */
    public final boolean flag;
    /**
     * Held as Object and cast back in invoke by id, so a constructor and its body must agree on
     * what sits here and what sits in second.
     */
    public final Object first;
    public final Object second;

    public ComposeLambda(boolean flag, String first, NavHostController second) {
        this.id = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * The first state is read by the title field and the third argument by the second field.
     */
    public ComposeLambda(MutableState state, boolean flag, MutableState second) {
        this.id = 1;
        this.first = state;
        this.flag = flag;
        this.second = second;
    }

    /**
     * The parameter names are crossed: the q3_2 goes into first and the Function2 into second,
     * which is what the default body casts them to; the int is not stored.
     */
    public ComposeLambda(q3_2 second, boolean flag, Function2 first, int i) {
        this.id = 2;
        this.first = second;
        this.flag = flag;
        this.second = first;
    }

    @Override
    public Object invoke(Object firstArg, Object secondArg) {
        // Compose's marker for a slot that was never written; rememberedValue results are compared
        // to it by identity below.
        Object nullMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        int flags;
        Composer composer;
        // The local names cross the fields: state holds second and stateObj holds first.
        Object state = second;
        Object stateObj = first;
        switch (id) {
            case 0:
                composer = (Composer) firstArg;
                flags = (Integer) secondArg;
                String flag = (String) stateObj;
                NavHostController store = (NavHostController) state;
                // Runs when the low two bits of flags are not 2 (for example flags 0 or 3),
                // passing bit 0 as the second argument; otherwise the composer decides, and a
                // false result skips.
                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    if (this.flag) {
                        // Both branches pair startReplaceGroup with endReplaceGroup(), each with its own constant. Keep
                        // every startReplaceGroup matched by one endReplaceGroup when editing a branch.
                        composer.startReplaceGroup(-210043791);
                        // The single | makes both changed calls run every time, since each one
                        // records its key in the slot table; a different controller instance or a
                        // changed string triggers a rebuild.
                        boolean obsKey = composer.changedInstance(store) | composer.changed(flag);
                        Object rememberedValue = composer.rememberedValue();
                        // A new capture is built and passed to updateRememberedValue only on a key change or when rememberedValue
                        // returns the null marker. Otherwise rememberedValue's value is reused.
                        if (obsKey || rememberedValue == nullMarker) {
                            a1.RouteSelectLambda capture = new a1.RouteSelectLambda(15, store, flag);
                            composer.updateRememberedValue(capture);
                            rememberedValue = capture;
                        }
                        // The selector receives the current string, with the remembered callback
                        // as its change handler.
                        ImportConfigKt.ImportSourceSelector(flag, (Function1) rememberedValue, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group here keeps the group structure parallel to the other
                        // branch, so flipping the flag replaces the group instead of misreading
                        // later slots.
                        composer.startReplaceGroup(-208432194);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                MutableState stateRef = (MutableState) stateObj;
                State valueRef = (MutableState) state;
                composer = (Composer) firstArg;
                flags = (Integer) secondArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Read once, so both fields and the remembered key see the same value during
                    // this pass.
                    boolean locked = this.flag;
                    // Children are stacked with 12 units of spacing and aligned to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(12), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                    // Folds the long composite key hash into an int for the node setter below.
                    int key = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentScope = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emits the row node: create it when inserting, otherwise reuse the existing one.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These calls must run after createNode or useNode and before any row content.
                    Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentScope);
                    Updater.set(composer, key, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.reconcile(composer, n2.f_2.h);
                    Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier);
                    // Reading the state during composition subscribes this scope, so a new title
                    // recomposes it.
                    String title = (String) stateRef.getValue();
                    // Keyed on the state object rather than its value, so typing does not rebuild
                    // the callback.
                    boolean titleChanged = composer.changed(stateRef);
                    Object onTitleChange = composer.rememberedValue();
                    if (titleChanged || onTitleChange == nullMarker) {
                        StateLambda titleCallback = new StateLambda(stateRef, 6);
                        composer.updateRememberedValue(titleCallback);
                        onTitleChange = titleCallback;
                    }
                    // The first field shows the title, updates it through the remembered callback
                    // and uses a fixed label from ConnectionScreens.
                    OutlinedTextFieldKt.OutlinedTextField(title, (Function1) onTitleChange, null, false, false, null, ConnectionScreens.EmptyTitleFieldLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257468);
                    String titleContent;
                    // When the flag is set, the second row shows the localized "Locked" text
                    // instead of valueRef's value and gets true as its fifth argument.
                    if (locked) {
                        composer.startReplaceGroup(1431267485);
                        titleContent = StringResources.getString("Locked", new Object[0], composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1431268176);
                        composer.endReplaceGroup();
                        titleContent = (String) valueRef.getValue();
                    }
                    // locked is part of the key, so the lambda is rebuilt when the flag flips, not
                    // only when valueRef changes.
                    boolean valueChanged = composer.changed(locked) | composer.changed(valueRef);
                    Object onValueChange = composer.rememberedValue();
                    if (valueChanged || onValueChange == nullMarker) {
                        LockableValueChange valueCallback = new LockableValueChange(1, valueRef, locked);
                        composer.updateRememberedValue(valueCallback);
                        onValueChange = valueCallback;
                    }
                    // The label lambda comes from PingRowContent with the same flag and is
                    // remembered under a fixed key, so its instance survives recomposition.
                    OutlinedTextFieldKt.OutlinedTextField(titleContent, (Function1) onValueChange, null, false, locked, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-606689122, true, new PingRowContent(2, locked), composer, 0), null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257452);
                    // Closes the node opened by startReusableNode; both fields must be emitted
                    // before it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                q3_2 obj = (q3_2) stateObj;
                Function2 fn = (Function2) state;
                Composer composerRef = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                obj.b(this.flag, fn, composerRef, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
        }
    }
}
