// Short name for kotlin.UNINITIALIZED_VALUE, its INSTANCE named a (hands on to it).
package ta;

public final class n_2 {
    public static final Object a = kotlin.UNINITIALIZED_VALUE.INSTANCE;
}
