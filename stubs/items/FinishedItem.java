// Short name for datastore-core's Final state (the store was closed, with the exception that closed it).
package items;

import app.config2.VersionedItem;

public final class FinishedItem extends VersionedItem {
    public final Throwable finalException;

    public FinishedItem(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
