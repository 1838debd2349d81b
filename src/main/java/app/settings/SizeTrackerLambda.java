/*
 * Backs several small UI pieces with one shared MutableState, using caseIndex to choose the piece.
 * Cases 0 to 3 each remember a click callback built over state and pass it, along with a
 * ConnectionScreens content lambda, to a TextButton. Case 4 shows a full-width OutlinedTextField
 * whose text is read from state on each composition, with a remembered TextChangeLambda over state
 * as onValueChange. The default case measures where the visible part of an item lies inside that
 * item and stores the result in state as a TransformOrigin.
 */
package app.settings;

import app.ui2.TextChangeLambda;

import material.OutlinedTextFieldKt;

/**
 * Two-argument callback whose branch is fixed by caseIndex. Values 0 to 4 expect (androidx.compose.runtime.Composer, Integer)
 * and draw a button or text field. Any other value expects two IntRects. Passing the wrong
 * argument types throws ClassCastException.
 */
public final class SizeTrackerLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction, so a given instance always takes the same branch.
     */
    public final int caseIndex;
    /**
     * In case 4 its value must be a String or the cast throws ClassCastException. The default case
     * overwrites its value with a TransformOrigin.
     */
    public final androidx.compose.runtime.MutableState state;

    public SizeTrackerLambda(androidx.compose.runtime.MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        androidx.compose.runtime.MutableState state = this.state;
        // Composer.Empty is the marker that rememberedValue() returns when nothing is stored yet.
        // The cases below compare against it by identity.
        Object emptyComposableState = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (caseIndex) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                // The callback below is built only when rememberedValue() returns the Composer.Empty marker, and is
                // then passed to updateRememberedValue. Otherwise the object returned by rememberedValue() is reused, so no new one
                // is allocated on that pass. When shouldExecute(...) is false nothing is drawn and skipToGroupEnd() runs
                // instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyComposableState) {
                        remembered = new b0.l_2(state, 29);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered callback is created once for this call site and reused on
                    // later passes.
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ConnectionScreens.closeButtonContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                int changed2 = (Integer) p2;
                // Cases 1 to 3 follow the same pattern as case 0. The only differences are that
                // the callback is a BooleanStateSetter over state, with second argument 0, 1 or 5,
                // and that the content is the cancel, ok or dismiss lambda.
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    Object remembered2 = composer2.rememberedValue();
                    if (remembered2 == emptyComposableState) {
                        remembered2 = new BooleanStateSetter(state, 0);
                        composer2.updateRememberedValue(remembered2);
                    }
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) remembered2, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ConnectionScreens.cancelButtonContent, composer2, 805306374, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                int changed3 = (Integer) p2;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    Object remembered3 = composer3.rememberedValue();
                    if (remembered3 == emptyComposableState) {
                        remembered3 = new BooleanStateSetter(state, 1);
                        composer3.updateRememberedValue(remembered3);
                    }
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) remembered3, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ConnectionScreens.okButtonContent, composer3, 805306374, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p1;
                int changed4 = (Integer) p2;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    Object remembered4 = composer4.rememberedValue();
                    if (remembered4 == emptyComposableState) {
                        remembered4 = new BooleanStateSetter(state, 5);
                        composer4.updateRememberedValue(remembered4);
                    }
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) remembered4, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ConnectionScreens.dismissButtonContent, composer4, 805306374, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p1;
                int changed5 = (Integer) p2;
                // The first argument to shouldExecute is false only when the low two bits of
                // changed equal 2. For example, changed 2 skips the pass, while 0 or 3 draws the
                // field.
                if (composer5.shouldExecute((changed5 & 3) != 2, 1 & changed5)) {
                    // The value is read on every pass. Because it is a MutableState read during
                    // composition, the field is composed again when state changes.
                    String text = (String) state.getValue();
                    androidx.compose.ui.Modifier fillWidthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                    Object remembered5 = composer5.rememberedValue();
                    if (remembered5 == emptyComposableState) {
                        // The handler is remembered once for this call site, so later edits all go
                        // through the same object.
                        remembered5 = new TextChangeLambda(state, 9);
                        composer5.updateRememberedValue(remembered5);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) remembered5;
                    // ConnectionScreens.inputLabelContent supplies the label, and the field fills
                    // the available width.
                    OutlinedTextFieldKt.OutlinedTextField(text, onValueChange, fillWidthModifier, false, false, null, ConnectionScreens.inputLabelContent, null, null, false, null, null, null, true, 0, 0, null, null, composer5, 1573296, 12582912, 8257464);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            default:
                // Every caseIndex outside 0 to 4, including negative values, lands here. The
                // result is written into state as a graphics.TransformOrigin, replacing what it held.
                androidx.compose.ui.unit.IntRect visibleRect = (androidx.compose.ui.unit.IntRect) p1;
                androidx.compose.ui.unit.IntRect itemRect = (androidx.compose.ui.unit.IntRect) p2;
                float unused = androidx.compose.material3.MenuKt.getMenuVerticalMargin();
                // The edges are read once into locals. Only the X midpoint call reads
                // visibleRect.getRight() again.
                int itemLeft = itemRect.getLeft();
                int itemBottom = itemRect.getBottom();
                int itemRight = itemRect.getRight();
                int itemTop = itemRect.getTop();
                int visibleRight = visibleRect.getRight();
                int visibleTop = visibleRect.getTop();
                int visibleBottom = visibleRect.getBottom();
                int visibleLeft = visibleRect.getLeft();
                // Relative position of the visible part's center inside the item, per axis
                float fractionX;
                // On the X axis, an item wholly right of the visible rect gives 0 and one wholly
                // left of it gives 1. Otherwise the overlap midpoint is measured from itemLeft.
                // For example, with item 0..100, visible 20..61 and itemRect.getWidth() of 100:
                // (61+20)/2 truncates to 40, so fractionX is 0.4.
                if (itemLeft < visibleRight) {
                    if (itemRight <= visibleLeft) {
                        fractionX = 1.0F;
                    } else if (itemRect.getWidth() != 0) {
                        int max = Math.max(visibleLeft, itemLeft);
                        // The sum of the two bounds is divided by 2 using int division, which
                        // truncates toward zero. When there is overlap the midpoint lies inside
                        // the item, so the fraction stays between 0 and 1.
                        fractionX = (float) ((Math.min(visibleRect.getRight(), itemRight) + max) / 2 - itemLeft) / itemRect.getWidth();
                    } else {
                        fractionX = 0.0F;
                    }
                } else {
                    fractionX = 0.0F;
                }
                // fractionY keeps its starting value of 1 when the item lies wholly above the
                // visible rect (itemBottom <= visibleTop). An item wholly below the rect gives 0,
                // and so does a zero height. Example: item 0..50, visible 10..100, height 50. Then
                // min(100,50) + max(10,0) is 60, half of that is 30, and 30/50 gives 0.6.
                float fractionY = 1.0F;
                if (itemTop < visibleBottom) {
                    if (itemBottom > visibleTop) {
                        if (itemRect.getHeight() != 0) {
                            int max = Math.max(visibleTop, itemTop);
                            fractionY = (float) ((Math.min(visibleBottom, itemBottom) + max) / 2 - itemTop) / itemRect.getHeight();
                        } else {
                            fractionY = 0.0F;
                        }
                    }
                } else {
                    fractionY = 0.0F;
                }
                // TransformOrigin packs the two fractions into one long. That long is wrapped and
                // written to state, so readers of state recompose with the new origin.
                long packed = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(fractionX, fractionY);
                graphics.TransformOrigin offset = new graphics.TransformOrigin(packed);
                state.setValue(offset);
                return unit;
            }
    }
}
