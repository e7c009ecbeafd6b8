/*
 * Writes the held bitmap to a PNG file and emits that file to the RxJava subscriber. The base
 * directory comes from reflectively invoking a static no-argument method, where both the class
 * name and the method name are decoded at runtime. The subdirectory name and file name are decoded
 * the same way. Any throwable, including checked reflection errors, is rethrown unchecked through
 * Lombok.sneakyThrow.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import lombok.Lombok;

class BitmapSaver implements ObservableOnSubscribe<File> {
    /**
     * this$0 is the enclosing QrCodeRepositoryImpl instance; val$bitmap is the image that
     * subscribe writes out.
     */
    final QrCodeRepositoryImpl this$0; final Bitmap val$bitmap;

    BitmapSaver(final QrCodeRepositoryImpl this$0, final Bitmap val$bitmap) {
        this.this$0 = this$0;
        this.val$bitmap = val$bitmap;
    }

    @Override
    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
        try {
            int seed = RandomSource3.nextInt3();
            // The class name is decoded with a key mixed from a fresh seed and a constant, so the
            // class is resolved only at subscription time.
            Class<?> cls = Class.forName(StringDecoder.decryptThird("", (short) (~-1252 & seed | ~seed & ~0x4e3)));
            // decode the name of the static method that supplies the base directory
            short padBits = (short) (SeedHolder.getSeedInt() ^ 32226);
            int[] buf14 = new int[0];
            StringCursor dc14 = new StringCursor("");
            int idx14 = 0;
            // Each character from the cursor picks a CodeStrategy. Its shift, plus a position key
            // of twice padBits plus the index, is transformed into one code point. idx14 counts
            // the filled slots, so the String uses only those.
            while (dc14.hasNext()) {
                int rawChar = dc14.nextChar();
                CodeStrategy st = CodeStrategy.forCode(rawChar);
                int dv = st.computeShift(rawChar);
                int shuffler = padBits + padBits + idx14 + dv;
                buf14[idx14] = st.transform(shuffler);
                idx14++;
            }
            Method m = cls.getDeclaredMethod(new java.lang.String(buf14, 0, idx14));
            Object ret;
            try {
                m.setAccessible(true);
                // The receiver is null because the method is static. The result is later cast to
                // File, so the method must return one.
                ret = m.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // The invoked method's own exception is unwrapped so callers see it directly
                // rather than the reflection wrapper.
                throw e.getCause();
            }
            File baseDir = (File) ret;
            int e1 = RandomSource.nextInt();
            int e2 = RandomSource.nextInt();
            java.lang.String dirName = BinaryUtils.decryptString("", (short) ((e1 | 0x5348) & (~e1 | ~21320)), (short) ((e2 | 0x3094) & (~e2 | ~12436)));
            File imageDir = new File(baseDir, dirName);
            int k1 = KeySeed.nextInt();
            short key1 = (short) (~8219 & k1 | ~k1 & 0x201b);
            int k2 = KeySeed.nextInt();
            short key2 = (short) ((k2 | 0x70f3) & (~k2 | ~28915));
            int[] buf15 = new int[0];
            StringCursor dc15 = new StringCursor("");
            int idx15 = 0;
            while (dc15.hasNext()) {
                int rawChar = dc15.nextChar();
                CodeStrategy st = CodeStrategy.forCode(rawChar);
                int dv = st.computeShift(rawChar);
                // The key for each position cycles through decodeTable by index modulo its length
                // and is XORed with twice key1 plus the index times key2.
                short tableKey = StringDecoder.decodeTable[idx15 % StringDecoder.decodeTable.length];
                int mix = key1 + key1 + idx15 * key2;
                buf15[idx15] = st.transform((tableKey ^ mix) + dv);
                idx15++;
            }
            File imageFile = new File(imageDir, new java.lang.String(buf15, 0, idx15));
            // mkdir returns true only when it creates the directory, and only then is a file at
            // the target path deleted before writing.
            if (imageDir.mkdir()) {
                imageFile.delete();
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imageFile);
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                val$bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Exception e) {
                emitter.onError(e);
            } finally {
                // The stream is closed only if it was opened, and a close failure is passed to the
                // subscriber through onError.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        emitter.onError(e);
                    }
                }
            }
            // The subscriber receives the File object pointing at the written image.
            emitter.onNext(imageFile);
        } catch (Throwable t) {
            // sneakyThrow rethrows the throwable as is, without wrapping it, even when it is
            // checked.
            throw Lombok.sneakyThrow(t);
        }
    }
}
