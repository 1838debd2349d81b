package app.config.importer;

public final class ServersDestination extends Destination {
    /**
     * Shared instance; route and title spell the same word, differing only in case.
     */
    public static final ServersDestination SERVERS = new ServersDestination("servers", "Servers");

    public ServersDestination(String route, String title) {
        super(route, title);
    }
}
