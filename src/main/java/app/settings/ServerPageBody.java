/*
 * Draws one pager page inside a lazy layout, choosing between the subscription list and the
 * configuration list by page index. The constructor captures every list, state holder and
 * callback, and invoke only reads them and hands most of them on to the row builders. For a
 * non-empty list it places a full-size LazyColumn. Its content lambda, LazyListBuilder or
 * ItemListBuilder, is kept in the composer's remembered slot and rebuilt only when its key inputs
 * change. Each branch runs inside its own replace group, so the two pages, and their empty and
 * filled states, keep separate slot layouts.
 */
package app.settings;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import app.compose.Insets;
import androidx.compose.foundation.layout.SizeKt;
import layout.PaddingModifiers;
import app.config.ServerConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import lazy.LazyDslKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.Modifier;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Lazy pager page body. Page 0 lists subscriptions and any other page lists configurations. Each
 * list shows an empty-state message when its filtered list is empty.
 */
public final class ServerPageBody implements Function4 {
	/**
	 * List drawn on page 0. Its emptiness decides between the label and the LazyColumn, while the
	 * full list is read from subscriptionsState.
	 */
	public final ArrayList subscriptions;
	public final Insets listInsets;
	/**
	 * Each page has its own LazyListState, so each list keeps its own scroll position when the
	 * page changes.
	 */
	public final LazyListState subscriptionListState;
	/**
	 * Used as a remember key only for the subscription builder, not the configuration one.
	 */
	public final String query;
	public final Context context;
	public final androidx.lifecycle.s_2 lifecycleOwner;
	public final AtomicBoolean refreshing;
	public final kotlinx.coroutines.CoroutineScope coroutineScope;
	/**
	 * Counterpart of subscriptions for every nonzero page.
	 */
	public final ArrayList configurations;
	public final LazyListState configurationListState;
	public final MutableState subscriptionsState;
	public final MutableState configurationsState;
	/**
	 * These three holders reach only LazyListBuilder, never ItemListBuilder.
	 */
	public final MutableState selectedTabState;
	public final MutableState searchState;
	public final MutableState pingState;
	public final MutableState onSelect;
	/**
	 * Like the three holders above, onDelete is passed only to the subscription builder.
	 */
	public final MutableState onDelete;
	public final SnackbarHostState snackbarHost;
	public final MutableState onRefresh;

	/**
	 * Stores the references as passed. The lists are not copied, so whatever they hold at invoke
	 * time is what gets drawn.
	 */
	public ServerPageBody(ArrayList subscriptions, Insets listInsets, LazyListState subscriptionListState, String query, Context context, androidx.lifecycle.s_2 lifecycleOwner, AtomicBoolean refreshing, kotlinx.coroutines.CoroutineScope coroutineScope, ArrayList configurations, LazyListState configurationListState, MutableState subscriptionsState, MutableState configurationsState, MutableState selectedTabState, MutableState searchState, MutableState pingState, MutableState onSelect, MutableState onDelete, SnackbarHostState snackbarHost, MutableState onRefresh) {
		this.subscriptions = subscriptions;
		this.listInsets = listInsets;
		this.subscriptionListState = subscriptionListState;
		this.query = query;
		this.context = context;
		this.lifecycleOwner = lifecycleOwner;
		this.refreshing = refreshing;
		this.coroutineScope = coroutineScope;
		this.configurations = configurations;
		this.configurationListState = configurationListState;
		this.subscriptionsState = subscriptionsState;
		this.configurationsState = configurationsState;
		this.selectedTabState = selectedTabState;
		this.searchState = searchState;
		this.pingState = pingState;
		this.onSelect = onSelect;
		this.onDelete = onDelete;
		this.snackbarHost = snackbarHost;
		this.onRefresh = onRefresh;
	}

