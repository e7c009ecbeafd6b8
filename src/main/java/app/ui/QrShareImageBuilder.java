/*
 * Builds a shareable QR image as an RxJava ObservableOnSubscribe, working from the owner
 * repository, a QR bitmap and two lines of text. On subscribe it renders title and footer text, a
 * coloured frame, a white side panel, a logo, a scaled copy of the QR code and the account and
 * alias text, then passes every part to the owner's combineBitmaps and emits the result through
 * onNext. The frame size, panel size, logo loader and QR size are reached by reflection: each
 * block builds a class name and a method name, looks up a static method that takes a float or an
 * int, invokes it, and unwraps InvocationTargetException so the target's own exception surfaces.
 * Any throwable is rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

class QrShareImageBuilder implements ObservableOnSubscribe<Bitmap> {
    /**
     * Every bitmap helper is a static method on QrCodeRepositoryImpl that takes this owner as its
     * first argument.
     */
    final QrCodeRepositoryImpl owner;
    /**
     * Source QR image; it is only read, and its scaled copy goes into the final composite.
     */
    final Bitmap qrcode;
    final String accountText;
    final String aliasText;

    QrShareImageBuilder(final QrCodeRepositoryImpl owner, final Bitmap qrcode, final String accountText, final String aliasText) {
        this.owner = owner;
        this.qrcode = qrcode;
        this.accountText = accountText;
        this.aliasText = aliasText;
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
        try {
            // Title and footer both use text size 24 but different colour resources, so changing
            // one leaves the other as it is.
            Bitmap titleBitmap = QrCodeRepositoryImpl.createResourceTextBitmap(this.owner, R.string.qr_code_share_title, 24, R.color.colorPrimary);
            Bitmap footerBitmap = QrCodeRepositoryImpl.createResourceTextBitmap(this.owner, R.string.qr_code_share_footer, 24, R.color.text_share_footer);
            QrCodeRepositoryImpl frameOwner = this.owner;
            // The frame colour is looked up once here and used only for the frame bitmap.
            int frameColor = DrawableLoader.getColor(R.color.blue_203f9d);

            // Frame width: static float method resolved by decoded class and method names
            int frameWidthSeed = SaltProvider.current();
            // The class name comes from a string decoder fed two shorts built from SaltProvider
            // values; the pattern (a | b) & (~a | ~b) is a XOR b.
            Class<?> frameWidthClass = Class.forName(CertificateLoader.decryptString("", (short) ((frameWidthSeed | 0xffffa1d9) & (~frameWidthSeed | ~-24103)),
                    (short) (SaltProvider.current() ^ 0xffffd55c)));
            Class[] frameWidthTypes = {float.class};
            Object[] frameWidthArgs = {396.0F};
            short frameWidthKey = (short) (NoiseSource.current() ^ 0x6eb);
            int frameWidthShiftSeed = NoiseSource.current();
            short frameWidthShift = (short) (~19477 & frameWidthShiftSeed | ~frameWidthShiftSeed & 0x4c15);
            int[] frameWidthCodes = new int["".length()];
            CharCursor frameWidthCursor = new CharCursor("");
            int frameWidthLength = 0;
            while (frameWidthCursor.hasNext()) {
                int ch = frameWidthCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // Each decoded code is the input code minus (key + position), with the shift then
                // added by the carry loop below.
                int value = mapper.toCode(ch) - (frameWidthKey + frameWidthLength);
                int carry = frameWidthShift;
                // Adds carry into value using only XOR and shifted AND: for 5 and 3, sum 6 with
                // carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with carry 0, giving
                // 8.
                while (carry != 0) {
                    int sum = value ^ carry;
                    carry = (value & carry) << 1;
                    value = sum;
                }
                frameWidthCodes[frameWidthLength] = mapper.fromCode(value);
                int step = 1;
                // Advances the position by one with the same carry adder, so the next character
                // gets a key offset one higher.
                while (step != 0) {
                    int sum = frameWidthLength ^ step;
                    step = (frameWidthLength & step) << 1;
                    frameWidthLength = sum;
                }
            }
            // The decoded name, paired with the single float parameter type, picks one declared
            // static method; if no method matches, NoSuchMethodException is thrown and then
            // rethrown unchecked.
            Method frameWidthMethod = frameWidthClass.getDeclaredMethod(new String(frameWidthCodes, 0, frameWidthLength), frameWidthTypes);
            Object frameWidthResult;
            try {
                // setAccessible lets the call reach a method that is not public.
                frameWidthMethod.setAccessible(true);
                frameWidthResult = frameWidthMethod.invoke(null, frameWidthArgs);
            } catch (InvocationTargetException invocationError) {
                // Rethrows the target method's own exception; if the cause is null, throwing it
                // raises NullPointerException instead.
                throw invocationError.getCause();
            }
            // Unboxing requires a Float result, otherwise a ClassCastException ends the build.
            float frameWidth = (Float) frameWidthResult;

            // Frame height
            int frameHeightSeed = ShiftSource.current();
            Class<?> frameHeightClass = Class.forName(ArchiveScanner.decodeStringC("", (short) ((frameHeightSeed | 0x785b) & (~frameHeightSeed | ~30811))));
            Class[] frameHeightTypes = {float.class};
            Object[] frameHeightArgs = {593.0F};
            int frameHeightKeySeed = RandomSource3.nextInt3();
            short frameHeightKey = (short) ((frameHeightKeySeed | 0xffff9d5d) & (~frameHeightKeySeed | ~-25251));
            int frameHeightShiftSeed = RandomSource3.nextInt3();
            short frameHeightShift = (short) ((frameHeightShiftSeed | 0xffffeab7) & (~frameHeightShiftSeed | ~-5449));
            int[] frameHeightCodes = new int["".length()];
            CharCursor frameHeightCursor = new CharCursor("");
            int frameHeightLength = 0;
            while (frameHeightCursor.hasNext()) {
                int ch = frameHeightCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // (k & n) + (k | n) equals k + n, so the starting value is key plus position, and
                // the character code is added to it by the loop.
                int value = (frameHeightKey & frameHeightLength) + (frameHeightKey | frameHeightLength);
                while (code != 0) {
                    int sum = value ^ code;
                    code = (value & code) << 1;
                    value = sum;
                }
                // The shift is applied after the sum, so each code is key + position + character +
                // shift.
                frameHeightCodes[frameHeightLength] = mapper.fromCode(value + frameHeightShift);
                int step = 1;
                while (step != 0) {
                    int sum = frameHeightLength ^ step;
                    step = (frameHeightLength & step) << 1;
                    frameHeightLength = sum;
                }
            }
            Method frameHeightMethod = frameHeightClass.getDeclaredMethod(new String(frameHeightCodes, 0, frameHeightLength), frameHeightTypes);
            Object frameHeightResult;
            try {
                frameHeightMethod.setAccessible(true);
                frameHeightResult = frameHeightMethod.invoke(null, frameHeightArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // The frame's width and height are whatever the resolved methods return for 396 and
            // 593.
            Bitmap frameBitmap = QrCodeRepositoryImpl.createBackgroundBitmap(frameOwner, frameColor, frameWidth, (Float) frameHeightResult);

            // Side panel width
            QrCodeRepositoryImpl sideOwner = this.owner;
            int sideWidthClassSeed = SeedHolder.getSeedInt();
            int sideWidthClassMask = SeedHolder.getSeedInt();
            Class<?> sideWidthClass = Class.forName(ArchiveScanner.decodeStringA("", (short) (~8160 & sideWidthClassSeed | ~sideWidthClassSeed & 0x1fe0),
                    (short) (~28905 & sideWidthClassMask | ~sideWidthClassMask & 0x70e9)));
            Class[] sideWidthTypes = {float.class};
            Object[] sideWidthArgs = {396.0F};
            int sideWidthKeySeed = MaskSource.current();
            // (s | k) & (~s | ~k) is s XOR k, so the key follows the MaskSource value.
            short sideWidthKey = (short) ((sideWidthKeySeed | 0x43f4) & (~sideWidthKeySeed | ~17396));
            int[] sideWidthCodes = new int["".length()];
            CharCursor sideWidthCursor = new CharCursor("");
            int sideWidthLength = 0;
            while (sideWidthCursor.hasNext()) {
                int ch = sideWidthCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int value = sideWidthKey;
                int offset = sideWidthLength;
                // Adds the position to the key first, and the loop after it adds the character
                // code, so each code is key + position + character.
                while (offset != 0) {
                    int sum = value ^ offset;
                    offset = (value & offset) << 1;
                    value = sum;
                }
                while (code != 0) {
                    int sum = value ^ code;
                    code = (value & code) << 1;
                    value = sum;
                }
                sideWidthCodes[sideWidthLength] = mapper.fromCode(value);
                int step = 1;
                while (step != 0) {
                    int sum = sideWidthLength ^ step;
                    step = (sideWidthLength & step) << 1;
                    sideWidthLength = sum;
                }
            }
            Method sideWidthMethod = sideWidthClass.getDeclaredMethod(new String(sideWidthCodes, 0, sideWidthLength), sideWidthTypes);
            Object sideWidthResult;
            try {
                sideWidthMethod.setAccessible(true);
                sideWidthResult = sideWidthMethod.invoke(null, sideWidthArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            float sideWidth = (Float) sideWidthResult;

            // Side panel height
            int sideHeightSeed = MaskSource.current();
            Class<?> sideHeightClass = Class.forName(CommonUtils.decodeText("", (short) (~21635 & sideHeightSeed | ~sideHeightSeed & 0x5483),
                    (short) (MaskSource.current() ^ 0x34bd)));
            Class[] sideHeightTypes = {float.class};
            Object[] sideHeightArgs = {120.0F};
            int sideHeightKeySeed = ShiftSource.current();
            // The key and the shift both come from ShiftSource, read twice, so they share a source
            // but are separate reads.
            short sideHeightKey = (short) ((sideHeightKeySeed | 0x1cba) & (~sideHeightKeySeed | ~7354));
            int sideHeightShiftSeed = ShiftSource.current();
            short sideHeightShift = (short) ((sideHeightShiftSeed | 0x568a) & (~sideHeightShiftSeed | ~22154));
            int[] sideHeightCodes = new int["".length()];
            CharCursor sideHeightCursor = new CharCursor("");
            int sideHeightLength = 0;
            while (sideHeightCursor.hasNext()) {
                int ch = sideHeightCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int value = sideHeightKey + sideHeightLength;
                while (code != 0) {
                    int sum = value ^ code;
                    code = (value & code) << 1;
                    value = sum;
                }
                // Here the shift is subtracted, not added: code = key + position + character −
                // shift.
                sideHeightCodes[sideHeightLength] = mapper.fromCode(value - sideHeightShift);
                int step = 1;
                while (step != 0) {
                    int sum = sideHeightLength ^ step;
                    step = (sideHeightLength & step) << 1;
                    sideHeightLength = sum;
                }
            }
            Method sideHeightMethod = sideHeightClass.getDeclaredMethod(new String(sideHeightCodes, 0, sideHeightLength), sideHeightTypes);
            Object sideHeightResult;
            try {
                sideHeightMethod.setAccessible(true);
                sideHeightResult = sideHeightMethod.invoke(null, sideHeightArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // A colour of -1 is 0xFFFFFFFF, opaque white in Android's ARGB packing, so the side
            // panel is white.
            Bitmap sideBitmap = QrCodeRepositoryImpl.createBackgroundBitmap(sideOwner, -1, sideWidth, (Float) sideHeightResult);

            // Logo bitmap loaded from a drawable resource
            int logoClassSeed = ShiftSource.current();
            // The logo class name is built by this inline loop rather than a decoder helper.
            short logoClassKey = (short) ((logoClassSeed | 0x7995) & (~logoClassSeed | ~31125));
            int[] logoClassCodes = new int["".length()];
            CharCursor logoClassCursor = new CharCursor("");
            int logoClassLength = 0;
            while (logoClassCursor.hasNext()) {
                int ch = logoClassCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int value = logoClassKey;
                int addend = logoClassKey;
                while (addend != 0) {
                    int sum = value ^ addend;
                    addend = (value & addend) << 1;
                    value = sum;
                }
                // (a & b) + (a | b) is a + b, and value is already key + key, so total is three
                // times the key; with key 2 at position 1 it gives 4, then 6, then 7, and 7 is
                // added to the character code.
                int total = (value & logoClassKey) + (value | logoClassKey);
                int offset = logoClassLength;
                while (offset != 0) {
                    int sum = total ^ offset;
                    offset = (total & offset) << 1;
                    total = sum;
                }
                logoClassCodes[logoClassLength] = mapper.fromCode(total + code);
                // A plain increment here does the same job as the carry-adder steps in the other
                // loops.
                logoClassLength++;
            }
            Class<?> logoClass = Class.forName(new String(logoClassCodes, 0, logoClassLength));
            Class[] logoTypes = {int.class};
            // The single int argument is the logo drawable's resource id, and the resolved method
            // must return a Bitmap for the cast below to succeed.
            Object[] logoArgs = {R.drawable.qr_code_ucbicon};
            short logoMethodKey = (short) (RandomSource2.nextInt() ^ 0xffffb404);
            int[] logoMethodCodes = new int["".length()];
            CharCursor logoMethodCursor = new CharCursor("");
            int logoMethodLength = 0;
            while (logoMethodCursor.hasNext()) {
                int ch = logoMethodCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // The table is read by position modulo its length, so with four entries position 5
                // uses entry 1.
                short keyPart = KeyTable.values[logoMethodLength % KeyTable.values.length];
                int offset = (logoMethodKey & logoMethodLength) + (logoMethodKey | logoMethodLength);
                // Subtracts (key + position) XOR the table entry, since ~a & b | ~b & a is a XOR
                // b.
                logoMethodCodes[logoMethodLength] = mapper.fromCode(code - (~offset & keyPart | ~keyPart & offset));
                int step = 1;
                while (step != 0) {
                    int sum = logoMethodLength ^ step;
                    step = (logoMethodLength & step) << 1;
                    logoMethodLength = sum;
                }
            }
            Method logoMethod = logoClass.getDeclaredMethod(new String(logoMethodCodes, 0, logoMethodLength), logoTypes);
            Object logoResult;
            try {
                logoMethod.setAccessible(true);
                logoResult = logoMethod.invoke(null, logoArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            Bitmap logoBitmap = (Bitmap) logoResult;
            Bitmap qrcodeBitmap = this.qrcode;

            // Scaled QR code width
            short qrWidthClassKey = (short) (SeedHolder.getSeedInt() ^ 0xd8a);
            int[] qrWidthClassCodes = new int["".length()];
            CharCursor qrWidthClassCursor = new CharCursor("");
            int qrWidthClassLength = 0;
            while (qrWidthClassCursor.hasNext()) {
                int ch = qrWidthClassCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int value = qrWidthClassKey;
                int addend = qrWidthClassKey;
                while (addend != 0) {
                    int sum = value ^ addend;
                    addend = (value & addend) << 1;
                    value = sum;
                }
                // value holds twice the key, so each code is the character minus (3 × key +
                // position); with key 1 at position 2, 5 is subtracted.
                qrWidthClassCodes[qrWidthClassLength] = mapper.fromCode(code - (value + qrWidthClassKey + qrWidthClassLength));
                int step = 1;
                while (step != 0) {
                    int sum = qrWidthClassLength ^ step;
                    step = (qrWidthClassLength & step) << 1;
                    qrWidthClassLength = sum;
                }
            }
            Class<?> qrWidthClass = Class.forName(new String(qrWidthClassCodes, 0, qrWidthClassLength));
            Class[] qrWidthTypes = {float.class};
            Object[] qrWidthArgs = {200.0F};
            int qrWidthKeySeed = NoiseSource.current();
            short qrWidthKey = (short) ((qrWidthKeySeed | 0x2f45) & (~qrWidthKeySeed | ~12101));
            int[] qrWidthCodes = new int["".length()];
            CharCursor qrWidthCursor = new CharCursor("");
            int qrWidthLength = 0;
            while (qrWidthCursor.hasNext()) {
                int ch = qrWidthCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                qrWidthCodes[qrWidthLength] = mapper.fromCode(mapper.toCode(ch) - (qrWidthKey + qrWidthLength));
                // (i & 1) + (i | 1) equals i + 1, the position step.
                qrWidthLength = (qrWidthLength & 1) + (qrWidthLength | 1);
            }
            Method qrWidthMethod = qrWidthClass.getDeclaredMethod(new String(qrWidthCodes, 0, qrWidthLength), qrWidthTypes);
            Object qrWidthResult;
            try {
                qrWidthMethod.setAccessible(true);
                qrWidthResult = qrWidthMethod.invoke(null, qrWidthArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // The float is cut toward zero when cast to int, so 200.9 would give a width of 200.
            int qrWidth = (int) ((Float) qrWidthResult).floatValue();

            // Scaled QR code height
            int qrHeightSeed = RandomSource3.nextInt3();
            Class<?> qrHeightClass = Class.forName(TextCipher.decode("", (short) ((qrHeightSeed | 0xffffd252) & (~qrHeightSeed | ~-11694))));
            Class[] qrHeightTypes = {float.class};
            Object[] qrHeightArgs = {200.0F};
            // Unlike the width block, both the class name and the method name come from decoder
            // helpers.
            Method qrHeightMethod = qrHeightClass.getDeclaredMethod(StringCipher.decode("", (short) (MaskSource.current() ^ 0xf92)), qrHeightTypes);
            Object qrHeightResult;
            try {
                qrHeightMethod.setAccessible(true);
                qrHeightResult = qrHeightMethod.invoke(null, qrHeightArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // createScaledBitmap needs a width and height above zero; filter false scales without
            // smoothing, so the QR modules keep hard edges.
            Bitmap scaledQr = Bitmap.createScaledBitmap(qrcodeBitmap, qrWidth, (int) ((Float) qrHeightResult).floatValue(), false);
            // Account and alias text are drawn at size 24 in white (-1), unlike the title and
            // footer, which use colour resources.
            Bitmap accountBitmap = QrCodeRepositoryImpl.createTextBitmap(this.owner, this.accountText, 24, -1);
            Bitmap aliasBitmap = QrCodeRepositoryImpl.createTextBitmap(this.owner, this.aliasText, 24, -1);
            // combineBitmaps takes its parts by position, so swapping arguments here swaps where
            // each part is drawn.
            e.onNext(QrCodeRepositoryImpl.combineBitmaps(this.owner, frameBitmap, sideBitmap, logoBitmap, scaledQr, accountBitmap, aliasBitmap, titleBitmap, footerBitmap));
        } catch (Throwable thrown) {
            // Routes every failure, including the unwrapped reflective causes, out of subscribe
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including the unwrapped cause of a reflective call, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable passes through as it
        // is; the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
