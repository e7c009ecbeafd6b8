/*
 * Opens a dialer-style activity for a phone number given by name. It first loads a class by a
 * run-time-built name and calls one of its no-argument static methods. It then builds a Uri with a
 * run-time-built scheme and the phone as its scheme-specific part, and starts an Intent with a
 * run-time-built action from the owning MessageDetailFragment2. Any Throwable on the way is
 * rethrown unchecked.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

class PhoneDialer implements app.ui.ReflectiveInvoker5 {
        final app.ui.MessageDetailFragment2 owner;

        PhoneDialer(final app.ui.MessageDetailFragment2 owner) {
            this.owner = owner;
        }

        @Override
        public void invokeByName(java.lang.String phone) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
          try {
            int saltSeed = app.ui.SaltSource.value();
            // ~8295 & s | ~s & 0x2067 is s XOR 0x2067, because 8295 equals 0x2067.
            Class<?> clazz = Class.forName(app.ui.ArchiveScanner.decodeStringA("", (short) (~8295 & saltSeed | ~saltSeed & 0x2067), (short) (app.ui.SaltSource.value() ^ 0x334)));

            Class<?>[] parameterTypes = new Class<?>[] {};

            Object[] args = new Object[] {};
            // getDeclaredMethod finds only methods declared on that class itself, including
            // non-public ones, which is why setAccessible follows.
            java.lang.reflect.Method method = clazz.getDeclaredMethod(app.ui.SystemUtils.decodeWithKey("", (short) (app.ui.SeedSource.value() ^ 0xffffe266)), parameterTypes);
            try {
                method.setAccessible(true);
                // The null receiver makes this a static call. Unwrapping InvocationTargetException
                // makes callers see the method's own exception.
                method.invoke(null, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
            }
            app.ui.MessageDetailFragment2 fragment = owner;
            int keySeed = app.ui.SeedSource.value();
            short key = (short) (~-11737 & keySeed | ~keySeed & ~0x2dd8);
            int stepSeed = app.ui.SeedSource.value();
            short step = (short) ((stepSeed | 0xffff8f66) & (~stepSeed | ~-28826));
            int[] schemeCodes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // Java binds * before ^, so each code point is lowered by (index * step) XOR key.
                // For example, index 2, step 3 and key 1 give 6 XOR 1 = 7.
                schemeCodes[length] = mapper.fromValue(mapper.toValue(codePoint) - (length * step ^ key));
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            // The null fragment leaves the Uri with only scheme and phone.
            Uri uri = Uri.fromParts(new String(schemeCodes, 0, length), phone, null);
            short actionKey = (short) (app.ui.NonceSource.value() ^ 0xffffe8f7);
            int actionSeed = app.ui.NonceSource.value();
            String action = app.ui.SystemUtils.decodeWithOffset("", actionKey, (short) ((actionSeed | 0xffffed5b) & (~actionSeed | ~-4773)));
            fragment.startActivity(new Intent(action, uri));
          } catch (Throwable thrown) {
            // The catch covers the reflection, the Uri and startActivity, so checked exceptions
            // leave this method without being wrapped.
            throw sneakyThrow(thrown);
          }
        }

        // rethrows a checked throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T has no effect at run time, so the original throwable propagates as-is.
            // The RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    }
