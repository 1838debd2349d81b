// Short name for androidx.compose.runtime.Recomposer.State.
package app.core;

public enum RunState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
