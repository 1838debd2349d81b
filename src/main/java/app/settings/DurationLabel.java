/*
 * Holds a label, a start time and an elapsed value, and each time it is invoked with a composer it
 * draws them through ConnectionScreens.timeLabel.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationLabel implements Function2 {
	public final String label;
	public final long startTime;
	public final long elapsed;

	public DurationLabel(final String label, final long startTime, final long elapsed, final int changedFlags) {
		this.label = label;
		this.startTime = startTime;
		this.elapsed = elapsed;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer)p1;
		((Integer)p2).getClass();
		// The changed flags passed on are computed from the fixed value 7, not from the incoming
		// integer, which is only unboxed.
		int changed = RecomposeScopeImplKt.updateChangedFlags(7);
		ConnectionScreens.timeLabel(this.label, this.startTime, this.elapsed, composer, changed);
		return Unit.INSTANCE;
	}
}
