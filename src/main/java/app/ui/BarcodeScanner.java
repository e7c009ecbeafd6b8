/*
 * Runs a camera preview decode loop on its own background thread. start() spins up a HandlerThread
 * whose handler dispatches to DecodeMessageCallback, then asks the camera for a frame through
 * CameraCallback. decode() crops each frame, runs the current BarcodeDecoder, posts the outcome
 * and the result points to resultHandler, then requests the next frame, so each frame schedules
 * the next. stop() clears running, drops pending messages and quits the thread under lock. The
 * constructor, start() and stop() each call ThreadUtils.assertMainThread(), and stop() relies on
 * start() having created decodeHandler and decodeThread.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.zxing.LuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.android.R;

public class BarcodeScanner {
    /**
     * Built once when the class loads and used as the decode thread's name in start().
     */
    private static String threadName = "";
    private HandlerThread decodeThread;
    /**
     * Bound to decodeThread's looper in start(); messages it receives are handled by callback.
     */
    Handler decodeHandler;
    /**
     * Set true by start() and reset to false inside the synchronized block of stop().
     */
    boolean running = false;
    private BarcodeDecoder reader;
    private CameraManager camera;
    /**
     * When null, createLuminanceSource returns null, so every frame is reported as a failed
     * decode.
     */
    private Rect cropRect;
    final Object lock = new Object();
    private Handler resultHandler;

    static {
        // Each code point is mapped through GlyphMapper and shifted down by the key plus its
        // position.
        short key = (short) (SecureRandomSource.nextInt() ^ 0x60b6);
        int[] chars = new int["".length()];
        CodePointReader codePoints = new CodePointReader("");
        int length = 0;
        while (codePoints.hasNext()) {
            int codePoint = codePoints.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            chars[length] = mapper.toCodePoint(mapper.getValue(codePoint) - (key + length));
            length++;
        }
        threadName = new String(chars, 0, length);
    }

    public BarcodeScanner(CameraManager cameraManager, BarcodeDecoder multiFormatReader, Handler handler) {
        ThreadUtils.assertMainThread();
        this.camera = cameraManager;
        this.reader = multiFormatReader;
        this.resultHandler = handler;
    }

    /**
     * Handed to the camera on every requestNextPreview() call to receive the next frame.
     */
    private final ResultListener7 resultListener = new CameraCallback(this);
    private final Handler.Callback callback = new DecodeMessageCallback(this);

    final void decode(CameraFrame cameraPreviewFrame) {
        Result rawResult = null;
        long currentTimeMillis = System.currentTimeMillis();
        cameraPreviewFrame.setCropRect(this.cropRect);
        // Example: with cropRect null, source is null and rawResult stays null, so the failure
        // message is sent, then the result points, then the next frame is requested.
        LuminanceSource source = createLuminanceSource(cameraPreviewFrame);
        if (source != null) {
            rawResult = this.reader.decode(source);
        }
        if (rawResult != null) {
            long currentTimeMillis2 = System.currentTimeMillis();
            short prefixKey = (short) (SeedCache.getSeedInt() ^ 0xffff9353);
            int[] prefixChars = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                prefixChars[prefixLength] = mapper.toCodePoint(mapper.getValue(codePoint) - (prefixKey ^ prefixLength));
                prefixLength++;
            }
            String prefix = new String(prefixChars, 0, prefixLength);
            short suffixKey = (short) (BitMixer.getSeedInt() ^ 0xffffdb4b);
            int[] suffixChars = new int["".length()];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                short tableKey = StringDecoder.keyTable[suffixLength % StringDecoder.keyTable.length];
                suffixChars[suffixLength] = mapper.toCodePoint(((suffixKey + suffixKey + suffixLength) ^ tableKey) + mapper.getValue(codePoint));
                suffixLength++;
            }
            new StringBuilder().append(prefix).append(currentTimeMillis2 - currentTimeMillis).append(new String(suffixChars, 0, suffixLength)).toString();
            if (this.resultHandler != null) {
                // The message pairs the raw result with the frame it came from; the attached
                // Bundle carries no entries.
                Message obtain = Message.obtain(this.resultHandler, R.id.zxing_decode_succeeded, new DecodeResult(rawResult, cameraPreviewFrame));
                Bundle bundle = new Bundle();
                obtain.setData(bundle);
                obtain.sendToTarget();
            }
        } else if (this.resultHandler != null) {
            Message.obtain(this.resultHandler, R.id.zxing_decode_failed).sendToTarget();
        }
        if (this.resultHandler != null) {
            // Sent after both success and failure, since it sits outside the result branches.
            Message.obtain(this.resultHandler, R.id.zxing_possible_result_points, this.reader.getResultPoints()).sendToTarget();
        }
        // Keeps the loop alive; without it decoding would stop after one frame.
        requestNextPreview();
    }

    final void requestNextPreview() {
        this.camera.requestPreviewFrame(this.resultListener);
    }

    public void setReader(BarcodeDecoder zxingReader) {
        this.reader = zxingReader;
    }

    public void start() {
        ThreadUtils.assertMainThread();
        this.decodeThread = new HandlerThread(threadName);
        this.decodeThread.start();
        // getLooper() needs the thread already started, so this must follow decodeThread.start().
        this.decodeHandler = new Handler(this.decodeThread.getLooper(), this.callback);
        this.running = true;
        requestNextPreview();
    }

    public Rect getCropRect() {
        return this.cropRect;
    }

    public BarcodeDecoder getReader() {
        return this.reader;
    }

    public void stop() {
        ThreadUtils.assertMainThread();
        synchronized (this.lock) {
            this.running = false;
            // Passing null removes every pending callback and message before the looper quits.
            this.decodeHandler.removeCallbacksAndMessages(null);
            this.decodeThread.quit();
        }
    }

    public void setCropRect(Rect rect) {
        this.cropRect = rect;
    }

    protected LuminanceSource createLuminanceSource(CameraFrame cameraPreviewFrame) {
        if (this.cropRect == null) {
            return null;
        }
        return cameraPreviewFrame.buildLuminanceSource();
    }
}
