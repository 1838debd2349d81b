// Short name for datastore's shaded protobuf InvalidProtocolBufferException: an IOException with a message and cause.
package androidx.datastore.preferences.protobuf;

public class k_2 extends java.io.IOException {
    public k_2(String message, Throwable cause) {
        super(message, cause);
    }
}
