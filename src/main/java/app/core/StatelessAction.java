package app.core;

import java.util.Collections;

import logs.LogStore;

/**
 * Click actions that capture nothing; kind 22 clears the recorded logs and their error count.
 */
public final class StatelessAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public StatelessAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LogStore.lines.setValue(Collections.emptyList());
        LogStore.errorCount.setValue(0);
        return kotlin.Unit.INSTANCE;
    }
}
