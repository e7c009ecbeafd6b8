/*
 * On each click, loads a class by a decoded name, finds a no-argument static method on it by
 * another decoded name, and invokes it. Only after that does it pass the view to
 * TransferAmountFragment.onIncrementClick2 with the stored host. If any step throws, the
 * forwarding is skipped and the throwable, unwrapped from reflection, escapes onClick unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Runs a reflective static call before forwarding the click to the host.
public final class ReflectiveClickListener23 implements View.OnClickListener {
        public final TransferAmountFragment host;

        public ReflectiveClickListener23(TransferAmountFragment host) {
            this.host = host;
        }

        @Override
        public final void onClick(View view) {
            try {
                int random = SecureRandomSource.nextInt2();
                Class<?> clazz = Class.forName(StringDecoder.decryptThird("", (short)((random | 0x4907) & (~random | ~18695))));
                Class<?>[] paramTypes = new Class[0];
                Object[] args = new Object[0];

                int seed = SeedGenerator.getSeedInt();
                // (~c & s) | (~s & c) is s XOR c; each decoded value below is then shifted by 2 *
                // key + index.
                short key = (short) (~19461 & seed | ~seed & 0x4c05);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.toValue(codePoint);
                    decoded[index] = mapper.fromValue(key + key + index + value);
                    index++;
                }
                Method method = clazz.getDeclaredMethod(new String(decoded, 0, index), paramTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    // Rethrows the method's own exception rather than the reflection wrapper.
                    throw e.getCause();
                }

                TransferAmountFragment.onIncrementClick2(host, view);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        private static RuntimeException sneakyThrow(Throwable t) {
            ReflectiveClickListener23.throw0(t);
            // Never reached, because throw0 always throws; the return type only lets callers write
            // throw sneakyThrow(e).
            return null;
        }

        private static <T extends Throwable> void throw0(Throwable t) throws T {
            throw (T) t;
        }
    }
