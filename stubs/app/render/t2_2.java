// Short name for androidx.compose.material3.OutlinedTextFieldKt, the same class as x0.t2_2 (hands on to it).
package app.render;

public class t2_2 extends x0.t2_2 {
}
