package app.config.importer;

/**
 * A navigation destination with its route and display title.
 */
public abstract class Destination {
    
    /**
     * Both fields are set once by the constructor; null values are not rejected.
     */
    public final String route;
    public final String title;

    public Destination(String route, String title) {
        this.route = route;
        this.title = title;
    }
}
