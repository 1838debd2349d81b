// Short name for kotlin.Unit, its INSTANCE named a (hands on to it).
package ta;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
