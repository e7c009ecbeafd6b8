/*
 * Handles clicks for RecordListFragment. It first calls a static no-argument method whose class
 * and method names are computed at run time by decoding routines, and only then forwards the
 * stored fragment and the clicked view to RecordListFragment.onSubmitClick. A throwable from any
 * step, including that static method, stops the click before onSubmitClick runs and is rethrown
 * unchanged.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class RecordListClickListener implements View.OnClickListener {
    public final RecordListFragment target;

    public RecordListClickListener(RecordListFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Decode the name of the class holding the hook method
            int key = MaskSource.nextInt();
            short classKey = (short) (~6617 & key | ~key & 0x19d9);
            int stepKey = MaskSource.nextInt();
            short step = (short) ((stepKey | 0x3cb7) & (~stepKey | ~15543));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short tableKey = CipherTable.keys[index % CipherTable.keys.length];
                int offset = classKey + classKey + index * step;
                codePoints[index] = mapper.fromValue((tableKey ^ offset) + value);
                index++;
            }
            Class<?> cls = Class.forName(new String(codePoints, 0, index));
            // The empty arrays select the no-argument overload and pass it nothing.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short nameKey = (short) (OffsetSource.nextInt() ^ 0xfffff702);
            int offsetKey = OffsetSource.nextInt();
            Method method = cls.getDeclaredMethod(SymbolDecoder.decode("", nameKey, (short) ((offsetKey | 0xffff91ba) & (~offsetKey | ~-28230))),
                    parameterTypes);
            try {
                // getDeclaredMethod can return a private method, hence setAccessible; the null
                // receiver works because the method is static.
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping surfaces the method's own throwable instead of
                // InvocationTargetException.
                throw e.getCause();
            }
            // Reached only if the static call returned normally.
            RecordListFragment.onSubmitClick(this.target, view);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, leave onClick, whose signature
        // declares none; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
