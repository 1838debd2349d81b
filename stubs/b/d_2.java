// R8 Runnable group hosted in androidx.activity's package; kind 14 polls a socket's owning thread.
package b;

import java.io.IOException;
import java.net.Socket;

public final class d_2 implements Runnable {

    public final int kind;

    public final Object a;

    public final Object b;

    public d_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                // The socket is closed once its thread is interrupted or gone, which ends a blocked read.
                Thread thread = (Thread) a;
                Socket socket = (Socket) b;
                if (thread.isInterrupted() || !thread.isAlive()) {
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }
}
