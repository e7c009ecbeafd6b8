/*
 * Maps a list of account items into display items, each holding a masked account text and a QR
 * bitmap. For each account it prefixes a fallback string to the QR content, masks the account text
 * and records both in a QRcodeInfo. It then gets the bitmap from a static method resolved by
 * reflection. After the loop, all records are written through the repository's DAO in one call,
 * and the display list is returned in input order.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QRcodeInfo;

class QrCodeBitmapMapper2 implements Function<List<AccountItem>, List<AccountItem2>> {
    final QrCodeRepositoryImpl repository;
    
    QrCodeBitmapMapper2(final QrCodeRepositoryImpl repository) {
        this.repository = repository;
    }
    
    @Override
    public List<AccountItem2> apply(List<AccountItem> accountItems) throws Exception {
        try {
            final List<AccountItem2> list = new ArrayList<>();
            // A raw list that collects records for one insertAll after every bitmap is made; an
            // exception partway through the loop stores nothing.
            final List qrCodeInfos = new ArrayList<>();
            for (AccountItem accountItem : accountItems) {
                // This same text is both stored in the record and passed to the bitmap generator.
                final String qrContent = StringTable4.getFallbackString() + accountItem.getQrContent();
                final String maskAll = AccountTextUtils.maskAll(accountItem.getAccountText());
                final QRcodeInfo qRcodeInfo = new QRcodeInfo();
                qRcodeInfo.setQrContent(qrContent);
                qRcodeInfo.setMaskedAccount(maskAll);
                qrCodeInfos.add(qRcodeInfo);

                // the bitmap is created by a static method looked up by reflection
                int seed = RandomSource3.nextInt();
                // The generator class name is built from a string and two keys taken from
                // RandomSource3.
                Class<?> generatorClass = Class.forName(ArchiveScanner.decodeStringA("", (short) (~-24886 & seed | ~seed & ~0x6135),
                        (short) (RandomSource3.nextInt() ^ 0xffffe732)));
                Class[] parameterTypes = new Class[1];
                short typeKey = (short) (RandomSource3.nextInt() ^ 0xffff9f2d);
                int[] typeCodePoints = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeIndex = 0;
                // Builds the parameter type name by shifting each code point by the key plus its
                // index.
                while (typeCursor.hasNext()) {
                    int codePoint = typeCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    typeCodePoints[typeIndex] = mapper.encode(typeKey + typeIndex + mapper.decode(codePoint));
                    typeIndex++;
                }
                parameterTypes[0] = Class.forName(new String(typeCodePoints, 0, typeIndex));
                Object[] arguments = {qrContent};
                short nameKey = (short) (KeySeed.nextInt() ^ 0x20d7);
                int nameSeed = KeySeed.nextInt();
                short nameStep = (short) ((nameSeed | 0x717e) & (~nameSeed | ~29054));
                int[] nameCodePoints = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameIndex = 0;
                // Builds the method name by lowering each code point by its index times the step,
                // XORed with the key.
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    nameCodePoints[nameIndex] = mapper.encode(mapper.decode(codePoint) - (nameIndex * nameStep ^ nameKey));
                    nameIndex++;
                }
                // getDeclaredMethod finds a method declared on the class itself, public or not;
                // invoking it with a null receiver requires it to be static.
                Method declaredMethod = generatorClass.getDeclaredMethod(new String(nameCodePoints, 0, nameIndex), parameterTypes);
                Object result;
                try {
                    declaredMethod.setAccessible(true);
                    result = declaredMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the method's own exception so that it reaches the stream exactly as
                    // thrown.
                    throw e.getCause();
                }
                final Bitmap bitmap = (Bitmap) result;

                list.add(new AccountItem2(maskAll, bitmap));
            }
            // An empty input list inserts an empty list and returns an empty list.
            QrCodeRepositoryImpl.getQrDaoAccess(this.repository).insertAll(qrCodeInfos);
            return list;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable unwrapped through an unchecked generic cast; the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