	/**
	 * Arguments arrive untyped: the item scope, the page index, the composer and an int of change
	 * flags. The result is always Unit.
	 */
	@Override
	public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
		LazyItemScope lazyItemScope = (LazyItemScope)p1;
		int page = (Integer)p2;
		Composer composer = (Composer)p3;
		((Integer)p4).getClass();
		lazyItemScope.getClass();
		// A Modifier with no size set. The empty-state label gets only the insets as padding.
		Modifier fillSize = Modifier.Companion;
		Insets listInsets = this.listInsets;
		Context context = this.context;
		androidx.lifecycle.s_2 lifecycleOwner = this.lifecycleOwner;
		AtomicBoolean refreshing = this.refreshing;
		kotlinx.coroutines.CoroutineScope coroutineScope = this.coroutineScope;
		MutableState subscriptionsState = this.subscriptionsState;
		MutableState configurationsState = this.configurationsState;
		MutableState onSelect = this.onSelect;
		SnackbarHostState snackbarHost = this.snackbarHost;
		MutableState onRefresh = this.onRefresh;
		// Sentinel that rememberedValue returns on first composition, before any builder is
		// stored.
		Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
		if (page == 0) {
			// Distinct group keys per branch keep subscription and configuration slots from being
			// mixed when the page changes. Every start is matched by an endReplaceGroup below.
			composer.startReplaceGroup(1924407143);
			ArrayList subscriptions = this.subscriptions;
			if (subscriptions.isEmpty()) {
				composer.startReplaceGroup(1924227281);
				// The filtered list is empty here. If the full state list is also empty, nothing
				// exists yet; otherwise the search filtered everything out.
				String subscriptionsMessage = ((List)subscriptionsState.getValue()).isEmpty() ? "No subscriptions yet\nTap + to add one" : "No matching subscriptions";
				ConnectionScreens.SectionLabel(subscriptionsMessage, PaddingKt.padding(fillSize, listInsets), composer, 0);
				composer.endReplaceGroup();
			}
			else {
				composer.startReplaceGroup(1924731217);
				// Top inset plus 8 and bottom inset plus 88 leave room below the last item. For
				// example, a bottom inset of 24 gives 112.
				PaddingValues contentPadding = PaddingModifiers.paddingValues(listInsets.calculateTopPadding() + 8, listInsets.calculateBottomPadding() + 88, 5);
				Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
				// changedInstance compares by identity, so a new list with equal contents still
				// forces a rebuild.
				boolean changed = composer.changedInstance(subscriptions);
				String query = this.query;
				// The builder is rebuilt when the list, query, context, lifecycle owner, refresh
				// flag or scope change. The MutableState holders are not keys, so a change only to
				// them reuses the earlier builder.
				boolean dirty = changed | composer.changed(query) | composer.changedInstance(context) | composer.changedInstance(lifecycleOwner) | composer.changedInstance(refreshing) | composer.changedInstance(coroutineScope);
				Object subscriptionBuilder = composer.rememberedValue();
				// Either a key changed or the slot is fresh. The new builder is stored so later
				// compositions with the same keys reuse it.
				if (dirty || subscriptionBuilder == empty) {
					LazyListBuilder builder = new LazyListBuilder(subscriptions, query, context, lifecycleOwner, refreshing, coroutineScope, configurationsState, this.selectedTabState, this.searchState, this.pingState, onSelect, subscriptionsState, this.onDelete, snackbarHost, onRefresh);
					composer.updateRememberedValue(builder);
					subscriptionBuilder = builder;
				}
				// The remembered builder supplies the rows, and the padding computed above keeps
				// the last row clear of the bottom edge.
				LazyDslKt.LazyColumn(6, 504, composer, this.subscriptionListState, (Function1)subscriptionBuilder, null, fillMaxSize, null, null, null, contentPadding, false);
				composer.endReplaceGroup();
			}
			composer.endReplaceGroup();
		}
		else {
			composer.startReplaceGroup(1931884777);
			ArrayList configurations = this.configurations;
			// An empty configuration page falls back to a label, as page 0 does.
			if (configurations.isEmpty()) {
				composer.startReplaceGroup(1931865433);
				List list = (List)configurationsState.getValue();
				// Only configurations without a subscription count as manual ones
				String configurationsMessage = "No manual configurations\nTap + to add one";
				// The message becomes "No matching" as soon as one manual config exists. An empty
				// list or one with only subscription configs keeps the add prompt.
				if (!list.isEmpty()) {
					// For example, a state list of three configs that all have a subscriptionId
					// runs the loop to the end and keeps the add prompt.
					for (Object item : list) {
						if (((ServerConfig)item).subscriptionId == null) {
							configurationsMessage = "No matching configurations";
							break;
						}
					}
				}
				ConnectionScreens.SectionLabel(configurationsMessage, PaddingKt.padding(fillSize, listInsets), composer, 0);
				composer.endReplaceGroup();
			}
			else {
				composer.startReplaceGroup(1932228071);
				// Same spacing as the subscription page: top inset plus 8 and bottom inset plus
				// 88.
				PaddingValues contentPadding2 = PaddingModifiers.paddingValues(listInsets.calculateTopPadding() + 8, listInsets.calculateBottomPadding() + 88, 5);
				Modifier fillMaxSize2 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
				// Unlike the subscription page, the query is not a key here, so only the listed
				// instances trigger a rebuild.
				boolean configurationsDirty = composer.changedInstance(configurations) | composer.changedInstance(context) | composer.changedInstance(coroutineScope) | composer.changedInstance(lifecycleOwner) | composer.changedInstance(refreshing);
				Object configurationBuilder = composer.rememberedValue();
				if (configurationsDirty || configurationBuilder == empty) {
					// ItemListBuilder gets no query, tab, search, ping or delete holders, so its
					// rows cannot reach them.
					ItemListBuilder builder2 = new ItemListBuilder(configurations, context, coroutineScope, lifecycleOwner, refreshing, onSelect, configurationsState, subscriptionsState, snackbarHost, onRefresh);
					composer.updateRememberedValue(builder2);
					configurationBuilder = builder2;
				}
				LazyDslKt.LazyColumn(6, 504, composer, this.configurationListState, (Function1)configurationBuilder, null, fillMaxSize2, null, null, null, contentPadding2, false);
				composer.endReplaceGroup();
			}
			composer.endReplaceGroup();
		}
		// Unit is returned because the page's output is the composed UI, not a value.
		return Unit.INSTANCE;
	}
}
