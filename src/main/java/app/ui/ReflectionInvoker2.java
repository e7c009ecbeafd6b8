/*
 * When run, first calls TaskLeaseRegistry.runExpiredTasks and IntegrityChecker.reportIfTampered.
 * It then rebuilds a class name and a method name with code-point shift loops, looks up that
 * public no-argument method and calls it on the owning HostActivity. Any failure, checked or not,
 * leaves through rethrow, so callers see the original exception rather than a wrapper.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectionInvoker2 implements ReflectiveRunnable {
    final HostActivity owner;

    ReflectionInvoker2(final HostActivity owner) {
        this.owner = owner;
    }

    @Override
    public void runReflective() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            final HostActivity hostActivity = this.owner;
            final short n = (short) (RandomSource2.nextInt() ^ 0xFFFFB71C);
            final int nextInt = RandomSource2.nextInt();
            // The constants on both sides match, so this is nextInt XOR 0xFFFFD2D6, cut to 16
            // bits.
            final short n1 = (short) ((nextInt | 0xFFFFD2D6) & (~nextInt | ~-11562));
            int[] classNameCodes = new int["".length()];
            CodePointReader classNameReader = new CodePointReader("");
            int classNameLength = 0;
            while (classNameReader.hasNext()) {
                int c = classNameReader.next();
                CharShift shift = CharShift.of(c);
                // Each code becomes code minus (n + index) minus n1; for n 2, n1 1 and index 3,
                // each code drops by 6.
                classNameCodes[classNameLength] = shift.charOf(shift.codeOf(c) - (n + classNameLength) - n1);
                classNameLength++;
            }
            final Class<?> forName = Class.forName(new String(classNameCodes, 0, classNameLength));
            // Empty parameter types and empty arguments select and call the method that takes no
            // arguments.
            final Class<?>[] array = new Class<?>[0];
            final Object[] array2 = new Object[0];
            final short n2 = (short) (SeedHolder.getSeedInt() ^ 0x2F1A);
            final int seedInt = SeedHolder.getSeedInt();
            final short n3 = (short) ((seedInt | 0x336C) & (~seedInt | ~13164));
            int[] methodNameCodes = new int["".length()];
            CodePointReader methodNameReader = new CodePointReader("");
            int methodNameLength = 0;
            while (methodNameReader.hasNext()) {
                int c = methodNameReader.next();
                CharShift shift = CharShift.of(c);
                methodNameCodes[methodNameLength] = shift.charOf(shift.codeOf(c) - (n2 + methodNameLength) + n3);
                methodNameLength++;
            }
            // getMethod finds only public methods, inherited ones included; if none matches, it
            // throws NoSuchMethodException.
            final Method method = forName.getMethod(new String(methodNameCodes, 0, methodNameLength), array);
            try {
                method.setAccessible(true);
                method.invoke(hostActivity, array2);
            }
            catch (InvocationTargetException ex) {
                // Unwrapping passes on the exception the invoked method itself threw.
                throw ex.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable passes through without being declared; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
