// Short name for datastore-core's State, internal there (a versioned data store state).
package core;

public abstract class State {
    public final int version;

    protected State(int version) {
        this.version = version;
    }
}
