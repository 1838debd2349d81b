package app.latency.ui
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.compose.DialogNavigator

class ConnectionContent(
    val node: androidx.navigation.NavBackStackEntry,
    val state: DialogNavigator,
    scope: SaveableStateHolder,
    val items: androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>,
    val owner: DialogNavigator.Destination,
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    val scope: SaveableStateHolder = scope

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Same test as the packed lambdas: when the low bits equal 2 and composer.skipping is true, only
        // composer.skipToGroupEnd() runs.
        if ((changed and 3) != 2 || !composer.skipping) {
            val inputsChanged = composer.changedInstance(node) or composer.changed(state)
            var cached = composer.rememberedValue()
            // Recreate the dispose callback only when the entry or navigator changed.
            if (inputsChanged || cached == androidx.compose.runtime.Composer.Empty) {
                cached = PackedLambda1(items, node, state, 0)
                composer.updateRememberedValue(cached)
            }
            // Whatever is cached, new or reused, is registered against node.
            runtime.EffectsKt.DisposableEffect(node, cached as (Any?) -> Any?, composer)
            val dialogContent = runtime.ComposableLambdaKt.rememberComposableLambda(-497631156, PackedLambda2(0, owner, node), composer)
            navigation.NavBackStackEntryProviderKt.LocalOwnersProvider(node, scope, dialogContent, composer, 0x180)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
