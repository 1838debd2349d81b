// Short name for material3's SnackbarData (the real interface).
package app.render;

public interface ButtonColors extends androidx.compose.material3.SnackbarData {
}
