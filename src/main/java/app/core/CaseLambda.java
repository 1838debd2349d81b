/*
 * Packs many unrelated one-argument functions into one Function1 class. caseIndex, fixed at
 * construction, picks the branch of invoke, which casts its argument to the type that branch
 * expects and returns that branch's value, Unit or null. An argument of the wrong type for the
 * chosen index fails with ClassCastException. The branches cover text-field delete commands built
 * from a prepared selection, state restored from saved lists, semantics flags, preference pruning,
 * text-processing handler lookup, link styling and small formatting helpers. Any index that is
 * negative or above 28 falls to the default branch.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function0;
import app.config.ConfigStore;
import kotlin.Unit;
import breaks.BreakFinder;
import checks.Checks;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import errors.ErrorFactory;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.EditCommand;
import io.github.fenvalia.sdk.utils.LinkParser;
import io.github.fenvalia.sdk.utils.RuntimeConfigResolver;
import androidx.compose.foundation.gestures.Orientation;
import androidx.datastore.preferences.core.Preferences;
import core.MutablePreferences;
import snapshots.StateMapStateRecord;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.lazy.LazyListState;
import selection.TextFieldPreparedSelection;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.text.MatchResult;
import text.LinkAnnotation;
import text.Range;
import androidx.compose.ui.text.TextLayoutResult;
import text.TextLinkStyles;
import text.SpanStyle;
import app.ui2.HorizontalScrollState;
import textfield.TextOffsets;
import usage.DailyUsage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import androidx.compose.ui.semantics.SemanticsProperties;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class CaseLambda implements Function1 {

    /**
     * Selects the branch of invoke and never changes after construction.
     */
    public final int caseIndex;

    public CaseLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * owner is not stored; only caseIndex matters.
     */
    public CaseLambda(Object owner, int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Both arguments are ignored; instances built this way always run branch 4.
     */
    public CaseLambda(int flags, ScrollableState controller) {
        this.caseIndex = 4;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object result = null;
        switch (this.caseIndex) {
            case 0: {
                // A holder with no callback is accepted and nothing runs.
                Function0 callback = ((CallbackHolder) obj).callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 1: {
                // Only the night bits of uiMode are read; any other value, including undefined,
                // gives false.
                Resources resources = (Resources) obj;
                // True when night mode is on.
                return Boolean.valueOf((resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
            }
            case 2: {
                Integer num = (Integer) obj;
                return null;
            }
            case 3: {
                List list = (List) obj;
                // Expects a saved list whose first two elements are numbers, the first visible
                // item index and its scroll offset; e.g. [3, 40] restores item 3 scrolled by 40
                // pixels.
                return new LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 4: {
                EditCommand event = (EditCommand) obj;
                return unit;
            }
            case 5:
                // Never returns normally: the factory's result is thrown.
                throw ErrorFactory.create(obj);
            case 6: {
                // Keeps only today's entry in every set-valued preference and stores how many remain.
                MutablePreferences prefs = (MutablePreferences) obj;
                Preferences.Key<Long> countKey = DailyUsage.countKey;
                Map map = prefs.asMap();
                Map table = prefs.preferencesMap;
                long count = 0;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        Preferences.Key key = (Preferences.Key) entry.getKey();
                        Set set = (Set) entry.getValue();
                        String today = DailyUsage.dayOf(System.currentTimeMillis());
                        // A set that lacks today's day string is removed outright rather than
                        // emptied.
                        if (set.contains(today)) {
                            HashSet hashSet = new HashSet(1);
                            Object[] elements = {today};
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!hashSet.add(element)) {
                                Checks.fail(element, "duplicate element: ");
                                return null;
                            }
                            prefs.set(key, Collections.unmodifiableSet(hashSet));
                            count++;
                        } else {
                            // Removal goes straight to the backing map, so the frozen check is
                            // made here first.
                            prefs.checkNotFrozen();
                            table.remove(key);
                        }
                    }
                }
                // The count key holds a Long, not a Set, so the loop leaves it alone; with no
                // surviving sets the key is removed instead of storing 0.
                if (count == 0) {
                    prefs.checkNotFrozen();
                    table.remove(countKey);
                } else {
                    prefs.set(countKey, Long.valueOf(count));
                }
                return null;
            }
            case 7: {
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder builder = new StringBuilder();
                builder.append(key);
                builder.append(" : ");
                // Array values are expanded element by element, e.g. key "ids" with {1, 2} gives
                // "ids : [1, 2]"; other values use their toString.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                builder.append(value);
                return builder.toString();
            }
            case 8: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                scope.set(SemanticsProperties.INSTANCE.getPassword(), unit);
                return unit;
            }
            case 9: {
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                return unit;
            }
            case 10: {
                EditingBuffer buffer = (EditingBuffer) obj;
                return unit;
            }
            case 11: {
                TextFieldPreparedSelection state = (TextFieldPreparedSelection) obj;
                String text = state.value.text;
                long selection = state.selection;
                // The low 32 bits of the packed selection are used as the cursor offset.
                int cursor = (int) (selection & 0xffffffffL);
                int offsetByCodePoints;
                if (cursor > 0) {
                    // Without a break finder, or when it finds no earlier boundary, the step back
                    // is one code point, so a surrogate pair is removed whole.
                    BreakFinder breakFinder = TextOffsets.currentBreakFinder();
                    if (breakFinder == null) {
                        if (cursor > 0) {
                            offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                        } else {
                            offsetByCodePoints = -1;
                        }
                    } else {
                        offsetByCodePoints = breakFinder.preceding(text, cursor - 1);
                        if (offsetByCodePoints < 0) {
                            if (cursor > 0) {
                                offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                offsetByCodePoints = -1;
                            }
                        }
                    }
                } else {
                    offsetByCodePoints = -1;
                }
                if (offsetByCodePoints != -1) {
                    // Deletes the span between the boundary and the cursor; e.g. cursor 5 and
                    // boundary 3 gives a command removing 2 characters before the cursor. With the
                    // cursor at 0 no command is made and null is returned.
                    int before = (int) (state.selection & 0xffffffffL) - offsetByCodePoints;
                    result = new DeleteSurroundingTextCommand(before, 0);
                }
                return result;
            }
            case 12: {
                TextFieldPreparedSelection state = (TextFieldPreparedSelection) obj;
                String text = state.value.text;
                long selection = state.selection;
                // A boundary of -1 gives no command, and the branch returns null.
                int boundary = TextOffsets.nextBoundary((int) (selection & 0xffffffffL), text);
                if (boundary != -1) {
                    // Deletes forward from cursor to boundary, e.g. cursor 4 and boundary 6
                    // removes 2 characters after the cursor.
                    int after = boundary - (int) (state.selection & 0xffffffffL);
                    result = new DeleteSurroundingTextCommand(0, after);
                }
                return result;
            }
            case 13: {
                TextFieldPreparedSelection state = (TextFieldPreparedSelection) obj;
                Number offset = state.getPreviousWordOffset();
                // Branches 13 to 16 share one pattern: a null offset gives null, otherwise the
                // command removes the text between cursor and offset, before the cursor for word
                // or line starts and after it for word or line ends; e.g. cursor 10 and previous
                // word offset 6 deletes 4 characters.
                if (offset != null) {
                    int value = offset.intValue();
                    long selection = state.selection;
                    result = new DeleteSurroundingTextCommand((int) (selection & 0xffffffffL) - value, 0);
                }
                return result;
            }
            case 14: {
                TextFieldPreparedSelection state = (TextFieldPreparedSelection) obj;
                Number offset = state.getNextWordOffset();
                if (offset != null) {
                    int value = offset.intValue();
                    long selection = state.selection;
                    result = new DeleteSurroundingTextCommand(0, value - (int) (selection & 0xffffffffL));
                }
                return result;
            }
            case 15: {
                TextFieldPreparedSelection state = (TextFieldPreparedSelection) obj;
                Number offset = state.getLineStartByOffset();
                if (offset != null) {
                    int value = offset.intValue();
                    long selection = state.selection;
                    result = new DeleteSurroundingTextCommand((int) (selection & 0xffffffffL) - value, 0);
                }
                return result;
            }
            case 16: {
                TextFieldPreparedSelection state = (TextFieldPreparedSelection) obj;
                Number offset = state.getLineEndByOffset();
                if (offset != null) {
                    int value = offset.intValue();
                    long selection = state.selection;
                    result = new DeleteSurroundingTextCommand(0, value - (int) (selection & 0xffffffffL));
                }
                return result;
            }
            case 17: {
                List list = (List) obj;
                // The saved form is [Float, Boolean], the flag choosing the vertical axis; e.g.
                // [120.0, false] restores a horizontal state with 120.0 as its float argument.
                Object vertical = list.get(1);
                Orientation axis = ((Boolean) vertical).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                Object offset = list.get(0);
                float floatValue = (Float) offset;
                return new HorizontalScrollState(axis, floatValue);
            }
            case 18: {
                Range range = (Range) obj;
                Object item = range.item;
                if (item instanceof LinkAnnotation) {
                    TextLinkStyles styles = ((LinkAnnotation) item).getStyles();
                    // Only a link carrying at least one of its four styles gets a second range.
                    // The style is read again from the same item, and a SpanStyle of default
                    // values stands in when only the focused, hovered or pressed style is set.
                    if (styles != null && (styles.style != null || styles.focusedStyle != null
                            || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                        Object annotated = range.item;
                        TextLinkStyles currentStyles = ((LinkAnnotation) annotated).getStyles();
                        SpanStyle spanStyle;
                        if (currentStyles == null || (spanStyle = currentStyles.style) == null) {
                            spanStyle = new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65535);
                        }
                        // The extra range spans the same start and end as the link; e.g. a link
                        // over 4..9 returns the link range and a style range over 4..9.
                        Range[] ranges = new Range[2];
                        int start = range.start;
                        int end = range.end;
                        ranges[0] = range;
                        ranges[1] = new Range(spanStyle, start, end);
                        return CollectionsKt.listOf(ranges);
                    }
                }
                // Any other annotation, or a link with no styles, comes back alone in a
                // one-element list.
                return CollectionsKt.listOf(new Range[]{range});
            }
            case 19:
                ((SemanticsPropertyReceiver) obj).set(SemanticsProperties.INSTANCE.getInvisibleToUser(), unit);
                return unit;
            case 20: {
                Context context = (Context) obj;
                // Asks the package manager for activities that accept plain text through the
                // PROCESS_TEXT action.
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
                List handlers = context.getPackageManager().queryIntentActivities(intent, 0);
                ArrayList allowed = new ArrayList(handlers.size());
                for (Object candidate : handlers) {
                    ResolveInfo resolveInfo = (ResolveInfo) candidate;
                    // Handlers from this app's own package are kept without the export and
                    // permission checks; all others must be exported.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // Handlers that need a permission this app lacks are skipped.
                        if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            continue;
                        }
                    }
                    allowed.add(candidate);
                }
                return allowed;
            }
            case 21:
                return LinkParser.dropBreak((MatchResult) obj);
            case 22:
                return LinkParser.dropInvisible((MatchResult) obj);
            case 23:
                return RuntimeConfigResolver.hexByte((Byte) obj);
            case 24: {
                Byte value = (Byte) obj;
                // Formats the byte as two lowercase hex digits, negative bytes as their unsigned
                // value; e.g. -1 gives "ff" and 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 25: {
                Throwable throwable = (Throwable) obj;
                // Returns null for a throwable with no cause.
                return throwable.getCause();
            }
            case 26: {
                Throwable throwable = (Throwable) obj;
                String message = throwable.getMessage();
                // A message that is empty after trimming becomes null; otherwise the trimmed text
                // is returned, e.g. "  x " gives "x".
                if (message != null && (message = StringsKt.trim(message).toString()) != null && message.length() <= 0) {
                    message = null;
                }
                return message;
            }
            case 27: {
                String key = (String) obj;
                Set remarkKeys = ConfigStore.remarkKeys;
                // Lowercases with the root locale so the result does not depend on the device
                // language; "Remark" and "REMARK" are looked up as the same key.
                String lowerCase = key.toLowerCase(Locale.ROOT);
                return Boolean.valueOf(remarkKeys.contains(lowerCase));
            }
            case 28: {
                Byte value = (Byte) obj;
                // Same formatting as branch 24.
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            default: {
                // Any index not listed above wraps the argument Map in a StateMapStateRecord.
                Map map = (Map) obj;
                return new StateMapStateRecord(map);
            }
        }
    }
}
