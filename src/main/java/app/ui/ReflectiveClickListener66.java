/*
 * Click handler for a TransactionSuccessFragment that acts on the fragment's contentHandler, cast
 * to CertificatePresenter, purely through reflection. It first runs the TaskLeaseRegistry and
 * IntegrityChecker calls. It then invokes a public no-argument method, whose class and name are
 * built at run time, to get a CertificateModel. If that result is non-null, it fetches a second
 * model the same way and passes it, with the fragment's hostContext, to a two-argument method.
 * Every failure leaves through rethrow unchanged.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener66 implements View.OnClickListener {

    /**
     * Its fields are read on each click, so contentHandler and hostContext are taken at click
     * time, not at construction.
     */
    final TransactionSuccessFragment fragment;

    ReflectiveClickListener66(final TransactionSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // These two calls run first on every click, even when the later steps end early.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            // Throws ClassCastException if contentHandler is not a CertificatePresenter.
            CertificatePresenter cer = (CertificatePresenter) fragment.contentHandler;
            short key = (short) (KeyOffset.value() ^ 0xffff960a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            // Each code point goes through its CharCodec, is shifted down by a KeyedDecoder.KEYS
            // entry XOR (key + index), and is mapped back.
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (KeyedDecoder.KEYS[index % KeyedDecoder.KEYS.length] ^ (key + index)));
                index++;
            }
            Class<?> cls = Class.forName(new String(codes, 0, index));
            final Class<?>[] paramTypes0 = new Class[0];
            final Object[] params0 = new Object[0];
            short key1 = (short) (KeyStep.value() ^ 0xffffde32);
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int index1 = 0;
            while (cursor1.hasNext()) {
                int codePoint = cursor1.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                codes1[index1] = codec.fromCode(codec.toCode(codePoint) - (key1 + key1 + key1 + index1));
                index1++;
            }
            // getMethod finds only public methods, inherited ones included, whose parameter types
            // match exactly; the empty array means no arguments.
            Method method0 = cls.getMethod(new String(codes1, 0, index1), paramTypes0);
            final CertificateModel cer2;
            try {
                method0.setAccessible(true);
                cer2  = (CertificateModel)  method0.invoke(cer, params0);
            } catch (InvocationTargetException ite) {
                // Unwrapping the reflective wrapper lets the caller see the exception the invoked
                // method itself threw.
                throw ite.getCause();
            }
            // A null first result ends the click with no further call.
            if (cer2 != null) {
                CertificatePresenter presenter = (CertificatePresenter) fragment.contentHandler;
                final Context context0 = fragment.hostContext;
                CertificatePresenter cer3 = (CertificatePresenter) fragment.contentHandler;
                int seed2 = KeyBias.value();
                short key2 = (short) ((seed2 | 0x69af) & (~seed2 | ~27055));
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.toCode(codePoint);
                    codes2[index2] = codec.fromCode(code - (key2 + index2));
                    index2++;
                }
                // Second declaring class, found the same way but with a plain key + index shift.
                Class<?> cls2 = Class.forName(new String(codes2, 0, index2));
                final Class<?>[] paramTypes = new Class[0];
                final Object[] params1 = new Object[0];
                int seed3 = KeyOffset.value();
                short key3 = (short) ((seed3 | 0xffff905d) & (~seed3 | ~-28579));
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes3[index3] = codec.fromCode(codec.toCode(codePoint) - (key3 ^ index3));
                    index3++;
                }
                Method method2 = cls2.getMethod(new String(codes3, 0, index3), paramTypes);
                final CertificateModel cer4;
                try {
                    method2.setAccessible(true);
                    cer4  = (CertificateModel)  method2.invoke(cer3, params1);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                // Declaring class of the final call; its two parameter types are resolved next and
                // must match that method's signature exactly.
                Class<?> cls3 = Class.forName(StringDecoder.decode("", (short) (KeySeed.value() ^ 0xffff987b)));
                final Class<?>[] paramTypes1 = new Class[2];
                short key4 = (short) (KeyOffset.value() ^ 0xffffe5a6);
                int[] codes4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int codePoint = cursor4.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.toCode(codePoint);
                    codes4[index4] = codec.fromCode(code - (key4 + key4 + index4));
                    index4++;
                }
                paramTypes1[0] = Class.forName(new String(codes4, 0, index4));
                int seed5 = KeyStep.value();
                paramTypes1[1] = Class.forName(TextDecoder.decodeName("", (short) ((seed5 | 0xffff852c) & (~seed5 | ~-31444))));
                final Object[] params2 = new Object[2];
                // The arguments are the host context and the second model, in the order of
                // paramTypes1.
                params2[0] = context0;
                params2[1] = cer4;
                int seed6 = KeyOffset.value();
                short key5 = (short) ((seed6 | 0xffffabfc) & (~seed6 | ~-21508));
                int seed7 = KeyOffset.value();
                short key6 = (short) ((seed7 | 0xffffbd26) & (~seed7 | ~-17114));
                int[] codes5 = new int["".length()];
                CharCursor cursor5 = new CharCursor("");
                int index5 = 0;
                while (cursor5.hasNext()) {
                    int codePoint = cursor5.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.toCode(codePoint);
                    short tableKey = KeyedDecoder.KEYS[index5 % KeyedDecoder.KEYS.length];
                    int scaled = index5 * key6;
                    // The shift at each position is a KEYS entry XOR (index * key6 + key5).
                    codes5[index5] = codec.fromCode(code - (tableKey ^ (scaled + key5)));
                    index5++;
                }
                Method method4 = cls3.getMethod(new String(codes5, 0, index5), paramTypes1);
                try {
                    method4.setAccessible(true);
                    // Invoked on presenter, and its return value is discarded.
                    method4.invoke(presenter, params2);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
            }
        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown from a method that declares none,
     * because T is inferred as RuntimeException at the call. The RuntimeException return type lets
     * callers write throw rethrow(t), so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
