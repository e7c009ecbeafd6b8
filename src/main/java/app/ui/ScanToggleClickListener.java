/*
 * On click, builds a class name and a no-argument static method name from character codes at
 * runtime and invokes that method, then turns barcodeView2's torch off if
 * QrScanActivity.isScanComplete reports true for the owner and on otherwise. Reflection errors and
 * the invoked method's own exceptions are rethrown unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ScanToggleClickListener implements View.OnClickListener {
    final QrScanActivity owner;

    ScanToggleClickListener(final QrScanActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            // calls a static method resolved by reflection
            short classKey = (short) (MaskSource.value() ^ 0x2daf);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Adds the key plus the index to each character's code before mapping it back.
                classCodes[classLength] = codec.fromCode(classKey + classLength + codec.toCode(ch));
                // (n & 1) + (n | 1) equals n + 1, so this advances the index by one.
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            // Empty arrays match a method that takes no parameters.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = MaskSource.value();
            int methodShiftSeed = MaskSource.value();
            Method declaredMethod = targetClass.getDeclaredMethod(MemberNameDecoder.decode("",
                    (short) ((methodSeed | 0x70a8) & (~methodSeed | ~28840)),
                    (short) (~25492 & methodShiftSeed | ~methodShiftSeed & 0x6394)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                // A null receiver works only for a static method; an instance method would throw
                // NullPointerException here.
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The torch is switched only after the reflective call returns without throwing.
            if (QrScanActivity.isScanComplete(owner))
                owner.barcodeView2.disableTorch();
            else
                owner.barcodeView2.enableTorch();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
