// Short name for androidx.compose.material3.SwitchKt, the same class as x0.u4_2 (hands on to it).
package app.render;

public class u4_2 extends x0.u4_2 {
}
