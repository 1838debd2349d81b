/*
 * Runs one of thirty unrelated bodies, chosen by the screenIndex fixed at construction. Cases 0 to
 * 2, 4 and 5 are save functions: they take a SaverScope and turn a state object into a list or
 * map, and return null when a registry saved nothing. Case 3 takes a ServerConfig and a Long.
 * Every other case, the default included, is composable content: it takes a Composer and an
 * Integer of flags, then either emits text, icons or a header row or skips its group, and returns
 * Unit. Four vector icons are built on first use and kept in static fields shared by all
 * instances.
 */
package app.lazy.items;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import kotlin.Unit;
import androidx.collection.MutableScatterMap;
import kotlin.collections.CollectionsKt;
import app.config.ServerConfig;
import foundation.BackgroundKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.Orientation;
import graphics.Color;
import graphics.SolidColor;
import java.util.ArrayList;
import java.util.Map;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import layout.SizeModifiers;
import layout.PaddingModifiers;
import material.ColorScheme;
import material.IconKt;
import material.TextKt;
import filled.AddKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.PathBuilder;
import runtime.Updater;
import androidx.compose.runtime.Composer;
import lazy.LazyListState;
import saveable.SaveableStateHolderImpl;
import androidx.compose.runtime.saveable.SaverScope;
import app.ui2.HorizontalScrollState;
import app.strings.StringResources;
import style.TextAlign;
import text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import uinode.NodeSetters;
import androidx.compose.ui.graphics.vector.ImageVector;
import graphics.ImageVectorBuilder;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material.icons.outlined.RadioButtonUncheckedKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckBoxKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.outlined.ContentCopyKt;
import androidx.compose.material.icons.outlined.RefreshKt;

/**
 * Each instance only runs the branch selected by screenIndex, so callers must pass a receiver and
 * arg of the types that branch casts to; a mismatch throws ClassCastException inside invoke.
 */
public final class UiContentLambda implements Function2 {
    /**
     * Set once per instance. Any value outside 0 to 28, negatives included, reaches the default
     * branch, which shows the Add App text.
     */
    public final int screenIndex;

