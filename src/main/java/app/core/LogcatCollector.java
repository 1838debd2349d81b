/*
 * Implements four small suspend lambdas in one class, chosen by caseId. Three are predicates on a
 * single value: recomposer shut down, state not Final, and sharing command other than START. The
 * fourth tails this process's logcat output into LogStore. invoke builds a fresh instance through
 * create with the argument stored in payload and runs its body at once with Unit as the resume
 * value. The logcat body reads lines until the coroutine scope is no longer active or the stream
 * ends, keeps at most LogStore.maxLines of them, counts error-like lines, and publishes a copy of
 * the list after each line.
 */
package app.core;

import androidx.compose.runtime.Recomposer;
import kotlin.Unit;
import app.coroutines.ContinuationLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharingCommand;
import kotlin.jvm.functions.Function2;
import core.Final;
import core.State;
import logs.LogStore;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class LogcatCollector extends ContinuationLambda implements Function2<Object, Object, Object> {
    /**
     * The argument of invoke, read by invokeSuspend; its type depends on caseId.
     */
    public Object payload;
    public final int caseId;

    public LogcatCollector(int arity, Continuation continuation, int caseId) {
        super(arity, continuation);
        this.caseId = caseId;
    }

    @Override
    public final Continuation create(Object payload, Continuation continuation) {
        // Every branch uses arity 2 and carries caseId over; any caseId other than 0, 1 or 2
        // becomes 3.
        switch (this.caseId) {
            case 0: {
                LogcatCollector collector = new LogcatCollector(2, continuation, 0);
                collector.payload = payload;
                return collector;
            }
            case 1: {
                LogcatCollector collector = new LogcatCollector(2, continuation, 1);
                collector.payload = payload;
                return collector;
            }
            case 2: {
                LogcatCollector collector = new LogcatCollector(2, continuation, 2);
                collector.payload = payload;
                return collector;
            }
            default: {
                LogcatCollector collector = new LogcatCollector(2, continuation, 3);
                collector.payload = payload;
                return collector;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.caseId) {
            case 0:
                return ((LogcatCollector) create((Recomposer.State) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LogcatCollector) create((State) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2: {
                // The logcat body's own result is discarded and Unit returned instead.
                LogcatCollector collector = (LogcatCollector) create((CoroutineScope) value, (Continuation) continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((LogcatCollector) create((SharingCommand) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.caseId) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    return Boolean.valueOf(((Recomposer.State) this.payload) == Recomposer.State.ShutDown);
                case 1:
                    ResultKt.throwOnFailure(obj);
                    // True while the item is anything other than a Final.
                    return Boolean.valueOf(!(((State) this.payload) instanceof Final));
                case 2: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                    ResultKt.throwOnFailure(obj);
                    // --pid limits output to this process, -v long writes each entry as a header
                    // line followed by message lines, and stderr is merged into the same stream.
                    Process process = new ProcessBuilder().command("logcat", "-v", "long", "--pid", String.valueOf(android.os.Process.myPid())).redirectErrorStream(true).start();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    // logcat starts with this process's whole buffer, so the lines and count of an
                    // earlier recording are dropped rather than shown twice. Works on its own list, so
                    // appending never changes the list already published.
                    LogStore.lines.setValue(Collections.emptyList());
                    LogStore.errorCount.setValue(0);
                    ArrayList lines = new ArrayList();
                    try {
                        // readLine blocks, so cancellation is noticed only after the next line
                        // arrives or the stream ends.
                        while (CoroutineScopeKt.isActive(coroutineScope)) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            synchronized (lines) {
                                // The panel's Clear empties the published list; collection goes
                                // on from there.
                                if (((List) LogStore.lines.getValue()).isEmpty()) {
                                    lines.clear();
                                }
                                lines.add(line);
                                // Each matching line adds one to the error count: an error or
                                // fatal header of the long format, a marker word, or a stack frame.
                                if (StringsKt.contains(line, " E/", false) || StringsKt.contains(line, " F/", false) || StringsKt.contains(line, "ERROR", false) || StringsKt.contains(line, "FATAL", false) || StringsKt.contains(line, "Exception", false) || StringsKt.contains(line, "Crash", false) || line.trim().startsWith("at ")) {
                                    // A line holding several markers still counts once; e.g. a
                                    // ten-frame stack trace adds ten for its frames plus any for
                                    // its exception line.
                                    LogStore.errorCount.setValue(new Integer(((Number) LogStore.errorCount.getValue()).intValue() + 1));
                                }
                                // Drops from the front until the size fits; with maxLines 3 and
                                // lines a, b, c, adding d removes a.
                                while (true) {
                                    if (lines.size() <= LogStore.maxLines) {
                                        break;
                                    }
                                    lines.remove(0);
                                }
                            }
                            // Publishes a copy made outside the lock, once for every line read.
                            LogStore.lines.setValue(CollectionsKt.toList(lines));
                        }
                    } catch (Exception ignored) {
                    } finally {
                        // Any exception while reading ends collection without a report; the
                        // process is stopped and the reader closed on every exit.
                        process.destroy();
                        bufferedReader.close();
                    }
                    return Unit.INSTANCE;
                }
                default:
                    ResultKt.throwOnFailure(obj);
                    // True for every command other than START.
                    return Boolean.valueOf(((SharingCommand) this.payload) != SharingCommand.START);
            }
        } catch (Throwable thrown) {
            // Rethrows anything from the bodies, including a checked IOException from starting the
            // process, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
