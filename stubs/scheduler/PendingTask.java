// Short name for the merged runnable group's fallback task (runs itself).
package scheduler;

public abstract class PendingTask {
    public abstract void run();

    public static void execute(PendingTask task) {
        task.run();
    }
}
