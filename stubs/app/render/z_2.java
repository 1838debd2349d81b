// Short name for androidx.compose.material3.ColorScheme, the same class as x0.z_2 (hands on to it).
package app.render;

public class z_2 extends x0.z_2 {
}
