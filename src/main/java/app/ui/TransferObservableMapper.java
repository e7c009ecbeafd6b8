/*
 * Maps one AccountDetail to an Observable of deposit list items for an RxJava operator. It calls a
 * two-argument method on the owner's FixedDepositApi through reflection, passing the detail and
 * the copy flag. The class, the first parameter type and the method name are each assembled one
 * character at a time from strings and run-time keys. Any failure reaches the operator unwrapped,
 * including one thrown by the invoked method.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

class TransferObservableMapper implements Function<AccountDetail, ObservableSource<List<DepositListItem>>> {
    final boolean isCopyStatus;
    final FixedDepositPresenter owner;

    TransferObservableMapper(final FixedDepositPresenter owner, final boolean isFragmentInCopyStatus) {
        this.owner = owner;
        this.isCopyStatus = isFragmentInCopyStatus;
    }

    @Override
    public ObservableSource<List<DepositListItem>> apply(AccountDetail fixedDeposit) throws Exception {
        try {
            FixedDepositApi fixedDepositApi = FixedDepositPresenter.modelOf(this.owner);
            boolean copyStatus = this.isCopyStatus;
            short seed = (short) (BitMixer.getSeedInt() ^ 0xffff896d);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int next = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                // (seed & seed) + (seed | seed) is 2 * seed, and each character's offset is that
                // value plus its index.
                int doubled = (seed & seed) + (seed | seed);
                codePoints[i] = strategy.transform(strategy.computeShift(next) - ((doubled & i) + (doubled | i)));
                i = (i & 1) + (i | 1);
            }
            Class cls = Class.forName(new String(codePoints, 0, i));
            Class[] paramTypes = new Class[2];
            int key = SecureRandomSource.nextInt2();
            // Equals key ^ 0x4fa6, since 0x4fa6 is ~20390.
            short s1 = (short) (~20390 & key | ~key & 0x4fa6);
            int[] codePoints2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int i2 = 0;
            while (cursor2.hasNext()) {
                int next2 = cursor2.nextChar();
                CodeStrategy strategy2 = CodeStrategy.forCode(next2);
                int shift = strategy2.computeShift(next2);
                int offset = s1 + s1 + i2;
                codePoints2[i2] = strategy2.transform((offset & shift) + (offset | shift));
                i2++;
            }
            paramTypes[0] = Class.forName(new String(codePoints2, 0, i2));
            // The second parameter is primitive boolean, so the copy flag is boxed in args and
            // unboxed by invoke.
            paramTypes[1] = Boolean.TYPE;
            Object[] args = {fixedDeposit, Boolean.valueOf(copyStatus)};
            int key2 = SecureRandomSource.nextInt2();
            // Both keys reduce to XORs: s2 is key2 ^ 0x750f and s3 is key3 ^ 0x2f93, each
            // truncated to 16 bits.
            short s2 = (short) ((key2 | 0x750f) & (~key2 | ~29967));
            int key3 = SecureRandomSource.nextInt2();
            short s3 = (short) (~12179 & key3 | ~key3 & 0x2f93);
            int[] codePoints3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int i3 = 0;
            while (cursor3.hasNext()) {
                int next3 = cursor3.nextChar();
                CodeStrategy strategy3 = CodeStrategy.forCode(next3);
                int shift3 = strategy3.computeShift(next3);
                short tableKey = StringDecoder.decodeTable[i3 % StringDecoder.decodeTable.length];
                int scaled = i3 * s3;
                int mixed = (scaled & s2) + (scaled | s2);
                // The shift for index i is tableKey ^ (i * s3 + s2).
                codePoints3[i3] = strategy3.transform(shift3 - (~mixed & tableKey | ~tableKey & mixed));
                i3 = (i3 & 1) + (i3 | 1);
            }
            // getMethod finds only public methods, including inherited ones. The result is cast to
            // Observable, so any other return type fails with ClassCastException.
            Method method = cls.getMethod(new String(codePoints3, 0, i3), paramTypes);
            try {
                method.setAccessible(true);
                return (Observable) method.invoke(fixedDepositApi, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
