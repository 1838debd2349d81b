// A completion target whose d(value) completes it (merged coroutine internals).
package bc;

public interface d_2 {
    Object d(Object value);
}
