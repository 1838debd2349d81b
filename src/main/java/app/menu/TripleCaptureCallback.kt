/*
 * Packs many unrelated callbacks into one (Any?) -> Any? type: the constructor stores three
 * captured values and a kind number, and invoke switches on kind, casts the captured values and
 * its single argument to the types that branch expects, and runs it. Branches cover a size-capped,
 * grouped string history in preferences, text field value syncing, highlight and text drawing,
 * span replacement, edit command application, key command handling with undo and redo, context
 * menu building, saveable state and lifecycle registration, layer and scroll effects, an app
 * exclusion toggle and a label gap in an outlined field. Apart from the captured Ref and state
 * objects, which the branches read and write, nothing is kept between calls, so any ordering
 * between calls comes from those shared holders. Each instance must be built with values of the
 * types its kind reads, since every cast is checked only when invoke runs.
 */
package app.menu

import adjust.Adjustment
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.text.style.TextDecoration
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.t0
import selection.MouseSelectionObserver
import contextmenu.ContextMenuScope
import contextmenu.MenuEntries
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import material.OutlinedTextFieldKt
import disposal.DisposeHandle
import drawscope.DrawScope
import effects.DisposeAction
import androidx.compose.ui.geometry.Size
import graphics.Color
import graphics.GraphicsLayerScope
import text.UndoManager.Entry
import input.CommitTextCommand
import input.TextFieldValue
import input.TextInputSession
import input.OffsetMapping
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import layout.SizeRef
import lifecycleobs.LifecycleWatcher
import menuicons.MenuIcon
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import data.TextContextMenuTextClassificationItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import contextmenu.ContextMenuState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import builder.TextContextMenuBuilderScope
import navsaved.SavedStateObserver
import drawscope.ContentDrawScope
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import pointer.PointerInputChange
import core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.compose.runtime.FloatState
import runtime.BoundAction
import app.core.CaseLambda
import drawscope.DrawContext
import input.EditProcessor
import runtime.MenuLabel
import runtime.Messages
import runtime.PairedAction
import androidx.compose.runtime.saveable.SaveableStateRegistry
import saveable.SaveableStateHolderImpl
import androidx.savedstate.SavedStateRegistry
import scroll.ScrollConfig
import gestures.ContentInViewNode
import gestures.NestedScrollScope
import selection.TextFieldPreparedSelection
import selection.SelectionAction
import selection.SelectionCallback
import selection.TextFieldSelectionManager
import geometry.RectKt
import storage.PrefsExt
import text.MultiParagraph
import text.Range
import text.SpanStyle
import text.TextRange
import text.LegacyTextFieldState
import text.KeyCommand
import text.TextFieldKeyInput
import text.TextContextMenuItems
import style.TextForegroundStyle
import drawscope.DrawTransform
import app.balancer.AppFlags
import java.util.concurrent.CancellationException

