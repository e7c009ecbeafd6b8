/*
 * Hosts the barcode scanning UI: it inflates a scanner layout into itself, requires a scanner
 * surface and a viewfinder in that layout, and links the viewfinder to the surface. Construction
 * must finish before any other method, because nearly all of them forward to the cached surface.
 * applyIntent reads formats, hints, page index, prompt, camera and preferences-file extras and
 * installs settings plus a decoder factory on the surface. Torch changes, triggered directly or by
 * the volume keys, also notify an optional state listener.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.android.DecodeFormatManager;
import com.google.zxing.client.android.DecodeHintManager;
import com.google.zxing.client.android.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

/**
 * A view that shows a {@link ScannerView} and a {@link ViewfinderView} for a barcode
 * scanning UI. The inner layout can be set with the zxing_scanner_layout attribute.
 */
public class BarcodeScannerView extends FrameLayout {

    /**
     * Assigned in initialize and checked non-null there, so methods other than the constructors
     * can use it without a null check.
     */
    private ScannerView barcodeSurface;
    ViewfinderView viewfinderView;
    /**
     * Optional: it stays null when the layout has no status view, which is why setStatusText
     * checks it.
     */
    private TextView statusView;
    /**
     * Null until setStateListener is called; both torch methods check it before notifying.
     */
    private StateListener stateListener;

    /**
     * Passes null attributes through initializeDefault, so the layout falls back to the default
     * scanner layout.
     */
    public BarcodeScannerView(Context context) throws Throwable {
        super(context);
        initializeDefault();
    }

