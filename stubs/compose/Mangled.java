// Calls real Compose functions whose JVM names carry a hash (inline value class parameters), which Java source can't name.
package compose;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Mangled {

    private Mangled() {
    }

    public static Method find(Class<?> owner, String name, int arity) {
        for (Method m : owner.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == arity) {
                return m;
            }
        }
        throw new NoSuchMethodError(owner.getName() + "." + name);
    }

    public static Object call(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            // Throws the called function's own exception instead of the reflective wrapper,
            // checked ones included, as a direct call would.
            throw Mangled.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
