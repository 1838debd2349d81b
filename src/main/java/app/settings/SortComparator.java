/*
 * A Comparator whose variant field picks what is compared. 0 orders AppInfo by lowercased appName;
 * 1 and 2 order Map.Entry by Integer key; 3 and 4 use field a of their types; 5 and any other
 * value order Scope by getScopeUri.
 */
package app.settings;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class SortComparator implements Comparator {
    /**
     * The shared instance for ordering Scope objects by URI string.
     */
    public static final SortComparator SCOPE_ORDER = new SortComparator(5);
    public final int variant;

    public SortComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the lowercasing the same on every device locale.
                String lowerCase = ((AppInfo) first).appName.toLowerCase(locale);
                String lowerCase2 = ((AppInfo) second).appName.toLowerCase(locale);
                // compareValues puts null before any non-null value.
                return kotlin.comparisons.ComparisonsKt.compareValues(lowerCase, lowerCase2);
            }
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
            case 3:
                return kotlin.comparisons.ComparisonsKt.compareValues(((r5.h_2) first).a, ((r5.h_2) second).a);
            case 4:
                return kotlin.comparisons.ComparisonsKt.compareValues(((r5.j) first).a, ((r5.j) second).a);
            case 5: {
                Scope secondScope = (Scope) second;
                // This is plain String.compareTo on the URI text, which is case-sensitive.
                return ((Scope) first).getScopeUri().compareTo(secondScope.getScopeUri());
            }
            default: {
                Scope firstScope = (Scope) first;
                Scope secondScope = (Scope) second;
                return firstScope.getScopeUri().compareTo(secondScope.getScopeUri());
            }
        }
    }
}
