package app.ui2;

/**
 * Callbacks that CallbackInvoker picks between by id.
 */
public interface DoneCancelListener {
    void onDone();

    void onCancel();
}
