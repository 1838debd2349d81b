// Block of the composable-lambda holders (i1.f_2, i1.l_2): calls the decompiled block with the composer adapter a1.v_2.
package i1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

final class AdapterBlock implements Function2<Composer, Integer, Object>, Function3<Object, Composer, Integer, Object>,
        Function4<Object, Object, Composer, Integer, Object>, FunctionBase<Object> {
    final Object block;

    AdapterBlock(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        return ((Function2) block).invoke(a1.v_2.of(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Composer composer, Integer changed) {
        return ((Function3) block).invoke(p1, a1.v_2.of(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Composer composer, Integer changed) {
        return ((Function4) block).invoke(p1, p2, a1.v_2.of(composer), changed);
    }

    // Kotlin's function-type casts read the arity: the block's own, not the first interface above.
    @Override
    public int getArity() {
        return block instanceof FunctionBase ? ((FunctionBase<?>) block).getArity() : block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : 4;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdapterBlock && ((AdapterBlock) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
