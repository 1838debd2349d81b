// Short name for kotlin.ranges.IntProgression (hands on to it), its last and step read as fields.
package app.ranges;

public class IntProgression extends kotlin.ranges.IntProgression {
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.last = getLast();
        this.step = getStep();
    }
}
