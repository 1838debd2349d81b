// Short name for androidx.activity.result.ActivityResultCallback (d = onActivityResult; hands on to it).
package f;

public interface b_2 extends androidx.activity.result.ActivityResultCallback {
    void d(Object result);

    @Override
    default void onActivityResult(Object result) {
        d(result);
    }
}
