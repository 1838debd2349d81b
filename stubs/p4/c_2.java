// Short name for datastore's Preferences.Key (a = name).
package p4;

public final class c_2 {
    public final String a;

    public c_2(String a) {
        this.a = a;
    }
}
