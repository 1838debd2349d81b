package b;

import java.net.Socket;

/** Runnable over captured values, chosen by kind: 14 closes the socket once its thread is interrupted. */
public final class SocketInterruptCloser implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SocketInterruptCloser(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Thread thread = (Thread) first;
        Socket socket = (Socket) second;
        if (thread.isInterrupted() && !socket.isClosed()) {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
    }
}
