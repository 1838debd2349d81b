// Short name for kotlin.Result helpers: a = exceptionOrNull (hands on to Result.Failure).
package ta;

public final class j {
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
