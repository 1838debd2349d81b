// Short name for kotlin.Result.exceptionOrNull (hands on to Result.Failure).
package app.result;

public final class ResultCheck {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
