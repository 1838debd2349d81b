// Short name for androidx.activity's EdgeToEdgeApi29 (see EdgeToEdgeBase).
package b;

public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
}
