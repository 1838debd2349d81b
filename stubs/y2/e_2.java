// Short name for androidx.compose.ui.text.AnnotatedString.Range (as saved by the text savers).
package y2;

public final class e_2 {
}
