// Short name for androidx.compose.material3.IconKt, the same class as x0.j1_2 (hands on to it).
package app.render;

public class j1_2 extends x0.j1_2 {
}
