// Short name for androidx.navigation.AnimBuilder as NavOptionsBuilder holds it: enter and exit animations, -1 for none.
package navigation;

public final class AnimBuilder {
    public int enter = -1;
    public int exit = -1;
}
