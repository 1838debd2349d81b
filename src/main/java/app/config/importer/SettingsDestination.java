package app.config.importer;

public final class SettingsDestination extends Destination {
    /**
     * Shared instance; route is the lower-case form of the displayed title.
     */
    public static final SettingsDestination SETTINGS = new SettingsDestination("settings", "Settings");

    public SettingsDestination(String route, String title) {
        super(route, title);
    }
}
