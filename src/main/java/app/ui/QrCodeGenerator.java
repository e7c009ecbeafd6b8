/*
 * Builds a QR bitmap for a content string when an observer subscribes, by calling a static method
 * found through reflection. The class, the single parameter type and the method name are all
 * decoded at runtime, and the content string is the only argument. The result is cast to Bitmap
 * and emitted once. Any failure leaves subscribe unwrapped.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class QrCodeGenerator implements ObservableOnSubscribe<Bitmap> {
    final QrCodeRepositoryImpl owner;
    final String qrCodeContent;

    QrCodeGenerator(final QrCodeRepositoryImpl qrCodeRepositoryImpl, final String qrCodeContent) {
        this.owner = qrCodeRepositoryImpl;
        this.qrCodeContent = qrCodeContent;
    }

    @Override
    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Bitmap> emitter) throws Exception {
        try {
            // Render the bitmap through a static generator resolved by decoded names
            String str = this.qrCodeContent;
            // Each decode key is a fresh value from a seed source XORed with a constant and cut to
            // 16 bits.
            short key = (short) (OffsetSource.nextInt() ^ 0xffffa779);
            int seed = OffsetSource.nextInt();
            // Bitwise, the second key is the complement of seed XOR a constant.
            Class<?> generatorClass = Class.forName(StringDecoder.decode("", key, (short) (~-19059 & seed | ~seed & ~0x4a72)));
            Class<?>[] paramTypes = new Class[]{Class.forName(ArchiveScanner.decodeWithKeys("", (short) (RandomSource.nextInt() ^ 0x109), (short) (RandomSource.nextInt() ^ 0x54a6)))};
            Object[] args = {str};
            Method method = generatorClass.getDeclaredMethod(ArchiveScanner.decodeWithKey("", (short) (SecureRandomSource.nextInt() ^ 0x1e0b)), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                // The receiver is null because the resolved method is static.
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A non-Bitmap result throws ClassCastException; onComplete is not called after this
            // emission.
            emitter.onNext(
                    (Bitmap) result
            );

        } catch (Throwable e) {
            throw rethrow(e);
        }

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
