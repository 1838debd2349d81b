/*
 * Holds a bit matrix, an array of result points, a mirrored flag, a layer count and a codeword
 * count, each set once by the constructor and exposed as a public final field.
 */
package aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public final class DecodeOptions {
    public final BitMatrix source;
    public final ResultPoint[] points;
    public final boolean mirrored;
    public final int layers;
    public final int codewordCount;

    public DecodeOptions(BitMatrix source, ResultPoint[] points, boolean mirrored, int layers, int codewordCount) {
        this.source = source;
        this.points = points;
        this.mirrored = mirrored;
        this.layers = layers;
        this.codewordCount = codewordCount;
    }
}
