package app.ui2;

/**
 * Callbacks that CallbackInvoker picks between by id.
 */
public interface LocalsHolder {
    void onDone();

    void onCancel();
}
