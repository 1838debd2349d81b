// Short name for androidx.compose.material3.SurfaceKt, the same class as x0.q4_2 (hands on to it).
package app.render;

public class q4_2 extends x0.q4_2 {
}
