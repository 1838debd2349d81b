/*
 * Maps one argument to a result according to the int kind fixed at construction, since invoke
 * switches on kind and runs a single branch. Kinds 0 and 1 read a ConfigInfo's config and id. Kind
 * 3 resyncs a SeekableTransitionState after its total duration is recomputed. Kinds 5 to 22
 * convert between Compose unit or geometry values and AnimationVector1D, 2D or 4D types, mostly as
 * to-vector and from-vector pairs. The remaining kinds run a callback, pick a coroutine
 * dispatcher, build an overscroll effect, set a semantics role or create a ScrollState, and each
 * branch casts the argument, so a mismatched type throws ClassCastException.
 */
package app.balancer;

import androidx.compose.runtime.CompositionLocal;

import android.content.Context;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import l2.c1_2;

import core.SeekableTransitionState.SeekingAnimationState;
import core.TransitionKt;
import core.SeekableTransitionState;

import foundation.OverscrollConfiguration;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;

/** Several single-argument lambdas and value converters in one class, chosen by kind. */
public final class MappingFunction implements Function1 {
    /**
     * Set once per instance; any value that no case matches, negatives included, falls to the
     * ScrollState branch.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ConfigInfo configInfo = (ConfigInfo) obj;
                // isBlank is negated, so the result is true only when config holds at least one
                // non-whitespace character; a whitespace-only config gives false.
                return Boolean.valueOf(!kotlin.text.StringsKt.isBlank(configInfo.config));
            case 1:
                ConfigInfo configInfo2 = (ConfigInfo) obj;
                return configInfo2.id;
            case 2:
                s.i_2 marker = (s.i_2) obj;
                return Unit.INSTANCE;
            case 3:
                SeekableTransitionState animationState = (SeekableTransitionState) obj;
                // totalDurationNanos is read before and after calling c so the spring state is touched only when
                // that call actually changed totalDurationNanos.
                long oldValue = animationState.totalDurationNanos;
                ((androidx.compose.runtime.snapshots.SnapshotStateObserver) ((kotlin.Lazy) TransitionKt.SeekableStateObserver$delegate).getValue()).observeReads(animationState, TransitionKt.SeekableTransitionStateTotalDurationChanged, () -> { Long.valueOf(animationState.g); return Unit.INSTANCE; });
                long newValue = animationState.totalDurationNanos;
                // Nothing below runs when the observed read left totalDurationNanos unchanged.
                if (oldValue != newValue) {
                    SeekingAnimationState springState = animationState.currentAnimation;
                    if (springState != null) {
                        // If the spring's progressNanos now exceeds the new totalDurationNanos, endAllAnimations() is called and durationNanos and animationSpecDuration keep
                        // their old values.
                        if (springState.progressNanos > newValue) {
                            animationState.endAllAnimations();
                        } else {
                            springState.durationNanos = newValue;
                            // With a non-null animationSpec only durationNanos is updated;
                            // animationSpecDuration is recomputed only when animationSpec is null.
                            if (springState.animationSpec == null) {
                                // animationSpecDuration is derived from (1 - start.value) times the new totalDurationNanos; for example,
                                // start.value = 0.25 and totalDurationNanos = 1000 give 750.0 before K is applied.
                                springState.animationSpecDuration = kotlin.math.MathKt.roundToLong((1.0 - springState.start.getValue()) * ((double) animationState.totalDurationNanos));
                            }
                        }
                    } else if (newValue != 0) {
                        // With no spring state, seekToFraction() runs only for a nonzero new value.
                        animationState.seekToFraction();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 5:
                // Unboxing the Float means a null argument throws NullPointerException.
                return new AnimationVector1D(((Float) obj).floatValue());
            case 6:
                // The int is widened to float, so 3 becomes 3.0f.
                return new AnimationVector1D(((Integer) obj).intValue());
            case 7:
                // The (int) cast truncates toward zero: 2.9f gives 2 and -2.9f gives -2.
                return Integer.valueOf((int) ((AnimationVector1D) obj).getValue());
            case 8:
                unit.Dp dpValue = (unit.Dp) obj;
                return new AnimationVector1D(dpValue.a);
            case 9:
                AnimationVector1D dpSize = (AnimationVector1D) obj;
                // Inverse of kind 8: the vector's single float is wrapped back into a unit.Dp.
                return new unit.Dp(dpSize.getValue());
            case 10:
                long packedOffset = ((unit.DpOffset) obj).a;
                // The arithmetic shift and int cast take the high 32 bits as the first float's raw
                // bits; masking with 0xFFFFFFFF and casting takes the low 32 bits as the second.
                int offsetHigh = (int) (packedOffset >> 32);
                return new AnimationVector2D(Float.intBitsToFloat(offsetHigh), Float.intBitsToFloat((int) (packedOffset & 0xFFFFFFFFL)));
            case 11:
                AnimationVector2D offsetValue = (AnimationVector2D) obj;
                // Reverse of kind 10: v1's raw bits fill the high half, and the mask on v2 keeps
                // its sign-extended bits from spilling into the high half when the two are or-ed.
                long floatToRawIntBits = ((long) Float.floatToRawIntBits(offsetValue.getV1())) << 32;
                long floatToRawIntBits2 = ((long) Float.floatToRawIntBits(offsetValue.getV2())) & 4294967295L;
                return new unit.DpOffset(floatToRawIntBits | floatToRawIntBits2);
            case 12:
                geometry.Offset offsetFloat = (geometry.Offset) obj;
                long packedPosition = offsetFloat.a;
                // Same unpacking as kind 10, applied to a geometry.Offset; kind 13 repacks it.
                int positionHigh = (int) (packedPosition >> 32);
                return new AnimationVector2D(Float.intBitsToFloat(positionHigh), Float.intBitsToFloat((int) (packedPosition & 0xFFFFFFFFL)));
            case 13:
                AnimationVector2D offsetValue2 = (AnimationVector2D) obj;
                long floatToRawIntBits3 = ((long) Float.floatToRawIntBits(offsetValue2.getV1())) << 32;
                long floatToRawIntBits4 = ((long) Float.floatToRawIntBits(offsetValue2.getV2())) & 4294967295L;
                return new geometry.Offset(floatToRawIntBits3 | floatToRawIntBits4);
            case 14:
                geometry.Size sizeFloat = (geometry.Size) obj;
                long packedSize = sizeFloat.a;
                // Same split for geometry.Size; kind 15 repacks it the way kind 11 does.
                int sizeHigh = (int) (packedSize >> 32);
                return new AnimationVector2D(Float.intBitsToFloat(sizeHigh), Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL)));
            case 15:
                AnimationVector2D offsetValue3 = (AnimationVector2D) obj;
                long floatToRawIntBits5 = ((long) Float.floatToRawIntBits(offsetValue3.getV1())) << 32;
                long floatToRawIntBits6 = ((long) Float.floatToRawIntBits(offsetValue3.getV2())) & 4294967295L;
                return new geometry.Size(floatToRawIntBits5 | floatToRawIntBits6);
            case 16:
                // The halves are whole ints here, not float bits, and they widen to float in
                // AnimationVector2D.
                long packedIntOffset = ((unit.IntOffset) obj).a;
                int intOffsetHigh = (int) (packedIntOffset >> 32);
                // Casting the masked low half to int restores negatives, so a low half of
                // 0xFFFFFFFF yields -1.0f.
                return new AnimationVector2D(intOffsetHigh, (int) (packedIntOffset & 0xFFFFFFFFL));
            case 17:
                AnimationVector2D offsetValue4 = (AnimationVector2D) obj;
                // Math.round rounds halves toward positive infinity before packing: v1 = 3.5f and
                // v2 = -1.4f give 4 in the high half and -1, masked to 0xFFFFFFFF, in the low
                // half.
                long round = ((long) Math.round(offsetValue4.getV1())) << 32;
                long round2 = ((long) Math.round(offsetValue4.getV2())) & 4294967295L;
                return new unit.IntOffset(round | round2);
            case 18:
                long packedIntSize = ((unit.IntSize) obj).a;
                int intSizeHigh = (int) (packedIntSize >> 32);
                return new AnimationVector2D(intSizeHigh, (int) (packedIntSize & 0xFFFFFFFFL));
            case 19:
                AnimationVector2D offsetValue5 = (AnimationVector2D) obj;
                // Unlike kind 17, each rounded component is clamped at 0: v1 = -2.6f gives 0 and
                // v2 = 4.5f gives 5.
                long max = ((long) Math.max(Math.round(offsetValue5.getV1()), 0)) << 32;
                long max2 = ((long) Math.max(Math.round(offsetValue5.getV2()), 0)) & 4294967295L;
                return new unit.IntSize(max | max2);
            case 20:
                Rect rectFloat = (Rect) obj;
                // Components go to v1..v4 in left, top, right, bottom order; kind 21 reads them
                // back in the same order.
                return new AnimationVector4D(rectFloat.getLeft(), rectFloat.getTop(), rectFloat.getRight(), rectFloat.getBottom());
            case 21:
                AnimationVector4D rectValue = (AnimationVector4D) obj;
                return new Rect(rectValue.getV1(), rectValue.getV2(), rectValue.getV3(), rectValue.getV4());
            case 22:
                // The vector's float is boxed as is, without the truncation kind 7 applies.
                return Float.valueOf(((AnimationVector1D) obj).getValue());
            case 23:
                kotlin.coroutines.CoroutineContext.Element coroutineElement = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Only CoroutineDispatcher elements are returned; any other element maps to null.
                if (coroutineElement instanceof kotlinx.coroutines.CoroutineDispatcher) {
                    return coroutineElement;
                }
                return null;
            case 24:
                ((ContentDrawScope) obj).drawContent();
                return Unit.INSTANCE;
            case 25:
                c1_2 animationSpec = (c1_2) obj;
                return Unit.INSTANCE;
            case 26:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 27:
                androidx.compose.runtime.CompositionLocalMap composeNode = (androidx.compose.runtime.CompositionLocalMap) obj;
                CompositionLocal compositionLocal = AndroidCompositionLocals_androidKt.getLocalContext();
                int defaultValue = u.k_2.a;
                // Context and density are looked up in the given CompositionLocalMap, and the
                // overscroll configuration's a and b fields are passed on to the effect unchanged.
                Context context = (Context) composeNode.get(compositionLocal);
                androidx.compose.ui.unit.Density density = composeNode.get(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                OverscrollConfiguration providerValue = (OverscrollConfiguration) composeNode.get((CompositionLocal) OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration());
                // The result is null when no value is found for OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration(), even though the context
                // and density were already read.
                if (providerValue != null) {
                    return new foundation.AndroidEdgeEffectOverscrollEffect(context, density, providerValue.a, providerValue.b);
                }
                return null;
            case 28:
                SemanticsPropertyReceiver drawScope = (SemanticsPropertyReceiver) obj;
                kotlin.reflect.KProperty[] properties = semantics.SemanticsPropertiesKt.$$delegatedProperties;
                kotlin.reflect.KProperty property = semantics.SemanticsPropertiesKt.$$delegatedProperties[1];
                // Sets the receiver's Role semantics property to Button; nothing else on the
                // receiver is changed.
                drawScope.set((SemanticsPropertyKey) SemanticsProperties.INSTANCE.getRole(), semantics.Role.Button);
                return Unit.INSTANCE;
            default:
                // The Integer argument becomes the ScrollState's initial value; a null argument
                // throws NullPointerException on unboxing.
                return new ScrollState(((Integer) obj).intValue());
        }
    }
}
