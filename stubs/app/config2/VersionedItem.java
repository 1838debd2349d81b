// Short name for datastore-core's State (a versioned data store state).
package app.config2;

public abstract class VersionedItem {
    public final int version;

    protected VersionedItem(int version) {
        this.version = version;
    }
}
