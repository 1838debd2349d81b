// Short name for datastore's Preferences (a() = asMap).
package p4;

import java.util.Map;

public abstract class b_2 {
    public abstract Map<c_2, Object> a();
}
