// Short name for datastore's SharedPreferencesMigration MIGRATE_ALL_KEYS, internal there (the marker set: migrate every key).
package migrations;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SharedPreferencesMigrationKt {
    public static final Set<String> MIGRATE_ALL_KEYS = new LinkedHashSet<>();
}
