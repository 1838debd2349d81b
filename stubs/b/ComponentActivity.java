// Short name for androidx.activity.ComponentActivity (hands on to it).
package b;

public class ComponentActivity extends androidx.activity.ComponentActivity {
}
