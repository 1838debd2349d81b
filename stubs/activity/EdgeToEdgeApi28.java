// Short name for androidx.activity's EdgeToEdgeApi28 (see EdgeToEdgeBase).
package activity;

public class EdgeToEdgeApi28 extends EdgeToEdgeBase {
}
