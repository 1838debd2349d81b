// Short name for androidx.compose.material3.MenuKt's constants: a = MenuVerticalMargin (hands on to it).
package x0;

public class v1_2 {
    public static final float a = androidx.compose.material3.MenuKt.getMenuVerticalMargin();
}
