/*
 * Two-argument lambda whose mode picks one of two jobs. Mode 0 is composable content: it emits a
 * scrolling column node by hand, lays out each section's title and body with spacers between them,
 * and ends with a small footer line. Any other mode searches a CharSequence from a start index for
 * any string in the list. It returns the first match's position and length as a Pair, or null when
 * nothing matches. The same list field holds LegalSection items in mode 0 and Strings in the other
 * mode, so callers must supply the element type their mode expects.
 */
package app.settings;

import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import app.nodeops.ComposeNodeUpdaters;
import material.ColorScheme;
import material.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;

public final class LegalSectionsList implements Function2 {
    /**
     * 0 composes the section list; any other value runs the multi-string search.
     */
    public final int mode;
    public final List sections;

    public LegalSectionsList(int i, List list) {
        this.mode = i;
        this.sections = list;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) object;
                int intValue = (Integer) object2;
                // The whole body is skipped through skipToGroupEnd when the change bits show
                // nothing changed and skipping is allowed.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
                    // Full width, with the height limited through heightIn up to 520. The vertical
                    // scroll uses a scroll state remembered in this composition, so the scroll
                    // offset survives recomposition.
                    Modifier scrollModifier = ScrollKt.verticalScroll(SizeModifiers.heightIn(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 520, 1), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    // The column policy stacks children from the top and aligns them to the start
                    // edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // The key hash, the local map and the materialized modifier are gathered
                    // before startNode because they describe the node about to be emitted.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifierWithMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // startNode must come before createNode or useNode. On first insertion a new
                    // layout node is created with the factory; on recomposition the existing node
                    // is reused and only updated.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Each Updater call pushes one property into the node, and these calls must
                    // run between startNode and endNode.
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Updater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.reconcile(composer, ComposeNodeUpdaters.SetBlock);
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierWithMaterialize);
                    // One replace group wraps the loop, so the variable number of children is
                    // tracked as a unit.
                    composer.startReplaceGroup(2055439169);
                    Iterator it = this.sections.iterator();
                    // i2 counts positions. A negative value means the int counter wrapped, which
                    // throwIndexOverflow reports by throwing.
                    for (int i2 = 0; it.hasNext(); i2++) {
                        Object next = it.next();
                        if (i2 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        LegalSection legalSection = (LegalSection) next;
                        // A spacer of height 18 goes before every section except the first, so
                        // three sections get two gaps. Each branch uses its own group key so
                        // Compose can tell the two shapes apart.
                        if (i2 > 0) {
                            composer.startReplaceGroup(-1473137108);
                            SpacerKt.Spacer(SizeModifiers.height(companion, 18), composer, 0);
                        } else {
                            composer.startReplaceGroup(1577418740);
                        }
                        composer.endReplaceGroup();
                        CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        // The title uses the theme's titleLarge style, read from the typography
                        // composition local, drawn in semibold.
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleLarge();
                        TextKt.Text(legalSection.title, null, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        // A spacer of height 5 separates each title from its body.
                        SpacerKt.Spacer(SizeModifiers.height(companion, 5), composer, 0);
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyLarge();
                        // The body uses the bodyLarge style in the color scheme's onSurfaceVariant
                        // color.
                        TextKt.Text(legalSection.body, null, ColorScheme.of(composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, 0L, null, null, 0L, null, androidx.compose.ui.unit.TextUnitKt.getSp(19), 0, false, 0, 0, bodyStyle, composer, 0, 48, 129018);
                    }
                    composer.endReplaceGroup();
                    // After the last section come a spacer of height 8 and a small label line in
                    // the same muted color.
                    SpacerKt.Spacer(SizeModifiers.height(companion, 8), composer, 0);
                    TextStyle labelStyle = composer.consume(TypographyKt.getLocalTypography()).getLabelSmall();
                    TextKt.Text("© 2026 ExampleCo", null, ColorScheme.of(composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                    // endNode closes the node opened by startNode; everything emitted in between
                    // becomes its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Finds the first of the strings that occurs at or after the start index; yields its index and length.
                CharSequence charSequence = (CharSequence) object;
                int intValue2 = (Integer) object2;
                // Null check on the text only.
                charSequence.getClass();
                List list = this.sections;
                int size = list.size();
                Pair result = null;
                Pair match;
                found: {
                    // A one-string list takes a shortcut: StringsKt.indexOf searches
                    // case-sensitively from the start index. Example: list ["ab"], text "xxab",
                    // start 1 finds index 2, so the result is (2, 2). An empty list skips this
                    // shortcut and falls into the scan below, which finds nothing and returns
                    // null.
                    if (size == 1) {
                        String str = (String) kotlin.collections.CollectionsKt.first(list);
                        int indexOf = kotlin.text.StringsKt.indexOf(charSequence, str, intValue2, false);
                        if (indexOf >= 0) {
                            match = new Pair(indexOf, str);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0. The progression then runs from there
                        // up to the text length inclusive, with step 1. A start above the length
                        // makes the progression empty, and the result is null.
                        int coerceAtLeast = intValue2 < 0 ? 0 : intValue2;
                        IntProgression intProgression = new IntProgression(coerceAtLeast, charSequence.length(), 1);
                        boolean isString = charSequence instanceof String;
                        int step = intProgression.getStep();
                        int last = intProgression.getLast();
                        // String input goes through String.regionMatches directly. Other
                        // CharSequences go through StringsKt.regionMatchesImpl.
                        if (isString) {
                            // The loop runs only when the progression is nonempty, and it stops
                            // after handling the position equal to last.
                            if (step > 0 && coerceAtLeast <= last || step < 0 && last <= coerceAtLeast) {
                                // At each position every string is tried in list order, and the
                                // first one whose characters match there wins, so earlier entries
                                // beat later ones at the same spot. Example: list ["ab", "abc"],
                                // text "xabc", start 0. Position 0 matches nothing; position 1
                                // matches "ab" first, giving (1, 2).
                                while (true) {
                                    Iterator it2 = list.iterator();
                                    Object candidate;
                                    String str2;
                                    do {
                                        if (!it2.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = it2.next();
                                        str2 = (String) candidate;
                                    } while (!str2.regionMatches(0, (String) charSequence, coerceAtLeast, str2.length()));
                                    String str3 = (String) candidate;
                                    // A null candidate means no string matched at this position;
                                    // the scan then advances by step unless it has just checked
                                    // last.
                                    if (str3 != null) {
                                        match = new Pair(coerceAtLeast, str3);
                                        break found;
                                    }
                                    if (coerceAtLeast == last) {
                                        break;
                                    }
                                    coerceAtLeast += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && coerceAtLeast <= last || step < 0 && last <= coerceAtLeast) {
                            while (true) {
                                Iterator it3 = list.iterator();
                                Object candidate;
                                String str4;
                                do {
                                    if (!it3.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = it3.next();
                                    str4 = (String) candidate;
                                } while (!kotlin.text.StringsKt.regionMatchesImpl(str4, 0, charSequence, coerceAtLeast, str4.length(), false));
                                String str5 = (String) candidate;
                                if (str5 != null) {
                                    match = new Pair(coerceAtLeast, str5);
                                    break found;
                                }
                                if (coerceAtLeast == last) {
                                    break;
                                }
                                coerceAtLeast += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    // The matched string is replaced by its length, so callers receive (index,
                    // length).
                    result = new Pair(match.getFirst(), ((String) match.getSecond()).length());
                }
                return result;
        }
    }
}
