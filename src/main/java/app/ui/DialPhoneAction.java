/*
 * Callback for MessageDetailFragment that takes a phone number and starts an activity through the
 * fragment. It builds a Uri with the number as its scheme-specific part and an action string built
 * character by character, then fires an Intent with both.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

class DialPhoneAction implements ReflectiveInvoker5 {

    final MessageDetailFragment host;

    DialPhoneAction(final MessageDetailFragment host) {
        this.host = host;
    }

    @Override
    public void invokeByName(String phone) {
        try {
            // These two checks run before any work, so a failure in either aborts the call before
            // an Intent is built.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            MessageDetailFragment fragment = host;
            int first = SeededRandom.nextInt();
            int second = SeededRandom.nextInt();
            // The scheme comes from StringDecoderB.decode, keyed by two SeededRandom values mixed
            // with constants; the phone string is used unescaped as the Uri's scheme-specific
            // part.
            Uri uri = Uri.fromParts(StringDecoderB.decode("", (short) (~-16266 & first | ~first & ~0x3f89),
                    (short) (~-12264 & second | ~second & ~0x2fe7)), phone, null);
            int seed = SecureRandomSource.nextInt();
            short key = (short) ((seed | 0x1542) & (~seed | ~5442));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                // This expression equals index ^ key, so each character position gets a different
                // offset.
                int mixed = ~index & key | ~key & index;
                // (mixed & shift) + (mixed | shift) equals mixed + shift, and the sum is passed to
                // the character's strategy.
                chars[index] = strategy.transform((mixed & shift) + (mixed | shift));
                int carry = 1;
                // Adds 1 to index using only bitwise steps: for index 3, it passes through 2 and 0
                // before settling on 4 once carry reaches zero.
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            String action = new String(chars, 0, index);
            fragment.startActivity(new Intent(action, uri));
        } catch (Throwable failure) {
            // Rethrows any Throwable unchanged, including checked ones, because sneakyThrow's cast
            // to T is erased and the compiler does not force a declaration.
            throw sneakyThrow(failure);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
