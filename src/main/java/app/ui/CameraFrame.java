/*
 * Holds one camera frame and turns it into either a JPEG-decoded Bitmap or a ZXing luminance
 * source. The frame is a byte buffer with its width, height, image format, rotation in degrees and
 * an optional crop rectangle. getBitmap compresses the crop region of the YUV data to JPEG,
 * decodes it at the given sample size, then rotates the bitmap by the stored rotation.
 * buildLuminanceSource works the other way round: it rotates the raw plane first, then crops,
 * reading cropRect directly, so setCropRect must run before it. The static rotate helpers touch
 * only the first width*height bytes, one byte per pixel.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.ByteArrayOutputStream;

public class CameraFrame {
    private Rect cropRect;
    private byte[] data;
    private int format;
    private int height;
    private int rotation;
    private int width;

    /**
     * Rotates a width x height one-byte-per-pixel plane a quarter turn clockwise into a height x
     * width plane. For each source column x, it walks the rows from bottom to top and copies
     * data[y*width + x] to consecutive output slots. The three carry loops are plain additions:
     * the first gives y = height - 1, the second gives y*width + x, and the third gives pos + 1.
     * For example, width 2 and height 3 with rows "a b", "c d", "e f" give output rows "e c a" and
     * "f d b".
     */
    public static byte[] rotate90(byte[] data, int width, int height) {
        byte[] out = new byte[(width * height)];
        int pos = 0;
        for (int x = 0; x < width; x++) {
            int dec = -1;
            int y = height;
            while (dec != 0) {
                int partial = y ^ dec;
                dec = (y & dec) << 1;
                y = partial;
            }
            for (; y >= 0; y--) {
                int index = y * width;
                int carry = x;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
                out[pos] = data[index];
                int inc = 1;
                while (inc != 0) {
                    int partial = pos ^ inc;
                    inc = (pos & inc) << 1;
                    pos = partial;
                }
            }
        }
        return out;
    }

    public static byte[] rotate270(byte[] data, int width, int height) {
        // The carry loop below adds -1, so writing starts at the last slot, width*height - 1, and
        // moves backwards.
        int pos = width * height;
        byte[] out = new byte[pos];
        int dec = -1;
        while (dec != 0) {
            int partial = pos ^ dec;
            dec = (pos & dec) << 1;
            pos = partial;
        }
        for (int x = 0; x < width; x++) {
            // This equals height + (-1), so each column is read from its bottom row upward.
            int y = (height & ~0) + (0xffffffff | height);
            while (y >= 0) {
                int row = y * width;
                // (row & x) + (row | x) equals row + x, the source index y*width + x; the next
                // line decrements pos.
                out[pos] = data[(row & x) + (row | x)];
                pos = (pos & ~0) + (pos | 0xffffffff);
                int step = -1;
                while (step != 0) {
                    int partial = y ^ step;
                    step = (y & step) << 1;
                    y = partial;
                }
            }
        }
        return out;
    }

    /**
     * Keeps a reference to the caller's buffer without copying it. It rejects a buffer shorter
     * than width*height with an IllegalArgumentException, but only the luminance-sized part is
     * checked, so a buffer lacking the chroma bytes still passes.
     */
    public CameraFrame(byte[] data, int width, int height, int format, int rotation) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
        if (width * height > data.length) {
            short key = (short) (MaskSeed.nextInt() ^ 0xffff83d5);
            short step = (short) (MaskSeed.nextInt() ^ 0xffff8027);
            // Decodes the start of the error message.
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // Each code value becomes value + key + pos + step: sum starts as key + pos, the
                // carry loop adds the value, and step is added when the code is converted back.
                int sum = (key & pos) + (key | pos);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[pos] = codec.fromValue((sum & step) + (sum | step));
                pos++;
            }
            String prefix = new String(codes, 0, pos);
            // The message is built as decoded text, width, decoded text, height, decoded text,
            // then the buffer length.
            StringBuilder builder = new StringBuilder(prefix).append(width);
            short key1 = (short) (SaltSeed.nextInt() ^ 0x2407);
            int seed = SaltSeed.nextInt();
            StringBuilder builder1 = builder.append(StringDecoderB.decodeWithKey("", key1, (short) ((seed | 0x3d02) & (~seed | ~15618)))).append(height);
            int seed1 = OffsetSeed.nextInt();
            String message = builder1.append(SingleKeyDecoder.decode("", (short) ((seed1 | 0x7679) & (~seed1 | ~30329)))).append(data.length)
                    .toString();
            throw new IllegalArgumentException(message);
        }
    }

    public void setCropRect(Rect rect) {
        this.cropRect = rect;
    }

    public Rect getCropRect() {
        return this.cropRect;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getFormat() {
        return this.format;
    }

    /**
     * True for 90 and 270, false for 0 and 180; callers use it to swap width and height.
     */
    public boolean isRotated() {
        return this.rotation % 180 != 0;
    }

    /**
     * Reverses the byte order of the plane, which turns it upside down and left-to-right at once.
     * For example, width 2 and height 1 with "a b" give "b a".
     */
    public static byte[] rotate180(byte[] data, int width, int height) {
        int size = width * height;
        byte[] out = new byte[size];
        int pos = size - 1;
        for (int i = 0; i < size; i++) {
            out[pos] = data[i];
            pos--;
        }
        return out;
    }

    public byte[] getData() {
        return this.data;
    }

    /**
     * Matches only the exact values 90, 180 and 270. Any other value, including 0, -90 or 360,
     * returns the same input array, not a copy.
     */
    public static byte[] rotate(int degrees, byte[] data, int width, int height) {
        if (degrees == 90) {
            return rotate90(data, width, height);
        }
        if (degrees == 180) {
            return rotate180(data, width, height);
        }
        if (degrees != 270) {
            return data;
        }
        return rotate270(data, width, height);
    }

    private Bitmap decodeBitmap(Rect rect, int inSampleSize) {
        // The crop rectangle is given in rotated (display) coordinates, so it is transposed onto
        // the unrotated frame. For example, (left 10, top 20, right 110, bottom 220) becomes (20,
        // 10, 220, 110).
        if (isRotated()) {
            rect = new Rect(rect.top, rect.left, rect.bottom, rect.right);
        }
        YuvImage yuvImage = new YuvImage(this.data, this.format, this.width, this.height, null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // BitmapFactory downsamples by this factor per side, so a value of 2 halves both width and
        // height.
        options.inSampleSize = inSampleSize;
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
        int degrees = this.rotation;
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate((float) degrees);
            // Builds a new rotated bitmap; for 90 or 270 degrees its width and height come out
            // swapped compared with the decoded JPEG.
            decodeByteArray = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
        }
        return decodeByteArray;
    }

    public Bitmap getBitmap() {
        return getBitmap(1);
    }

    public Bitmap getBitmap(int inSampleSize) {
        return decodeBitmap(this.cropRect, inSampleSize);
    }

    /**
     * The crop rectangle is applied after rotation, so it must be in rotated coordinates. A
     * rotated plane is height bytes wide and width rows tall, which is why the dimensions are
     * passed swapped; the final false means no horizontal mirroring.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource() {
        byte[] rotate = rotate(this.rotation, this.data, this.width, this.height);
        if (isRotated()) {
            return new PlanarYUVLuminanceSource(rotate, this.height, this.width, this.cropRect.left, this.cropRect.top, this.cropRect.width(), this.cropRect.height(), false);
        }
        return new PlanarYUVLuminanceSource(rotate, this.width, this.height, this.cropRect.left, this.cropRect.top, this.cropRect.width(), this.cropRect.height(), false);
    }
}
