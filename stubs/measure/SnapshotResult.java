// Short name for an empty-result interface of the lazy layout (entries, reset, count, version).
package measure;

import java.util.Map;

public interface SnapshotResult {
    Map getEntries();

    void reset();

    int getCount();

    int getVersion();
}
