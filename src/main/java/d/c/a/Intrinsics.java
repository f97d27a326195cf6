/*
 * Builds and throws the exceptions for an unset lateinit property and for a null argument to a
 * non-null parameter. Each throw method creates its exception, passes it to sanitizeStackTrace to
 * cut the trace through the last frame naming this class, and then throws it. The reported trace
 * therefore starts outside this class.
 */
package d.c.a;

import kotlin.UninitializedPropertyAccessException;

import java.util.Arrays;
import java.util.List;

public class Intrinsics {
    // Removes every stack frame up to and including the last one of this class.
    public static <T extends Throwable> T sanitizeStackTrace(T exception) {
        String name = Intrinsics.class.getName();
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        // If no frame matches, index stays -1, so subList(0, length) keeps the whole trace.
        int index = -1;
        // The loop keeps the last match. E.g. from throwUninitializedProperty, frame 0 names this
        // class, index becomes 0, and subList(1, length) keeps the frames from the caller on.
        for (int i = 0; i < length; i++) {
            if (name.equals(stackTrace[i].getClassName())) {
                index = i;
            }
        }
        List<StackTraceElement> trace =
                Arrays.asList(stackTrace).subList(index + 1, length);
        exception.setStackTrace(trace.toArray(new StackTraceElement[trace.size()]));
        return exception;
    }

    /**
     * The exception is created here, so trimming removes this class's frames and the trace starts
     * at the caller.
     */
    public static void throwUninitializedProperty(String propertyName) {
        UninitializedPropertyAccessException exception =
                new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
        sanitizeStackTrace(exception);
        throw exception;
    }

    public static void throwParameterIsNullException(String parameterName) {
        // Frame 3 of the current stack is reported as the method. Adding a call layer in between
        // would shift which frame this is.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
        String className = stackTraceElement.getClassName();
        String methodName = stackTraceElement.getMethodName();
        IllegalArgumentException exception = new IllegalArgumentException("Parameter specified as non-null is null: " +
                "method " + className + "." + methodName + ", parameter " + parameterName);
        sanitizeStackTrace(exception);
        throw exception;
    }
}
