/*
 * Packs many two-argument lambdas into one Function2 class, and kind selects the body that
 * invoke() runs. Cases 0 to 5 are composable content: they render localized texts, icons or a
 * screen, and they skip their work when recomposition allows it. Cases 6 to 19 work on raw values,
 * such as racing results, coroutine contexts, element counters, intrinsic measurements, and the
 * thread-local bookkeeping used while folding a context. Cases 20 and above, down to the default,
 * are saver functions that turn text and style values into lists or primitives for saveable state.
 * A kind below 0 or above 28 runs the default branch.
 */
package app.settings;

import io.github.fenvalia.sdk.VyomVpnService;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.balancer.ProbeRace;
import app.strings.StringResources;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.graphics.vector.PathBuilder;

import material.IconKt;
import material.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.Icons;

/**
 * Several two-argument lambdas in one class; {@code kind} selects which body runs.
 */
public final class ComposeContentDispatcher implements kotlin.jvm.functions.Function2 {
    public final int kind;

    /**
     * The byte is not stored, so this builds the same object as the one-argument constructor.
     */
    public ComposeContentDispatcher(int kind, byte marker) { this.kind = kind; }

    public ComposeContentDispatcher(int kind) { this.kind = kind; }

    @Override public final Object invoke(Object objA, Object objB) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
                int composeFlags = (Integer) objB;
                // Composable cases run their body unless the low two flag bits equal 2 and the
                // composer allows a skip. Flags 2 give 2 & 3 = 2, so the first argument is false
                // and the composer may skip. In that case skipToGroupEnd keeps the slot table
                // aligned.
                if (composer.shouldExecute((composeFlags & 3) != 2, composeFlags & 1)) {
                    // The final default mask tells Text which parameters take their default
                    // values.
                    TextKt.Text(StringResources.localized("Package name", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
                int composeFlags = (Integer) objB;
                if (composer.shouldExecute((composeFlags & 3) != 2, composeFlags & 1)) {
                    // The mask 131070 differs from the 262142 used by the other Text calls only in
                    // the bit for the style parameter. That parameter is passed here as titleLarge
                    // from LocalTypography.
                    TextKt.Text(StringResources.localized("Split Tunneling", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
                int composeFlags = (Integer) objB;
                if (composer.shouldExecute((composeFlags & 3) != 2, composeFlags & 1)) {
                    // The vector is cached in a static field. Only the first composition that
                    // finds it null builds the path, and later calls reuse the stored instance.
                    androidx.compose.ui.graphics.vector.ImageVector vector = filled.ArrowBackKt._arrowBack;
                    if (vector == null) {
                        graphics.ImageVectorBuilder imageVectorBuilder = new graphics.ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int parserStackSize = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        graphics.SolidColor solidColor = new graphics.SolidColor(graphics.Color.Black);
                        PathBuilder pathBuilder = new PathBuilder();
                        // The path traces a left-pointing arrow inside the 24 by 24 viewport
                        // declared above. It has a shaft from x 20 to 7.83 and a head whose tip is
                        // at x 4.
                        pathBuilder.moveTo(20.0f, 11.0f);
                        pathBuilder.horizontalLineTo(7.83f);
                        pathBuilder.lineToRelative(5.59f, -5.59f);
                        pathBuilder.lineTo(12.0f, 4.0f);
                        pathBuilder.lineToRelative(-8.0f, 8.0f);
                        pathBuilder.lineToRelative(8.0f, 8.0f);
                        pathBuilder.lineToRelative(1.41f, -1.41f);
                        pathBuilder.lineTo(7.83f, 13.0f);
                        pathBuilder.horizontalLineTo(20.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.close();
                        // The nodes are added as one path filled with solid black.
                        graphics.ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.getNodes(), solidColor);
                        androidx.compose.ui.graphics.vector.ImageVector builtVector = imageVectorBuilder.build();
                        // The result is stored before use, so the next call takes the cached
                        // branch.
                        filled.ArrowBackKt._arrowBack = builtVector;
                        vector = builtVector;
                    }
                    // The content description is localized so that screen readers announce it in
                    // the user's language.
                    IconKt.Icon(vector, StringResources.localized("Back", new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
                int composeFlags = (Integer) objB;
                if (composer.shouldExecute((composeFlags & 3) != 2, composeFlags & 1)) {
                    // Uses the stock filled Add icon instead of a hand-built path.
                    IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), StringResources.localized("Add app", new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
                int composeFlags = (Integer) objB;
                if (composer.shouldExecute((composeFlags & 3) != 2, composeFlags & 1)) {
                    TextKt.Text(StringResources.localized("Search apps...", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
                ((Integer) objB).getClass();
                // Renders the whole split-tunnelling screen with a callback that does nothing.
                ConnectionScreens.INSTANCE.SplitTunnelingScreen(() -> kotlin.Unit.INSTANCE, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                int number = (Integer) objA;
                Long l = (Long) objB;
                List list = ProbeRace.probeServices;
                return false;
            }
            case 7:
                // Forwards both arguments unchanged and returns the service's result.
                return VyomVpnService.endsRace((Integer) objA, (Long) objB);
            case 8: {
                Boolean bool = (Boolean) objA;
                bool.booleanValue();
                kotlin.coroutines.CoroutineContext.Element coroutineElement = (kotlin.coroutines.CoroutineContext.Element) objB;
                // Returns the Boolean accumulator unchanged whatever the element is.
                return bool;
            }
            case 9:
                // Adding an element to a context replaces any element with the same key, so
                // folding with this rebuilds the context one element at a time.
                return ((kotlin.coroutines.CoroutineContext) objA).plus((kotlin.coroutines.CoroutineContext.Element) objB);
            case 10:
                return ((kotlin.coroutines.CoroutineContext) objA).plus((kotlin.coroutines.CoroutineContext.Element) objB);
            case 11: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) objA;
                // Saves only the scroll position value, so restoring it needs just that integer.
                return ((androidx.compose.foundation.ScrollState) objB).getValue();
            }
            case 12: {
                int number = (Integer) objA;
                kotlin.coroutines.CoroutineContext.Element coroutineElement = (kotlin.coroutines.CoroutineContext.Element) objB;
                // Each call adds one and ignores the element. Applied once per element starting
                // from 0, three elements give 3.
                return Integer.valueOf(number + 1);
            }
            case 13:
                // Cases 13 to 16 forward the Integer argument as the cross-axis size to the
                // matching intrinsic query.
                return ((androidx.compose.ui.layout.IntrinsicMeasurable) objA).minIntrinsicWidth((Integer) objB);
            case 14:
                return ((androidx.compose.ui.layout.IntrinsicMeasurable) objA).maxIntrinsicWidth((Integer) objB);
            case 15:
                return ((androidx.compose.ui.layout.IntrinsicMeasurable) objA).minIntrinsicHeight((Integer) objB);
            case 16:
                return ((androidx.compose.ui.layout.IntrinsicMeasurable) objA).maxIntrinsicHeight((Integer) objB);
            case 17: {
                Object count = objA;
                kotlin.coroutines.CoroutineContext.Element coroutineElement = (kotlin.coroutines.CoroutineContext.Element) objB;
                // Only internal.ThreadLocalElement elements change the accumulator; every other element passes it
                // through unchanged.
                if (coroutineElement instanceof internal.ThreadLocalElement) {
                    if (!(count instanceof Integer)) {
                        count = null;
                    }
                    // A missing or non-Integer accumulator counts as 1, so the first match turns
                    // null into 2. An Integer 0 returns the element itself instead of a count.
                    int i = count == null ? 1 : ((Integer) count).intValue();
                    if (i == 0) return coroutineElement;
                    count = Integer.valueOf(i + 1);
                }
                return count;
            }
            case 18: {
                internal.ThreadLocalElement element = (internal.ThreadLocalElement) objA;
                kotlin.coroutines.CoroutineContext.Element coroutineElement = (kotlin.coroutines.CoroutineContext.Element) objB;
                // Keeps the first internal.ThreadLocalElement seen: once the accumulator is set, later elements never
                // replace it.
                if (element == null && (coroutineElement instanceof internal.ThreadLocalElement)) {
                    return coroutineElement;
                }
                return element;
            }
            case 19: {
                // The state must be allocated with arrays as long as the number of matching
                // elements. The index i starts where the caller left it.
                internal.ThreadState state = (internal.ThreadState) objA;
                kotlin.coroutines.CoroutineContext.Element coroutineElement = (kotlin.coroutines.CoroutineContext.Element) objB;
                if (coroutineElement instanceof internal.ThreadLocalElement) {
                    internal.ThreadLocalElement element = (internal.ThreadLocalElement) coroutineElement;
                    kotlin.coroutines.CoroutineContext context = state.context;
                    Object value = element.value;
                    ThreadLocal threadLocal = element.threadLocal;
                    // The old thread-local value is read before the new one is set, so it can be
                    // kept in state.values.
                    Object previous = threadLocal.get();
                    threadLocal.set(value);
                    // values and elements share index i, so values[i] holds the value that elements[i] replaced. Both
                    // arrays need one free slot per matching element, or the store throws.
                    state.values[state.i] = previous;
                    internal.ThreadLocalElement[] elements = state.elements;
                    int index = state.i;
                    state.i = index + 1;
                    elements[index] = element;
                }
                return state;
            }
            case 20: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) objA;
                y2.g_2 value = (y2.g_2) objB;
                // Returns a two-element list: b is stored as is, and a goes through the
                // AnnotatedString saver with the same scope.
                return CollectionsKt.listOf(new Object[]{value.b, text.SaversKt.save(value.a, androidx.compose.ui.text.SaversKt.getAnnotatedStringSaver(), scope)});
            }
            case 21: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) objA;
                androidx.compose.ui.text.style.TextDecoration value = (androidx.compose.ui.text.style.TextDecoration) objB;
                // Saves the decoration as its integer mask, which holds every decoration flag at
                // once.
                return value.getMask();
            }
            case 22:
                // The scope is ignored. The list holds scaleX first and skewX second, and
                // restoring depends on that order.
                return CollectionsKt.listOf(new Float[]{Float.valueOf(((androidx.compose.ui.text.style.TextGeometricTransform) objB).getScaleX()), Float.valueOf(((androidx.compose.ui.text.style.TextGeometricTransform) objB).getSkewX())});
            case 23: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) objA;
                style.TextIndent value = (style.TextIndent) objB;
                // Both indents are wrapped as TextUnit values and saved with the TextUnit saver,
                // first line before the rest.
                return CollectionsKt.listOf(new Object[]{text.SaversKt.save(new unit.TextUnit(value.firstLine), androidx.compose.ui.text.SaversKt.getSaver(androidx.compose.ui.unit.TextUnit.Companion), scope), text.SaversKt.save(new unit.TextUnit(value.restLine), androidx.compose.ui.text.SaversKt.getSaver(androidx.compose.ui.unit.TextUnit.Companion), scope)});
            }
            case 24: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) objA;
                androidx.compose.ui.text.font.FontWeight value = (androidx.compose.ui.text.font.FontWeight) objB;
                // Font weight is saved as its plain integer weight.
                return value.getWeight();
            }
            case 25: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) objA;
                y2.l_2 value = (y2.l_2) objB;
                // Stores a as is and saves b through the link-styles saver, in that order.
                return CollectionsKt.listOf(new Object[]{value.a, text.SaversKt.save(value.b, androidx.compose.ui.text.SaversKt.getTextLinkStylesSaver(), scope)});
            }
            case 26: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) objA;
                androidx.compose.ui.text.style.BaselineShift value = (androidx.compose.ui.text.style.BaselineShift) objB;
                // Saves the shift as its float multiplier.
                return value.getMultiplier();
            }
            case 27: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) objA;
                List source = (List) objB;
                // The list is sized up front, and index order is kept so ranges restore in their
                // original order.
                ArrayList arrayList = new ArrayList(source.size());
                int size = source.size();
                for (int index = 0; index < size; index++) {
                    arrayList.add(text.SaversKt.save((androidx.compose.ui.text.AnnotatedString.Range) source.get(index), androidx.compose.ui.text.SaversKt.getSpanStyleSaver(), scope));
                }
                return arrayList;
            }
            case 28: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) objA;
                text.TextRange value = (text.TextRange) objB;
                // Splits the 64-bit value into its high and low 32-bit halves. For packed = (5L << 32)
                // | 3 this gives [5, 3].
                return CollectionsKt.listOf(new Integer[]{Integer.valueOf((int) (value.packed >> 32)), Integer.valueOf((int) (value.packed & 4294967295L))});
            }
            default: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) objA;
                graphics.Shadow value = (graphics.Shadow) objB;
                // Stores three entries: a through the Color saver, b through the Offset saver, and
                // c as is.
                return CollectionsKt.listOf(new Object[]{text.SaversKt.save(new graphics.Color(value.a), androidx.compose.ui.text.SaversKt.getSaver(androidx.compose.ui.graphics.Color.Companion), scope), text.SaversKt.save(new geometry.Size(value.b), androidx.compose.ui.text.SaversKt.getSaver(androidx.compose.ui.geometry.Offset.Companion), scope), value.c});
            }
        }
    }
}
