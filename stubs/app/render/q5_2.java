// Short name for androidx.compose.material3.TextKt (Text), the same class as x0.q5_2 (hands on to it).
package app.render;

public class q5_2 extends x0.q5_2 {
}
