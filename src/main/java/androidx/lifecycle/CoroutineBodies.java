/*
 * Eleven coroutine bodies share one SuspendLambda, and kind picks which one runs: attaching a
 * lifecycle observer, one-time navigation to the servers screen, turning link strings into
 * ServerConfig lists, comparing state versions, running a suspend block to its result on the
 * scope's dispatcher, checking stored preference keys, reading or updating config data, replacing
 * a job held in an atomic slot, and running a plain block while a ThreadState listens on the
 * scope's job. A caller constructs an instance with its captured inputs. invoke then calls create
 * to get a fresh copy bound to the incoming value and continuation, and runs invokeSuspend on that
 * copy. Each body first rethrows a failed resume result. No body keeps a resume label, so each one
 * runs from its top in a single call.
 */
package androidx.lifecycle;

import androidx.compose.runtime.MutableState;
import androidx.datastore.preferences.core.Preferences;
import app.core.m3_2;
import app.core.SuspendBlockLambda;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.welmero.xoranetapp.MainActivity;

import app.config.ConfigStore;
import app.config.LinkBatch;
import app.config.ServerConfig;
import app.config.SubscriptionSource;

import io.github.fenvalia.sdk.utils.LinkParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import org.json.JSONObject;

import coroutines.ThreadState;
import kotlinx.coroutines.Job;

/**
 * Coroutine bodies merged into one class, one per value of kind (0 to 10), chosen in create, invoke
 * and invokeSuspend. kind never changes, so a copy made by create always runs the same body as its
 * source.
 */
