// Readable name for the scroll offset holder a placement reads (its optional offset override).
package app.render;

import app.vectors.FloatProvider;

public final class ScrollConfig {
    public FloatProvider offsetOverride;
}
