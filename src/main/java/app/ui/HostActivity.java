package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.BaseType;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

public class HostActivity extends UCBActivity implements  View.OnClickListener, TransferView3, TransferCallback, FastPaymentCallback2, ListenerCallback,
        UriPickListener, Refreshable5 , TransferView5 , TransferCallback2, BakongTransferListener {

    public static final int STATE_IDLE = 0;
    public static final int STATE_CONFIRMED = 2;
    public static final int STATE_NONE = -1;
    public static final int STATE_ACTIVE = 1;

    public static final String ARG_KEY_FAST_PAYMENT;
    public static final String ARG_KEY_FAIL_TRANSFER;
    public static final String EMPTY_TEXT;
    public static final String ARG_KEY_UNKNOWN_TRANSFER;
    public static final String EMPTY_LABEL;
    public static final String EMPTY_HINT;
    public static final String extraKeyA;
    public static final String extraKeyB;
    public static final String extraKeyC;
    public static final String EXTRA_KEY_TITLE;
    ImageButton closeButton;
    LinearLayout loadingLayout;
    LinearLayout contentLayout;
    Toolbar toolbar;
    TextView amountText;
    TextView statusText;
    private TransferPresenter presenter;
    BaseType transferType = BaseType.Default;
    int resultCode = STATE_NONE;

    // Decodes the obfuscated string constants; the inner while loops add two ints by carry propagation.
    static {
        int fastPaymentSeed = MaskSeed.value();
        int fastPaymentMask = ~1048798936 & 0x42acced8 | ~1118621400 & 0x3e8366d8;
        ARG_KEY_FAST_PAYMENT = TextCipher.decode("",
                (short) (ShiftSeed.value() ^ (fastPaymentSeed | fastPaymentMask) & (~fastPaymentSeed | ~fastPaymentMask)));

        int failMaskA = ~-1745213011 & 0x6805a11a | ~1745199386 & 0x97fa29ad;
        int failSeed = XorSeed.value();
        int failConst = 0x6ad85e5a ^ 0x6ba98239;
        int failMaskB = ~failConst & failSeed | ~failSeed & failConst;
        int failOffsetA = OffsetSeed.value();
        int failOffsetB = OffsetSeed.value();
        ARG_KEY_FAIL_TRANSFER = ShiftCipher.decode("",
                (short) (~failMaskA & failOffsetA | ~failOffsetA & failMaskA), (short) (~failMaskB & failOffsetB | ~failOffsetB & failMaskB));

        int textSeedA = MaskSeed.value();
        int textMaskA = (textSeedA | 0x83d00f98) & (~textSeedA | ~-2083516520);
        int textSeedB = OffsetSeed.value();
        int textMaskB = ~-1586483113 & textSeedB | ~textSeedB & 0xa1703057;
        int textSeedC = OffsetSeed.value();
        short textKey = (short) ((textSeedC | textMaskA) & (~textSeedC | ~textMaskA));
        int textSeedD = OffsetSeed.value();
        short textStep = (short) (~textMaskB & textSeedD | ~textSeedD & textMaskB);
        int[] textCodes = new int["".length()];
        CodePointReader textReader = new CodePointReader("");
        int textLength = 0;
        while (textReader.hasNext()) {
            int codePoint = textReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int product = textLength * textStep;
            int sum = ~textKey & product | ~product & textKey;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            textCodes[textLength] = codec.fromValue(sum);
            textLength++;
        }
        EMPTY_TEXT = new String(textCodes, 0, textLength);

        int unknownMask = PadSeed.value() ^ (0x5993586 | 0x5cac5987) & (~93926790 | ~1554798983);
        int unknownSeed = ShiftSeed.value();
        short unknownKey = (short) (~unknownMask & unknownSeed | ~unknownSeed & unknownMask);
        int[] unknownCodes = new int["".length()];
        CodePointReader unknownReader = new CodePointReader("");
        int unknownLength = 0;
        while (unknownReader.hasNext()) {
            int codePoint = unknownReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            unknownCodes[unknownLength] = codec.fromValue(unknownKey + unknownLength + codec.toValue(codePoint));
            unknownLength = (unknownLength & 1) + (unknownLength | 1);
        }
        ARG_KEY_UNKNOWN_TRANSFER = new String(unknownCodes, 0, unknownLength);

        int labelSeedA = SaltSeed.value();
        int labelConst = 0x5460d93d ^ 0xe90ddd69;
        int labelMaskA = (labelSeedA | labelConst) & (~labelSeedA | ~labelConst);
        int labelMaskB = (0x6429a0d5 | 0x642983c1) & (~1680449749 | ~1680442305);
        int labelSeedB = XorSeed.value();
        int labelSeedC = XorSeed.value();
        EMPTY_LABEL = XorCipher.decode("",
                (short) (~labelMaskA & labelSeedB | ~labelSeedB & labelMaskA), (short) ((labelSeedC | labelMaskB) & (~labelSeedC | ~labelMaskB)));

        int hintMask = (0x79c8a72e | 0x863769c8) & (~2043193134 | ~-2043188792);
        int hintSeed = KeySeed.value();
        short hintKey = (short) ((hintSeed | hintMask) & (~hintSeed | ~hintMask));
        short hintOffset = (short) (KeySeed.value() ^ (~-943609547 & 0x383e0d61 | ~943590753 & 0xc7c1a935));
        int[] hintCodes = new int["".length()];
        CodePointReader hintReader = new CodePointReader("");
        int hintLength = 0;
        while (hintReader.hasNext()) {
            int codePoint = hintReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            hintCodes[hintLength] = codec.fromValue(hintKey + hintLength + codec.toValue(codePoint) - hintOffset);
            hintLength++;
        }
        EMPTY_HINT = new String(hintCodes, 0, hintLength);

        int keyAMaskA = ~663945451 & 0xb0e1d45 | ~185474373 & 0x279300eb;
        int keyAMaskB = (keyAMaskA | 0xd3628f74) & (~keyAMaskA | ~-748515468);
        int keyASeed = CipherSeed.value();
        extraKeyA = OffsetCipher.decode("",
                (short) ((keyASeed | keyAMaskB) & (~keyASeed | ~keyAMaskB)));

        int keyBMask = MaskSeed.value() ^ 0x83d02c5b;
        int keyBSeed = MaskSeed.value();
        short keyBKey = (short) (~keyBMask & keyBSeed | ~keyBSeed & keyBMask);
        int[] keyBCodes = new int["".length()];
        CodePointReader keyBReader = new CodePointReader("");
        int keyBLength = 0;
        while (keyBReader.hasNext()) {
            int codePoint = keyBReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableEntry = KeyTable.values[keyBLength % KeyTable.values.length];
            int shift = keyBKey + keyBLength;
            keyBCodes[keyBLength] = codec.fromValue(value - ((tableEntry | shift) & (~tableEntry | ~shift)));
            keyBLength++;
        }
        extraKeyB = new String(keyBCodes, 0, keyBLength);

        int keyCMask = 0x5a7f2108 ^ 0xa5808fb3;
        int keyCSeed = CipherSeed.value();
        short keyCKey = (short) ((keyCSeed | keyCMask) & (~keyCSeed | ~keyCMask));
        int[] keyCCodes = new int["".length()];
        CodePointReader keyCReader = new CodePointReader("");
        int keyCLength = 0;
        while (keyCReader.hasNext()) {
            int codePoint = keyCReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int tripled = keyCKey + keyCKey + keyCKey;
            keyCCodes[keyCLength] = codec.fromValue(value - ((tripled & keyCLength) + (tripled | keyCLength)));
            int carry = 1;
            while (carry != 0) {
                int partial = keyCLength ^ carry;
                carry = (keyCLength & carry) << 1;
                keyCLength = partial;
            }
        }
        extraKeyC = new String(keyCCodes, 0, keyCLength);

        int titleMaskA = (0x32f90e82 | 0x4282db10) & (~855182978 | ~1115872016);
        int titleMaskB = ~-1887143132 & titleMaskA | ~titleMaskA & 0x8f847b24;
        int titleSeed = CipherSeed.value();
        short titleKey = (short) (~titleMaskB & titleSeed | ~titleSeed & titleMaskB);
        int[] titleCodes = new int["".length()];
        CodePointReader titleReader = new CodePointReader("");
        int titleLength = 0;
        while (titleReader.hasNext()) {
            int codePoint = titleReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = titleKey;
            int addend = titleLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            titleCodes[titleLength] = codec.fromValue(value - sum);
            int carry = 1;
            while (carry != 0) {
                int partial = titleLength ^ carry;
                carry = (titleLength & carry) << 1;
                titleLength = partial;
            }
        }
        EXTRA_KEY_TITLE = new String(titleCodes, 0, titleLength);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Invokes a static method, resolved by reflection, with this activity as its argument.
            int hookSeedA = CipherSeed.value();
            int hookSeedB = CipherSeed.value();
            Class<?> hookClass = Class.forName(TextCipher.decodePair("", (short) ((hookSeedA | 0xfffffe37) & (~hookSeedA | ~-457)),
                    (short) ((hookSeedB | 0xffffd91d) & (~hookSeedB | ~-9955))));
            Class<?>[] hookParameterTypes = {Class.forName(MaskCipher.decode("", (short) (KeySeed.value() ^ 0xffffd19b)))};
            Object[] hookArguments = {this};
            short hookNameKey = (short) (CipherSeed.value() ^ 0xffffaede);
            int hookNameSeed = CipherSeed.value();
            Method hookMethod = hookClass.getDeclaredMethod(XorCipher.decode("", hookNameKey, (short) (~-2461 & hookNameSeed | ~hookNameSeed & ~0x99c)), hookParameterTypes);
            try {
                hookMethod.setAccessible(true);
                hookMethod.invoke(null, hookArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            OnBackPressedCallback callback = new BackPressCallback(this, true);
            getOnBackPressedDispatcher().addCallback(this, callback);

            setContentView(R.layout.activity_transfer);

            toolbar = findViewById(R.id.toolbar);
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            amountText = findViewById(R.id.toolbar_text);
            amountText.setText(getResources().getString(R.string.nav_transfer));
            closeButton = findViewById(R.id.imgBtn_previous);
            closeButton.setOnClickListener(this);

            loadingLayout = findViewById(R.id.close_button);
            loadingLayout.setOnClickListener(this);

            progressBarLoading = findViewById(R.id.progressBarLoading);

            contentLayout = findViewById(R.id.transfer_done);
            contentLayout.setOnClickListener(this);
            statusText = findViewById(R.id.text_setting_done);
            statusText.setText(getString(R.string.done));

            View appBarLayout = findViewById(R.id.appbar);
            View layout = findViewById(R.id.rootContent);
            setupWindowInsets(appBarLayout, layout);

            if (getIntent() != null && getIntent().getExtras() != null) {
                Bundle bundle = Objects.requireNonNull(getIntent().getExtras());
                short typeKey = (short) (SaltSeed.value() ^ 0x2786);
                int typeSeed = SaltSeed.value();
                short typeOffset = (short) ((typeSeed | 0x32e3) & (~typeSeed | ~13027));
                int[] typeCodes = new int[""
                        .length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeLength = 0;
                while (typeReader.hasNext()) {
                    int codePoint = typeReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = (typeKey & typeLength) + (typeKey | typeLength);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    typeCodes[typeLength] = codec.fromValue(sum - typeOffset);
                    typeLength++;
                }
                transferType = (BaseType) bundle.get(new String(typeCodes, 0, typeLength));

                short classKey = (short) (MaskSeed.value() ^ 0xffff8087);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int doubled = classKey;
                    int addend = classKey;
                    while (addend != 0) {
                        int partial = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = partial;
                    }
                    int sum = (doubled & classKey) + (doubled | classKey) + classLength;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    classCodes[classLength] = codec.fromValue(sum);
                    classLength = (classLength & 1) + (classLength | 1);
                }
                Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] noParameterTypes = new Class<?>[0];
                Object[] noArguments = new Object[0];
                int nameSeed = SaltSeed.value();
                short nameKey = (short) (~27361 & nameSeed | ~nameSeed & 0x6ae1);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short tableEntry = KeyTable.values[nameLength % KeyTable.values.length];
                    int shift = (nameKey & nameLength) + (nameKey | nameLength);
                    nameCodes[nameLength] = codec.fromValue(value - ((tableEntry | shift) & (~tableEntry | ~shift)));
                    nameLength = (nameLength & 1) + (nameLength | 1);
                }
                Method method = cls.getDeclaredMethod(new String(nameCodes, 0, nameLength), noParameterTypes);

                try {
                    method.setAccessible(true);
                    method.invoke(this, noArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
}
