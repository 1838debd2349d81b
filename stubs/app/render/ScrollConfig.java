// Readable name for the scroll offset holder a placement reads (its optional offset override).
package app.render;

import kotlin.jvm.functions.Function0;

public final class ScrollConfig {
    public Function0 offsetOverride;
}
