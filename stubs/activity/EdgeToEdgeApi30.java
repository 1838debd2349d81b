// Short name for androidx.activity's EdgeToEdgeApi30 (see EdgeToEdgeBase).
package activity;

public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
}
