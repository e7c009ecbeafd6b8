/*
 * Maps an AccountItem2 to one shareable QR card bitmap. It renders title and footer text, two
 * stroke bitmaps, a logo, the account's QR bitmap scaled to a looked-up size, and the account
 * text, then hands them to the dialog's composeQRCardAccess. Each size value and the logo come
 * from static methods found by reflection, each taking one float or int argument and invoked with
 * a null receiver. Every throwable raised on the way, including causes unwrapped from reflective
 * calls, leaves apply unchecked through sneakyThrow.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class QrShareBitmapFunction implements Function<AccountItem2, Bitmap> {
    /**
     * The dialog whose static access helpers do the actual drawing. Every helper call here passes
     * it explicitly.
     */
    final QrShareBottomSheetDialog dialog;

    QrShareBitmapFunction(final QrShareBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Bitmap apply(AccountItem2 accountItem) throws Exception {
        try {
            // Title and footer are both drawn at size 24. The last argument is a color resource
            // id. outerColor below is instead resolved to a color int through
            // DrawableLoader.getColor.
            Bitmap titleBitmap = QrShareBottomSheetDialog.createTextBitmapAccess(dialog, kh.com.ucb.ebank.mobilebanking.R.string.qr_code_share_title, 24,
                    kh.com.ucb.ebank.mobilebanking.R.color.colorPrimary);
            Bitmap footerBitmap = QrShareBottomSheetDialog.createTextBitmapAccess(dialog, kh.com.ucb.ebank.mobilebanking.R.string.qr_code_share_footer, 24,
                    kh.com.ucb.ebank.mobilebanking.R.color.text_share_footer);
            QrShareBottomSheetDialog outerDialog = dialog;
            int outerColor = DrawableLoader.getColor(kh.com.ucb.ebank.mobilebanking.R.color.blue_203f9d);

            // Helper classes and methods are resolved by decoded names and called reflectively
            int outerClassSeed = RandomSource3.nextInt3();
            // (seed | c) & (~seed | ~c) is seed ^ c, cut to 16 bits. The same xor form recurs in
            // many of the key lines below.
            short outerClassKey = (short) ((outerClassSeed | 0xffffdbbb) & (~outerClassSeed | ~-9285));
            int[] outerClassCodes = new int["".length()];
            StringCursor outerClassCursor = new StringCursor("");
            int outerClassCount = 0;
            while (outerClassCursor.hasNext()) {
                int code = outerClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // (k & k) + (k | k) is 2k, and (d & n) + (d | n) is d + n. Each code is therefore
                // transform(shift - (2k + index)). For example, k = 3 at index 1 gives shift - 7.
                int doubled = (outerClassKey & outerClassKey) + (outerClassKey | outerClassKey);
                outerClassCodes[outerClassCount] = strategy.transform(shift - ((doubled & outerClassCount) + (doubled | outerClassCount)));
                outerClassCount++;
            }
            // If the built name matches no class, forName throws ClassNotFoundException. Like
            // every reflective failure here, it reaches the outer catch and is rethrown unchanged.
            Class<?> outerWidthClass = Class.forName(new String(outerClassCodes, 0, outerClassCount));
            Class[] outerWidthTypes = {float.class};
            // The value is boxed to Float to match the float.class parameter. getDeclaredMethod
            // only finds a method whose parameter list matches exactly.
            Object[] outerWidthArgs = {396.0F};
            int outerMethodSeed = RandomSource3.nextInt3();
            short outerMethodKey = (short) ((outerMethodSeed | 0xffffee28) & (~outerMethodSeed | ~-4568));
            int[] outerMethodCodes = new int["".length()];
            StringCursor outerMethodCursor = new StringCursor("");
            int outerMethodCount = 0;
            while (outerMethodCursor.hasNext()) {
                int code = outerMethodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // The carry loop adds carry into sum bit by bit: partial is the sum without
                // carries, and carry holds the shifted carries until none remain. Here it doubles
                // the key, so k = 5 gives 10.
                int sum = outerMethodKey;
                int carry = outerMethodKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = (sum & outerMethodCount) + (sum | outerMethodCount);
                outerMethodCodes[outerMethodCount] = strategy.transform((offset & shift) + (offset | shift));
                outerMethodCount = (outerMethodCount & 1) + (outerMethodCount | 1);
            }
            Method outerWidthMethod = outerWidthClass.getDeclaredMethod(new String(outerMethodCodes, 0, outerMethodCount), outerWidthTypes);
            Object outerWidthResult;
            try {
                // setAccessible allows calling a non-public method. Invoking with a null receiver
                // works only for static methods; an instance method would throw
                // NullPointerException.
                outerWidthMethod.setAccessible(true);
                outerWidthResult = outerWidthMethod.invoke(null, outerWidthArgs);
            } catch (InvocationTargetException e) {
                // Rethrows the exception the target method itself threw, rather than the
                // reflection wrapper, so the outer catch passes on the real cause.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the method returns anything but a Float.
            // Unboxing a null result throws NullPointerException.
            float outerWidth = (Float) outerWidthResult;

            int outerStrokeClassSeed = BitMixer.getSeedInt();
            short outerStrokeClassBase = (short) ((outerStrokeClassSeed | 0xffffb61f) & (~outerStrokeClassSeed | ~-18913));
            int outerStrokeClassSeed2 = BitMixer.getSeedInt();
            short outerStrokeClassStep = (short) ((outerStrokeClassSeed2 | 0xffff8094) & (~outerStrokeClassSeed2 | ~-32620));
            int[] outerStrokeClassCodes = new int["".length()];
            StringCursor outerStrokeClassCursor = new StringCursor("");
            int outerStrokeClassCount = 0;
            while (outerStrokeClassCursor.hasNext()) {
                int code = outerStrokeClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Each code is transform(shift - (table[index % len] ^ (index*step + base))).
                // Multiplication and addition bind tighter than ^, so the xor applies to the whole
                // linear term.
                outerStrokeClassCodes[outerStrokeClassCount] = strategy.transform(strategy.computeShift(code)
                        - (StringDecoder.decodeTable[outerStrokeClassCount % StringDecoder.decodeTable.length]
                        ^ outerStrokeClassCount * outerStrokeClassStep + outerStrokeClassBase));
                int carry = 1;
                while (carry != 0) {
                    int partial = outerStrokeClassCount ^ carry;
                    carry = (outerStrokeClassCount & carry) << 1;
                    outerStrokeClassCount = partial;
                }
            }
            Class<?> outerStrokeClass = Class.forName(new String(outerStrokeClassCodes, 0, outerStrokeClassCount));
            Class[] outerStrokeTypes = {float.class};
            // This constant feeds the second float of the outer stroke bitmap. The width above
            // came from 396.
            Object[] outerStrokeArgs = {593.0F};
            int outerStrokeMethodSeed = BitMixer.getSeedInt();
            short outerStrokeMethodBase = (short) ((outerStrokeMethodSeed | 0xfffff7c8) & (~outerStrokeMethodSeed | ~-2104));
            int outerStrokeMethodSeed2 = BitMixer.getSeedInt();
            short outerStrokeMethodStep = (short) ((outerStrokeMethodSeed2 | 0xffffb620) & (~outerStrokeMethodSeed2 | ~-18912));
            int[] outerStrokeMethodCodes = new int["".length()];
            StringCursor outerStrokeMethodCursor = new StringCursor("");
            int outerStrokeMethodCount = 0;
            while (outerStrokeMethodCursor.hasNext()) {
                int code = outerStrokeMethodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                short mask = StringDecoder.decodeTable[outerStrokeMethodCount % StringDecoder.decodeTable.length];
                // sum starts at 2*base, and the loop adds index*step. The code is then
                // transform((sum ^ table[index % len]) + shift), because the mixed line is an xor
                // and the and/or sum is plain addition.
                int sum = outerStrokeMethodBase + outerStrokeMethodBase;
                int carry = outerStrokeMethodCount * outerStrokeMethodStep;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int mixed = ~sum & mask | ~mask & sum;
                outerStrokeMethodCodes[outerStrokeMethodCount] = strategy.transform((mixed & shift) + (mixed | shift));
                int increment = 1;
                while (increment != 0) {
                    int partial = outerStrokeMethodCount ^ increment;
                    increment = (outerStrokeMethodCount & increment) << 1;
                    outerStrokeMethodCount = partial;
                }
            }
            Method outerStrokeMethod = outerStrokeClass.getDeclaredMethod(new String(outerStrokeMethodCodes, 0, outerStrokeMethodCount), outerStrokeTypes);
            Object outerStrokeResult;
            try {
                outerStrokeMethod.setAccessible(true);
                outerStrokeResult = outerStrokeMethod.invoke(null, outerStrokeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Builds the outer stroke bitmap from the resolved color and the two reflected floats.
            // Both reflective results must exist before this call.
            Bitmap outerBitmap = QrShareBottomSheetDialog.createStrokeBitmapAccess(outerDialog, outerColor, outerWidth, (Float) outerStrokeResult);

            QrShareBottomSheetDialog innerDialog = dialog;
            // Two separate seed reads, each xored with its own constant, give base and offset.
            // Each code is transform(shift - (base + index) - offset), with base + index formed by
            // the carry loop.
            short innerClassBase = (short) (ChecksumSeed.getSeedInt() ^ 0xffff87dc);
            short innerClassOffset = (short) (ChecksumSeed.getSeedInt() ^ 0xffffbcff);
            int[] innerClassCodes = new int["".length()];
            StringCursor innerClassCursor = new StringCursor("");
            int innerClassCount = 0;
            while (innerClassCursor.hasNext()) {
                int code = innerClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int sum = innerClassBase;
                int carry = innerClassCount;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                innerClassCodes[innerClassCount] = strategy.transform(shift - sum - innerClassOffset);
                innerClassCount++;
            }
            Class<?> innerWidthClass = Class.forName(new String(innerClassCodes, 0, innerClassCount));
            Class[] innerWidthTypes = {float.class};
            // This is the same constant as the outer width lookup. Only the stroke argument below
            // differs: 120 here against 593 for the outer bitmap.
            Object[] innerWidthArgs = {396.0F};
            int innerMethodSeed = RandomSource2.nextInt();
            // -25533 is ~0x63bc, so this expression is the bitwise complement of seed ^ 0x63bc,
            // kept to 16 bits.
            short innerMethodBase = (short) (~-25533 & innerMethodSeed | ~innerMethodSeed & ~0x63bc);
            short innerMethodOffset = (short) (RandomSource2.nextInt() ^ 0xffff9d85);
            int[] innerMethodCodes = new int["".length()];
            StringCursor innerMethodCursor = new StringCursor("");
            int innerMethodCount = 0;
            while (innerMethodCursor.hasNext()) {
                int code = innerMethodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // value = shift - (base + index), and the stored code is transform(value +
                // offset).
                int value = strategy.computeShift(code) - ((innerMethodBase & innerMethodCount) + (innerMethodBase | innerMethodCount));
                innerMethodCodes[innerMethodCount] = strategy.transform((value & innerMethodOffset) + (value | innerMethodOffset));
                innerMethodCount++;
            }
            Method innerWidthMethod = innerWidthClass.getDeclaredMethod(new String(innerMethodCodes, 0, innerMethodCount), innerWidthTypes);
            Object innerWidthResult;
            try {
                innerWidthMethod.setAccessible(true);
                innerWidthResult = innerWidthMethod.invoke(null, innerWidthArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            float innerWidth = (Float) innerWidthResult;

            int innerStrokeClassSeed = BitMixer.getSeedInt();
            short innerStrokeClassKey = (short) ((innerStrokeClassSeed | 0xfffffbe5) & (~innerStrokeClassSeed | ~-1051));
            int[] innerStrokeClassCodes = new int["".length()];
            StringCursor innerStrokeClassCursor = new StringCursor("");
            int innerStrokeClassCount = 0;
            while (innerStrokeClassCursor.hasNext()) {
                int code = innerStrokeClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int sum = (innerStrokeClassKey | innerStrokeClassCount) & (~innerStrokeClassKey | ~innerStrokeClassCount);
                while (shift != 0) {
                    int partial = sum ^ shift;
                    shift = (sum & shift) << 1;
                    sum = partial;
                }
                innerStrokeClassCodes[innerStrokeClassCount] = strategy.transform(sum);
                innerStrokeClassCount = (innerStrokeClassCount & 1) + (innerStrokeClassCount | 1);
            }
            Class<?> innerStrokeClass = Class.forName(new String(innerStrokeClassCodes, 0, innerStrokeClassCount));
            Class[] innerStrokeTypes = {float.class};
            Object[] innerStrokeArgs = {120.0F};
            int innerStrokeMethodSeed = BitMixer.getSeedInt();
            // Here the method name comes from ShortStringDecoder.decode, given two seed-derived
            // 16-bit keys, instead of from an inline loop.
            Method innerStrokeMethod = innerStrokeClass.getDeclaredMethod(ShortStringDecoder.decode("",
                    (short) ((innerStrokeMethodSeed | 0xffffd194) & (~innerStrokeMethodSeed | ~-11884)),
                    (short) (BitMixer.getSeedInt() ^ 0xffffd020)), innerStrokeTypes);
            Object innerStrokeResult;
            try {
                innerStrokeMethod.setAccessible(true);
                innerStrokeResult = innerStrokeMethod.invoke(null, innerStrokeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Builds the inner stroke bitmap with color -1, which is opaque white as an ARGB int,
            // using the inner width and the value reflected from 120.
            Bitmap innerBitmap = QrShareBottomSheetDialog.createStrokeBitmapAccess(innerDialog, -1, innerWidth, (Float) innerStrokeResult);

            short logoClassBase = (short) (LaunchSeed.getSeedInt() ^ 0x5cdc);
            short logoClassStep = (short) (LaunchSeed.getSeedInt() ^ 0x405e);
            int[] logoClassCodes = new int["".length()];
            StringCursor logoClassCursor = new StringCursor("");
            int logoClassCount = 0;
            while (logoClassCursor.hasNext()) {
                int code = logoClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int step = logoClassCount * logoClassStep;
                // The or/and expression is base ^ (index*step), so each code is transform((base ^
                // index*step) + shift).
                logoClassCodes[logoClassCount] = strategy.transform((~logoClassBase & step | ~step & logoClassBase) + shift);
                int increment = 1;
                while (increment != 0) {
                    int partial = logoClassCount ^ increment;
                    increment = (logoClassCount & increment) << 1;
                    logoClassCount = partial;
                }
            }
            Class<?> logoClass = Class.forName(new String(logoClassCodes, 0, logoClassCount));
            Class[] logoTypes = {int.class};
            // This is the only lookup with an int parameter. It receives the logo drawable
            // resource id, and its result is cast to Bitmap, which throws ClassCastException for
            // any other non-null type.
            Object[] logoArgs = {kh.com.ucb.ebank.mobilebanking.R.drawable.qr_code_ucbicon};
            int logoMethodSeed = BuildSeed.getSeedInt();
            short logoMethodKey = (short) (~1012 & logoMethodSeed | ~logoMethodSeed & 0x3f4);
            int[] logoMethodCodes = new int["".length()];
            StringCursor logoMethodCursor = new StringCursor("");
            int logoMethodCount = 0;
            while (logoMethodCursor.hasNext()) {
                int code = logoMethodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int sum = logoMethodKey;
                int carry = logoMethodCount;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The carry loop gives key + index, and the stored code is transform(key + index +
                // shift). The next line increments the index.
                logoMethodCodes[logoMethodCount] = strategy.transform((sum & shift) + (sum | shift));
                logoMethodCount = (logoMethodCount & 1) + (logoMethodCount | 1);
            }
            Method logoMethod = logoClass.getDeclaredMethod(new String(logoMethodCodes, 0, logoMethodCount), logoTypes);
            Object logoResult;
            try {
                logoMethod.setAccessible(true);
                logoResult = logoMethod.invoke(null, logoArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Bitmap logoBitmap = (Bitmap) logoResult;

            // The account supplies the unscaled QR bitmap. createScaledBitmap below throws if it
            // is null or if either computed size is zero or negative.
            Bitmap qrBitmap = accountItem.getQrCodeBitmap();
            int qrWidthClassSeed = SeedHolder.getSeedInt();
            int qrWidthClassSeed2 = SeedHolder.getSeedInt();
            // The class and method names for the QR width come from CommonUtils.decodeText and
            // WideStringDecoder.decode, each given two seed-derived keys.
            Class<?> qrWidthClass = Class.forName(CommonUtils.decodeText("", (short) (~15137 & qrWidthClassSeed | ~qrWidthClassSeed & 0x3b21),
                    (short) ((qrWidthClassSeed2 | 0x633d) & (~qrWidthClassSeed2 | ~25405))));
            Class[] qrWidthTypes = {float.class};
            Object[] qrWidthArgs = {200.0F};
            int qrWidthMethodSeed = RandomSource2.nextInt();
            int qrWidthMethodSeed2 = RandomSource2.nextInt();
            Method qrWidthMethod = qrWidthClass.getDeclaredMethod(WideStringDecoder.decode("",
                    (short) ((qrWidthMethodSeed | 0xffff9ed0) & (~qrWidthMethodSeed | ~-24880)),
                    (short) (~-31363 & qrWidthMethodSeed2 | ~qrWidthMethodSeed2 & ~0x7a82)), qrWidthTypes);
            Object qrWidthResult;
            try {
                qrWidthMethod.setAccessible(true);
                qrWidthResult = qrWidthMethod.invoke(null, qrWidthArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Casting floatValue to int truncates toward zero, so 199.7 becomes 199. The height
            // below is truncated the same way.
            int qrWidth = (int) ((Float) qrWidthResult).floatValue();

            int qrHeightClassSeed = RandomSource2.nextInt();
            short qrHeightClassKey = (short) (~-739 & qrHeightClassSeed | ~qrHeightClassSeed & ~0x2e2);
            int[] qrHeightClassCodes = new int["".length()];
            StringCursor qrHeightClassCursor = new StringCursor("");
            int qrHeightClassCount = 0;
            while (qrHeightClassCursor.hasNext()) {
                int code = qrHeightClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // sum starts at 2k + k = 3k, and the two carry loops add index and shift. Each
                // code is transform(3k + index + shift), so k = 2, index 1, shift 5 gives 12.
                int doubled = qrHeightClassKey + qrHeightClassKey;
                int sum = (doubled & qrHeightClassKey) + (doubled | qrHeightClassKey);
                int carry = qrHeightClassCount;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (shift != 0) {
                    int partial = sum ^ shift;
                    shift = (sum & shift) << 1;
                    sum = partial;
                }
                qrHeightClassCodes[qrHeightClassCount] = strategy.transform(sum);
                qrHeightClassCount++;
            }
            Class<?> qrHeightClass = Class.forName(new String(qrHeightClassCodes, 0, qrHeightClassCount));
            Class[] qrHeightTypes = {float.class};
            Object[] qrHeightArgs = {200.0F};
            int qrHeightMethodSeed = RandomSource2.nextInt();
            short qrHeightMethodKey = (short) (~-4320 & qrHeightMethodSeed | ~qrHeightMethodSeed & ~0x10df);
            int[] qrHeightMethodCodes = new int["".length()];
            StringCursor qrHeightMethodCursor = new StringCursor("");
            int qrHeightMethodCount = 0;
            while (qrHeightMethodCursor.hasNext()) {
                int code = qrHeightMethodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                short mask = StringDecoder.decodeTable[qrHeightMethodCount % StringDecoder.decodeTable.length];
                int sum = qrHeightMethodKey;
                int carry = qrHeightMethodCount;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // sum = key + index from the carry loop. The code is transform(shift -
                // (table[index % len] ^ sum)).
                qrHeightMethodCodes[qrHeightMethodCount] = strategy.transform(shift - (mask ^ sum));
                int increment = 1;
                while (increment != 0) {
                    int partial = qrHeightMethodCount ^ increment;
                    increment = (qrHeightMethodCount & increment) << 1;
                    qrHeightMethodCount = partial;
                }
            }
            Method qrHeightMethod = qrHeightClass.getDeclaredMethod(new String(qrHeightMethodCodes, 0, qrHeightMethodCount), qrHeightTypes);
            Object qrHeightResult;
            try {
                qrHeightMethod.setAccessible(true);
                qrHeightResult = qrHeightMethod.invoke(null, qrHeightArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Passing filter false selects nearest-neighbour scaling, so QR modules keep hard
            // edges instead of being blended at their borders.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(qrBitmap, qrWidth, (int) ((Float) qrHeightResult).floatValue(), false);
            // The account text is drawn at size 24 with color -1.
            Bitmap drawTextBitmapAccess = QrShareBottomSheetDialog.drawTextBitmapAccess(dialog, accountItem.getAccountText(), 24, -1);
            // The card parts are passed positionally: outer and inner stroke bitmaps, logo, scaled
            // QR, account text, title and footer.
            return QrShareBottomSheetDialog.composeQRCardAccess(dialog, outerBitmap, innerBitmap, logoBitmap, createScaledBitmap,
                    drawTextBitmapAccess, titleBitmap, footerBitmap);
        } catch (Throwable thrown) {
            // Catches every Throwable, including unwrapped causes and reflection errors, and
            // rethrows it unchanged. The throw keyword only satisfies the compiler, since
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so the compiler accepts a checked
     * throwable. Because of erasure the cast runs no check, and the original object propagates as
     * is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
