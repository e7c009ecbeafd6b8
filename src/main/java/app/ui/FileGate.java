/*
 * Static helpers for protective checks and certificate parsing. Several methods decode a class and
 * member name at run time and then read a static field, write one, or call a static method through
 * reflection. probePort sends two messages to a service on this host and compares the two replies
 * against expected prefixes. parseCertificates walks nested sized blocks of a buffer to a list of
 * X.509 certificates. injectContext holds a class lock, so its check-then-set of a static field
 * cannot interleave with another call to it.
 */
package app.ui;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class FileGate {
    public static boolean isInfinite(float value) {
        // True only for positive or negative infinity; NaN and finite values give false.
        return Float.isInfinite(value);
    }

    // Reads a static Context field through reflection.
    public static Context getAppContext() {
        int seed = SeedGenerator.getSeedInt();
        // (seed | c) & (~seed | ~c) and ~m & s | ~s & m are both seed XOR constant; every key in
        // this class is derived this way.
        int mask = (seed | 0x42928983) & (~seed | ~1116899715);
        int seed1 = RandomSource2.nextInt();
        String str = ArchiveScanner.decodeStringC("", (short) (~mask & seed1 | ~seed1 & mask));
        int mix = 0x2790ee74 ^ 0x7982955c;
        int mask1 = ~-1578264437 & mix | ~mix & 0xa1ed988b;
        int mask2 = ~-1227263334 & 0x4926d1b3 | ~1227280819 & 0xb6d9729a;
        int seed2 = RandomSource3.nextInt3();
        short s = (short) ((seed2 | mask1) & (~seed2 | ~mask1));
        int seed3 = RandomSource3.nextInt3();
        short s1 = (short) (~mask2 & seed3 | ~seed3 & mask2);
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int ch = stringCursor.nextChar();
            CodeStrategy codeStrategy = CodeStrategy.forCode(ch);
            int shift = codeStrategy.computeShift(ch);
            // (offset & shift) + (offset | shift) is offset + shift, and the loop then adds s1, so
            // each character is shifted by s + index + s1, one more at each position.
            int offset = s + index;
            int sum = (offset & shift) + (offset | shift);
            int carry = s1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codeStrategy.transform(sum);
            int step = 1;
            // Carry loop with a step of 1, which increments index.
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        String str1 = new String(codes, 0, index);
        Object object = null;
        // A missing class or field, or any other failure, is swallowed and leaves object null.
        try {
            Class<?> clazz = Class.forName(str);
            Field field;
            if (false) {
                field = clazz.getField(str1);
            } else {
                field = clazz.getDeclaredField(str1);
            }
            field.setAccessible(true);
            // get(null) reads a static field; an instance field throws and also leaves null.
            object = field.get(null);
        } catch (Throwable throwable) {
        }
        // The cast sits outside the try, so a non-Context value throws ClassCastException to the
        // caller, while null is returned as is.
        return (Context) object;
    }

    // Connects to a local port and checks the replies of the listening service.
    public static boolean probePort(int port) {
        // Stays false unless both replies match; any IOException, including a refused connection
        // or a read timeout, also gives false.
        boolean bool = false;
        Socket socket = null;
        try {
            // getLocalHost resolves this machine's own address, so only a service on this device
            // can answer.
            socket = new Socket(InetAddress.getLocalHost(), port);
            boolean bool1 = true;
            // Disables Nagle batching so the short writes are sent without delay.
            socket.setTcpNoDelay(bool1);
            OutputStream outputStream = socket.getOutputStream();
            // PrintStream methods never throw IOException, so a failed write surfaces only when a
            // later read fails or times out.
            PrintStream printStream = new PrintStream(outputStream);
            // One zero byte goes out before the encoded message.
            printStream.write(0);
            int mask = 0x248f8492 ^ 0xdb705562;
            int mask1 = (~2028815477 & 0x6a76c30e | ~1786168078 & 0x78ed4475) ^ 0xed642647;
            int seed = RandomSource2.nextInt();
            int seed1 = RandomSource2.nextInt();
            String str1 = ArchiveScanner.decodeStringA("", (short) (~mask & seed | ~seed & mask), (short) (~mask1 & seed1 | ~seed1 & mask1));
            printStream.print(str1);
            InputStream inputStream = socket.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            // One buffer serves both replies; only a prefix match is checked, so zero bytes or
            // bytes left over from the first read past the reply do not change the result.
            byte[] arrayOfByte = new byte[(~754798725 & 0x3aade7e7 | ~984475623 & 0x2cfd5085) ^ 0x1650bf62];
            int timeoutMask = ~1426427531 & 0x457c0166 | ~1165754726 & 0x55058e8b;
            // The timeout is set before the first read, so each read waits at most that long, and
            // SocketTimeoutException takes the IOException path.
            socket.setSoTimeout((timeoutMask | 0x10798fe7) & (~timeoutMask | ~276402151));
            // A result of -1 (end of stream) fails the check.
            if (bufferedInputStream.read(arrayOfByte) > 0) {
                String str = new String(arrayOfByte);
                int mask2 = 0x7e832db7 ^ 0x7e833de6;
                int seed2 = SecureRandomSource.nextInt1();
                short s = (short) ((seed2 | mask2) & (~seed2 | ~mask2));
                int[] codes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                while (stringCursor.hasNext()) {
                    int ch = stringCursor.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(ch);
                    int shift = codeStrategy.computeShift(ch);
                    // Each expected character is shifted by s + index.
                    int offset = s + index;
                    codes[index] = codeStrategy.transform((offset & shift) + (offset | shift));
                    index = (index & 1) + (index | 1);
                }
                String str2 = new String(codes, 0, index);
                if (str.startsWith(str2)) {
                    int mask3 = 0x4f4f70b8 ^ 0x3cf72522;
                    int mask4 = ~1941441076 & mask3 | ~mask3 & 0x73b80a34;
                    int seed3 = SeedGenerator.getSeedInt();
                    String str3 = CommonUtils.decodeText("",
                            (short) ((seed3 | mask4) & (~seed3 | ~mask4)),
                            (short) (SeedGenerator.getSeedInt() ^ ((~240636892 & 0x4bd51d12 | ~1272257810 & 0xe57d3dc) ^ 0x4582ad0c)));
                    // Sent only after the first reply matched; a second reply must then start with
                    // its own expected prefix.
                    printStream.print(str3);
                    if (bufferedInputStream.read(arrayOfByte) > 0) {
                        str = new String(arrayOfByte);
                        int mask5 = ~1901542042 & 0x71575017 | ~1901547543 & 0x71573a9a;
                        short s1 = (short) (SeedGenerator.getSeedInt() ^ (0x3e4dcd4a ^ 0x3e4d9a09));
                        int seed4 = SeedGenerator.getSeedInt();
                        String str4 = SystemUtils.decodeWithOffset("", s1, (short) ((seed4 | mask5) & (~seed4 | ~mask5)));
                        if (str.startsWith(str4))
                            bool = true;
                    }
                }
            }
        } catch (IOException ignored) {
        } finally {
            // The socket is closed in every outcome, and a close error is ignored.
            if (socket != null)
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
        }
        return bool;
    }

    // Invokes a static no-argument method found by reflection and returns its Boolean result.
    public static boolean invokeStaticCheck() {
        // Any Throwable, including reflection failures and the invoked method's own exceptions, is
        // rethrown unchanged through sneakyThrow.
        try {
            int mask = 0x2ed9a69b ^ 0x42e9452c ^ 0x6c30f918;
            int seed = SeedGenerator.getSeedInt();
            short s = (short) (~mask & seed | ~seed & mask);
            int[] codes = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int index = 0;
            while (stringCursor.hasNext()) {
                int ch = stringCursor.nextChar();
                CodeStrategy codeStrategy = CodeStrategy.forCode(ch);
                int shift = codeStrategy.computeShift(ch);
                // (s & s) + (s | s) + s equals 3 * s; with index and the character's shift added,
                // s = 2 at index 4 gives 6 + 4 + shift.
                int offset = (s & s) + (s | s) + s;
                codes[index] = codeStrategy.transform((offset & index) + (offset | index) + shift);
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            Class<?> clazz = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] args = new Object[0];
            int mask1 = 0x4fabcbb2 ^ 0x3d441450;
            short s1 = (short) (SeedSource.getSeedInt() ^ (mask1 | 0x72ef8b8f) & (~mask1 | ~1928301455));
            int[] codes1 = new int["".length()];
            StringCursor stringCursor1 = new StringCursor("");
            int index1 = 0;
            while (stringCursor1.hasNext()) {
                int ch = stringCursor1.nextChar();
                CodeStrategy codeStrategy = CodeStrategy.forCode(ch);
                int shift = codeStrategy.computeShift(ch);
                // The key table is cycled by position modulo its length, and each character
                // becomes its code minus (key XOR (s1 + index)).
                short key = KeyTable.KEYS[index1 % KeyTable.KEYS.length];
                int sum = s1;
                int carry = index1;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes1[index1] = codeStrategy.transform(shift - ((key | sum) & (~key | ~sum)));
                int step = 1;
                while (step != 0) {
                    int next = index1 ^ step;
                    step = (index1 & step) << 1;
                    index1 = next;
                }
            }
            Method declaredMethod = clazz.getDeclaredMethod(new String(codes1, 0, index1), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxing throws NullPointerException for a null result and ClassCastException for a
            // non-Boolean one, and both are rethrown by the catch.
            return (Boolean) result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * XORs length bytes of source from sourceOffset into target from targetOffset, in place. Zero
     * or negative length changes nothing. A range past either array throws
     * ArrayIndexOutOfBoundsException partway, after earlier bytes have already changed.
     */
    public static void xorBytes(byte[] target, int targetOffset, byte[] source, int sourceOffset, int length) {
        for (int offset = 0; offset < length; offset = (offset & 0x1) + (offset | 0x1)) {
            int position = targetOffset;
            int carry = offset;
            // position becomes targetOffset + offset through the carry loop.
            while (carry != 0) {
                int partial = position ^ carry;
                carry = (position & carry) << 1;
                position = partial;
            }
            byte current = target[position];
            byte other = source[sourceOffset + offset];
            // (a | b) & (~a | ~b) is a XOR b; e.g. 0x0F and 0x3C give 0x33.
            target[position] = (byte) ((current | other) & (~current | ~other));
        }
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored and IOException from close is swallowed; runtime exceptions still
        // propagate.
        if (closeable != null)
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
    }

    /**
     * Returns true when the decoded class cannot be loaded. Otherwise it returns the Boolean from
     * that class's decoded no-argument static method.
     */
    public static boolean probeClass() {
        boolean bool = true;
        int mask = 0x17495483 ^ 0xe8b69bce;
        int seed = RandomSource3.nextInt3();
        String str = KeyTable.decryptSecond("", (short) (~mask & seed | ~seed & mask));
        Class<?> clazz;
        try {
            clazz = Class.forName(str);
        } catch (Exception exception) {
            return bool;
        }
        int mask1 = ~1561169414 & 0x5d0dac7b | ~1561177211 & 0x5d0d8e06;
        int seed1 = SeedHolder.getSeedInt();
        String str1 = KeyTable.decryptFirst("", (short) ((seed1 | mask1) & (~seed1 | ~mask1)));
        try {
            // Without setAccessible a private method throws IllegalAccessException. That, a null
            // result (unboxing) or a non-Boolean result is caught, so the result stays true.
            bool = (Boolean) clazz.getDeclaredMethod(str1).invoke(null);
        } catch (Exception exception) {
        }
        return bool;
    }

    public static X509Certificate[] parseCertificates(ByteBuffer buffer, CertificateFactory certificateFactory, ChunkKind source) throws IOException {
        // Keeps the first sized block of buffer. For SPECIAL two ints follow and are skipped, then
        // one more block of buffer is dropped. Inside the kept block the first inner block is
        // dropped and the second holds the certificates. The order matters because each read
        // advances the buffer position.
        ByteBuffer byteBuffer1 = ResourceUtils.readSizedBuffer(buffer);
        if (source == ChunkKind.SPECIAL) {
            buffer.getInt();
            buffer.getInt();
        }
        ResourceUtils.readSizedBuffer(buffer);
        ResourceUtils.readSizedBuffer(byteBuffer1);
        ByteBuffer byteBuffer2 = ResourceUtils.readSizedBuffer(byteBuffer1);
        List<CertificateHolder> certificateList = new ArrayList<>();
        int count = 0;
        while (byteBuffer2.hasRemaining()) {
            // count is raised before parsing, so it is the 1-based number of the current entry; a
            // failure on the third entry reports 3.
            int step = 1;
            while (step != 0) {
                int next = count ^ step;
                step = (count & step) << 1;
                count = next;
            }
            byte[] arrayOfByte = BinaryUtils.readLengthPrefixedBytes(byteBuffer2);
            try {
                X509Certificate x509Certificate = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(arrayOfByte));
                // Each certificate is kept with the exact bytes it was parsed from.
                certificateList.add(new CertificateHolder(x509Certificate, arrayOfByte));
            } catch (CertificateException certificateException) {
                StringBuilder builder = new StringBuilder();
                int mask = (0x49aebed1 | 0x7c90a307) & (~1236188881 | ~2089853703) ^ 0x353e43e8;
                int seed = SeedGenerator.getSeedInt();
                short s = (short) ((seed | mask) & (~seed | ~mask));
                int[] codes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                while (stringCursor.hasNext()) {
                    int ch = stringCursor.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(ch);
                    codes[index] = codeStrategy.transform(codeStrategy.computeShift(ch) - ((s | index) & (~s | ~index)));
                    int step1 = 1;
                    while (step1 != 0) {
                        int next = index ^ step1;
                        step1 = (index & step1) << 1;
                        index = next;
                    }
                }
                String message = builder.append(new String(codes, 0, index)).append(count).toString();
                // A single bad entry aborts the whole list, with decoded text plus the entry
                // number as message and the parse error as cause.
                throw new SecurityException(message, certificateException);
            }
        }
        // Entries come back in buffer order; an empty list gives an empty array.
        return certificateList.toArray(new X509Certificate[certificateList.size()]);
    }

    public static boolean isEnabled() {
        return LicenseGuard.runGuardedCheck();
    }

    // Stores the given context into a static field when that field is still unset.
    public static void injectContext(Object contextObject) {
        // The read-then-write of the static field happens under this lock, so two calls cannot
        // both see null and both write.
        synchronized (ReflectiveFieldClearer.class) {
            int mask = ~881367931 & 0x3488aea9 | ~881372841 & 0x34889b7b;
            int seed = SecureRandomSource.nextInt1();
            short s = (short) ((seed | mask) & (~seed | ~mask));
            int[] codes = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int index = 0;
            while (stringCursor.hasNext()) {
                int ch = stringCursor.nextChar();
                CodeStrategy codeStrategy = CodeStrategy.forCode(ch);
                int shift = codeStrategy.computeShift(ch);
                short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
                // (s & s) + (s | s) is 2 * s; plus index, XORed with the key, plus shift; e.g. s =
                // 3 at index 1 gives 7 before the key and shift.
                int sum = (s & s) + (s | s);
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codeStrategy.transform(((key | sum) & (~key | ~sum)) + shift);
                index++;
            }
            String str1 = new String(codes, 0, index);
            int mask1 = ~-2029576367 & 0x78f8ea0c | ~2029578764 & 0x87071f51;
            int seed1 = SeedProvider.getSeedInt();
            String str2 = KeyTable.decryptThird("", (short) (~mask1 & seed1 | ~seed1 & mask1));
            Object object = null;
            try {
                Class<?> clazz = Class.forName(str1);
                Field field;
                if (false) {
                    field = clazz.getField(str2);
                } else {
                    field = clazz.getDeclaredField(str2);
                }
                field.setAccessible(true);
                object = field.get(null);
            } catch (Throwable throwable) {
            }
            // Writes only when the field is null or unreadable; an existing value is left in
            // place.
            if ((Context) object == null) {
                // A non-Context argument throws ClassCastException, and the lock is released as
                // the exception leaves the block.
                Context context = (Context) contextObject;
                int mask2 = 0x2a394ee2 ^ 0x685e900f ^ 0xbd98078b;
                int seed2 = RandomSource2.nextInt();
                short s1 = (short) ((seed2 | mask2) & (~seed2 | ~mask2));
                int[] codes1 = new int["".length()];
                StringCursor stringCursor1 = new StringCursor("");
                int index1 = 0;
                while (stringCursor1.hasNext()) {
                    int ch = stringCursor1.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(ch);
                    int shift = codeStrategy.computeShift(ch);
                    // sum becomes s1 + s1, then plus index, then plus the character's shift, all
                    // by carry loops; e.g. s1 = 4, index 2 and shift 100 give 8, 10, 110.
                    int sum = s1;
                    int carry = s1;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int carry1 = index1;
                    while (carry1 != 0) {
                        int partial = sum ^ carry1;
                        carry1 = (sum & carry1) << 1;
                        sum = partial;
                    }
                    while (shift != 0) {
                        int partial = sum ^ shift;
                        shift = (sum & shift) << 1;
                        sum = partial;
                    }
                    codes1[index1] = codeStrategy.transform(sum);
                    index1++;
                }
                String str4 = new String(codes1, 0, index1);
                int mask3 = (0x78947f50 | 0x876bb4a1) & (~2022997840 | ~-2022984543);
                int mask4 = ~-984525114 & 0x3aaeef73 | ~984543091 & 0xc55156c6;
                int seed3 = RandomSource3.nextInt3();
                int seed4 = RandomSource3.nextInt3();
                String str5 = BinaryUtils.decryptString("", (short) ((seed3 | mask3) & (~seed3 | ~mask3)), (short) ((seed4 | mask4) & (~seed4 | ~mask4)));
                try {
                    Class<?> clazz = Class.forName(str4);
                    Field field;
                    if (false) {
                        field = clazz.getField(str5);
                    } else {
                        field = clazz.getDeclaredField(str5);
                    }
                    field.setAccessible(true);
                    // Writes the static field. Failures such as a final field or a wrong type are
                    // swallowed, so the caller gets no sign the write did not happen.
                    field.set(null, context);
                } catch (Throwable throwable) {
                }
            }
        }
    }

    /**
     * Rethrows any Throwable without declaring it, since the callers' signatures declare no
     * checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
