/*
 * Sets one boolean flag in a JSON settings object, with the key chosen by index. It returns Unit
 * so it can serve as a Kotlin one-argument function.
 */
package app.balancer;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

public final class SettingWriter implements Function1 {
    public final int key;
    public final boolean value;

    public SettingWriter(int key, boolean value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject json = (JSONObject) obj;
        String name;
        // Keys 0 to 3 map to fixed names. Any other value, including a negative one, writes
        // vpnShouldRun.
        switch (this.key) {
            case 0:
                name = "enabled";
                break;
            case 1:
                name = "optimize";
                break;
            case 2:
                name = "splitTunneling";
                break;
            case 3:
                name = "autoReconnect";
                break;
            default:
                name = "vpnShouldRun";
                break;
        }
        try {
            // put replaces any existing value stored under the same name.
            json.put(name, this.value);
        } catch (JSONException e) {
            // JSONException is a checked exception, so it is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(e);
        }

        return kotlin.Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
