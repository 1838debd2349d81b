// Short name for androidx.compose.material3.ProgressIndicatorKt, the same class as x0.b3_2 (hands on to it).
package app.render;

public class b3_2 extends x0.b3_2 {
}
