// Short name for datastore-core's Data state, internal there (the state that holds data).
package core;

public final class Data extends State {
    public Data(int version) {
        super(version);
    }
}
