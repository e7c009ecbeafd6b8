/*
 * Maps a list of stored QR records to AccountItem2 entries, one per record and in the same order,
 * pairing each account number with a bitmap. The bitmap comes from a static method, found by
 * reflection, that takes the record's QR data as its only argument. The class name, parameter type
 * and method name are each built at run time from key-driven code-point arithmetic. Any failure is
 * rethrown unchecked and ends the whole mapping, so no partial list is returned. An empty input
 * gives an empty list.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QRcodeInfo;

/**
 * Implements the RxJava Function interface so it can be used inside a map step.
 */
class QrBitmapMapper implements Function<List<QRcodeInfo>, List<AccountItem2>> {
    final BitmapSaveOwner owner;

    QrBitmapMapper(
            final BitmapSaveOwner owner) {
        this.owner = owner;
    }

    @Override
    public List<AccountItem2> apply(List<QRcodeInfo> accountNumbers) throws Exception {
        List<AccountItem2> accountItemList = new ArrayList<>();
        for (QRcodeInfo accountNumber : accountNumbers) {
            String qrData = accountNumber.getQrData();
            Bitmap bitmap = null;
            try {
                // The class that owns the bitmap method is named by a string whose key comes from
                // a fresh seed value.
                int seed = SaltSeed.value();
                Class<?> generator = Class.forName(CipherTable.unscramble("", (short) ((seed | 0xffffc307) & (~seed | ~-15609))));
                Class[] parameterTypes = new Class[1];
                short key = (short) (ShiftSeed.value() ^ 0xffffeaf3);
                // The array is sized to the length of the source sequence, and each pass of the
                // loop fills one slot.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is shifted down by the key XORed with its position, so the
                    // same character gives different results at different positions.
                    codePoints[index] = mapper.toCodePoint(mapper.toIndex(codePoint) - (key ^ index));
                    // Adds 1 to index using XOR and carry shifts. For example, index 3 gives
                    // partial 2 and step 2, then 0 and step 4, then 4 and step 0, so index ends at
                    // 4.
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                // The single parameter type is loaded by name, so getDeclaredMethod below must
                // find an exact match for it.
                parameterTypes[0] = Class.forName(new String(codePoints, 0, index));
                Object[] arguments = {qrData};
                int nameSeed = BiasSeed.value();
                short nameKey = (short) (~-18116 & nameSeed | ~nameSeed & ~0x46c3);
                int[] nameCodePoints = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameIndex = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short tableKey = CipherTable.KEYS[nameIndex % CipherTable.KEYS.length];
                    // Adds nameKey to itself with the carry loop, which doubles it. For example, 5
                    // becomes 0 with carry 10, then 10 with carry 0.
                    int doubled = nameKey;
                    int carry = nameKey;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    // Addition binds tighter than XOR, so this is tableKey XOR (doubled +
                    // nameIndex), not (tableKey XOR doubled) + nameIndex.
                    int sum = tableKey ^ doubled + nameIndex;
                    // The same carry loop then adds the character's index value to sum.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    nameCodePoints[nameIndex] = mapper.toCodePoint(sum);
                    // Because (a AND b) + (a OR b) equals a + b, this adds 1. For example, 2 gives
                    // 0 + 3, which is 3.
                    nameIndex = (nameIndex & 1) + (nameIndex | 1);
                }
                // getDeclaredMethod only searches methods declared on that class itself, not
                // inherited ones.
                Method method = generator.getDeclaredMethod(new String(nameCodePoints, 0, nameIndex), parameterTypes);
                Object result;
                try {
                    // setAccessible allows a private method to be called. Passing null as the
                    // target in invoke requires the method to be static.
                    method.setAccessible(true);
                    result = method.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so callers see the method's own exception.
                    throw e.getCause();
                }
                // Throws ClassCastException if the method returns something other than a Bitmap; a
                // null return passes through as a null bitmap.
                bitmap = (Bitmap) result;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }

            AccountItem2 accountItem = new AccountItem2(accountNumber.getAccountNumber(), bitmap);
            accountItemList.add(accountItem);
        }
        return accountItemList;
    }

    /**
     * Type erasure lets a checked Throwable escape without a throws clause. The method never
     * returns, and its return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
