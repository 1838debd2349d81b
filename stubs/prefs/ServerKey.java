// Short name for datastore's Preferences.Key (a named key).
package prefs;

public final class ServerKey {
    public final String name;

    public ServerKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServerKey && ((ServerKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
