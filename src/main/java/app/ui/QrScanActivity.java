/*
 * Runs a camera and gallery QR scanner screen that turns decoded text into a transfer result for
 * the activity that launched it. Decoded text enters handleResult, either through the static
 * dispatchResult accessor or from decodeBitmap after a gallery pick, and MainApplication.active
 * picks the KHQR path or the raw path. Each path ends in one of three ways: it stores fields on
 * the shared AccountDialogFactory.helper and finishes with a type string, it finishes with a
 * TransferToBakongQRCodeData as data, or it shows an error. Class names, method names, intent keys
 * and texts are rebuilt at run time from code-point loops and reached reflectively. The scan and
 * camera flags are private fields that other classes reach only through static accessors.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Pattern;
import decoder.Function;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.TransferToBakongQRCodeData;

/**
 * Extends BarcodeScannerActivity, supplying the scanner view through initBarcodeView, and handles
 * its own button clicks as the View.OnClickListener.
 */
public class QrScanActivity extends BarcodeScannerActivity implements View.OnClickListener {

    /**
     * Set true when live scanning starts in onCreate and when request code 1 returns; other
     * classes read and write it only through isCameraEnabled and setCameraEnabled.
     */
    private boolean cameraEnabled = false;
    /**
     * Nothing in this class sets it; it changes only through setScanComplete and is read through
     * isScanComplete.
     */
    private boolean scanComplete = false;

    /**
     * Created in initBarcodeView; the qr_button branch of onClick calls loadRates on it, so that
     * branch depends on initBarcodeView having run first.
     */
    private BakongViewModel qrProcessor;

    /**
     * Assigned once in the static initializer at the end of the class, like DEFAULT_TEXT_B through
     * DEFAULT_TEXT_F.
     */
    public static final String DEFAULT_TEXT_A;

    public static final int ON_VALUE = 1;
    public static final int OFF_VALUE = 0;

    ImageView closeButton;
    ConstraintLayout controlLayout;
    LinearLayout progressLayout;

    /**
     * Assigned in initBarcodeView; onCreate starts continuous scanning only when it is non-null.
     */
    BarcodeScannerView barcodeView2;
    ScanOverlay viewfinderView;

    ImageButton qrButton;
    ImageButton albumButton;

    public static final String DEFAULT_TEXT_B;

    public static final String DEFAULT_TEXT_C;


    public static final String DEFAULT_TEXT_D;

    public static final String DEFAULT_TEXT_E;

    public static final String DEFAULT_TEXT_F;


    /**
     * Starts the scanner for a result with request code 49374; the caller's onActivityResult must
     * check that same code to receive the extras put by setResultAndFinish.
     */
    public static void launch(Activity activity) {
        activity.startActivityForResult(
                new Intent(activity, QrScanActivity.class),
                49374);
    }

