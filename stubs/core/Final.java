// Short name for datastore-core's Final state, internal there (the store was closed, with the exception that closed it).
package core;

public final class Final extends State {
    public final Throwable finalException;

    public Final(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
