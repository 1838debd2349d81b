// Short name for androidx.activity's EdgeToEdgeApi35 (see EdgeToEdgeBase).
package activity;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