    public BarcodeScannerView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        initialize(attrs);
    }

    public BarcodeScannerView(Context context, AttributeSet attrs, int defStyle) throws Throwable {
        super(context, attrs, defStyle);
        initialize(attrs);
    }

    private void initialize(AttributeSet attrs) throws Throwable {
        Context context = getContext();
        int[] styleable = R.styleable.zxing_view;

        // The styled attributes are read through a method resolved by reflection
        int classSeed = SeedProvider.getSeedInt();
        // The target class is loaded by a name built at run time from a short key derived from a
        // seed value.
        Class<?> contextClass = Class.forName(NameDecoder.decodeClassName("",
                (short) ((classSeed | 0xffffb24d) & (~classSeed | ~-19891))));
        // Two parameter types are needed: the first resolved by name below, the second int[] to
        // match the styleable array passed at index 1 of the arguments.
        Class[] parameterTypes = new Class[2];
        int paramSeed = SeedHolder.getSeedInt();
        short paramKey = (short) (~-1940 & paramSeed | ~paramSeed & ~0x793);
        short paramShift = (short) (SeedHolder.getSeedInt() ^ 0xffffdd71);
        // Sized by the source string's char count, which bounds the number of code points; only
        // the first paramLength entries are used.
        int[] paramChars = new int["".length()];
        CodePointReader paramReader = new CodePointReader("");
        int paramLength = 0;
        // Each code point is shifted by paramKey + paramShift + its index and mapped back; for
        // example, with key plus shift equal to 3, a code of 10 at index 2 becomes 15.
        while (paramReader.hasNext()) {
            int codePoint = paramReader.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int sum = paramKey + paramLength + mapper.toCode(codePoint);
            sum = sum + paramShift;
            paramChars[paramLength] = mapper.fromCode(sum);
            paramLength++;
        }
        parameterTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
        parameterTypes[1] = int[].class;
        // Argument order must match parameterTypes: the attribute set first, then the styleable
        // array.
        Object[] arguments = {attrs, styleable};
        int nameSeed = SeedProvider.getSeedInt();
        int offsetSeed = SeedProvider.getSeedInt();
        Method method = contextClass.getMethod(NameDecoder.decodeMethodName("",
                (short) (~-24619 & nameSeed | ~nameSeed & ~0x602a),
                (short) (~-12723 & offsetSeed | ~offsetSeed & ~0x31b2)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            // setAccessible comes before invoke so the call is not blocked by access checks.
            result = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            // The wrapped cause is rethrown so callers see the method's own exception, which is
            // why the constructors declare Throwable.
            throw e.getCause();
        }
        TypedArray ta = (TypedArray) result;
        // Without a zxing_scanner_layout attribute, including when attrs is null, the default
        // scanner layout is used.
        int layoutResourceId = ta.getResourceId(R.styleable.zxing_view_zxing_scanner_layout,
                                                R.layout.zxing_barcode_scanner);
        // Recycling must follow the last read; the array is not used afterwards.
        ta.recycle();

        // The chosen layout is inflated and attached as children of this view, so the lookups
        // below search it.
        inflate(getContext(), layoutResourceId, this);

        barcodeSurface = (ScannerView) findViewById(R.id.zxing_barcode_surface);
        // A layout without the surface id is rejected at construction, so no later method meets a
        // null surface.
        if (barcodeSurface == null) {
            int messageSeed = SeedHolder.getSeedInt();
            String message = CommonUtils.decodeText("",
                    (short) (~-3347 & messageSeed | ~messageSeed & ~0xd12),
                    (short) (SeedHolder.getSeedInt() ^ 0xffff893b));
            throw new IllegalArgumentException(message);
        }
        // attrs may be null here when the single-argument constructor was used.
        barcodeSurface.applyAttributes(attrs);

        viewfinderView = (ViewfinderView) findViewById(R.id.zxing_viewfinder_view);
        if (viewfinderView == null) {
            short messageKey = (short) (RandomSource2.nextInt() ^ 0x279a);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            // Each code point is shifted by messageKey plus its index before being mapped back.
            while (messageReader.hasNext()) {
                int codePoint = messageReader.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                int key = messageKey + messageLength;
                messageChars[messageLength] = mapper.fromCode(key + code);
                messageLength++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
        }
        // Runs only after both views are found, since the viewfinder takes the surface as its
        // camera manager.
        viewfinderView.setCameraManager(barcodeSurface);

        statusView = (TextView) findViewById(R.id.zxing_status_view);
    }

    private void initializeDefault() throws Throwable {
        initialize(null);
    }

    /**
     * @return The underlying {@link ScannerView}
     */
    public ScannerView getBarcodeSurface() {
        // Looks the child up by id on each call instead of returning the cached field.
        return (ScannerView) findViewById(R.id.zxing_barcode_surface);
    }

    /**
     * Applies settings for the {@link BarcodeScannerView} from the {@link Intent}.
     */
    public void applyIntent(Intent intent) {
        // Formats and hints both come from the intent and are handed to the decoder factory at the
        // end.
        Set<BarcodeFormat> formats = DecodeFormatManager.parseDecodeFormats(intent);
        Map<DecodeHintType,Object> hints = DecodeHintManager.parseDecodeHints(intent);

        ViewSettings settings = new ViewSettings();

        int keySeed = BitMixer.getSeedInt();
        int offsetSeed = BitMixer.getSeedInt();
        String pageIndexKey = SystemUtils.decodeWithOffset("",
                (short) (~-3795 & keySeed | ~keySeed & ~0xed2),
                (short) (~-22635 & offsetSeed | ~offsetSeed & ~0x586a));
        if (intent.hasExtra(pageIndexKey)) {
            int pageIndex = intent.getIntExtra(pageIndexKey, -1);
            // A missing extra yields -1 and is skipped, as is any negative value; an extra of 3
            // calls setPageIndex(3).
            if (pageIndex >= 0) {
                settings.setPageIndex(pageIndex);
            }
        }

        int promptSeed = SeedGenerator.getSeedInt();
        String prompt = intent.getStringExtra(StorageLocator.decodeMethodName("",
                (short) ((promptSeed | 0x1ffe) & (~promptSeed | ~8190))));
        // The prompt is applied only when present; without a status view it has no visible effect.
        if (prompt != null) {
            setStatusText(prompt);
        }

        short cameraKey = (short) (SeedSource.getSeedInt() ^ 0x75d7);
        int[] cameraChars = new int["".length()];
        CodePointReader cameraReader = new CodePointReader("");
        int cameraLength = 0;
        // Each code point has (table entry XOR (cameraKey + index)) subtracted, cycling through
        // keyTable by index modulo its length.
        while (cameraReader.hasNext()) {
            int codePoint = cameraReader.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            short shift = StringDecoder.keyTable[cameraLength % StringDecoder.keyTable.length];
            int key = cameraKey + cameraLength;
            cameraChars[cameraLength] = mapper.fromCode(code - (shift ^ key));
            cameraLength++;
        }
        // Defaults to camera 0 when the extra is absent.
        int camera = intent.getIntExtra(new String(cameraChars, 0, cameraLength), 0);
        int fileSeed = RandomSource2.nextInt();
        // Null when the intent carries no such extra; it is passed on to the decoder factory as
        // is.
        String customPreferencesFile = intent.getStringExtra(StringDecoder.decryptSecond("",
                (short) (~2725 & fileSeed | ~fileSeed & 0xaa5)));

        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);

        // Settings are set first, then a decoder factory carrying the formats, hints, preferences
        // file and camera.
        barcodeSurface.setViewSettings(settings);
        barcodeSurface.setDecoder(new BarcodeReaderFactory(formats, hints, customPreferencesFile, camera));
    }

    /**
     * @param callback Passed on to the scanner surface.
     */
    public void setResultPointCallback(CameraParamsTransformer callback) {
        barcodeSurface.setResultPointCallback(callback);
    }

    /**
     * Stops scanning on the scanner surface.
     */
    public void stopScanning() {
        barcodeSurface.stopScanning();
    }

    /**
     * @param stateListener Called when the torch is turned on and when it is turned off.
     */
    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * @return The status text view, or null if the layout has none.
     */
    public TextView getStatusView() {
        return statusView;
    }

    /**
     * Turns the torch off and notifies the state listener.
     */
    public void disableTorch() {
        // The torch is switched before onReject is sent, so the listener sees the new state.
        barcodeSurface.setTorch(false);
        if (stateListener != null) {
            stateListener.onReject();
        }
    }

    /**
     * Turns the torch on and notifies the state listener.
     */
    public void enableTorch() {
        // The torch is switched before onAccept is sent.
        barcodeSurface.setTorch(true);
        if (stateListener != null) {
            stateListener.onAccept();
        }
    }

    public void pauseScanning() {
        barcodeSurface.pause();
    }

    /**
     * Volume up turns the torch on, volume down turns it off; camera and focus keys are consumed.
     *
     * @param keyCode The value in event.getKeyCode().
     * @param event Description of the key event.
     * @return True if the key has been handled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Volume keys switch the torch; focus and camera keys are consumed with no action so they
        // are not passed on.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                disableTorch();
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                enableTorch();
                return true;
            case KeyEvent.KEYCODE_FOCUS:
            case KeyEvent.KEYCODE_CAMERA:
                return true;
        }
        // Every other key goes to the default FrameLayout handling.
        return super.onKeyDown(keyCode, event);
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Starts a single scan on the scanner surface.
     *
     * @param callback Receives the scan results.
     */
    public void decodeSingle(final BarcodeScanListener callback) {
        // The forwarder wraps both this view and the callback for a single scan on the surface.
        barcodeSurface.startScanning(new ResultPointForwarder(this, callback));
    }

    public void setStatusText(String text) {
        // Does nothing when the layout has no status view.
        if (statusView != null) {
            statusView.setText(text);
        }
    }

    /**
     * Resumes decoding on the scanner surface.
     */
    public void resumeScanning() {
        barcodeSurface.resume();
    }

    /**
     * Starts continuous scanning on the scanner surface.
     *
     * @param callback Receives the scan results.
     */
    public void decodeContinuous(final BarcodeScanListener callback) {
        // Same forwarding as decodeSingle, but the surface keeps scanning after each result.
        barcodeSurface.startContinuousScanning(new ResultPointForwarder(this, callback));
    }
}
