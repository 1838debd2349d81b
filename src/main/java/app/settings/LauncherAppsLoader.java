/*
 * Coroutine body with three variants chosen by classId, all sharing one captured object. Each call
 * to invoke copies the instance through create with the new continuation and runs invokeSuspend on
 * the copy, so the captured value is shared but every run gets its own coroutine state. Variant 0
 * sets a Boolean state to true. Variant 1 builds a sorted AppInfo list of launcher apps. Variant 2
 * opens a text classification session for the selected text's type and stores it on the captured
 * args.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * One class holds three bodies, chosen by classId; the type of captured depends on it (0: androidx.compose.runtime.MutableState,
 * 1: Context, 2: selection.PlatformSelectionBehaviorsImpl).
 */
public final class LauncherAppsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects both the body and the cast applied to captured; create passes it on unchanged.
     */
    public final int classId;
    public final Object captured;

    public LauncherAppsLoader(Object captured, kotlin.coroutines.Continuation completion, int classId) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, completion);
        this.classId = classId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches do the same thing: build a fresh instance through create, then run it
        // with kotlin.Unit.INSTANCE as the input.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.classId) {
            case 0:
                return ((LauncherAppsLoader) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((LauncherAppsLoader) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((LauncherAppsLoader) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Each copy keeps the same captured object and classId, cast to the type its body expects,
        // so a captured value of another type fails here with ClassCastException.
        switch (this.classId) {
            case 0:
                return new LauncherAppsLoader((androidx.compose.runtime.MutableState) this.captured, completion, 0);
            case 1:
                return new LauncherAppsLoader((Context) this.captured, completion, 1);
            default:
                return new LauncherAppsLoader((selection.PlatformSelectionBehaviorsImpl) this.captured, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        Object obj2 = this.captured;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                // throwOnFailure rethrows the exception held in obj if the coroutine was resumed
                // with a failure, before any work is done.
                kotlin.ResultKt.throwOnFailure(obj);
                ((androidx.compose.runtime.MutableState) obj2).setValue(Boolean.TRUE);
                return unit;
            case 1: {
                kotlin.ResultKt.throwOnFailure(obj);
                // Asks PackageManager for activities matching the MAIN action in the LAUNCHER
                // category, with no extra query flags.
                PackageManager pm = ((Context) obj2).getPackageManager();
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
                List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
                // The list is presized to the query's size; an empty query result flows through as
                // an empty, sorted list.
                ArrayList<ActivityInfo> activities = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(resolveInfos, 10));
                for (ResolveInfo info : resolveInfos) {
                    activities.add(info.activityInfo);
                }
                // Keep only the first launcher activity of each package
                HashSet<String> seenPackages = new HashSet<>();
                // E.g. results a/Main, b/Main, a/Settings leave two activities, a/Main and b/Main,
                // still in query order.
                ArrayList<ActivityInfo> uniqueActivities = new ArrayList<>();
                Iterator<ActivityInfo> activityIterator = activities.iterator();
                while (activityIterator.hasNext()) {
                    ActivityInfo activityInfo = activityIterator.next();
                    if (seenPackages.add(activityInfo.packageName)) {
                        uniqueActivities.add(activityInfo);
                    }
                }
                ArrayList<AppInfo> apps = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(uniqueActivities, 10));
                Iterator<ActivityInfo> uniqueIterator = uniqueActivities.iterator();
                while (uniqueIterator.hasNext()) {
                    ActivityInfo activityInfo2 = uniqueIterator.next();
                    // The label is loaded with the same PackageManager; requireNonNull throws
                    // NullPointerException for an activity without a packageName.
                    apps.add(new AppInfo(activityInfo2.loadLabel(pm).toString(), Objects.requireNonNull(activityInfo2.packageName), false));
                }
                // sortedWith returns a new list ordered by SortComparator(0); apps itself stays in
                // query order.
                return kotlin.collections.CollectionsKt.sortedWith(apps, new SortComparator(0));
            }
            default: {
                kotlin.ResultKt.throwOnFailure(obj);
                selection.PlatformSelectionBehaviorsImpl textClassifierArgs = (selection.PlatformSelectionBehaviorsImpl) obj2;
                Context context = textClassifierArgs.context;
                androidx.compose.foundation.text.selection.SelectedTextType type = textClassifierArgs.selectedTextType;
                TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 maps to "edittext" and 1 to "textview"; any other ordinal goes to
                // m8.g_2.o() and then returns null without creating a session.
                int i2 = type.ordinal();
                if (i2 == 0) {
                    str = "edittext";
                } else if (i2 == 1) {
                    str = "textview";
                } else {
                    m8.g_2.o();
                    return null;
                }
                r0.n_2.y();
                // The session context is built from the app's package name and the widget type
                // string chosen above.
                TextClassifier classifier = textClassificationManager.createTextClassificationSession(r0.n_2.h(context.getPackageName(), str).build());
                // The session is stored on the args before returning, so later readers of textClassificationSession see
                // the same classifier.
                textClassifierArgs.textClassificationSession = classifier;
                return classifier;
            }
        }
    }
}
