/*
 * One callback class serves two activity-result launchers, chosen by kind. A non-zero kind reads
 * the result as a Boolean permission grant, and zero reads it as an ActivityResult. Each is passed
 * to a static handler on the permission activity.
 */
package app.balancer;

import io.github.fenvalia.sdk.VyomPermissionActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final VyomPermissionActivity activity;

    public PermissionResultCallback(VyomPermissionActivity vyomPermissionActivity, int kind) {
        this.kind = kind;
        this.activity = vyomPermissionActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // If kind does not match the launcher's result type, the cast fails with
        // ClassCastException.
        if (this.kind != 0) {
            VyomPermissionActivity.handlePermissionResult(this.activity, ((Boolean) obj).booleanValue());
        } else {
            VyomPermissionActivity.handleActivityResult(this.activity, (ActivityResult) obj);
        }
    }
}