public final class CoroutineBodies extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend; the same value is passed to every
     * copy.
     */
    public final int kind;
    /**
     * For bodies 0, 4, 5, 6, 9 and 10 this holds the value handed to create: a scope, a core.State
     * item or a Preferences snapshot. For bodies 1, 2, 3, 7 and 8 it holds the first captured
     * input. It is not final because create assigns it after construction.
     */
    public Object first;
    /**
     * The captured input each body works on, such as the observer, the subscription source, the
     * block to run or the job holder.
     */
    public final Object second;

    /**
     * Used for bodies 1, 2, 3, 7 and 8, which capture two inputs and take no value from create.
     */
    public CoroutineBodies(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Only body 5 uses this. The block is held in second, and first is filled with the scope by
     * create.
     */
    public CoroutineBodies(Function2 function, Continuation continuation) {
        super(2, continuation);
        this.kind = 5;
        this.second = (SuspendLambda) function;
    }

    /**
     * Used for bodies that capture one input; first stays null until create fills it with the
     * incoming value.
     */
    public CoroutineBodies(Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = captured;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Bodies 0, 4, 5, 6, 9 and 10 keep the incoming value in first. The others rebuild from
        // their own first and second, since they need no scope.
        switch (this.kind) {
            case 0:
                CoroutineBodies lambda = new CoroutineBodies((s_2) this.second, continuation, 0);
                lambda.first = value;
                return lambda;
            case 1:
                return new CoroutineBodies((MainActivity) this.first, (androidx.navigation.NavHostController) this.second, continuation, 1);
            case 2:
                return new CoroutineBodies((List) this.first, (SubscriptionSource) this.second, continuation, 2);
            case 3:
                return new CoroutineBodies((LinkBatch) this.first, (SubscriptionSource) this.second, continuation, 3);
            case 4:
                CoroutineBodies lambda2 = new CoroutineBodies((core.State) this.second, continuation, 4);
                lambda2.first = value;
                return lambda2;
            case 5:
                CoroutineBodies lambda3 = new CoroutineBodies((Function2) this.second, continuation);
                lambda3.first = value;
                return lambda3;
            case 6:
                CoroutineBodies lambda4 = new CoroutineBodies((Set) this.second, continuation, 6);
                lambda4.first = value;
                return lambda4;
            case 7:
                return new CoroutineBodies((Context) this.first, (MutableState) this.second, continuation, 7);
            case 8:
                return new CoroutineBodies((Context) this.first, (Map) this.second, continuation, 8);
            case 9:
                CoroutineBodies lambda5 = new CoroutineBodies((p0.g_2) this.second, continuation, 9);
                lambda5.first = value;
                return lambda5;
            default:
                CoroutineBodies lambda6 = new CoroutineBodies((Function0) this.second, continuation, 10);
                lambda6.first = value;
                return lambda6;
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope) value;
                CoroutineBodies lambda = (CoroutineBodies) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope scope2 = (CoroutineScope) value;
                CoroutineBodies lambda2 = (CoroutineBodies) create(scope2, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                CoroutineScope scope3 = (CoroutineScope) value;
                return ((CoroutineBodies) create(scope3, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                CoroutineScope scope4 = (CoroutineScope) value;
                return ((CoroutineBodies) create(scope4, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                core.State item = (core.State) value;
                return ((CoroutineBodies) create(item, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                CoroutineScope scope5 = (CoroutineScope) value;
                return ((CoroutineBodies) create(scope5, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                Preferences entries = (Preferences) value;
                return ((CoroutineBodies) create(entries, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                CoroutineScope scope6 = (CoroutineScope) value;
                CoroutineBodies lambda3 = (CoroutineBodies) create(scope6, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                lambda3.invokeSuspend(unit3);
                return unit3;
            case 8:
                CoroutineScope scope7 = (CoroutineScope) value;
                CoroutineBodies lambda4 = (CoroutineBodies) create(scope7, (Continuation) continuation);
                Unit unit4 = Unit.INSTANCE;
                lambda4.invokeSuspend(unit4);
                return unit4;
            case 9:
                CoroutineScope scope8 = (CoroutineScope) value;
                return ((CoroutineBodies) create(scope8, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                CoroutineScope scope9 = (CoroutineScope) value;
                return ((CoroutineBodies) create(scope9, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.first;
                s_2 observer = (s_2) this.second;
                Lifecycle lifecycle = observer.a;
                // Lifecycle states order DESTROYED below INITIALIZED, so this test fails only for
                // DESTROYED. A destroyed lifecycle never gets the observer, and the scope's job is
                // cancelled instead.
                if (((LifecycleRegistry) lifecycle).getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(observer);
                } else {
                    JobKt.cancel(scope.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                MainActivity mainActivity = (MainActivity) this.first;
                MutableState vpnConnected = mainActivity.vpnConnected;
                // Navigation happens only while the activity's flag is true; the flag is then set
                // back to false below, so one true value causes one navigation.
                if ((Boolean) vpnConnected.getValue()) {
                    androidx.navigation.NavHostController navigator = (androidx.navigation.NavHostController) this.second;
                    navigation.NavOptionsBuilder builder = new navigation.NavOptionsBuilder();
                    // Only launchSingleTop is changed; the other options are the builder's current
                    // values, and they are copied into a NavOptions for the "servers" route.
                    builder.launchSingleTop = true;
                    boolean autoStart = builder.launchSingleTop;
                    boolean allowLan = builder.restoreState;
                    int port = builder.popUpToId;
                    boolean secure = builder.saveState;
                    navigation.AnimBuilder endpoint = builder.anim;
                    navigator.navigate("servers",
                            new navigation.NavOptions(autoStart, allowLan, port, false, secure, endpoint.enter, endpoint.exit).options);
                    vpnConnected.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                Iterable links = (List) this.first;
                SubscriptionSource source = (SubscriptionSource) this.second;
                ArrayList configs = new ArrayList<>();
                // Each link is normalized and its protocol detected. An unknown or subscription
                // protocol is rejected by throwing. JSON text must build a JSONObject, and any
                // other protocol must pass LinkParser.parse. Every config gets a fresh random UUID
                // and the source's id. Output keeps the input order, links that fail are dropped,
                // and an empty list yields an empty result.
                for (String link : (Iterable<String>) links) {
                    String sourceId = source.id;
                    Object outcome;
                    try {
                        LinkParser parser = LinkParser.INSTANCE;
                        String normalized = parser.normalizeInput(link);
                        String protocol = ConfigStore.detectProtocol(normalized);
                        if (protocol.equals("unknown") || protocol.equals("subscription")) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String json;
                        if (protocol.equals("json")) {
                            // Validates the JSON before it is stored
                            new JSONObject(normalized);
                            json = normalized;
                        } else {
                            parser.parse(normalized);
                            // Non-JSON configs keep an empty json field; only the json protocol
                            // stores its text there.
                            json = "";
                        }
                        String id = UUID.randomUUID().toString();
                        Objects.requireNonNull(id);
                        outcome = new ServerConfig(id, ConfigStore.extractRemark(normalized),
                                normalized, json, protocol, ConfigStore.extractHost(normalized),
                                sourceId, 832);
                    } catch (Throwable e) {
                        // Catching Throwable turns any error, including non-Exception errors from
                        // parsing, into a failure. The failure becomes null below, so the link is
                        // skipped rather than ending the loop.
                        outcome = new Result.Failure(e);
                    }
                    if (outcome instanceof Result.Failure) {
                        outcome = null;
                    }
                    ServerConfig config = (ServerConfig) outcome;
                    if (config != null) {
                        configs.add(config);
                    }
                }
                return configs;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                // Same conversion as body 2, but it reads links from a LinkBatch. JSON text is
                // stored without building a JSONObject, and unknown or subscription links become
                // null without a throw.
                Iterable links = ((LinkBatch) this.first).links;
                SubscriptionSource source = (SubscriptionSource) this.second;
                ArrayList configs = new ArrayList<>();
                for (String link : (Iterable<String>) links) {
                    String sourceId = source.id;
                    ServerConfig config;
                    try {
                        LinkParser parser = LinkParser.INSTANCE;
                        String normalized = parser.normalizeInput(link);
                        String protocol = ConfigStore.detectProtocol(normalized);
                        if (!protocol.equals("unknown") && !protocol.equals("subscription")) {
                            String json = protocol.equals("json") ? normalized : "";
                            if (!protocol.equals("json")) {
                                parser.parse(normalized);
                            }
                            String id = UUID.randomUUID().toString();
                            Objects.requireNonNull(id);
                            config = new ServerConfig(id, ConfigStore.extractRemark(normalized),
                                    normalized, json, protocol, ConfigStore.extractHost(normalized),
                                    sourceId, 832);
                        } else {
                            config = null;
                        }
                    } catch (Exception e) {
                        config = null;
                    }
                    if (config != null) {
                        configs.add(config);
                    }
                }
                return configs;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                core.State item = (core.State) this.first;
                // True only for a core.Data whose version is at most the captured item's version.
                return Boolean.valueOf(item instanceof core.Data && item.version <= ((core.State) this.second).version);
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                // The dispatcher is whatever ContinuationInterceptor the scope's context holds;
                // the cast requires it to be a CoroutineDispatcher.
                CoroutineContext.Element element =
                        ((CoroutineScope) this.first).getCoroutineContext().get(ContinuationInterceptor.Key);
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                kotlinx.coroutines.CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                SuspendBlockLambda block = new SuspendBlockLambda(deferred, (Function2) this.second, null);
                // The block starts UNDISPATCHED, so it runs on the calling thread until it first
                // suspends. It is launched in GlobalScope, so the caller's job is not its parent.
                BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, block);
                // Blocks until the result is available, retrying when the wait is interrupted
                while (!deferred.isCompleted()) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        return BuildersKt.runBlocking(dispatcher, new b0.x_2(deferred, null, 9));
                    } catch (InterruptedException e) {
                        continue;
                    }
                }
                return deferred.getCompleted();
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                Iterable keys = (Iterable) ((Preferences) this.first).asMap().keySet();
                // CollectionsKt.collectionSizeOrDefault uses the key set's size as the starting
                // capacity, or 10 when the argument is not a Collection.
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                for (Preferences.Key key : (Iterable<Preferences.Key>) keys) {
                    names.add(key.getName());
                }
                Set expectedKeys = (Set) this.second;
                boolean missing = false;
                // The migrations.SharedPreferencesMigrationKt.MIGRATE_ALL_KEYS marker always counts as missing. An empty expected collection never
                // does.
                if (expectedKeys != migrations.SharedPreferencesMigrationKt.MIGRATE_ALL_KEYS) {
                    Iterable expected = (Iterable) expectedKeys;
                    if (!(expected instanceof Collection) || !((Collection) expected).isEmpty()) {
                        Iterator iterator = expected.iterator();
                        // The loop walks the expected names and stops at the first one absent from
                        // the stored key names. Example: expected {"a","b"} with stored names
                        // ["a"] stops at "b" and returns true; with stored names ["a","b","c"] it
                        // runs out of names and returns false.
                        do {
                            if (!iterator.hasNext()) {
                                return missing;
                            }
                        } while (names.contains((String) iterator.next()));
                        missing = true;
                    }
                } else {
                    missing = true;
                }
                return missing;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                MutableState state = (MutableState) this.second;
                // Replaces the state's value with the active config read through ConfigStore for
                // this Context.
                state.setValue(ConfigStore.getActiveConfig((Context) this.first));
                return Unit.INSTANCE;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                // Passes the captured map to ConfigStore.updateLatencies for this Context; this
                // body returns nothing else.
                ConfigStore.updateLatencies((Context) this.first, (Map) this.second);
                return Unit.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.first;
                p0.g_2 holder = (p0.g_2) this.second;
                // getAndSet(null) takes the job held in the slot and empties the slot in one
                // atomic step. The new job receives that previous job through m3_2 together with
                // the holder.
                kotlinx.coroutines.Job previous = (kotlinx.coroutines.Job) holder.b.getAndSet(null);
                AtomicReference current = holder.b;
                Job job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new m3_2(previous, holder, null, 20));
                boolean stored = false;
                // The new job is stored only if the slot is still empty, and the result is true.
                // If another job was put there first, the CAS fails while get is non-null, so it
                // returns false and leaves that job in place. If the CAS fails but the slot reads
                // null again, the loop retries.
                while (true) {
                    if (current.compareAndSet(null, job)) {
                        stored = true;
                    } else if (current.get() == null) {
                        continue;
                    }
                    return stored;
                }
            }
            default: {
                ResultKt.throwOnFailure(result);
                CoroutineContext context = ((CoroutineScope) this.first).getCoroutineContext();
                Function0 block = (Function0) this.second;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    ThreadState threadState = new ThreadState();
                    // The ThreadState is registered on the scope's job with both flags true.
                    // Cancellation of that job therefore reaches it at the start of cancelling,
                    // and it also fires at once if the job is already finished.
                    threadState.cancelHandle = JobKt.getJob(context).invokeOnCompletion(true, true, threadState);
                    AtomicIntegerFieldUpdater updater = ThreadState.STATE;
                    // States 2 and 3 and the zero state run the block. Any other state goes to
                    // ThreadState.invalidState and never runs it.
                    while (true) {
                        int state = updater.get(threadState);
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                ThreadState.invalidState(state);
                                throw null;
                            }
                        } else if (!updater.compareAndSet(threadState, state, 0)) {
                            continue;
                        }
                        try {
                            // The block's return value becomes the body's result. clearInterrupt
                            // runs in finally, so it also runs when the block throws.
                            return block.invoke();
                        } finally {
                            threadState.clearInterrupt();
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt that escapes here is rethrown as a CancellationException, with
                    // the InterruptedException kept as the cause.
                    throw (CancellationException) new CancellationException(
                            "Blocking call was interrupted due to parent cancellation").initCause(e);
                }
            }
        }
    }
}