    /**
     * Wraps the incoming context with the saved language before the base is attached, so resources
     * in this activity resolve in that language. It reflectively calls a static no-argument method
     * to get a settings object, casts it to BankVersionSink and passes its getLanguage value to
     * LanguageManager.setLanguage. Any failure, checked or not, escapes through rethrow.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        try {
            LanguageManager localeManager = new LanguageManager();
            int seed = BitMixer.getSeedInt();
            // Both keys are short-truncated mixes of a run-time seed with a constant: the pattern
            // c&seed | ~seed&~c is bitwise XNOR, and (seed|c)&(~seed|~c) is XOR.
            short key = (short) (~-21658 & seed | ~seed & ~0x5499);
            int seed2 = BitMixer.getSeedInt();
            short key2 = (short) ((seed2 | 0xffffd1a6) & (~seed2 | ~-11866));
            // codes is sized to the source length because each source character yields exactly one
            // code point, and index counts how many were written, so new String(codes, 0, index)
            // uses only filled slots.
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int sum = key;
                int carry = index;
                // Adds carry into sum without the + operator: XOR gives the sum without carries
                // and AND shifted left gives the carries, repeated until none remain, at most 32
                // rounds for an int. Example: 5 and 3 become 6 and 2, then 4 and 4, then 0 and 8,
                // then 8 and 0, giving 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // After the two additions each code point is transform(key + index + shift +
                // key2), where shift comes from the character's CodeStrategy.
                int total = sum + shift;
                int carry2 = key2;
                while (carry2 != 0) {
                    int partial = total ^ carry2;
                    carry2 = (total & carry2) << 1;
                    total = partial;
                }
                codes[index] = strategy.transform(total);
                index++;
            }
            // The saved language comes from a settings object obtained through a reflective static call
            Class<?> settingsClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int seed3 = SeedHolder.getSeedInt();
            int seed4 = SeedHolder.getSeedInt();
            Method getter = settingsClass.getDeclaredMethod(Function.decryptPair("", (short) (~11592 & seed3 | ~seed3 & 0x2d48),
                    (short) ((seed4 | 0x1386) & (~seed4 | ~4998))), parameterTypes);
            Object settings;
            try {
                getter.setAccessible(true);
                settings = getter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the exception the invoked method
                // threw, not InvocationTargetException.
                throw e.getCause();
            }
            // setLanguage must run before super.attachBaseContext, since a ContextWrapper accepts
            // its base context only once.
            super.attachBaseContext(localeManager.setLanguage(newBase, ((BankVersionSink) settings).getLanguage(), false));
        } catch (Throwable throwable) {
            // rethrow lets checked throwables leave a method whose override signature declares
            // none.
            throw rethrow(throwable);
        }
    }

    /**
     * Starts continuous scanning with a ScanResultHandler bound to this activity and marks the
     * camera enabled; if barcodeView2 was never assigned, neither happens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (barcodeView2 != null) {
            cameraEnabled = true;
            barcodeView2.getBarcodeSurface().startContinuousScanning(new ScanResultHandler(this));
        }
    }

    /**
     * Inflates the layout, wires the buttons to this activity or to their own listeners, and
     * returns the scanner view as this override's result. It also assigns barcodeView2 and
     * qrProcessor, which onCreate and onClick rely on.
     */
    @Override
    protected BarcodeScannerView initBarcodeView() {
        setContentView(R.layout.activity_qrcode_scan);

        closeButton = findViewById(R.id.image_qrcode_close);
        closeButton.setOnClickListener(this);

        qrButton = findViewById(R.id.qr_button);
        qrButton.setOnClickListener(this);

        albumButton = findViewById(R.id.album_button);
        albumButton.setOnClickListener(this);

        progressLayout = findViewById(R.id.progressBarLoading);

        barcodeView2 = findViewById(R.id.zxing_barcode_scanner);
        // ToggleAdapter receives state changes of the scanner view; the flashlight button and the
        // viewfinder get their own listeners below, each holding this activity.
        barcodeView2.setStateListener(new ToggleAdapter(this));

        controlLayout = findViewById(R.id.control_layout);

        ImageButton flashlightButton = findViewById(R.id.flashlight_button);
        flashlightButton.setOnClickListener(new ScanToggleClickListener(this));
        viewfinderView = findViewById(R.id.zxing_viewfinder_view);
        viewfinderView.setCallback(new ResizeListener(this));

        // ui适配 edgetoedge
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // On this API level and newer the window draws behind the system bars, and
            // SystemBarsInsetsListener applies the insets to the app bar; older levels keep the
            // default window fitting.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.appbar), new SystemBarsInsetsListener(this));
        }

        // BakongViewModel is built from the Application object, not from this activity.
        this.qrProcessor = new BakongViewModel(getApplication());

