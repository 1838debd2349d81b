// Short name for datastore's SharedPreferencesMigration marker set (migrate every key).
package o4;

import java.util.LinkedHashSet;
import java.util.Set;

public final class k_2 {
    public static final Set<String> a = new LinkedHashSet<>();
}
