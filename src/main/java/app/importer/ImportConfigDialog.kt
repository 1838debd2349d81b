/*
 * Shows a dialog for entering configuration text by typing it, pasting it from the clipboard or
 * loading a file chosen with the system content picker. Every one of these routes writes the same
 * text state, which the text field displays. The Import button passes that state to onImport.
 * Cancel and dismissing the dialog call onDismiss.
 */
package app.importer

import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

// Hands the entered text to onImport, which does the import.
@Composable
fun ImportConfigDialog(onDismiss: () -> Unit, onImport: (String) -> Unit, initialText: String = "") {
    val context = LocalContext.current
    // Keying remember on initialText makes a new initialText discard any edits and start over from
    // the new value.
    var text by remember(initialText) { mutableStateOf(initialText) }
    val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // A cancelled picker gives a null uri and leaves the text as it is; a stream that
            // cannot be opened clears it.
            text = context.contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readText() }.orEmpty()
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Button(enabled = text.isNotBlank(), onClick = { onImport(text) }) { Text(text = "Import") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = "Cancel") } },
        title = { Text(text = "Import Config") },
        text = {
            Column {
                // The height is fixed at 180dp, and input beyond 8 lines scrolls inside the field.
                OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.height(180.dp).fillMaxWidth(), placeholder = { Text(text = "vless://, vmess://, trojan:// or JSON") }, maxLines = 8)
                Row {
                    // Only the first clip item is used, and it replaces the text; an empty
                    // clipboard clears the field.
                    TextButton(onClick = {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        text = clipboard.primaryClip?.getItemAt(0)?.coerceToText(context)?.toString().orEmpty()
                    }) {
                        Text(text = "Paste")
                    }
                    TextButton(onClick = { filePicker.launch("*/*") }) {
                        Text(text = "Open file")
                    }
                }
            }
        },
    )
}
