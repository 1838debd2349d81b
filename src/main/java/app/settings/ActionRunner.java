package app.settings;

import app.config.ServerConfig;

/**
 * Runs a one-argument action with a fixed {@link ServerConfig}; {@code kind} tells the
 * otherwise identical uses apart.
 */
public final class ActionRunner implements ib.a_2 {
    public final int kind;
    public final ib.l_2 action;
    public final ServerConfig arg;

    public ActionRunner(ib.l_2 action, ServerConfig arg, int kind) {
        this.kind = kind;
        this.action = action;
        this.arg = arg;
    }

    @Override public final Object invoke() {
        // Every kind makes the same call with the stored config; kind only tells instances apart.
        // Always returns the unit value.
        switch (this.kind) {
            case 0:
                action.invoke(this.arg);
                return ta.o_2.a;
            case 1:
                action.invoke(this.arg);
                return ta.o_2.a;
            default:
                action.invoke(this.arg);
                return ta.o_2.a;
        }
    }
}
