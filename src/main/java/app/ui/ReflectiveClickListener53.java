/*
 * Click handler that first calls TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered. It then decodes a class name and a method name at runtime and
 * calls that public no-argument method on the owner fragment's presenter through reflection. Any
 * failure, checked or unchecked, leaves onClick as the original throwable.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener53 implements View.OnClickListener {
    final FixedDepositCopyFragment owner;

    ReflectiveClickListener53(final FixedDepositCopyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            FixedDepositView2 fixedDepositView2Presenter = owner.presenter;

            short classKey = (short) (PivotSeed.getSeedInt() ^ 0xffffaaf3);
            short classOffset = (short) ~(PivotSeed.getSeedInt() ^ 0x2477);
            int[] classCodePoints = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                classCodePoints[classIndex] = mapper.fromValue(
                        classKey + classIndex + mapper.toValue(codePoint) - classOffset);
                classIndex++;
            }
            // Class.forName with one argument uses this class's loader and initializes the class
            // if it is not yet initialized.
            Class<?> aClass = Class.forName(new String(classCodePoints, 0, classIndex));
            // Empty parameter and argument arrays select and call the no-argument overload;
            // getMethod also finds inherited public methods.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];

            short methodKey = (short) ~(BiasSeed.getSeedInt() ^ 0x51ab);
            int[] methodCodePoints = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                methodCodePoints[methodIndex] = mapper.fromValue(
                        (methodKey + methodKey + methodKey + methodIndex) + mapper.toValue(codePoint));
                methodIndex++;
            }
            Method method = aClass.getMethod(new String(methodCodePoints, 0, methodIndex), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(fixedDepositView2Presenter, arguments);
            } catch (InvocationTargetException rex) {
                // Unwraps the presenter method's own exception, so callers see it rather than the
                // reflection wrapper.
                throw rex.getCause();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so the throwable passes out unchanged while the compiler treats it
     * as unchecked. The RuntimeException return type lets callers write throw rethrow(...) so that
     * branch counts as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