        return barcodeView2;
    }

    /**
     * Runs a reflectively resolved static hook first, then acts on the clicked view's id. Close
     * finishes, qr_button shows progress and asks qrProcessor to load rates with an observer, and
     * album_button opens a chooser for request code 0. Ids outside these three do nothing after
     * the hook.
     */
    @Override
    public void onClick(View v) {
        try {
            int seed = BitMixer.getSeedInt();
            short key = (short) ((seed | 0xffffa497) & (~seed | ~-23401));
            int seed2 = BitMixer.getSeedInt();
            short key2 = (short) (~-21472 & seed2 | ~seed2 & ~0x53df);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Each code point is transform(key + index + shift - key2); the carry loop below
                // then adds 1 to index.
                codes[index] = strategy.transform(key + index + strategy.computeShift(code) - key2);
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            // A static no-argument hook, resolved by reflection, runs before every click is handled
            Class<?> hookClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int seed3 = SeedHolder.getSeedInt();
            short key3 = (short) ((seed3 | 0x544) & (~seed3 | ~1348));
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // sum starts as key3 and the loop adds key3 again, giving 2*key3; the next line
                // adds key3 once more, since (a&b)+(a|b) equals a+b, so total is 3*key3 before
                // nameIndex and shift are added.
                int sum = key3;
                int carry = key3;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int total = (sum & key3) + (sum | key3);
                int carry2 = nameIndex;
                while (carry2 != 0) {
                    int partial = total ^ carry2;
                    carry2 = (total & carry2) << 1;
                    total = partial;
                }
                while (shift != 0) {
                    int partial = total ^ shift;
                    shift = (total & shift) << 1;
                    total = partial;
                }
                nameCodes[nameIndex] = strategy.transform(total);
                // (n&1)+(n|1) equals n+1, so this advances nameIndex by one; for example n=2 gives
                // 0+3=3.
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            // getDeclaredMethod finds only a method declared on hookClass itself, not an inherited
            // one, and the empty parameterTypes array selects the no-argument overload.
            Method hook = hookClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            try {
                hook.setAccessible(true);
                hook.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int id = v.getId();
            if (id == R.id.image_qrcode_close) {
                finish();
            } else if (id == R.id.qr_button) {
                showProgress();
                // showProgress runs before the request is sent; the observer is handed this
                // activity.
                qrProcessor.loadRates(new BakongInfoObserver2(this));
            } else if (id == R.id.album_button) {
                // Builds a content-picking intent whose type and action strings are rebuilt at run
                // time, then wraps it in a chooser; request code 0 routes the picked image to the
                // case 0 branch of onActivityResult.
                Intent intent = new Intent();
                intent.setType(ResourceUtils.decodeString("", (short) (SeedHolder.getSeedInt() ^ 0x3d4d)));
                int actionSeed = RandomSource2.nextInt();
                intent.setAction(ShiftTable.decodeWithSeed("",
                        (short) (~-7328 & actionSeed | ~actionSeed & ~0x1c9f)));
                int titleSeed = SecureRandomSource.nextInt2();
                short titleKey = (short) (~6866 & titleSeed | ~titleSeed & 0x1ad2);
                int[] titleCodes = new int["".length()];
                StringCursor titleCursor = new StringCursor("");
                int titleIndex = 0;
                while (titleCursor.hasNext()) {
                    int code = titleCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    int shift = strategy.computeShift(code);
                    int sum = titleKey;
                    int carry = titleIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each title code point is transform(shift - (titleKey + titleIndex)).
                    titleCodes[titleIndex] = strategy.transform(shift - sum);
                    int step = 1;
                    while (step != 0) {
                        int partial = titleIndex ^ step;
                        step = (titleIndex & step) << 1;
                        titleIndex = partial;
                    }
                }
                startActivityForResult(Intent.createChooser(intent, new String(titleCodes, 0, titleIndex)), 0);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /*START: Decoding QR code*/

    private void handleResult(String decodedResult) {
        // MainApplication.active selects the path: KHQR parsing when set, payload extraction
        // otherwise.
        if (MainApplication.active) {
            handleKhqrResult(decodedResult);
        } else {
            handleRawResult(decodedResult);
        }
    }

    /**
     * Resolves decoded text into one of three outcomes inside the labeled block bakongResult. Text
     * carrying the prefix with a valid payload goes straight to returnKhqrTransfer. Otherwise the
     * text must pass validation and parsing, and a record with both branch and currency non-empty
     * is rejected. A matching interbank address with one of those values finishes through
     * returnKhqrTransfer. A null or non-matching address, or neither value, breaks out to
     * returnBakongResult. Any exception on the way shows the invalid-QR dialog.
     */
    private void handleKhqrResult(String decodedResult) {
        int seed = RandomSource2.nextInt();
        short key = (short) (~-21131 & seed | ~seed & ~0x528a);
        short step = (short) (RandomSource2.nextInt() ^ 0xffffa438);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            // SHIFTS is indexed modulo its length so it repeats for long inputs; with four
            // entries, index 5 uses entry 1.
            short tableShift = ShiftTable.SHIFTS[index % ShiftTable.SHIFTS.length];
            // key&key and key|key both equal key, so base is 2*key; mixed is base + index*step,
            // and the code point is transform((tableShift XOR mixed) + shift).
            int base = (key & key) + (key | key);
            int offset = index * step;
            int mixed = (base & offset) + (base | offset);
            codes[index] = strategy.transform(((tableShift | mixed) & (~tableShift | ~mixed)) + shift);
            // Increments index by one, as (n&1)+(n|1) equals n+1.
            index = (index & 1) + (index | 1);
        }
        String PARSE_QR_PREFIX = new String(codes, 0, index);
        DepositRecord khqrDecodeData;
        boolean isKhrAccount;
        boolean isUSDAccount;
        bakongResult:
        {
            String khrAccount;
            String USDAccount;
            String khrAccountName;
            String USDAccountName;
            boolean isKhrAccountName;
            boolean isUSDAccountName;
            try {
                // The prefix check comes first, so prefixed text skips KHQR validation;
                // extractPayload runs twice here, once to test and once to pass the payload on.
                if (decodedResult.contains(PARSE_QR_PREFIX) && !extractPayload(decodedResult).isEmpty()) {
                    returnKhqrTransfer(extractPayload(decodedResult), "", "", "", "", "");
                    return;
                }

                // Acceptance rests on getEnabled of the validation data; a false value, or any
                // exception from validation or parsing, ends with the invalid-QR dialog.
                boolean isValidKHQR = KhqrQrGenerator.validateKhqrString(decodedResult).getData().getEnabled();
                if (!isValidKHQR) {
                    showInvalidQrError();
                    return;
                }

                // Parsing happens only after validation has accepted the text.
                khqrDecodeData = KhqrQrGenerator.parseUnverified(decodedResult).getData();

                khrAccount = khqrDecodeData.getBranch();
                USDAccount = khqrDecodeData.getCurrency();
                khrAccountName = khqrDecodeData.getPostalCode();
                USDAccountName = khqrDecodeData.getCode();
                // A value counts as present only when non-null and non-empty; these four flags
                // drive every later branch.
                isKhrAccount = khrAccount != null && !khrAccount.isEmpty();
                isUSDAccount = USDAccount != null && !USDAccount.isEmpty();
                isKhrAccountName = khrAccountName != null && !khrAccountName.isEmpty();
                isUSDAccountName = USDAccountName != null && !USDAccountName.isEmpty();

                khqrDecodeData.getPhone().equals(AccountType2.PRIMARY.getValue());
                // A record with both branch and currency present is rejected, so below at most one
                // of isKhrAccount and isUSDAccount holds.
                if (isKhrAccount && isUSDAccount) {
                    showInvalidQrError();
                    return;
                }
                // Breaking here is valid for definite assignment: khqrDecodeData, isKhrAccount and
                // isUSDAccount are all set before any break, and the code after the block reads
                // only those.
                if (khqrDecodeData.getAddress() == null) {
                    break bakongResult;
                }
            } catch (Exception e) {
                showInvalidQrError();
                return;
            }
            // The pattern string takes patternKey as its second key; matcher().matches requires
            // the whole address to fit the pattern.
            String INTERBANK_ADDRESS_PATTERN = CertificateLoader.decryptString("", (short) (SeedHolder.getSeedInt() ^ 0x6c46),
                    patternKey());
            String amount;
            String QRcurrency;
            try {
                boolean isValidAddress = Pattern.compile(INTERBANK_ADDRESS_PATTERN).matcher(khqrDecodeData.getAddress()).matches();
                // Leaves for returnBakongResult when the address does not match or when neither
                // branch nor currency is present.
                if (!isValidAddress || !isKhrAccount && !isUSDAccount) {
                    break bakongResult;
                }
                amount = khqrDecodeData.getType();
                QRcurrency = CurrencyResolver.INSTANCE.resolveCurrency(khqrDecodeData.getStatus());
                // The account passed on is branch when present, else currency; a missing branch is
                // first replaced by an empty string, so the value is never null. Example: branch
                // null and currency "X" give "X".
                if (!isKhrAccount) {
                    khrAccount = "";
                }
                if (isUSDAccount) {
                    khrAccount = USDAccount;
                }
            } catch (Exception e) {
                showInvalidQrError();
                return;
            }
            // With no name for branch, a present branch gets a fixed rebuilt name and an absent
            // one gets an empty name; the merchant-name argument falls back to an empty string
            // when code is absent.
            if (!isKhrAccountName) {
                if (isKhrAccount) {
                    int nameSeed = SecureRandomSource.nextInt2();
                    khrAccountName = Function.decrypt("", (short) (~13216 & nameSeed | ~nameSeed & 0x33a0),
                            (short) (SecureRandomSource.nextInt2() ^ 0xb65));
                } else {
                    khrAccountName = "";
                }
            }
            try {
                // Exceptions from returnKhqrTransfer, such as a non-numeric amount reaching
                // Double.parseDouble, show the invalid-QR dialog instead of escaping.
                returnKhqrTransfer(khrAccount, amount, QRcurrency, khrAccountName, isUSDAccountName ? USDAccountName : "", decodedResult);
                return;
            } catch (Exception e) {
                showInvalidQrError();
                return;
            }
        }
        // Condition codes passed on are 4 when branch is present, 3 when only currency is present,
        // and 5 when neither is. Example: a null address with branch "A" gives 4.
        try {
            if (isKhrAccount) {
                returnBakongResult(4, khqrDecodeData, decodedResult);
            } else if (isUSDAccount) {
                returnBakongResult(3, khqrDecodeData, decodedResult);
            } else {
                returnBakongResult(5, khqrDecodeData, decodedResult);
            }
        } catch (Exception e) {
            showInvalidQrError();
        }
    }

    /**
     * (seed|c)&(~seed|~c) equals seed XOR c, cut to 16 bits; with seed 0 the result is 0x7962.
     */
    private static short patternKey() {
        int seed = SeedHolder.getSeedInt();
        return (short) ((seed | 0x7962) & (~seed | ~31074));
    }

    /**
     * Takes the payload after the separator. An empty payload or any exception opens the failure
     * screen through TransferQrFailActivity.start instead of returning a result. A valid payload
     * is stored as the helper's current value, and the screen finishes with a rebuilt type string
     * and no data.
     */
    private void handleRawResult(String decodedResult) {
        try {
            String payload = extractPayload(decodedResult);
            if (payload.isEmpty()) {
                TransferQrFailActivity.start(this);
                return;
            }
            AccountDialogFactory.helper.setCurrentValue(payload);
        } catch (Exception e) {
            TransferQrFailActivity.start(this);
            return;
        }
        String resultType = Function.decryptSingle("", (short) (RandomSource.nextInt() ^ 0x264a));
        try {
            setResultAndFinish(resultType, null);
        } catch (Exception e) {
            TransferQrFailActivity.start(this);
        }
    }

    /**
     * Wraps the condition code, parsed record and raw text so they travel as the Serializable data
     * extra; each code point of the type key is transform(2*key + index + shift).
     */
    private void returnBakongResult(int bakongCondition, DepositRecord khqrDecodeData, String decodeRowText){
        TransferToBakongQRCodeData result = new TransferToBakongQRCodeData(bakongCondition, khqrDecodeData, decodeRowText);
        int seed = SecureRandomSource.nextInt2();
        short key = (short) ((seed | 0x28d3) & (~seed | ~10451));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            int sum = key + key;
            int carry = index;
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
            codes[index] = strategy.transform(sum);
            index++;
        }
        setResultAndFinish(new String(codes, 0, index), result);
    }

    /**
     * Hands the transfer fields to the shared static AccountDialogFactory.helper, then finishes
     * with a rebuilt type string and no data extra. The receiving side must read these values from
     * the helper, not from the intent.
     */
    private void returnKhqrTransfer(String account, String amount, String currency, String terminalLabel, String merchantName,
            String decodeKHQR) {
        // The amount is parsed only when both amount and currency are non-empty; otherwise it is
        // 0.0. Example: "12.50" with a currency gives 12.5, and "12.50" with an empty currency
        // gives 0.0. A non-numeric amount throws NumberFormatException to the caller.
        double parsedAmount = amount != null && !amount.isEmpty() && currency != null && !currency.isEmpty()
                ? Double.parseDouble(amount) : 0.0;

        // Subtitle holds the full decoded text and current value holds the account, followed by
        // amount with currency, recipient and reference.
        AccountDialogFactory.helper.setSubtitle(decodeKHQR);
        AccountDialogFactory.helper.setCurrentValue(account);
        AccountDialogFactory.helper.setAmountAndCurrency(parsedAmount, currency);
        AccountDialogFactory.helper.setRecipient(terminalLabel);
        AccountDialogFactory.helper.setReference(merchantName);

        int seed = RandomSource3.nextInt3();
        short key = (short) ((seed | 0xffffe8e4) & (~seed | ~-5916));
        short step = (short) (RandomSource3.nextInt3() ^ 0xffffe885);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            short tableShift = ShiftTable.SHIFTS[index % ShiftTable.SHIFTS.length];
            int mixed = index * step + key;
            // Each code point is transform(shift - ((index*step + key) XOR tableShift)), since the
            // two-sided mask pattern is XOR.
            codes[index] = strategy.transform(shift - (~mixed & tableShift | ~tableShift & mixed));
            index++;
        }
        String resultType = new String(codes, 0, index);

        setResultAndFinish(resultType, null);
    }

    /**
     * Builds a separator, splits the text on it and keeps the second piece, then returns that
     * piece only if it wholly matches a rebuilt regex; every other case returns an empty string.
     * String.split treats the separator as a regex and drops trailing empty pieces. Example: A,
     * separator, B, separator, C splits into A, B and C, and only B is checked.
     */
    private String extractPayload(String scanData) {
        int seed = RandomSource3.nextInt3();
        short key = (short) ((seed | 0xffffd9e5) & (~seed | ~-9755));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            short tableShift = ShiftTable.SHIFTS[index % ShiftTable.SHIFTS.length];
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carry2 = index;
            while (carry2 != 0) {
                int partial = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = partial;
            }
            // sum is 2*key + index at this point; the code point is transform((sum XOR tableShift)
            // + shift).
            int mixed = ~sum & tableShift | ~tableShift & sum;
            codes[index] = strategy.transform((mixed & shift) + (mixed | shift));
            index = (index & 1) + (index | 1);
        }
        String QR_SPLIT_KEYWORD = new String(codes, 0, index);
        // With no separator in scanData, split returns a single piece and data[1] throws; both
        // callers run this inside a try and treat it as a failed scan.
        String[] data = scanData.split(QR_SPLIT_KEYWORD);
        String payload = data[1];

        // The payload after the separator is accepted only when it matches the expected format
        if (payload != null && !payload.isEmpty()) {
            int patternSeed = RandomSource3.nextInt3();
            short patternKey = (short) ((patternSeed | 0xffffc024) & (~patternSeed | ~-16348));
            int[] patternCodes = new int["".length()];
            StringCursor patternCursor = new StringCursor("");
            int patternIndex = 0;
            while (patternCursor.hasNext()) {
                int code = patternCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Each regex code point is transform(shift - (2*patternKey + patternIndex)).
                patternCodes[patternIndex] = strategy.transform(strategy.computeShift(code)
                        - ((patternKey & patternKey) + (patternKey | patternKey) + patternIndex));
                patternIndex = (patternIndex & 1) + (patternIndex | 1);
            }
            // String.matches needs the whole payload to fit, not just a prefix.
            if (payload.matches(new String(patternCodes, 0, patternIndex))) {
                return payload;
            }
        }
        return "";
    }

    /*END: Decoding QR code*/


    // Returns the scan result to the caller and closes the screen
    public void setResultAndFinish(String type, Serializable data){
        // The type string always goes in under one key; data, when non-null, goes in under a
        // second key built below. RESULT_OK is set before finish so the caller receives the
        // extras.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        int seed = SeededRandom.nextInt();
        bundle.putString(SystemUtils.decodeWithKey("", (short) ((seed | 0xffffe636) & (~seed | ~-6602))), type);
        if(data != null){
            short key = (short) (RandomSource2.nextInt() ^ 0xffffe782);
            int seed2 = RandomSource2.nextInt();
            short step = (short) (~-4525 & seed2 | ~seed2 & ~0x11ac);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Precedence makes this shift - ((index*step) XOR key), since * binds tighter than
                // ^.
                codes[index] = strategy.transform(strategy.computeShift(code) - (index * step ^ key));
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            String dataKey = new String(codes, 0, index);
            bundle.putSerializable(dataKey, data);
        }
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Request code 0 comes from the album chooser. On RESULT_OK with data, the picked image is
     * loaded and decoded; an IOException or RESULT_CANCELED finishes the screen. RESULT_OK with
     * null data does nothing and leaves the scanner open. Request code 1 only re-enables the
     * camera flag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        try {
                            Uri fileUri = data.getData();
                            Bitmap bMap = MediaStore.Images.Media.getBitmap(getContentResolver(), fileUri);
                            decodeBitmap(bMap);
                        } catch (IOException e1) {
                            e1.printStackTrace();
                            finish();
                        }
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    finish();
                }
                break;
            case 1:
                cameraEnabled = true;
                break;
        }
    }

    /**
     * Copies every pixel into an int array of width*height ARGB values, builds a luminance source
     * and a hybrid-binarized bitmap, and lets MultiFormatReader find a code. Example: a 1080 by
     * 1920 image needs 2,073,600 ints. Any decode exception, including no code found, shows the
     * invalid-QR dialog; found text goes to handleResult.
     */
    public void decodeBitmap(Bitmap bMap) {
        int totalWidth = bMap.getWidth();
        int totalHeight = bMap.getHeight();
        int[] pixelsArray = new int[totalWidth * totalHeight];
        bMap.getPixels(pixelsArray, 0, bMap.getWidth(), 0, 0, totalWidth, totalHeight);
        RGBLuminanceSource source = new RGBLuminanceSource(bMap.getWidth(), bMap.getHeight(), pixelsArray);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

        Reader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(bitmap);
            handleResult(result.getText());
        }
        catch (Exception exp) {
            showInvalidQrError();
        }
    }

    /**
     * Looks up a static three-parameter dialog method reflectively and calls it with this
     * activity, a literal string and the localized invalid-QR message. An ErrorObserver bound to
     * this activity is then subscribed to the returned value, which the cast requires to be an
     * Observable.
     */
    public void showInvalidQrError(){
        try {
            String message = getString(R.string.text_invalid_qr_code);
            int seed = RandomSource.nextInt();
            Class<?> dialogClass = Class.forName(SystemUtils.decodeWithMasks("", (short) ((seed | 0x7ca0) & (~seed | ~31904)),
                    (short) (RandomSource.nextInt() ^ 0xa46)));
            Class[] parameterTypes = new Class[3];
            short key = (short) (RandomSource.nextInt() ^ 0x4b02);
            int seed2 = RandomSource.nextInt();
            short key2 = (short) (~18934 & seed2 | ~seed2 & 0x49f6);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Each code point is transform(shift - (key + index) - key2).
                codes[index] = strategy.transform(strategy.computeShift(code) - ((key & index) + (key | index)) - key2);
                index++;
            }
            parameterTypes[0] = Class.forName(new String(codes, 0, index));
            short key3 = (short) (RandomSource3.nextInt3() ^ 0xffff963f);
            int seed3 = RandomSource3.nextInt3();
            parameterTypes[1] = Class.forName(Function.decrypt("", key3, (short) ((seed3 | 0xffffbd14) & (~seed3 | ~-17132))));
            parameterTypes[2] = Class.forName(Function.decryptSingle("", (short) (RandomSource2.nextInt() ^ 0xffff9ae0)));
            Object[] arguments = {this, "", message};
            int seed4 = RandomSource.nextInt();
            short key4 = (short) (~26285 & seed4 | ~seed4 & 0x66ad);
            short key5 = (short) (RandomSource.nextInt() ^ 0x180);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // base is key4 + nameIndex; total becomes base + shift, and then key5 is added by
                // the carry loop.
                int base = (key4 & nameIndex) + (key4 | nameIndex);
                int total = (base & shift) + (base | shift);
                int carry = key5;
                while (carry != 0) {
                    int partial = total ^ carry;
                    carry = (total & carry) << 1;
                    total = partial;
                }
                nameCodes[nameIndex] = strategy.transform(total);
                nameIndex++;
            }
            Method showDialog = dialogClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            Object dialog;
            try {
                showDialog.setAccessible(true);
                dialog = showDialog.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialog).subscribe(new ErrorObserver(this));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Follows the same reflective dialog pattern as showInvalidQrError, passing this activity,
     * title and errorMessage; subscribe() with no observer means the dialog's outcome is not acted
     * on here.
     */
    public void showErrorDialog(String title, String errorMessage) {
        try {
            Class<?> dialogClass = Class.forName(StorageLocator.decodeClassName("", (short) (SeedGenerator.getSeedInt() ^ 0x6682)));
            Class[] parameterTypes = new Class[3];
            int seed = RandomSource2.nextInt();
            short key = (short) (~-7628 & seed | ~seed & ~0x1dcb);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                short tableShift = ShiftTable.SHIFTS[index % ShiftTable.SHIFTS.length];
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // + binds tighter than ^, so this is transform((tableShift XOR (2*key + index)) +
                // shift).
                codes[index] = strategy.transform((tableShift ^ (sum & index) + (sum | index)) + shift);
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            parameterTypes[0] = Class.forName(new String(codes, 0, index));
            parameterTypes[1] = Class.forName(ShiftTable.decodeWithMask("", (short) (SecureRandomSource.nextInt2() ^ 0x3f67)));
            short key2 = (short) (SeedGenerator.getSeedInt() ^ 0xd12);
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeIndex = 0;
            while (typeCursor.hasNext()) {
                int code = typeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int sum = key2;
                int carry = key2;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int carry2 = typeIndex;
                while (carry2 != 0) {
                    int partial = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = partial;
                }
                // sum here is 2*key2 + typeIndex, so the code point is transform(sum + shift).
                typeCodes[typeIndex] = strategy.transform((sum & shift) + (sum | shift));
                typeIndex++;
            }
            parameterTypes[2] = Class.forName(new String(typeCodes, 0, typeIndex));
            Object[] arguments = {this, title, errorMessage};
            int seed2 = SecureRandomSource.nextInt2();
            int seed3 = SecureRandomSource.nextInt2();
            Method showDialog = dialogClass.getDeclaredMethod(NameDecoder.decode("", (short) ((seed2 | 0x2cbe) & (~seed2 | ~11454)),
                    (short) (~21403 & seed3 | ~seed3 & 0x539b)), parameterTypes);
            Object dialog;
            try {
                showDialog.setAccessible(true);
                dialog = showDialog.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialog).subscribe();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Declares throws Throwable rather than using rethrow, so callers must handle it. The two int
     * parameter types match the string resource ids in arguments, since Method.invoke unboxes the
     * Integer values.
     */
    public void showSystemError() throws Throwable {
        int seed = SeedHolder.getSeedInt();
        Class<?> dialogClass = Class.forName(Function.decryptPair("", (short) ((seed | 0xb7e) & (~seed | ~2942)),
                (short) (SeedHolder.getSeedInt() ^ 0x6520)));
        Class[] parameterTypes = new Class[3];
        int seed2 = RandomSource3.nextInt3();
        short key = (short) ((seed2 | 0xffff9068) & (~seed2 | ~-28568));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            // total is key + index, and then shift is added by the carry loop.
            int total = (key & index) + (key | index);
            while (shift != 0) {
                int partial = total ^ shift;
                shift = (total & shift) << 1;
                total = partial;
            }
            codes[index] = strategy.transform(total);
            index++;
        }
        parameterTypes[0] = Class.forName(new String(codes, 0, index));
        parameterTypes[1] = int.class;
        parameterTypes[2] = int.class;
        Object[] arguments = {this, R.string.remind, R.string.system_error};
        int seed3 = SeedHolder.getSeedInt();
        int seed4 = SeedHolder.getSeedInt();
        Method showDialog = dialogClass.getDeclaredMethod(LabelDecoder.decode("", (short) ((seed3 | 0x7fa2) & (~seed3 | ~32674)),
                (short) (~15387 & seed4 | ~seed4 & 0x3c1b)), parameterTypes);
        Object dialog;
        try {
            showDialog.setAccessible(true);
            dialog = showDialog.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ((Observable) dialog).subscribe();
    }

    /**
     * Called when the qr_button request starts; hideProgress uses INVISIBLE, so the layout keeps
     * its space.
     */
    public void showProgress() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * These static accessors let other classes in this package read and change the private flags,
     * reach qrProcessor and feed decoded text into handleResult.
     */
    static boolean isScanComplete(QrScanActivity activity) {
        return activity.scanComplete;
    }

    static BakongViewModel getQrProcessor(QrScanActivity activity) {
        return activity.qrProcessor;
    }

    static void setScanComplete(QrScanActivity activity, boolean value) {
        activity.scanComplete = value;
    }

    static void setCameraEnabled(QrScanActivity activity, boolean value) {
        activity.cameraEnabled = value;
    }

    static boolean isCameraEnabled(QrScanActivity activity) {
        return activity.cameraEnabled;
    }

    static void dispatchResult(QrScanActivity activity, String result) {
        activity.handleResult(result);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each throw rethrow(x) call, and the cast is erased,
        // so the original throwable is thrown unchanged while the compiler sees no checked
        // exception and treats the path as ending.
        throw (T) thrown;
    }

    static {
        // Runs once at class load and fills the six DEFAULT_TEXT constants, which must all be
        // assigned here because they are static final with no initializer. Each key mixes a
        // run-time seed with constants through XOR or XNOR patterns.
        int mask = SeedGenerator.getSeedInt() ^ (0x2cdfa07b ^ 0x6e4d3bb8);
        int mask2 = SeededRandom.nextInt() ^ 0x24c74a1b;
        int seed = SeededRandom.nextInt();
        int seed2 = SeededRandom.nextInt();
        DEFAULT_TEXT_A = SystemUtils.decodeWithOffset("", (short) (~mask & seed | ~seed & mask), (short) (~mask2 & seed2 | ~seed2 & mask2));
        int mask3 = SeededRandom.nextInt() ^ (~-1476076222 & 0x733c140a | ~1933317130 & 0xa804dd42);
        int seed3 = SeedGenerator.getSeedInt();
        DEFAULT_TEXT_B = StorageLocator.decodeMethodName("", (short) ((seed3 | mask3) & (~seed3 | ~mask3)));
        int mixed = 0x2b2aa9cf ^ 0x61777a86;
        int mask4 = (mixed | 0xb5a25a8d) & (~mixed | ~-1247651187);
        int seed4 = SeededRandom.nextInt();
        DEFAULT_TEXT_C = ResourceUtils.decodeString("", (short) ((seed4 | mask4) & (~seed4 | ~mask4)));
        int seedD = RandomSource.nextInt();
        short keyD = (short) (SecureRandomSource.nextInt2() ^ (~1496664490 & seedD | ~seedD & 0x593549aa));
        int[] codesD = new int["".length()];
        StringCursor cursorD = new StringCursor("");
        int indexD = 0;
        while (cursorD.hasNext()) {
            int code = cursorD.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            // sum is 2*keyD, and the loops then add keyD and indexD, so the code point is
            // transform(shift - (3*keyD + indexD)).
            int sum = keyD + keyD;
            int carry = keyD;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carry2 = indexD;
            while (carry2 != 0) {
                int partial = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = partial;
            }
            codesD[indexD] = strategy.transform(shift - sum);
            indexD = (indexD & 1) + (indexD | 1);
        }
        DEFAULT_TEXT_D = new String(codesD, 0, indexD);
        int maskE = (0x6c6b3213 | 0x2a25837) & (~1818964499 | ~44193847) ^ 0x9136de27;
        int seedE = BitMixer.getSeedInt();
        short keyE = (short) (~maskE & seedE | ~seedE & maskE);
        int[] codesE = new int["".length()];
        StringCursor cursorE = new StringCursor("");
        int indexE = 0;
        while (cursorE.hasNext()) {
            int code = cursorE.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Each code point is transform(shift - (keyE + indexE)).
            codesE[indexE] = strategy.transform(strategy.computeShift(code) - ((keyE & indexE) + (keyE | indexE)));
            indexE++;
        }
        DEFAULT_TEXT_E = new String(codesE, 0, indexE);
        int maskF = (0x49fa9e00 | 0x509648de) & (~1241161216 | ~1352026334) ^ 0x196cf341;
        int seedF = SeedGenerator.getSeedInt();
        short keyF = (short) ((seedF | maskF) & (~seedF | ~maskF));
        int[] codesF = new int["".length()];
        StringCursor cursorF = new StringCursor("");
        int indexF = 0;
        while (cursorF.hasNext()) {
            int code = cursorF.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Each code point is transform(shift - (keyF XOR indexF)).
            codesF[indexF] = strategy.transform(strategy.computeShift(code) - ((keyF | indexF) & (~keyF | ~indexF)));
            int step = 1;
            while (step != 0) {
                int partial = indexF ^ step;
                step = (indexF & step) << 1;
                indexF = partial;
            }
        }
        DEFAULT_TEXT_F = new String(codesF, 0, indexF);
    }
}
