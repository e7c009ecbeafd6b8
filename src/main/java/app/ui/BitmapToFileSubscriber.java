/*
 * Writes a bitmap as a PNG file when subscribed, then emits that file. The base directory comes
 * from a static no-argument method that is called through reflection. The directory name is
 * rebuilt from code points with a seed key, and the file name comes from StringDecoder. Write and
 * close failures go to emitter.onError, while failures during the lookup leave subscribe as an
 * unchecked throw.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class BitmapToFileSubscriber implements ObservableOnSubscribe<File> {
    final Bitmap bitmap;
    final QrCodeRepositoryImpl owner;

    BitmapToFileSubscriber(QrCodeRepositoryImpl screen, Bitmap bitmap) {
        owner = screen;
        this.bitmap = bitmap;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<File> emitter) throws Exception {
        try {
            // The base directory comes from a static getter looked up by encoded names.
            int classSeed = SaltSeed.get();
            short classKey = (short) ((classSeed | 0xffffad29) & (~classSeed | ~-21207));
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                int code = shifter.toCode(codePoint);
                // (k & k) + (k | k) + k equals 3k, and the carry loop then adds index, so each
                // character is shifted back by 3 * classKey + index; e.g. key 2 at index 4
                // subtracts 10.
                int sum = (classKey & classKey) + (classKey | classKey) + classKey;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = shifter.fromCode(code - sum);
                // This equals index + 1.
                index = (index & 1) + (index | 1);
            }
            Class<?> providerClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = OffsetSeed.get();
            // getDeclaredMethod also sees non-public methods, but only those declared on this
            // class, not inherited ones; setAccessible below allows a private one to be called.
            Method declaredMethod = providerClass.getDeclaredMethod(TextDecoder.decode("",
                    (short) (~-15916 & methodSeed | ~methodSeed & ~0x3e2b)), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                // The receiver is null because the method is static.
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            File baseDir = (File) result;
            int dirSeed = SaltSeed.get();
            short dirKey = (short) (~-30121 & dirSeed | ~dirSeed & ~0x75a8);
            int[] dirCodes = new int["".length()];
            CodePointIterator dirReader = new CodePointIterator("");
            int dirIndex = 0;
            while (dirReader.hasNext()) {
                int codePoint = dirReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                // The shift here is dirKey XOR dirIndex, not a sum.
                dirCodes[dirIndex] = shifter.fromCode(shifter.toCode(codePoint) - (~dirIndex & dirKey | ~dirKey & dirIndex));
                dirIndex = (dirIndex & 1) + (dirIndex | 1);
            }
            String dirName = new String(dirCodes, 0, dirIndex);
            File directory = new File(baseDir, dirName);
            int fileSeed = SeedHolder.getSeedInt();
            String fileName = StringDecoder.decryptSecond("", (short) (~3784 & fileSeed | ~fileSeed & 0xec8));
            File filePath = new File(directory, fileName);
            // mkdir returns false when the directory already exists; in that case the file is not
            // deleted, and FileOutputStream truncates it when it opens it.
            if (directory.mkdir()) {
                filePath.delete();
            }

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(filePath);
                // PNG is lossless, so Bitmap.compress ignores the quality argument of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Exception e) {
                emitter.onError(e);
            } finally {
                // The stream is closed even if compress threw, and a failed close is also reported
                // through the emitter.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException error) {
                    emitter.onError(error);
                }
            }

            emitter.onNext(filePath);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The throwable is rethrown as it is, with no wrapper, because the cast to T is erased.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