    public UiContentLambda(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    /**
     * Casts receiver and arg for the chosen branch and returns that branch's value. Save branches
     * give a List, a Map or null, case 5 gives the argument back unchanged, and all other branches
     * give Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object arg) {
        // The empty base modifier that cases 8, 13 and 24 extend with padding, size, width or
        // weight. On its own it adds no layout behavior.
        Modifier fillSize = Modifier.Companion;
        // Shared Unit value returned by case 3 and by every composable branch.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.screenIndex) {
            // Saves a lazy list position as a two-element list, index first and offset second. For
            // example, item 5 scrolled 40 pixels in saves as [5, 40].
            case 0: {
                SaverScope scope = (SaverScope) receiver;
                Integer[] integers = new Integer[2];
                LazyListState entry = (LazyListState) arg;
                integers[0] = entry.getFirstVisibleItemIndex();
                integers[1] = entry.getFirstVisibleItemScrollOffset();
                return CollectionsKt.listOf(integers);
            }
            // Saves everything a registry currently holds. An empty result becomes null, which a
            // Compose Saver treats as nothing to store.
            case 1: {
                SaverScope scope = (SaverScope) receiver;
                Map map = ((SaveableStateRegistry) arg).performSave();
                return map.isEmpty() ? null : map;
            }
            // Saves a horizontal scroll state as [offset, vertical flag]. The offset is the
            // state's float value read at the moment of saving.
            case 2: {
                SaverScope scope = (SaverScope) receiver;
                HorizontalScrollState state = (HorizontalScrollState) arg;
                // The second element is true only when cursorState holds Orientation.Vertical;
                // any other value, including null, saves false.
                return CollectionsKt.listOf(state.getOffset().getFloatValue(), (Orientation) state.getCursorState().getValue() == Orientation.Vertical);
            }
            // Takes a ServerConfig receiver and a Long. getClass throws NullPointerException when
            // the receiver is null; otherwise Unit is returned.
            case 3: {
                ServerConfig config = (ServerConfig) receiver;
                Long time = (Long) arg;
                config.getClass();
                return unit;
            }
            // Saves a SaveableStateHolderImpl in two steps: it first refreshes savedStates from
            // every live registry, then returns that same map, or null when the map ends up empty.
            case 4: {
                SaverScope scope = (SaverScope) receiver;
                SaveableStateHolderImpl entry = (SaveableStateHolderImpl) arg;
                // map is the holder's own savedStates object, so the puts and removes below change
                // the holder itself and not a copy.
                Map map = entry.savedStates;
                // keys, values and metadata are the scatter map's parallel backing arrays. Slot i
                // of keys and values is described by byte i of metadata, with eight such bytes
                // packed into each long.
                MutableScatterMap fetch = entry.registries;
                Object[] keys = fetch.keys;
                Object[] values = fetch.values;
                long[] metadata = fetch.metadata;
                // Index of the final metadata word to scan. With metadata.length 3 it is 1; a
                // length below 2 makes it negative, and the whole walk is skipped.
                int last = metadata.length - 2;
                // Walk every occupied slot of the hash table, one 8-slot group per metadata word.
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        long word = metadata[index];
                        // Skips a group in which every control byte has its high bit set and bit 0
                        // clear, the ScatterMap mark for empty or deleted slots. The right-hand
                        // constant is 0x8080808080808080L written as a signed long, so equality
                        // means no slot in the group holds an entry.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Scans 8 slots for every word before last and 7 for the last word.
                            // Example: with index 1 and last 1, index - last is 0, ~0 is -1, and
                            // -1 >>> 31 is 1, so limit is 7. With index 0, ~(-1) is 0, the shift
                            // gives 0, and limit is 8.
                            int limit = 8 - (~(index - last) >>> 31);
                            for (int slot = 0; slot < limit; slot++) {
                                // A low byte below 128 has its high bit clear, which marks an
                                // occupied slot. Only occupied slots are saved; empty and deleted
                                // ones are stepped over.
                                if ((0xffL & word) < 128L) {
                                    // Maps the group and slot to the array index; group 2, slot 3
                                    // gives 2 * 8 + 3 = 19.
                                    int position = (index << 3) + slot;
                                    Object key = keys[position];
                                    Map saved = ((SaveableStateRegistry) values[position]).performSave();
                                    // A registry that now saves nothing has its key removed, so
                                    // older state for that key is dropped. Otherwise the fresh map
                                    // replaces whatever was stored before.
                                    if (saved.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, saved);
                                    }
                                }
                                // Shifts the next slot's control byte into the low eight bits for
                                // the next pass of the loop.
                                word >>= 8;
                            }
                            // limit is below 8 only for the last group, so this break ends the
                            // walk once that group has been scanned.
                            if (limit != 8) {
                                break;
                            }
                        }
                        // Also ends the walk when the last group was skipped as empty, because the
                        // break above only runs for groups that are scanned.
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                // Same rule as case 1: when no registry saved anything, null is returned in place
                // of an empty map.
                return map.isEmpty() ? null : map;
            }
            // Saves the argument as it is, for values that can be stored unchanged.
            case 5: {
                SaverScope scope = (SaverScope) receiver;
                return arg;
            }
            // Composable heading: the localized text in the theme's titleLarge style, copied with
            // bold weight.
            case 6: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                // When the low two bits of flags equal 2, the first argument is false and the
                // group may be skipped; shouldExecute makes the final decision. Every composable
                // branch below follows this same pattern.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextKt.Text(StringResources.localized("Import Configuration", new Object[0], composer), null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0,
                            TextStyle.copy(composer.consume(TypographyKt.getLocalTypography()).getTitleLarge(), 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, 0L, null, 16777211), composer, 0,
                            0, 131070);
                } else {
                    // Moves the composer past this group so the output of the previous composition
                    // stays in place instead of being emitted again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Hint text for the paste field, localized and shown with default style and
            // parameters.
            case 7: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextKt.Text(StringResources.localized("Paste here...", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Empty-state message: the localized text padded by 16, in the theme's primary color,
            // with bodyLarge style changed to medium weight.
            case 8: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String text = StringResources.localized("Import a server to get started", new Object[0], composer);
                    Modifier modifier = PaddingModifiers.padding(fillSize, 16);
                    long color = ColorScheme.of(composer.consume(ColorSchemeKt.getLocalColorScheme())).primary;
                    // copy keeps every bodyLarge value except the font weight, which becomes
                    // medium.
                    androidx.compose.ui.text.TextStyle style = TextStyle.copy(composer.consume(TypographyKt.getLocalTypography()).getBodyLarge(), 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, 0L, null, 16777211);
                    TextKt.Text(text, modifier, color, 0L, null, null, 0L, TextAlign.box(3), 0L, 0, false, 0, 0, style, composer, 48, 0,
                            130040);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Unchecked outlined radio icon, tinted with the theme's onSurfaceVariant color and
            // given no content description.
            case 9: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconKt.Icon(RadioButtonUncheckedKt.getRadioButtonUnchecked(Icons.Outlined.INSTANCE), null, null, ColorScheme.of(composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Filled checkbox icon in the same onSurfaceVariant tint, so it can stand in the same
            // spot as case 9's icon.
            case 10: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconKt.Icon(CheckBoxKt.getCheckBox(Icons.Filled.INSTANCE), null, null, ColorScheme.of(composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Search icon built once into the static filled.SearchKt._search field; every later
            // call, from any instance, reuses that vector.
            case 11: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ImageVector cached = filled.SearchKt._search;
                    // Only a call that finds the cache empty builds the path. It then writes the
                    // field, so the next call takes the cached vector.
                    if (cached == null) {
                        // The default size and the viewport are both 24 by 24, so the path
                        // coordinates below are in 24-unit viewport space.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultColor = VectorKt.getDefaultFillType();
                        // The path is filled with solid black.
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(15.5F, 14.0F);
                        pathBuilder.horizontalLineToRelative(-0.79F);
                        pathBuilder.lineToRelative(-0.28F, -0.27F);
                        // pathBuilder1 and pathBuilder3 name the same builder, so the commands
                        // sent through all three names add to one command list, in call order.
                        PathBuilder pathBuilder1 = pathBuilder;
                        pathBuilder1.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                        pathBuilder1.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                        PathBuilder pathBuilder3 = pathBuilder1;
                        pathBuilder3.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                        pathBuilder3.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                        pathBuilder1.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                        pathBuilder3.lineToRelative(0.27F, 0.28F);
                        pathBuilder3.verticalLineToRelative(0.79F);
                        pathBuilder3.lineToRelative(5.0F, 4.99F);
                        pathBuilder3.lineTo(20.49F, 19.0F);
                        pathBuilder3.lineToRelative(-4.99F, -5.0F);
                        // The first subpath is closed before moveTo starts a second subpath; both
                        // go into the same path and share one fill.
                        pathBuilder3.close();
                        pathBuilder3.moveTo(9.5F, 14.0F);
                        pathBuilder1.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                        pathBuilder3.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                        pathBuilder3.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                        pathBuilder3.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                        pathBuilder3.close();
                        // All commands become a single path with the solid fill. The cast requires
                        // getNodes to return an ArrayList, or it throws ClassCastException.
                        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder3.getNodes(), solidColor);
                        cached = builder.build();
                        filled.SearchKt._search = cached;
                    }
                    // Drawn without a content description.
                    IconKt.Icon(cached, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Filled delete icon from the material icon set, with no content description.
            case 12: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconKt.Icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Delete icon at size 20, with a fixed color and the description "Delete", which is
            // not passed through localization.
            case 13: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ImageVector imageVector = DeleteKt.getDelete(Icons.Filled.INSTANCE);
                    long color = ColorKt.Color(4288455599L);
                    IconKt.Icon(imageVector, "Delete", SizeModifiers.size(fillSize, 20), color, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextKt.Text(StringResources.localized("Edit subscription", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextKt.Text(StringResources.localized("Name", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Add icon with a localized "Add" description, so accessibility services can announce
            // it, unlike the search icon.
            case 16: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The add icon is cached the same way: it is built once while
                    // AddKt._add is null and reused afterwards.
                    ImageVector addIcon = AddKt._add;
                    if (addIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultColor = VectorKt.getDefaultFillType();
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder pathBuilder = new PathBuilder();
                        // The outline is traced only with horizontal and vertical segments, mixing
                        // relative steps with the absolute horizontalLineTo 5 and verticalLineTo
                        // 5, and ends with one close.
                        pathBuilder.moveTo(19.0F, 13.0F);
                        pathBuilder.horizontalLineToRelative(-6.0F);
                        pathBuilder.verticalLineToRelative(6.0F);
                        pathBuilder.horizontalLineToRelative(-2.0F);
                        pathBuilder.verticalLineToRelative(-6.0F);
                        pathBuilder.horizontalLineTo(5.0F);
                        pathBuilder.verticalLineToRelative(-2.0F);
                        pathBuilder.horizontalLineToRelative(6.0F);
                        pathBuilder.verticalLineTo(5.0F);
                        pathBuilder.horizontalLineToRelative(2.0F);
                        pathBuilder.verticalLineToRelative(6.0F);
                        pathBuilder.horizontalLineToRelative(6.0F);
                        pathBuilder.verticalLineToRelative(2.0F);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.getNodes(), solidColor);
                        addIcon = builder.build();
                        AddKt._add = addIcon;
                    }
                    IconKt.Icon(addIcon, StringResources.localized("Add", new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // MoreVert icon cached in outlined.MoreVertKt._moreVert. Its content description,
            // "Subscription options", is localized on each call.
            case 17: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ImageVector moreIcon = outlined.MoreVertKt._moreVert;
                    if (moreIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultColor = VectorKt.getDefaultFillType();
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder pathBuilder = new PathBuilder();
                        // Three closed subpaths, started at y 8, 10 and 16, are added together as
                        // one path.
                        pathBuilder.moveTo(12.0F, 8.0F);
                        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0F, 10.0F);
                        pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0F, 16.0F);
                        pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.getNodes(), solidColor);
                        moreIcon = builder.build();
                        outlined.MoreVertKt._moreVert = moreIcon;
                    }
                    IconKt.Icon(moreIcon, StringResources.localized("Subscription options", new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Outlined refresh icon from the material icon set, with no content description.
            case 18: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconKt.Icon(RefreshKt.getRefresh(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Localized "Edit" label with default text style.
            case 19: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextKt.Text(StringResources.localized("Edit", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Edit icon cached in outlined.EditKt._edit the same way as the other built icons, and
            // drawn without a description.
            case 20: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ImageVector editIcon = outlined.EditKt._edit;
                    if (editIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultColor = VectorKt.getDefaultFillType();
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(14.06F, 9.02F);
                        pathBuilder.lineToRelative(0.92F, 0.92F);
                        pathBuilder.lineTo(5.92F, 19.0F);
                        pathBuilder.lineTo(5.0F, 19.0F);
                        pathBuilder.verticalLineToRelative(-0.92F);
                        pathBuilder.lineToRelative(9.06F, -9.06F);
                        // moveTo starts a new subpath with no close before it. Fill still treats
                        // the open first subpath as closed.
                        pathBuilder.moveTo(17.66F, 3.0F);
                        pathBuilder.curveToRelative(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
                        pathBuilder.lineToRelative(-1.83F, 1.83F);
                        pathBuilder.lineToRelative(3.75F, 3.75F);
                        pathBuilder.lineToRelative(1.83F, -1.83F);
                        pathBuilder.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        pathBuilder.lineToRelative(-2.34F, -2.34F);
                        pathBuilder.curveToRelative(-0.2F, -0.2F, -0.45F, -0.29F, -0.71F, -0.29F);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.06F, 6.19F);
                        pathBuilder.lineTo(3.0F, 17.25F);
                        pathBuilder.lineTo(3.0F, 21.0F);
                        pathBuilder.horizontalLineToRelative(3.75F);
                        pathBuilder.lineTo(17.81F, 9.94F);
                        pathBuilder.lineToRelative(-3.75F, -3.75F);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.getNodes(), solidColor);
                        editIcon = builder.build();
                        outlined.EditKt._edit = editIcon;
                    }
                    IconKt.Icon(editIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Localized "Delete" label with default text style.
            case 21: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextKt.Text(StringResources.localized("Delete", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Localized title of the about text, with default style.
            case 22: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextKt.Text(StringResources.localized("About WelmeRo Proxy", new Object[0], composer), null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The localized format string gets the build version as its only argument, which fills
            // %1$s. The embedded line breaks are kept in the shown text.
            case 23: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextKt.Text(StringResources.localized("WelmeRo Proxy %1$s\n\nVPN client\n\n\u00a9 2026 WelmeRo",
                            new Object[]{"0.1.50-arm64"}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Settings header: a full-width row with the localized title centred between two equal
            // spacers.
            case 24: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The chain is full width, then the surface color drawn as a rectangle, then
                    // padding of 16 and 12. Because padding comes after background, the color also
                    // covers the padded area.
                    Modifier modifier = PaddingModifiers.padding(BackgroundKt.background(SizeKt.fillMaxWidth(fillSize, 1.0F), ColorScheme.of(composer.consume(ColorSchemeKt.getLocalColorScheme())).surface, RectangleShapeKt.getRectangleShape()), 16, 12);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Row measure policy with start arrangement and vertical centering; it lays
                    // out the three children emitted below.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    // The composite key hash ties saved state to this node's position in the
                    // composition.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap node = composer.getCurrentCompositionLocalMap();
                    // Resolves composed modifiers against this composer before the result is set
                    // on the node.
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Emit the row node, creating it on first composition and reusing it afterwards.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Pushes the measure policy, composition locals and key hash onto the node.
                    // Reconcile then runs the attach setter, and the modifier is set last.
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), node);
                    Updater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.reconcile(composer, NodeSetters.onAttach);
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier1);
                    // All three children have weight 1 with fill true, so each gets a third of the
                    // row's inner width. For example, 300 pixels of inner width gives 100 each,
                    // which keeps the title in the middle third.
                    RowScopeInstance spacer = RowScopeInstance.INSTANCE;
                    SpacerKt.Spacer(spacer.weight(fillSize, 1.0F, true), composer, 0);
                    String text = StringResources.localized("Settings", new Object[0], composer);
                    androidx.compose.ui.text.TextStyle style = composer.consume(TypographyKt.getLocalTypography()).getTitleLarge();
                    TextKt.Text(text, spacer.weight(fillSize, 1.0F, true), 0L, 0L, null, null, 0L, TextAlign.box(3), 0L, 0, false, 0, 0, style, composer, 0,
                            0, 130044);
                    SpacerKt.Spacer(spacer.weight(fillSize, 1.0F, true), composer, 0);
                    // Closes the node opened by startNode. Both calls sit on the same path, so the
                    // composer's node stack stays balanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Outlined copy icon in the theme's primary color, with a localized "Copy HWID"
            // description.
            case 25: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconKt.Icon(ContentCopyKt.getContentCopy(Icons.Outlined.INSTANCE), StringResources.localized("Copy HWID", new Object[0], composer), null, ColorScheme.of(composer.consume(ColorSchemeKt.getLocalColorScheme())).primary,
                            composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Localized "Test URL" label with default text style.
            case 26: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextKt.Text(StringResources.localized("Test URL", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Localized hint stating the accepted URL schemes.
            case 27: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextKt.Text(StringResources.localized("HTTP or HTTPS URL", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The test address is shown as a literal and is not passed through
            // StringResources.localized, so it is the same in every language.
            case 28: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextKt.Text("https://www.gstatic.com/generate_204", null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for screenIndex 29 and any other value not matched above, including
            // negatives; shows the localized "Add App" label.
            default: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) arg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextKt.Text(StringResources.localized("Add App", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
