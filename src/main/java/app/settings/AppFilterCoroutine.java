/*
 * Filters a list of apps by a search query and publishes the result, as a Kotlin coroutine body.
 * The three MutableState fields are shared with the caller: appsState and queryState are only
 * read, and filteredState receives a fresh list on each run. invoke() builds a new instance
 * through create() and runs invokeSuspend() on it directly. invokeSuspend() never suspends, so a
 * run finishes within that call. Both dispatchCase branches run the same filter.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;

public final class AppFilterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Chooses the branch in create() and invokeSuspend(); create() maps any nonzero value to 1 for
     * the copy it builds.
     */
    public final int dispatchCase;

    public final androidx.compose.runtime.MutableState appsState;
    public final androidx.compose.runtime.MutableState queryState;
    public final androidx.compose.runtime.MutableState filteredState;

    public AppFilterCoroutine(androidx.compose.runtime.MutableState appsState,
                              androidx.compose.runtime.MutableState queryState,
                              androidx.compose.runtime.MutableState filteredState,
                              kotlin.coroutines.Continuation continuation,
                              int dispatchCase) {

        // Both arms of the conditional give 2, the arity of the lambda (scope and continuation).
        super(dispatchCase != 0 ? 2 : 2, continuation);

        this.dispatchCase = dispatchCase;
        this.appsState = appsState;
        this.queryState = queryState;
        this.filteredState = filteredState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {

        // Each call returns a new instance that shares the same three state objects, so results
        // written by the copy reach the same filteredState the caller observes.
        switch (this.dispatchCase) {

            case 0:
                androidx.compose.runtime.MutableState state = this.filteredState;
                return new AppFilterCoroutine(
                        this.appsState,
                        this.queryState,
                        state,
                        continuation,
                        0);

            default:
                androidx.compose.runtime.MutableState state2 = this.filteredState;
                return new AppFilterCoroutine(
                        this.appsState,
                        this.queryState,
                        state2,
                        continuation,
                        1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        int kind = this.dispatchCase;

        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) obj2;

        switch (kind) {

            case 0:
                // A new instance is created per invocation, so repeated calls do not share
                // coroutine state beyond the three MutableState objects.
                AppFilterCoroutine first = (AppFilterCoroutine) create(scope, cont);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                first.invokeSuspend(unit);
                return unit;

            default:
                AppFilterCoroutine second = (AppFilterCoroutine) create(scope, cont);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                second.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {

        switch (dispatchCase) {

            case 0:

                // Rethrows if the resume value carries a failure, before any state is read.
                kotlin.ResultKt.throwOnFailure(result);

                // Reads the app list once per run, while the query is read again for every app.
                List<AppInfo> apps = (List<AppInfo>) appsState.getValue();

                ArrayList filtered = new ArrayList();

                for (Object obj : apps) {

                    AppInfo app = (AppInfo) obj;

                    // An app is dropped only when the query is non-blank and matches neither name,
                    // ignoring case. With query "mail", appName "Gmail" is kept and packageName
                    // "com.x.mail" is kept. An app matching neither is skipped. A query of "  "
                    // keeps every app. An empty app list yields an empty result.
                    if (!kotlin.text.StringsKt.isBlank((String) queryState.getValue())
                            && !kotlin.text.StringsKt.contains(app.appName, (String) queryState.getValue(), true)
                            && !kotlin.text.StringsKt.contains(app.packageName, (String) queryState.getValue(), true)) {
                        continue;
                    }

                    filtered.add(obj);
                }

                // Replaces the state value with a new list rather than editing the old one, so
                // snapshot observers see a change even when the contents are equal.
                filteredState.setValue(filtered);

                return kotlin.Unit.INSTANCE;

            default:

                // Same filter as case 0, reached for any dispatchCase other than 0.
                kotlin.ResultKt.throwOnFailure(result);

                List<AppInfo> apps2 = (List<AppInfo>) appsState.getValue();
                ArrayList filtered2 = new ArrayList();

                for (Object obj : apps2) {

                    AppInfo app = (AppInfo) obj;

                    if (!kotlin.text.StringsKt.isBlank((String) queryState.getValue())
                            && !kotlin.text.StringsKt.contains(app.appName, (String) queryState.getValue(), true)
                            && !kotlin.text.StringsKt.contains(app.packageName, (String) queryState.getValue(), true)) {
                        continue;
                    }

                    filtered2.add(obj);
                }

                filteredState.setValue(filtered2);

                return kotlin.Unit.INSTANCE;
        }
    }
}
