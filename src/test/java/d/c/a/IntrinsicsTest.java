/*
 * Checks the message and trimmed trace of both throw helpers, and that sanitizeStackTrace keeps a
 * trace with no Intrinsics frame whole. Frame 0 of a trimmed trace is the first frame outside
 * Intrinsics.
 */
package d.c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;

public class IntrinsicsTest {

    @Test
    public void uninitializedPropertyNamesItAndTrimsThisClassFromTheTrace() {
        try {
            Intrinsics.throwUninitializedProperty("adapter");
            fail();
        } catch (UninitializedPropertyAccessException exception) {
            assertEquals("lateinit property adapter has not been initialized", exception.getMessage());
            assertEquals("uninitializedPropertyNamesItAndTrimsThisClassFromTheTrace",
                    exception.getStackTrace()[0].getMethodName());
        }
    }

    @Test
    public void nullParameterNamesTheMethodOfFrameThree() {
        try {
            // Through checkedMethod the stack is getStackTrace, throwParameterIsNullException,
            // checkedMethod, then this test, so frame 3 is this method, which the message names.
            checkedMethod();
            fail();
        } catch (IllegalArgumentException exception) {
            assertEquals("Parameter specified as non-null is null: method " + IntrinsicsTest.class.getName()
                    + ".nullParameterNamesTheMethodOfFrameThree, parameter name", exception.getMessage());
            // The trace, trimmed from the exception's own frames, starts one frame lower, at
            // checkedMethod.
            assertEquals("checkedMethod", exception.getStackTrace()[0].getMethodName());
        }
    }

    @Test
    public void traceWithoutThisClassIsKeptWhole() {
        // Created here, so no frame names Intrinsics and index stays -1.
        RuntimeException exception = new RuntimeException();
        int length = exception.getStackTrace().length;

        assertEquals(length, Intrinsics.sanitizeStackTrace(exception).getStackTrace().length);
        for (StackTraceElement frame : exception.getStackTrace()) {
            assertNotEquals(Intrinsics.class.getName(), frame.getClassName());
        }
        // A non-empty trace keeps the length check from passing trivially.
        assertTrue(length > 0);
    }

    private static void checkedMethod() {
        Intrinsics.throwParameterIsNullException("name");
    }
}
