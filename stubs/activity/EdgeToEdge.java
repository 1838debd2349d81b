// Short name for androidx.activity.EdgeToEdge: its default scrims and the cached implementation.
package activity;

public final class EdgeToEdge {

    public static final int lightScrim = androidx.activity.EdgeToEdge.getDefaultLightScrim();

    public static final int darkScrim = androidx.activity.EdgeToEdge.getDefaultDarkScrim();

    public static EdgeToEdgeBase impl;

    private EdgeToEdge() {
    }
}
