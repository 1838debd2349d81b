// Short name for androidx.activity.result.ActivityResultCallback: d = onActivityResult (hands on to it).
package f;

import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {

    void d(Object result);

    @Override
    default void onActivityResult(Object result) {
        d(result);
    }
}
