package app.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.balancer.AppFlags

/**
 * Body of the split tunnelling list: the mode tabs, the search field and one switch row per app.
 * A switch flips the package in the list the VPN layer reads.
 */
class SourceAction(
  private val appsState: MutableState<List<AppInfo>>,
  private val queryState: MutableState<String>,
  private val nameState: MutableState<*>,
  private val pendingState: MutableState<*>,
  private val modeState: a1.u1_2,
  private val context: Context,
  private val prefs: SharedPreferences,
  private val sources: List<*>,
) : ib.l_2<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    scope.item {
      TabRow(selectedTabIndex = modeState.intValue) {
        sources.forEachIndexed { index, label ->
          Tab(selected = modeState.intValue == index, onClick = { SaveModeAction(index, prefs, modeState).invoke() }, text = { Text(label.toString()) })
        }
      }
    }
    scope.item {
      OutlinedTextField(value = queryState.value, onValueChange = { queryState.value = it }, modifier = Modifier.fillMaxWidth(), singleLine = true)
    }
    val query = queryState.value.trim()
    scope.items(appsState.value.filter { it.appName.contains(query, true) || it.packageName.contains(query, true) }, key = { it.packageName }) { app ->
      ConnectionScreens.AppIconRow(app) { checked ->
        AppFlags.toggleTunneledPackage(context, app.packageName)
        appsState.value = appsState.value.map { if (it.packageName == app.packageName) it.copy(isTunneled = checked) else it }
      }
    }
  }
}