/** Shared single-argument callback; [kind] selects which behaviour runs on the captured values. */
@Suppress("UNCHECKED_CAST")
class TripleCaptureCallback(
	val first: Any?,
	val second: Any?,
	val third: Any?,
	val kind: Int
) : (Any?) -> Any? {

	/**
	 * Builds a kind 0 history writer: value is the string to record, group is the name it should
	 * sit under and groupKey is the preference key of that group's string set.
	 */
	constructor(history: GroupedHistory, value: String, group: String, groupKey: Preferences.Key<*>) :
		this(value, group, groupKey, 0)

	/**
	 * Builds a kind 14 scroll step; logic, job and session are stored as first, second and third,
	 * the order branch 14 casts them in.
	 */
	constructor(logic: ContentInViewNode, config: ScrollConfig, job: Job, session: NestedScrollScope) :
		this(logic, job, session, 14)

	/**
	 * Builds a kind 13 toggle; packageName becomes first and excluded becomes second, the order
	 * branch 13 casts them in, although the parameters arrive the other way round.
	 */
	constructor(excluded: Set<*>, packageName: String, result: Ref.ObjectRef<*>) :
		this(packageName, excluded, result, 13)

	/** Adds the cut, copy, paste, select all and autofill entries to the text menu. */
	private fun buildTextMenu(arg: Any?): Any? {
		// Reached through kind 12 with the selection manager, a coroutine scope that runs the
		// clipboard actions and a Context used for string resources.
		val manager = first as TextFieldSelectionManager
		val scope = second as CoroutineScope
		val context = third as Context
		val menu = arg as TextContextMenuBuilderScope
		val items = menu.components
		val separator = TextContextMenuSeparator
		// The same separator object opens and closes the block, so these entries always sit
		// between two dividers.
		items.add(separator)

		// Cut needs a non-empty selection, an editable field and a clipboard; example: selection
		// 2..5 in an editable field with a clipboard shows Cut, while a caret at 3 does not.
		val canCut = !TextRange.collapsed(manager.currentValue().selection) && manager.isEditable() && manager.clipboard != null
		// The action is built even when the entry is hidden; cut, copy and paste each wrap a
		// SelectionAction run in scope and differ only in the number passed, 1, 2 or 3.
		val cutAction = BoundAction(scope, SelectionAction(manager, null, 1))
		val cutResources = context.resources
		val cutCallback = PairedAction(26, cutAction, null)
		if (canCut) {
			val label = cutResources.getString(android.R.string.cut)
			items.add(TextContextMenuItem(TextContextMenuKeys.CutKey, label, android.R.attr.actionModeCutDrawable, cutCallback))
		}

		// Copy drops the editable check, so a read-only field with a selection still offers it.
		val canCopy = !TextRange.collapsed(manager.currentValue().selection) && manager.clipboard != null
		val copyAction = BoundAction(scope, SelectionAction(manager, null, 2))
		val copyResources = context.resources
		val copyCallback = PairedAction(26, copyAction, null)
		if (canCopy) {
			val label = copyResources.getString(android.R.string.copy)
			items.add(TextContextMenuItem(TextContextMenuKeys.CopyKey, label, android.R.attr.actionModeCopyDrawable, copyCallback))
		}

		// Paste ignores the selection and needs the field editable, canPaste true and a clipboard;
		// canPaste.value is cast to Boolean, so it must hold one.
		val canPaste = manager.isEditable() && (manager.canPaste.value as Boolean) && manager.clipboard != null
		val pasteAction = BoundAction(scope, SelectionAction(manager, null, 3))
		val pasteResources = context.resources
		val pasteCallback = PairedAction(26, pasteAction, null)
		if (canPaste) {
			val label = pasteResources.getString(android.R.string.paste)
			items.add(TextContextMenuItem(TextContextMenuKeys.PasteKey, label, android.R.attr.actionModePasteDrawable, pasteCallback))
		}

		// Select All is hidden only when the selection already spans the whole text; example: text
		// "abcd" with selection 0..4 has length 4 and hides it, while 1..4 has length 3 and shows
		// it. An empty text with a caret gives 0 == 0 and also hides it.
		val canSelectAll = TextRange.length(manager.currentValue().selection) != manager.currentValue().annotatedString.text.length
		val selectAllSecondary = SelectionCallback(manager, 0)
		val selectAllPrimary = SelectionCallback(manager, 1)
		val selectAllResources = context.resources
		// Unlike the other entries, Select All pairs two SelectionCallbacks, built with 1 and 0,
		// instead of one action and null.
		val selectAllCallback = PairedAction(26, selectAllPrimary, selectAllSecondary)
		if (canSelectAll) {
			val label = selectAllResources.getString(android.R.string.selectAll)
			items.add(TextContextMenuItem(TextContextMenuKeys.SelectAllKey, label, android.R.attr.actionModeSelectAllDrawable, selectAllCallback))
		}

		val autofill = TextContextMenuItems.Autofill
		// Autofill is the reverse of Cut: it appears only on an editable field whose selection is
		// collapsed, and its key, label and icon come from TextContextMenuItems.Autofill rather
		// than from android resources.
		val canAutofill = manager.isEditable() && TextRange.collapsed(manager.currentValue().selection)
		val autofillAction = SelectionCallback(manager, 2)
		val autofillResources = context.resources
		val autofillCallback = PairedAction(26, autofillAction, null)
		if (canAutofill) {
			val key = autofill.key
			val label = autofillResources.getString(autofill.stringId)
			val icon = autofill.drawableId
			items.add(TextContextMenuItem(key, label, icon, autofillCallback))
		}
		items.add(separator)
		return Unit
	}

	override fun invoke(arg: Any?): Any? {
		// Any kind without its own branch, including negative values and 16 or above, falls into
		// the final outlined-label branch. Kinds 3, 7, 8 and 15 return objects; every other branch
		// returns Unit or null.
		when (kind) {
			0 -> {
				// Keeps each value in a single group; once 30 values are stored the smallest one is evicted.
				val value = first as String
				val group = second as String
				val groupKey = third as Preferences.Key<*>
				val prefs = arg as MutablePreferences
				// countKey holds how many values are stored and lastKey the most recently added
				// one; both live beside the group sets in the same preferences.
				val countKey = GroupedHistory.countKey
				val lastKey = GroupedHistory.lastKey
				// Re-adding a stored value changes no count. It only moves that value into the
				// requested group when it currently sits in a different one.
				val currentKey = GroupedHistory.findGroupKey(prefs, value)
				// Equality with lastKey alone is enough to skip the add, even when findGroupKey
				// finds no group holding the value; lastKey and the count are left unchanged on
				// this path.
				if ((PrefsExt.getOrDefault(prefs, lastKey, "") as String) == value || currentKey != null) {
					if (currentKey != null && currentKey.name != group) {
						val oldKey = GroupedHistory.findGroupKey(prefs, value)
						if (oldKey != null) {
							// The group set is copied into a new HashSet before editing, and the
							// copy is written back with set or the key is removed.
							val remaining = HashSet(PrefsExt.getOrDefault(prefs, oldKey, HashSet<String>()) as Collection<String>)
							remaining.remove(value)
							// An emptied group is removed from the map entirely instead of being
							// kept as an empty set; checkNotFrozen is called before preferencesMap
							// is touched directly.
							if (remaining.isEmpty()) {
								prefs.checkNotFrozen()
								prefs.preferencesMap.remove(oldKey)
							} else {
								prefs.set(oldKey, remaining)
							}
						}
						val members = HashSet(PrefsExt.getOrDefault(prefs, groupKey, HashSet<String>()) as Collection<String>)
						members.add(value)
						prefs.set(groupKey, members)
					}
				} else {
					// The test only fires on the exact step to 30; example: with count 29 one
					// value is evicted, count drops to 28 and the add below writes 29, so after
					// every later add the stored count is again 29.
					var count = PrefsExt.getOrDefault(prefs, countKey, 0L) as Long
					if (count + 1L == 30L) {
						val current = PrefsExt.getOrDefault(prefs, countKey, 0L) as Long
						var oldestGroup: Set<*> = HashSet<Any?>()
						var oldestGroupName = ""
						var oldest: String? = null
						// The scan covers every Set-valued preference, not only this history's
						// groups, and keeps the smallest string by String compareTo; on ties the
						// first one seen wins because <= skips equal candidates.
						for (entry in prefs.asMap().entries) {
							val entryValue = entry.value
							if (entryValue is Set<*>) {
								for (candidate in entryValue as Set<String>) {
									if (oldest != null && oldest <= candidate) {
										continue
									}
									oldestGroupName = (entry.key as Preferences.Key<*>).name
									oldest = candidate
									oldestGroup = entryValue
								}
							}
						}
						// The trimmed set is written back under a string-set key rebuilt from the
						// group name; here an emptied group stays stored as an empty set, unlike
						// the move path above.
						val trimmed = HashSet<Any?>(oldestGroup)
						trimmed.remove(oldest)
						prefs.set(stringSetPreferencesKey(oldestGroupName), trimmed)
						count = current - 1L
						prefs.set(countKey, count)
					}
					// The value is added to its group, then the count is raised by one from the
					// possibly reduced value and lastKey records the value, in that order.
					val members = HashSet(PrefsExt.getOrDefault(prefs, groupKey, HashSet<String>()) as Collection<String>)
					members.add(value)
					prefs.set(groupKey, members)
					prefs.set(countKey, count + 1L)
					prefs.set(lastKey, value)
				}
				return null
			}
			1 -> {
				// Kind 1 mirrors a TextFieldValue into state and forwards only text changes to
				// onTextChange.
				val onTextChange = first as (String) -> Any?
				val fieldValue = second as androidx.compose.runtime.MutableState<TextFieldValue>
				val lastText = third as androidx.compose.runtime.MutableState<String>
				val newValue = arg as TextFieldValue
				// fieldValue is written first and on every call, so selection-only changes still
				// reach that state.
				fieldValue.value = newValue
				// The comparison uses lastText before it is overwritten; example: moving the caret
				// in "hello" keeps the text equal, so onTextChange is skipped, while typing "!"
				// calls it with "hello!".
				val unchanged = lastText.value == newValue.annotatedString.text
				val annotated = newValue.annotatedString
				lastText.value = annotated.text
				if (!unchanged) {
					onTextChange(annotated.text)
				}
				return Unit
			}
			2 -> {
				// Kind 2 draws the text field: at most one highlight, then the paragraphs, with
				// every offset mapped to the transformed text.
				val state = first as LegacyTextFieldState
				val selection = (second as TextFieldValue).selection
				val offsetMap = third as OffsetMapping
				val scope = arg as DrawScope
				val proxy = state.layoutProxy()
				// Without a layout proxy nothing is drawn at all, not even the text.
				if (proxy != null) {
					val canvas = scope.drawContext().canvas()
					// The three highlights exclude each other and are checked in order: a
					// selection preview wins over a deletion preview, which wins over the real
					// selection.
					val previewSelection = (state.selectionPreviewHighlightRange.value as TextRange).packed
					val previewDeletion = (state.deletionPreviewHighlightRange.value as TextRange).packed
					val layout = proxy.result
					val paragraphs = layout.paragraphs
					val input = layout.input
					val paint = state.highlightPaint
					val selectionColor = state.selectionBackgroundColor
					if (!TextRange.collapsed(previewSelection)) {
						paint.applyColor(selectionColor)
						// Offsets are mapped from original to transformed text before pathForRange
						// is asked for the shape; a range that maps to equal start and end draws
						// nothing.
						val start = offsetMap.originalToTransformed(TextRange.min(previewSelection))
						val end = offsetMap.originalToTransformed(TextRange.max(previewSelection))
						if (start != end) {
							canvas.canvas.drawPath(layout.pathForRange(start, end), paint)
						}
					} else if (!TextRange.collapsed(previewDeletion)) {
						val styleColor = input.style.color()
						val textColor = if (styleColor != 16L) styleColor else Color.Unspecified
						// The deletion preview is painted in the text style colour with its alpha
						// scaled by 0.2; example: a colour of alpha 1.0 is painted at alpha 0.2.
						paint.applyColor(Color.copy(Color.alpha(textColor) * 0.2f, textColor))
						val start = offsetMap.originalToTransformed(TextRange.min(previewDeletion))
						val end = offsetMap.originalToTransformed(TextRange.max(previewDeletion))
						if (start != end) {
							canvas.canvas.drawPath(layout.pathForRange(start, end), paint)
						}
					} else if (!TextRange.collapsed(selection)) {
						paint.applyColor(selectionColor)
						val start = offsetMap.originalToTransformed(TextRange.min(selection))
						val end = offsetMap.originalToTransformed(TextRange.max(selection))
						if (start != end) {
							canvas.canvas.drawPath(layout.pathForRange(start, end), paint)
						}
					}
					// Overflowing text is clipped to the layout bounds unless the overflow mode is 3.
					val clip = layout.didOverflow() && input.overflow != 3
					if (clip) {
						val size = layout.size
						// layout.size packs width in the high 32 bits and height in the low 32
						// bits as integers; both become floats and are repacked as float bits into
						// a Size for a clip rectangle at offset 0.
						val width = (size shr 32).toInt().toFloat()
						val height = (size and 0xffffffffL).toInt().toFloat()
						val bounds = RectKt.Rect(
							0L,
							(width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
						)
						// save comes right before clipRect so the restore in the finally block
						// undoes only this clip, and does so even if painting throws.
						canvas.canvas.save()
						canvas.canvas.clipRect(bounds)
					}
					val span = input.style.span
					val decoration = span.decoration ?: TextDecoration.None
					val foreground = span.textForegroundStyle
					val shadow = span.shadow ?: Shadow.None
					val drawStyle = span.drawStyle ?: Fill
					try {
						// A brush foreground paints with the brush and its alpha, using alpha 1
						// when the style is the Unspecified instance; otherwise a solid colour is
						// used.
						val brush = foreground.brush()
						val none = TextForegroundStyle.Unspecified
						if (brush != null) {
							MultiParagraph.paint(
								paragraphs,
								canvas,
								brush,
								if (foreground !== none) foreground.alpha() else 1.0f,
								shadow,
								decoration,
								drawStyle
							)
						} else {
							val color = if (foreground !== none) foreground.color() else Color.Unspecified
							MultiParagraph.paint(paragraphs, canvas, color, shadow, decoration, drawStyle)
						}
					} finally {
						if (clip) {
							canvas.canvas.restore()
						}
					}
				}
				return Unit
			}
			3 -> {
				// Kind 3 maps each span Range to itself or a replacement; matched carries state
				// from one call to the next, so calls must run over the items in order, and its
				// value before the first call decides whether the first item can be replaced.
				val matched = first as Ref.BooleanRef
				val target = second as Range
				val replacement = third as SpanStyle?
				val item = arg as Range
				val result: Range
				if (matched.element) {
					val style = item.item
					val end = item.end
					val start = item.start
					// Example: target covers 4..9; the item after it is replaced only if it is a
					// SpanStyle range also covering 4..9, and a null replacement swaps in a
					// freshly built default SpanStyle over the same range.
					result = if (style is SpanStyle && start == target.start && end == target.end) {
						Range(
							replacement ?: SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535),
							start,
							end
						)
					} else {
						item
					}
				} else {
					result = item
				}
				// The flag is taken from the current item, so only the item right after one equal
				// to target can be replaced. It is replaced only if it is a SpanStyle
				// covering the same start and end as target.
				matched.element = target == item
				return result
			}
			4 -> {
				// Kind 4 applies a batch of edit commands to the EditProcessor and publishes the
				// resulting value.
				val buffer = first as EditProcessor
				val onValueChange = second as (TextFieldValue) -> Any?
				val sessionRef = third as Ref.ObjectRef<*>
				val commands = arg as List<*>
				// The session is read from the Ref on each call, so a session set or cleared later
				// is seen here; with none, only onValueChange runs.
				val session = sessionRef.element as TextInputSession?
				val newValue = buffer.apply(commands)
				// The input session receives the new value before onValueChange is called.
				session?.updateState(null, newValue)
				onValueChange(newValue)
				return Unit
			}
			5 -> {
				// Kind 5 runs one KeyCommand on the prepared selection, switching on its ordinal;
				// consumed is written only by the newline and tab branches.
				val command = first as KeyCommand
				val handler = second as TextFieldKeyInput
				val consumed = third as Ref.BooleanRef
				val prepared = arg as TextFieldPreparedSelection
				var result: Any? = Unit
				when (command.ordinal) {
					// Left with a selection collapses it to its visual left edge: min in
					// left-to-right text, max in right-to-left, and only a caret actually moves.
					// Example: selection 2..6 in LTR text becomes caret 2.
					0 -> {
						prepared.state.cachedX = null
						if (prepared.annotatedString.text.length > 0) {
							if (TextRange.collapsed(prepared.selection)) {
								prepared.moveCursorLeft()
							} else {
								val ltr = prepared.isLtr()
								val current = prepared.selection
								if (ltr) {
									val start = TextRange.min(current)
									prepared.setSelection(start, start)
								} else {
									val end = TextRange.max(current)
									prepared.setSelection(end, end)
								}
							}
						}
					}
					// Right mirrors left: LTR collapses to max and RTL to min.
					1 -> {
						prepared.state.cachedX = null
						if (prepared.annotatedString.text.length > 0) {
							if (TextRange.collapsed(prepared.selection)) {
								prepared.moveCursorRight()
							} else {
								val ltr = prepared.isLtr()
								val current = prepared.selection
								if (ltr) {
									val end = TextRange.max(current)
									prepared.setSelection(end, end)
								} else {
									val start = TextRange.min(current)
									prepared.setSelection(start, start)
								}
							}
						}
					}
					// Word moves swap direction in right-to-left text: this branch goes to the
					// previous word in LTR and the next word in RTL, and branch 3 does the
					// reverse. A null offset leaves the caret where it was.
					2 -> {
						val memory = prepared.state
						memory.cachedX = null
						val text = prepared.annotatedString.text
						if (text.length > 0) {
							if (prepared.isLtr()) {
								memory.cachedX = null
								if (text.length > 0) {
									val offset = prepared.getPreviousWordOffset()
									if (offset != null) {
										val position = offset.toInt()
										prepared.setSelection(position, position)
									}
								}
							} else {
								memory.cachedX = null
								if (text.length > 0) {
									val offset = prepared.getNextWordOffset()
									if (offset != null) {
										val position = offset.toInt()
										prepared.setSelection(position, position)
									}
								}
							}
						}
					}
					3 -> {
						val memory = prepared.state
						memory.cachedX = null
						val text = prepared.annotatedString.text
						if (text.length > 0) {
							if (prepared.isLtr()) {
								memory.cachedX = null
								if (text.length > 0) {
									val offset = prepared.getNextWordOffset()
									if (offset != null) {
										val position = offset.toInt()
										prepared.setSelection(position, position)
									}
								}
							} else {
								memory.cachedX = null
								if (text.length > 0) {
									val offset = prepared.getPreviousWordOffset()
									if (offset != null) {
										val position = offset.toInt()
										prepared.setSelection(position, position)
									}
								}
							}
						}
					}
					// Paragraph and line moves are left entirely to the prepared selection,
					// including any handling of empty text.
					4 -> prepared.moveCursorPrevByParagraph()
					5 -> prepared.moveCursorNextByParagraph()
					6 -> prepared.moveCursorToLineStart()
					7 -> prepared.moveCursorToLineEnd()
					// Branches 8 and 9 choose line start or end by text direction, so 8 reaches
					// the line start in LTR and the line end in RTL.
					8 -> {
						prepared.state.cachedX = null
						if (prepared.annotatedString.text.length > 0) {
							if (prepared.isLtr()) {
								prepared.moveCursorToLineStart()
							} else {
								prepared.moveCursorToLineEnd()
							}
						}
					}
					9 -> {
						prepared.state.cachedX = null
						if (prepared.annotatedString.text.length > 0) {
							if (prepared.isLtr()) {
								prepared.moveCursorToLineEnd()
							} else {
								prepared.moveCursorToLineStart()
							}
						}
					}
					// Vertical moves leave state.cachedX unchanged, unlike horizontal moves,
					// which clear it. They do nothing until a layout exists.
					10 -> {
						if (prepared.annotatedString.text.length > 0) {
							val layout = prepared.layoutResult
							if (layout != null) {
								val offset = prepared.jumpByLinesOffset(layout, -1)
								prepared.setSelection(offset, offset)
							}
						}
					}
					11 -> {
						if (prepared.annotatedString.text.length > 0) {
							val layout = prepared.layoutResult
							if (layout != null) {
								val offset = prepared.jumpByLinesOffset(layout, 1)
								prepared.setSelection(offset, offset)
							}
						}
					}
					// Ordinals 12 and 48 do nothing, and the result stays Unit.
					12, 48 -> {
					}
					13 -> {
						if (prepared.annotatedString.text.length > 0) {
							val proxy = prepared.layoutResultProxy
							if (proxy != null) {
								// Page jumps need the layout result proxy rather than the layout
								// result that line jumps use; without it the caret stays put.
								val offset = prepared.jumpByPagesOffset(proxy, -1)
								prepared.setSelection(offset, offset)
							}
						}
					}
					14 -> {
						if (prepared.annotatedString.text.length > 0) {
							val proxy = prepared.layoutResultProxy
							if (proxy != null) {
								val offset = prepared.jumpByPagesOffset(proxy, 1)
								prepared.setSelection(offset, offset)
							}
						}
					}
					// Branches 15 and 16 put the caret at the very start or end of the text;
					// example: "abc" puts it at 0 or 3.
					15 -> {
						prepared.state.cachedX = null
						if (prepared.annotatedString.text.length > 0) {
							prepared.setSelection(0, 0)
						}
					}
					16 -> {
						prepared.state.cachedX = null
						val annotated = prepared.annotatedString
						if (annotated.text.length > 0) {
							val length = annotated.text.length
							prepared.setSelection(length, length)
						}
					}
					// Clipboard commands go through the key handler's selection manager, not
					// through the prepared selection.
					17 -> handler.selectionManager.copy(false)
					18 -> handler.selectionManager.paste()
					19 -> handler.selectionManager.cut()
					20 -> {
						// Each delete removes the selection if there is one, otherwise it falls
						// back to the CaseLambda built with that number; a null command list means
						// nothing is applied.
						val commands = prepared.deleteIfSelectedOr(CaseLambda(null, 11))
						if (commands != null) {
							handler.apply(commands)
						}
					}
					21 -> {
						val commands = prepared.deleteIfSelectedOr(CaseLambda(null, 12))
						if (commands != null) {
							handler.apply(commands)
						}
					}
					22 -> {
						val commands = prepared.deleteIfSelectedOr(CaseLambda(null, 13))
						if (commands != null) {
							handler.apply(commands)
						}
					}
					23 -> {
						val commands = prepared.deleteIfSelectedOr(CaseLambda(null, 14))
						if (commands != null) {
							handler.apply(commands)
						}
					}
					24 -> {
						val commands = prepared.deleteIfSelectedOr(CaseLambda(null, 15))
						if (commands != null) {
							handler.apply(commands)
						}
					}
					25 -> {
						val commands = prepared.deleteIfSelectedOr(CaseLambda(null, 16))
						if (commands != null) {
							handler.apply(commands)
						}
					}
					// Select all; example: "abc" selects 0..3, and an empty text is left alone.
					26 -> {
						prepared.state.cachedX = null
						val annotated = prepared.annotatedString
						if (annotated.text.length > 0) {
							prepared.setSelection(0, annotated.text.length)
						}
					}
					27 -> {
						// From 27 to 42 each branch makes the move of a plain command and then
						// calls selectMovement, which runs even when the text is empty or no
						// layout exists; left and right here use the raw cursor move without the
						// collapse rule of branches 0 and 1.
						prepared.moveCursorLeft()
						prepared.selectMovement()
					}
					28 -> {
						prepared.moveCursorRight()
						prepared.selectMovement()
					}
					29 -> {
						if (prepared.annotatedString.text.length > 0) {
							val layout = prepared.layoutResult
							if (layout != null) {
								val offset = prepared.jumpByLinesOffset(layout, -1)
								prepared.setSelection(offset, offset)
							}
						}
						prepared.selectMovement()
					}
					30 -> {
						if (prepared.annotatedString.text.length > 0) {
							val layout = prepared.layoutResult
							if (layout != null) {
								val offset = prepared.jumpByLinesOffset(layout, 1)
								prepared.setSelection(offset, offset)
							}
						}
						prepared.selectMovement()
					}
					31 -> {
						if (prepared.annotatedString.text.length > 0) {
							val proxy = prepared.layoutResultProxy
							if (proxy != null) {
								val offset = prepared.jumpByPagesOffset(proxy, -1)
								prepared.setSelection(offset, offset)
							}
						}
						prepared.selectMovement()
					}
					32 -> {
						if (prepared.annotatedString.text.length > 0) {
							val proxy = prepared.layoutResultProxy
							if (proxy != null) {
								val offset = prepared.jumpByPagesOffset(proxy, 1)
								prepared.setSelection(offset, offset)
							}
						}
						prepared.selectMovement()
					}
					33 -> {
						prepared.state.cachedX = null
						if (prepared.annotatedString.text.length > 0) {
							prepared.setSelection(0, 0)
						}
						prepared.selectMovement()
					}
					34 -> {
						prepared.state.cachedX = null
						val annotated = prepared.annotatedString
						if (annotated.text.length > 0) {
							val length = annotated.text.length
							prepared.setSelection(length, length)
						}
						prepared.selectMovement()
					}
					35 -> {
						val memory = prepared.state
						memory.cachedX = null
						val text = prepared.annotatedString.text
						if (text.length > 0) {
							if (prepared.isLtr()) {
								memory.cachedX = null
								if (text.length > 0) {
									val offset = prepared.getNextWordOffset()
									if (offset != null) {
										val position = offset.toInt()
										prepared.setSelection(position, position)
									}
								}
							} else {
								memory.cachedX = null
								if (text.length > 0) {
									val offset = prepared.getPreviousWordOffset()
									if (offset != null) {
										val position = offset.toInt()
										prepared.setSelection(position, position)
									}
								}
							}
						}
						prepared.selectMovement()
					}
					36 -> {
						val memory = prepared.state
						memory.cachedX = null
						val text = prepared.annotatedString.text
						if (text.length > 0) {
							if (prepared.isLtr()) {
								memory.cachedX = null
								if (text.length > 0) {
									val offset = prepared.getPreviousWordOffset()
									if (offset != null) {
										val position = offset.toInt()
										prepared.setSelection(position, position)
									}
								}
							} else {
								memory.cachedX = null
								if (text.length > 0) {
									val offset = prepared.getNextWordOffset()
									if (offset != null) {
										val position = offset.toInt()
										prepared.setSelection(position, position)
									}
								}
							}
						}
						prepared.selectMovement()
					}
					37 -> {
						prepared.moveCursorPrevByParagraph()
						prepared.selectMovement()
					}
					38 -> {
						prepared.moveCursorNextByParagraph()
						prepared.selectMovement()
					}
					39 -> {
						prepared.moveCursorToLineStart()
						prepared.selectMovement()
					}
					40 -> {
						prepared.moveCursorToLineEnd()
						prepared.selectMovement()
					}
					41 -> {
						prepared.state.cachedX = null
						if (prepared.annotatedString.text.length > 0) {
							if (prepared.isLtr()) {
								prepared.moveCursorToLineStart()
							} else {
								prepared.moveCursorToLineEnd()
							}
						}
						prepared.selectMovement()
					}
					42 -> {
						prepared.state.cachedX = null
						if (prepared.annotatedString.text.length > 0) {
							if (prepared.isLtr()) {
								prepared.moveCursorToLineEnd()
							} else {
								prepared.moveCursorToLineStart()
							}
						}
						prepared.selectMovement()
					}
					// Collapses the selection onto its end, which may lie before the start in a
					// reversed selection; example: a packed selection 7..3 leaves the caret at 3.
					43 -> {
						prepared.state.cachedX = null
						if (prepared.annotatedString.text.length > 0) {
							val current = prepared.selection
							// The end offset sits in the low 32 bits of the packed selection.
							val end = (current and 0xffffffffL).toInt()
							prepared.setSelection(end, end)
						}
					}
					44 -> {
						// Enter inserts a newline only in multi-line fields; a single-line field
						// runs the IME action instead and reports through consumed whether that
						// action was performed.
						if (!handler.singleLine) {
							handler.apply(listOf(CommitTextCommand("\n", 1)))
						} else {
							val runner = handler.state.keyboardActionRunner
							val imeAction = handler.imeAction
							consumed.element = runner.owner.actions.perform(imeAction)
						}
					}
					45 -> {
						// Tab in a single-line field inserts nothing and sets consumed to false,
						// so the caller sees the key as not consumed.
						if (!handler.singleLine) {
							handler.apply(listOf(CommitTextCommand("\t", 1)))
						} else {
							consumed.element = false
						}
					}
					46 -> {
						// Undo first passes the current value to makeSnapshot, then needs a head
						// entry and an entry below it: the head moves onto the redo stack, its
						// text length leaves storedCharacters and the entry below becomes the
						// restored value. Example: a head "ab" over "a" restores "a" and puts "ab"
						// on redo. With fewer than two entries nothing is restored.
						val recorder = handler.undoManager
						recorder?.makeSnapshot(TextFieldValue.copy(prepared.value, prepared.annotatedString, prepared.selection, 4))
						val stack = handler.undoManager
						if (stack != null) {
							val head = stack.undoStack
							val previous = if (head != null) head.next as Entry? else null
							val restored: TextFieldValue? = if (head != null && previous != null) {
								stack.undoStack = previous
								stack.storedCharacters -= (head.value as TextFieldValue).annotatedString.text.length
								val undone = head.value as TextFieldValue
								val redoHead = stack.redoStack
								stack.redoStack = Entry(1, redoHead, undone)
								previous.value as TextFieldValue
							} else {
								null
							}
							if (restored != null) {
								handler.onValueChange(restored)
							}
						}
					}
					47 -> {
						// Redo pops the redo head, pushes it back onto the undo stack, adds its
						// text length to storedCharacters and restores that value; an empty redo
						// stack changes nothing.
						val stack = handler.undoManager
						if (stack != null) {
							val redoHead = stack.redoStack
							val restored: TextFieldValue? = if (redoHead != null) {
								stack.redoStack = redoHead.next as Entry?
								val redone = redoHead.value as TextFieldValue
								val undoHead = stack.undoStack
								stack.undoStack = Entry(1, undoHead, redone)
								val size = stack.storedCharacters
								stack.storedCharacters = redone.annotatedString.text.length + size
								redoHead.value as TextFieldValue
							} else {
								null
							}
							if (restored != null) {
								handler.onValueChange(restored)
							}
						}
					}
					else -> {
						// An ordinal with no branch reaches Adjustment.unreachable and, if that
						// returns, yields null.
						Adjustment.unreachable()
						result = null
					}
				}
				return result
			}
			6 -> {
				// Kind 6 turns menu data into ContextMenuScope entries in list order; every entry
				// type not matched below is skipped.
				val model = first as TextContextMenuData
				val context = second as Context?
				val menuState = third as ContextMenuState
				val builder = arg as ContextMenuScope
				val items = model.components as List<*>
				val size = items.size
				for (index in 0 until size) {
					val entry = items[index] as Any
					if (entry is TextContextMenuItem) {
						val label = MenuLabel(entry, 8)
						// A leadingIcon of 0 gives no icon, so no composable lambda is created for
						// that item.
						val icon = if (entry.leadingIcon == 0) {
							null
						} else {
							androidx.compose.runtime.internal.composableLambdaInstance(-1930700965, true, MenuIcon(entry, 0))
						}
						ContextMenuScope.item(builder, label, icon, BoundAction(11, entry, menuState), 6)
					} else if (entry is TextContextMenuTextClassificationItem) {
						// Classification entries are skipped below Android P or without a Context;
						// a negative index shows the classification itself, bound to the context,
						// while any other index shows that action from its list.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
							if (context != null) {
								val actionIndex = entry.index
								val classification = entry.textClassification
								if (actionIndex < 0) {
									val label = MenuLabel(classification, 9)
									val drawable = classification.icon
									val icon = if (drawable != null) {
										androidx.compose.runtime.internal.composableLambdaInstance(-1123224187, true, MenuIcon(drawable, 1))
									} else {
										null
									}
									ContextMenuScope.item(builder, label, icon, BoundAction(12, context, classification), 6)
								} else {
									val action = classification.actions[actionIndex]
									// The first action always gets an icon; later ones only when
									// shouldShowIcon is true.
									val isFirst = actionIndex == 0
									val label = MenuLabel(action, 10)
									val icon = if (!isFirst && !action.shouldShowIcon()) {
										null
									} else {
										androidx.compose.runtime.internal.composableLambdaInstance(-1261173016, true, MenuIcon(action, 2))
									}
									ContextMenuScope.item(builder, label, icon, t0(action, 14), 6)
								}
							}
						}
					} else if (entry is TextContextMenuSeparator) {
						builder.composables.add(MenuEntries.DIVIDER)
					}
				}
				return Unit
			}
			7 -> {
				// Kind 7 attaches a child SaveableStateRegistry under key and returns a
				// DisposeAction built from the holder, key and registry.
				val registry = first as SaveableStateHolderImpl
				val key = second
				val holder = third as SaveableStateRegistry
				val holders = registry.registries
				var result: DisposeAction? = null
				// A fresh key drops any saved state kept for it in savedStates before the live
				// registry is stored. A key already registered goes to Messages.fail with the key
				// and message parts, and null is returned if that call returns.
				if (!holders.containsKey(key)) {
					registry.savedStates.remove(key)
					holders.put(key, holder)
					result = DisposeAction(registry, key, holder, 1)
				} else {
					Messages.fail(key, " was used multiple times ", "Key ")
				}
				return result
			}
			8 -> {
				// Kind 8 adds a LifecycleWatcher holding context and state to the lifecycle and
				// returns a DisposeHandle built from the lifecycle and that same watcher.
				val lifecycle = first as Lifecycle
				val context = second as Context
				val state = third as androidx.compose.runtime.MutableState<*>
				val watcher = LifecycleWatcher(2, context, state)
				lifecycle.addObserver(watcher)
				return DisposeHandle(10, lifecycle, watcher)
			}
			9 -> {
				// Kind 9 fills a graphics layer: one scale state drives both axes, the float state
				// sets vertical translation, alpha is fixed at 1 and shadow elevation is 18 when
				// elevated holds true, else 0.
				val scale = first as androidx.compose.runtime.State<*>
				val offset = second as FloatState
				val elevated = third as androidx.compose.runtime.State<*>
				val layer = arg as GraphicsLayerScope
				layer.scope.scaleX = (scale.value as Number).toFloat()
				layer.scope.scaleY = (scale.value as Number).toFloat()
				layer.scope.translationY = offset.floatValue
				layer.scope.alpha = 1.0f
				layer.scope.shadowElevation = if (elevated.value as Boolean) 18.0f else 0.0f
				// clipMode and its bit in changedFlags are written only when the mode differs, so
				// a repeat call with mode 1 already set records no change.
				if (layer.clipMode != 1) {
					layer.changedFlags = layer.changedFlags or 0x8000
					layer.clipMode = 1
				}
				return Unit
			}
			10 -> {
				val context = first as Context
				val autoConnect = second as androidx.compose.runtime.MutableState<Boolean>
				val preferences = third as SharedPreferences
				val enabled = arg as Boolean
				// Updates the UI state, then persists "auto_connect", then applies the setting
				// through AppFlags.
				autoConnect.value = enabled
				preferences.edit().putBoolean("auto_connect", enabled).apply()
				AppFlags.setAutoConnect(context, enabled)
				return Unit
			}
			11 -> {
				// Kind 11 feeds a pointer change into the text field's mouse selection.
				val gestureHelper = first as MouseSelectionObserver
				val adjustment = second as Adjustment
				val consumed = third as Ref.BooleanRef
				val change = arg as PointerInputChange
				val position = change.position
				val manager = gestureHelper.manager as TextFieldSelectionManager
				var handled = false
				// The change is consumed only when the field is enabled, has text and has a
				// layout; otherwise it passes through and consumed keeps its earlier value.
				if (manager.isEnabled() && manager.currentValue().annotatedString.text.length != 0) {
					val state = manager.state
					if (state != null && state.layoutProxy() != null) {
						gestureHelper.updateMouseSelection(manager.currentValue(), position, false, adjustment)
						handled = true
					}
				}
				if (handled) {
					change.consume()
					consumed.element = true
				}
				return Unit
			}
			12 -> return buildTextMenu(arg)
			13 -> {
				// Toggles the package in the "excludedApps" list of the settings object.
				val excluded = second as Set<String>
				val packageName = first as String
				val result = third as Ref.ObjectRef<Set<String>>
				val settings = arg as JSONObject
				val array = settings.optJSONArray("excludedApps")
				// Without an excludedApps array the toggle starts from the captured excluded set;
				// with one, the stored array wins. Example: ["a","b"] with package "b" gives
				// ["a"], and with package "c" gives ["a","b","c"].
				val apps: MutableSet<String> = if (array == null) {
					excluded.toMutableSet()
				} else {
					(0 until array.length()).map { array.getString(it) }.toMutableSet()
				}
				if (!apps.remove(packageName)) {
					apps.add(packageName)
				}
				// The result Ref and the JSON array are written from the same toggled set, so both
				// hold the same list.
				result.element = apps.toSet()
				settings.put("excludedApps", JSONArray(apps.toList()))
				return Unit
			}
			14 -> {
				val logic = first as ContentInViewNode
				val job = second as Job
				val session = third as NestedScrollScope
				val delta = arg as Float
				// The delta is negated unless logic.reverseDirection is set. The consumed amount is
				// multiplied by the same sign, so used and delta can be compared by magnitude.
				val direction = if (!logic.reverseDirection) -1.0f else 1.0f
				val scaled = direction * delta
				val axis = logic.scrollingLogic
				val offset = axis.reverseIfNeeded(axis.toOffset(scaled))
				val sessionAxis = session.scrollingLogic
				// dispatchScroll gets the session's outer state scope, the converted offset and
				// the value 1; its result is turned back into a float on the node's axis and
				// multiplied by direction again.
				val used = axis.toFloat(axis.reverseIfNeeded(sessionAxis.dispatchScroll(sessionAxis.outerStateScope, offset, 1))) * direction
				// Example: reverseDirection false and delta 10 give scaled -10; if -6 comes back,
				// used is 6, which is below 10, so the job is cancelled with a
				// CancellationException naming both values.
				if (Math.abs(used) < Math.abs(delta)) {
					val message = "Scroll animation cancelled because scroll was not consumed (" + used + " < " + delta + ")"
					val error = CancellationException(message)
					error.initCause(null)
					job.cancel(error)
				}
				return Unit
			}
			15 -> {
				// Kind 15 adds a saved-state observer to the owner's lifecycle; holderRef starts
				// empty and is shared by the observer and the returned DisposeAction.
				val owner = first as LifecycleOwner
				val registry = second as SavedStateRegistry
				val callback = third as (Any?) -> Any?
				val holderRef = Ref.ObjectRef<Any?>()
				val observer = SavedStateObserver(registry, holderRef, callback, 1)
				owner.lifecycle.addObserver(observer)
				return DisposeAction(owner, observer, holderRef, 3)
			}
			else -> {
				// Cuts a gap for the label out of the outline before drawing the content.
				val sizeRef = first as SizeRef
				val padding = second as PaddingValues
				val aligner = third as Alignment.Horizontal
				val scope = arg as ContentDrawScope
				// sizeRef holds the label Size packed as float bits, width high and height low; a
				// width of 0 or less skips the gap and draws the content unclipped.
				val labelSize = (sizeRef.get() as Size).packedValue
				val labelWidth = Float.fromBits((labelSize shr 32).toInt())
				if (labelWidth > 0.0f) {
					val gap = scope.toPx(OutlinedTextFieldKt.OutlinedTextFieldInnerPadding)
					val params = scope.params
					val start = scope.toPx(padding.calculateStartPadding(scope.layoutDirection).value)
					val end = scope.toPx(padding.calculateEndPadding(scope.layoutDirection).value)
					// The label is aligned within the width left after start and end padding, then
					// shifted by the start padding. Example: width 200, padding 16 on each side
					// and a start-aligned label of 40 give start 16 and center 36, and with a gap
					// of 4 a cut from 12 to 60.
					val labelStart = aligner.align(
						labelWidth.roundToInt(),
						(Float.fromBits((params.size() shr 32).toInt()) - start - end).roundToInt(),
						scope.layoutDirection
					) + start
					val half = labelWidth / 2f
					val center = labelStart + half
					val rawLeft = center - half - gap
					// The cut is clamped to 0 and the draw width, and vertically spans half the
					// label height above and below y = 0, so it straddles the top edge.
					val left = if (rawLeft < 0.0f) 0.0f else rawLeft
					val rawRight = center + half + gap
					val maxWidth = Float.fromBits((params.size() shr 32).toInt())
					val right = if (rawRight > maxWidth) maxWidth else rawRight
					val labelHeight = Float.fromBits((labelSize and 0xffffffffL).toInt())
					val top = -labelHeight / 2f
					val bottom = labelHeight / 2f
					val context = params.context
					// The draw size is saved before the canvas save and passed to restore in the
					// finally block, so the Difference clip is undone even if drawContent throws.
					val savedSize = context.size()
					context.canvas().canvas.save()
					try {
						((context.transform as DrawTransform).drawContext as DrawContext).canvas().canvas.clipRect(left, top, right, bottom, ClipOp.Difference)
						scope.drawContent()
					} finally {
						context.restore(savedSize)
					}
				} else {
					scope.drawContent()
				}
				return Unit
			}
		}
	}
}
