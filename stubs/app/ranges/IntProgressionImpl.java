// Short name for kotlin.ranges.IntProgression's constructor (hands on to it).
package app.ranges;

public final class IntProgressionImpl extends IntProgression {
    public IntProgressionImpl(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
