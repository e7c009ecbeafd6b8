package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener2 implements View.OnClickListener {
    public final QuickLoginSuccessFragment target;

    public ReflectiveClickListener2(QuickLoginSuccessFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            short classKey = (short) (PadSource.value() ^ 0x33f3);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey ^ classLength));
                classLength++;
            }
            Class<?> c = Class.forName(new String(classChars, 0, classLength));
            Class[] types = new Class[0];
            Object[] params = new Object[0];
            short methodKey = (short) (OffsetSource.value() ^ 0xffff8a8e);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = KeyTable.TABLE[methodLength % KeyTable.TABLE.length];
                int offset = (methodKey & methodKey) + (methodKey | methodKey) + methodLength;
                int mixed = ~offset & tableKey | ~tableKey & offset;
                methodChars[methodLength] = codec.fromValue((mixed & value) + (mixed | value));
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method m = c.getDeclaredMethod(new String(methodChars, 0, methodLength), types);
            try {
                m.setAccessible(true);
                m.invoke(null, params);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            QuickLoginSuccessFragment.handleDoneClick(target, view);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
