// Short name for androidx.activity's EdgeToEdgeApi30 (see EdgeToEdgeBase).
package b;

public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
}
