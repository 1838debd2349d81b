/*
 * Single shared destination for the dashboard route, titled Home.
 */
package app.config.importer;

public final class HomeDestination extends Destination {
    public static final HomeDestination HOME = new HomeDestination("dashboard", "Home");

    public HomeDestination(String route, String title) {
        super(route, title);
    }
}
