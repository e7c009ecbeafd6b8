/*
 * Thread that looks up a public static no-argument method by class and method name, then runs it
 * on its own thread. An integer state is combined with the thread id before and after the call,
 * and the final value is removed from TaskLeaseRegistry. The removal runs whether the call
 * succeeds or fails.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveInvokeThread extends Thread{

    String className;
    String methodName;
    int state;
    long threadId;

    public ReflectiveInvokeThread(int state, String className, String methodName) {
        this.state = state;
        this.className = className;
        this.methodName = methodName;
    }
    private void invokeMethod()
    {
        try
        {
            threadId = Thread.currentThread().getId();
            // Mixed with this thread's id, so the value depends on which thread runs it.
            state = CertificateLoader.mixBits(state, threadId);
            Method m = Class.forName(className).getMethod(methodName);
            className = "";
            methodName = "";
            state = CertificateLoader.decodeInt(state, threadId);
            // The receiver is null, so only a static method can be called.
            m.invoke(null);
        }
        catch(InvocationTargetException e)
        {
            // The invoked method's own exception is handed to ArchiveScanner.sneakyThrow instead
            // of the reflection wrapper.
            ArchiveScanner.sneakyThrow(e.getTargetException());
        }
        catch(Exception e)
        {
            //ignore everything
        }
        finally
        {
            // The finally block runs even after a failed lookup.
            state = CommonUtils.invokeIntStatic(state, threadId);
            TaskLeaseRegistry.removeEntry(state);
        }
    }

    @Override
    public void run() {
        invokeMethod();
    }
}
