/*
 * Wraps a one-argument action and a fixed ServerConfig as a no-argument function: invoke() passes
 * the stored config to the action and returns Unit. The switch on kind runs the same call in every
 * branch, so any kind value gives the same behaviour.
 */
package app.settings;

import app.config.ServerConfig;

/**
 * Runs a one-argument action with a fixed {@link ServerConfig}; {@code kind} tells the
 * otherwise identical uses apart.
 */
public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;
    public final ServerConfig arg;

    public ActionRunner(kotlin.jvm.functions.Function1 action, ServerConfig arg, int kind) {
        this.kind = kind;
        this.action = action;
        this.arg = arg;
    }

    @Override public final Object invoke() {
        switch (this.kind) {
            case 0:
                action.invoke(this.arg);
                return kotlin.Unit.INSTANCE;
            case 1:
                action.invoke(this.arg);
                return kotlin.Unit.INSTANCE;
            default:
                action.invoke(this.arg);
                return kotlin.Unit.INSTANCE;
        }
    }
}
