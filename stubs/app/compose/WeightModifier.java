// Readable name for foundation-layout LayoutWeightElement (a Modifier; the same as z.n0_2).
package app.compose;

public final class WeightModifier extends z.n0_2 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
