package app.ui;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * The string loops run over "" through the helpers, which decode nothing, so the reflective call
 * that the loop feeds gets "" and fails as the code does.
 */
public class ObfRuntimeJobsTest {

    @Test
    public void hiddenClassNameLoopEndsInClassNotFound() {
        assertThrows(ClassNotFoundException.class, ReflectiveInvoker6::callHiddenFlagOne);
    }
}
