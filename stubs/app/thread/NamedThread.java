// Short name for the Thread that kotlin.concurrent.thread builds around its block (hands on to Thread).
package app.thread;

import kotlin.jvm.functions.Function0;

public final class NamedThread extends Thread {
    private final Function0 block;

    public NamedThread(Function0 block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
