/*
 * Dialog button listener that resolves a class and a no-argument declared method by names built
 * from seed-keyed character transforms, invokes that method, then dismisses the dialog. The
 * dismiss happens only after the invoke returns normally; if resolving or invoking fails, the
 * error propagates and the dialog stays open.
 */
package app.ui;

import android.content.DialogInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DialogClickListener3 implements DialogInterface.OnClickListener {
    
    final ConfirmDialogSubscriber owner;

    DialogClickListener3(final ConfirmDialogSubscriber this$0) {
        this.owner = this$0;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            int seed = SecureRandomSource.nextInt2();
            // classKey comes from the seed; each code point of the class name is then raised by
            // 2*classKey plus its index.
            short classKey = (short) (~14091 & seed | ~seed & 0x370b);
            int[] classCodes = new int["".length()];
            CodePointIterator classReader = new CodePointIterator("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                classCodes[classLength] = codec.encode(classKey + classKey + classLength + codec.decode(codePoint));
                classLength++;
            }
            Class clazz = Class.forName(new String(classCodes, 0, classLength));
            Class[] paramTypes = new Class[0];
            Object[] params = new Object[0];
            short offset = (short) (SeededRandom.nextInt() ^ 0xffff9634);
            short step = (short) (SeededRandom.nextInt() ^ 0xffffff13);
            int[] methodCodes = new int["".length()];
            CodePointIterator methodReader = new CodePointIterator("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Operator precedence makes the XOR apply to (index*step + offset): at index 3 the
                // subtracted amount is KEY[3 % KEY.length] ^ (3*step + offset), and the modulo
                // cycles through the table for names longer than it.
                methodCodes[methodLength] = codec.encode(codec.decode(codePoint) - (XorKeyTable.KEY[methodLength % XorKeyTable.KEY.length] ^ methodLength * step + offset));
                methodLength++;
            }
            // getDeclaredMethod finds the method even when it is not public, and setAccessible
            // below allows calling it.
            Method method = clazz.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);

            try {
                method.setAccessible(true);
                // Passing null as the receiver works only for a static method; an instance method
                // would throw NullPointerException here.
                method.invoke((Object)null, params);
            } catch (InvocationTargetException e) {
                // Rethrows the invoked method's own exception, so the dismiss below is skipped.
                throw e.getCause();
            }

            dialog.dismiss();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Generic cast lets a checked Throwable escape onClick without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
