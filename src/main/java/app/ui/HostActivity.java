/*
 * Hosts the funds-transfer screens. onCreate binds the toolbar, a close button and two state
 * layouts, reads the transfer type from the launching intent, and then calls methods it looks up
 * by reflection. Each transfer or result callback does one of two things: it places a fragment
 * into R.id.transfer_layout through a static three-argument helper resolved by name, or it
 * forwards its data to a handler on this activity found the same way. Every class name, method
 * name and string constant is rebuilt at runtime from a literal and short keys taken from seed
 * providers, using bit identities for XOR, addition and increment. The result screens record an
 * outcome in resultCode, and runPendingAction later reads it together with transferType to decide
 * whether to finish or to call a further method.
 */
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
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentManager;
import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.FastPaymentData;
import kh.com.ucb.ebank.mobilebanking.data.FastPaymentResult;
import kh.com.ucb.ebank.mobilebanking.data.TransferData;
import kh.com.ucb.ebank.mobilebanking.data.TransferResult;
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.InternationalTransferData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.LocalTransferData;
import ui.BitHolder;
import ui.Cleanup;
import ui.CountHolder;
import ui.FloatGuard;
import ui.FloatHolder;
import ui.FloatSink;
import ui.IntHolder;
import ui.LabelHolder;
import ui.Refresher;
import ui.StateReset;
import ui.StringHolder;
import ui.TextHolder;

public class HostActivity extends UCBActivity implements  View.OnClickListener, TransferView3, TransferCallback, FastPaymentCallback2, ListenerCallback,
        UriPickListener, Refreshable5 , TransferView5 , TransferCallback2, BakongTransferListener {

    /**
     * Named values for resultCode, although the result methods write the literals 0, 1 and 2
     * directly. 0 is written after a fast-payment result or showDoneState, 1 after a failed
     * transfer, and 2 after a transfer with an unknown outcome. -1 (STATE_NONE) holds until any
     * result screen is shown. If one of those literals changes, runPendingAction must change with
     * it, or a different action runs after the result screen.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_CONFIRMED = 2;
    public static final int STATE_NONE = -1;
    public static final int STATE_ACTIVE = 1;

    /**
     * Blank static finals, each assigned exactly once in the static initializer below. Java
     * rejects the class if any of them is left unassigned or is assigned twice, so a new constant
     * here needs its own computation block there.
     */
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
    /**
     * Bound in onCreate. loadingLayout is the view with id close_button and contentLayout the one
     * with id transfer_done. onClick finishes the activity for both ids, and the result methods
     * switch the visibility of these two layouts to move between the in-progress and done states.
     */
    ImageButton closeButton;
    LinearLayout loadingLayout;
    LinearLayout contentLayout;
    Toolbar toolbar;
    TextView amountText;
    TextView statusText;
    private TransferPresenter presenter;
    /**
     * The transfer this activity runs. It starts as BaseType.Default, which the switch in
     * runSelectedTransfer passes to its empty default branch. onCreate replaces it only when the
     * launching intent carries extras.
     */
    BaseType transferType = BaseType.Default;
    /**
     * Outcome of the last result screen. It stays STATE_NONE until one of the result methods or
     * showDoneState writes 0, 1 or 2. runPendingAction takes no action for -1 because none of its
     * branches match.
     */
    int resultCode = STATE_NONE;

    // Decodes the obfuscated string constants; the inner while loops add two ints by carry propagation.
    static {
        // The key for TextCipher is this seed XORed with a fixed mask through the identity (a | m)
        // & (~a | ~m), which equals a ^ m, and then XORed with ShiftSeed. Because & binds tighter
        // than ^, the ShiftSeed XOR applies last. The (short) cast keeps only the low 16 bits, so
        // 0x12345 becomes 0x2345.
        int fastPaymentSeed = MaskSeed.value();
        int fastPaymentMask = ~1048798936 & 0x42acced8 | ~1118621400 & 0x3e8366d8;
        ARG_KEY_FAST_PAYMENT = TextCipher.decode("",
                (short) (ShiftSeed.value() ^ (fastPaymentSeed | fastPaymentMask) & (~fastPaymentSeed | ~fastPaymentMask)));

        // ShiftCipher takes two short keys. Each is a fixed mask XORed with its own
        // OffsetSeed.value() call. The calls run in this order, so if the provider returns a
        // different value on each call, swapping them swaps the keys.
        int failMaskA = ~-1745213011 & 0x6805a11a | ~1745199386 & 0x97fa29ad;
        int failSeed = XorSeed.value();
        int failConst = 0x6ad85e5a ^ 0x6ba98239;
        // ~c & s | ~s & c is another spelling of s ^ c. For s = 6 and c = 3: ~3 & 6 is 4, ~6 & 3
        // is 1, and 4 | 1 gives 5, which is 6 ^ 3.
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
        // The code array is sized to the literal's char count. A code point never takes fewer than
        // one char, so textLength, which is both the write index and the final count, cannot run
        // past the array. new String(codes, 0, textLength) keeps only the filled part.
        int[] textCodes = new int["".length()];
        CodePointReader textReader = new CodePointReader("");
        int textLength = 0;
        while (textReader.hasNext()) {
            int codePoint = textReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // At each position the amount mixed in is textKey XOR (index * textStep), so every
            // character gets a different shift. At index 0 it is textKey alone, because 0 times
            // the step is 0. The product can wrap on overflow, which changes nothing here, since
            // only its bits are used.
            int product = textLength * textStep;
            int sum = ~textKey & product | ~product & textKey;
            // Adds value to sum without using +. XOR gives the sum without carries, and (sum &
            // value) << 1 gives the carries, repeated until no carry is left. For sum 5 and value
            // 3 the steps are 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8
            // with carry 0, giving 8.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            textCodes[textLength] = codec.fromValue(sum);
            textLength++;
        }
        EMPTY_TEXT = new String(textCodes, 0, textLength);

        // & binds tighter than ^, so the mask is PadSeed.value() XORed with the constant pair
        // combined by the XOR identity. It is then XORed with ShiftSeed to give the 16-bit key.
        int unknownMask = PadSeed.value() ^ (0x5993586 | 0x5cac5987) & (~93926790 | ~1554798983);
        int unknownSeed = ShiftSeed.value();
        short unknownKey = (short) (~unknownMask & unknownSeed | ~unknownSeed & unknownMask);
        int[] unknownCodes = new int["".length()];
        CodePointReader unknownReader = new CodePointReader("");
        int unknownLength = 0;
        while (unknownReader.hasNext()) {
            int codePoint = unknownReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each value is shifted up by unknownKey plus its index, then codec.fromValue turns
            // the shifted value back into a code point.
            unknownCodes[unknownLength] = codec.fromValue(unknownKey + unknownLength + codec.toValue(codePoint));
            // (n & 1) + (n | 1) equals n + 1, because (a & b) + (a | b) is always a + b. For n = 4
            // it gives 0 + 5 = 5, and for n = 5 it gives 1 + 5 = 6.
            unknownLength = (unknownLength & 1) + (unknownLength | 1);
        }
        ARG_KEY_UNKNOWN_TRANSFER = new String(unknownCodes, 0, unknownLength);

        int labelSeedA = SaltSeed.value();
        int labelConst = 0x5460d93d ^ 0xe90ddd69;
        // Both masks use the (a | b) & (~a | ~b) form of XOR. labelMaskA depends on the SaltSeed
        // value, and labelMaskB is fixed. The two XorSeed calls below key XorCipher in the order
        // they are made.
        int labelMaskA = (labelSeedA | labelConst) & (~labelSeedA | ~labelConst);
        int labelMaskB = (0x6429a0d5 | 0x642983c1) & (~1680449749 | ~1680442305);
        int labelSeedB = XorSeed.value();
        int labelSeedC = XorSeed.value();
        EMPTY_LABEL = XorCipher.decode("",
                (short) (~labelMaskA & labelSeedB | ~labelSeedB & labelMaskA), (short) ((labelSeedC | labelMaskB) & (~labelSeedC | ~labelMaskB)));

        int hintMask = (0x79c8a72e | 0x863769c8) & (~2043193134 | ~-2043188792);
        int hintSeed = KeySeed.value();
        // The key and offset both come from KeySeed. Each output value is the input value plus
        // hintKey plus the index, minus hintOffset, so the offset is the same at every position
        // and only the index term varies.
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
        // keyAMaskB is keyAMaskA XORed with a further constant, and the final key XORs in the
        // CipherSeed value. OffsetCipher takes that single 16-bit key.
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
            // The table entry is chosen by index modulo the table length, so positions cycle
            // through KeyTable.values. The amount subtracted is that entry XOR (keyBKey + index).
            // If the table had length 0, the % would throw ArithmeticException.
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
            // tripled is three times the key, and (tripled & i) + (tripled | i) is tripled + i, so
            // 3 * key + index is subtracted from each value. The carry loop that follows adds 1 to
            // the index. From 3 it goes 2 with carry 2, then 0 with carry 4, then 4 with carry 0.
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
            // The carry loop forms titleKey + index, which is then subtracted from the value. The
            // second loop advances the index by one, the same way as in the blocks above.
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
        // The whole body sits in one try block so that any Throwable, including the checked
        // exceptions that reflection declares, leaves through rethrow$ without a throws clause on
        // onCreate.
        try {
            // super.onCreate must run first. The reflective call below runs after it and before
            // setContentView, so at that point none of the view fields of this class are bound
            // yet.
            super.onCreate(savedInstanceState);

            // Invokes a static method, resolved by reflection, with this activity as its argument.
            int hookSeedA = CipherSeed.value();
            int hookSeedB = CipherSeed.value();
            // The class comes from TextCipher.decodePair with two keys, and the parameter type
            // from MaskCipher. getDeclaredMethod finds the method even if it is not public, but
            // only if it is declared on that class itself and not inherited. invoke(null, ...)
            // therefore requires a static method.
            Class<?> hookClass = Class.forName(TextCipher.decodePair("", (short) ((hookSeedA | 0xfffffe37) & (~hookSeedA | ~-457)),
                    (short) ((hookSeedB | 0xffffd91d) & (~hookSeedB | ~-9955))));
            Class<?>[] hookParameterTypes = {Class.forName(MaskCipher.decode("", (short) (KeySeed.value() ^ 0xffffd19b)))};
            Object[] hookArguments = {this};
            short hookNameKey = (short) (CipherSeed.value() ^ 0xffffaede);
            int hookNameSeed = CipherSeed.value();
            Method hookMethod = hookClass.getDeclaredMethod(XorCipher.decode("", hookNameKey, (short) (~-2461 & hookNameSeed | ~hookNameSeed & ~0x99c)), hookParameterTypes);
            // Method.invoke wraps anything the target throws in InvocationTargetException.
            // Rethrowing getCause lets the caller see the target's own exception, so a failure
            // here ends onCreate before the content view is set.
            try {
                hookMethod.setAccessible(true);
                hookMethod.invoke(null, hookArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // The callback is registered with this activity as its lifecycle owner, so the
            // dispatcher uses it only while the activity is started and removes it when the
            // activity is destroyed. The true argument passed to BackPressCallback sits in the
            // enabled position of OnBackPressedCallback's constructor.
            OnBackPressedCallback callback = new BackPressCallback(this, true);
            getOnBackPressedDispatcher().addCallback(this, callback);

            // setContentView must come before every findViewById below. Called earlier, those
            // lookups return null and the listener calls that follow would throw.
            setContentView(R.layout.activity_transfer);

            toolbar = findViewById(R.id.toolbar);
            // The toolbar's own title is set before setSupportActionBar. The heading users see
            // comes from amountText, which is filled from R.string.nav_transfer.
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            amountText = findViewById(R.id.toolbar_text);
            amountText.setText(getResources().getString(R.string.nav_transfer));
            closeButton = findViewById(R.id.imgBtn_previous);
            // The back button, the close layout and the done layout all report to onClick. It
            // sends the back button through the back dispatcher and finishes the activity for the
            // other two.
            closeButton.setOnClickListener(this);

            loadingLayout = findViewById(R.id.close_button);
            loadingLayout.setOnClickListener(this);

            // Only isLoading reads this view. It is looked up here so that later visibility checks
            // do not have to search the layout.
            progressBarLoading = findViewById(R.id.progressBarLoading);

            contentLayout = findViewById(R.id.transfer_done);
            contentLayout.setOnClickListener(this);
            statusText = findViewById(R.id.text_setting_done);
            statusText.setText(getString(R.string.done));

            View appBarLayout = findViewById(R.id.appbar);
            View layout = findViewById(R.id.rootContent);
            setupWindowInsets(appBarLayout, layout);

            // Both null checks guard the extras read. Without extras, transferType stays Default
            // and the reflective follow-up in this block is skipped. requireNonNull cannot fail
            // here because the extras were just checked.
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
                    // (k & i) + (k | i) is k + i, so each value gets typeKey plus its index added
                    // by the carry loop, and then typeOffset subtracted.
                    int sum = (typeKey & typeLength) + (typeKey | typeLength);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    typeCodes[typeLength] = codec.fromValue(sum - typeOffset);
                    typeLength++;
                }
                // Bundle.get returns null when the computed key is missing. A value of any other
                // type makes the cast throw ClassCastException, which leaves through rethrow$.
                transferType = (BaseType) bundle.get(new String(typeCodes, 0, typeLength));

                short classKey = (short) (MaskSeed.value() ^ 0xffff8087);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The first carry loop doubles classKey. The next line adds classKey once more
                    // plus the index, giving 3 * key + index, and that is added to the value. For
                    // key 2 at index 1 the amount is 4 + 2 + 1 = 7.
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
                // The method takes no parameters and is invoked on this. The resolved class must
                // therefore be HostActivity or one of its supertypes, or Method.invoke throws
                // IllegalArgumentException.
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
                    // The amount subtracted is the cycled KeyTable entry XOR (nameKey + index).
                    // The index steps by one through the (n & 1) + (n | 1) identity.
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

    // Class and method names are decoded at runtime; the matching no-arg method is then invoked reflectively.
    private void runSelectedTransfer() {
        // transferType must not be null here, because a switch on a null enum throws
        // NullPointerException. Each case resolves a class with Class.forName and a public method
        // with getMethod, which also finds inherited public methods, and then invokes it on this
        // with no arguments. The break sits inside the try after the invoke, so a successful call
        // leaves the switch, and a throwing target ends the method instead of falling into the
        // next case.
        try {
            switch (transferType) {
                case TransferToUCBAccount:
                    {
                        // Keys come from SecureRandomSource. The per-character rule is value + key
                        // + index, carried by the loop, plus shift.
                        short key = (short) (SecureRandomSource.nextInt2() ^ 0x4947);
                        int seed = SecureRandomSource.nextInt2();
                        short shift = (short) (~16254 & seed | ~seed & 0x3f7e);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int carry = mapper.toOffset(codePoint);
                            int sum = key + n;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            chars[n] = mapper.fromOffset(sum + shift);
                            n = (n & 1) + (n | 1);
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, n));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        short methodKey = (short) (SecureRandomSource.nextInt2() ^ 0x323a);
                        int methodSeed = SecureRandomSource.nextInt2();
                        Method method = cls.getMethod(TextUnmasker.unmask("", methodKey, (short) (~16406 & methodSeed | ~methodSeed & 0x4016)), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, args);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case TransferToLocalBank:
                    {
                        // For local-bank transfers, the carry loop forms key + index, which is
                        // subtracted from the value, and (diff & shift) + (diff | shift) then adds
                        // shift back.
                        short key = (short) (SecuritySeedProvider.getSecureSeed() ^ 0x77fe);
                        short shift = (short) (SecuritySeedProvider.getSecureSeed() ^ 0x43aa);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            int sum = key;
                            int carry = n;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int diff = offset - sum;
                            chars[n] = mapper.fromOffset((diff & shift) + (diff | shift));
                            n++;
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, n));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        int methodSeed = SecureRandomSource.nextInt2();
                        short methodKey = (short) ((methodSeed | 0x552f) & (~methodSeed | ~21807));
                        int[] methodChars = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int m = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int carry = mapper.toOffset(codePoint);
                            // ~m & k | ~k & m is m ^ k, so the method name adds key XOR index to
                            // each value, and the index steps by one through the n + 1 identity.
                            int sum = ~m & methodKey | ~methodKey & m;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            methodChars[m] = mapper.fromOffset(sum);
                            m = (m & 1) + (m | 1);
                        }
                        Method method = cls.getMethod(new String(methodChars, 0, m), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, args);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case RealTimeLocalTransfer:
                    {
                        // (key & key) + (key | key) is 2 * key. The first carry loop adds index *
                        // step, the result is XORed with the cycled StringDecoder.KEY entry, and
                        // the second loop adds that to the value. For key 5, step 2 at index 3 the
                        // pre-XOR amount is 10 + 6 = 16.
                        int seed = SeededRandom.nextInt();
                        short key = (short) (~-6770 & seed | ~seed & ~0x1a71);
                        short step = (short) (SeededRandom.nextInt() ^ 0xffffa3e5);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int carry = mapper.toOffset(codePoint);
                            short pad = StringDecoder.KEY[n % StringDecoder.KEY.length];
                            int sum = (key & key) + (key | key);
                            int addend = n * step;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            int total = pad ^ sum;
                            while (carry != 0) {
                                int partial = total ^ carry;
                                carry = (total & carry) << 1;
                                total = partial;
                            }
                            chars[n] = mapper.fromOffset(total);
                            int one = 1;
                            while (one != 0) {
                                int partial = n ^ one;
                                one = (n & one) << 1;
                                n = partial;
                            }
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, n));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        int methodSeed = SeedGenerator.getSeedInt();
                        int methodSeed2 = SeedGenerator.getSeedInt();
                        Method method = cls.getMethod(CertificateLoader.decryptString("", (short) ((methodSeed | 0x64b2) & (~methodSeed | ~25778)),
                                (short) (~4855 & methodSeed2 | ~methodSeed2 & 0x12f7)), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, args);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case InternationalTransfers:
                    {
                        // The class name comes whole from StorageLocator.decodeClassName. The
                        // method name subtracts ((index * step + key) XOR pad) from each value,
                        // where pad cycles through StringDecoder.KEY.
                        int seed = BitMixer.getSeedInt();
                        Class<?> cls = Class.forName(StorageLocator.decodeClassName("", (short) ((seed | 0xffffb0bd) & (~seed | ~-20291))));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        int keySeed = RandomSource.nextInt();
                        short key = (short) ((keySeed | 0x5876) & (~keySeed | ~22646));
                        int stepSeed = RandomSource.nextInt();
                        short step = (short) ((stepSeed | 0x5319) & (~stepSeed | ~21273));
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short pad = StringDecoder.KEY[n % StringDecoder.KEY.length];
                            int sum = n * step;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            chars[n] = mapper.fromOffset(offset - (~sum & pad | ~pad & sum));
                            n++;
                        }
                        Method method = cls.getMethod(new String(chars, 0, n), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, args);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case BakongWalletTransfer:
                    {
                        // Here + binds tighter than ^, so mixed is pad XOR (2 * key + index).
                        // mixed is then added to the value with the (a & b) + (a | b) form.
                        int seed = BitMixer.getSeedInt();
                        short key = (short) ((seed | 0xfffff030) & (~seed | ~-4048));
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short pad = StringDecoder.KEY[n % StringDecoder.KEY.length];
                            int doubled = key + key;
                            int mixed = pad ^ (doubled & n) + (doubled | n);
                            chars[n] = mapper.fromOffset((mixed & offset) + (mixed | offset));
                            n++;
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, n));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        int methodSeed = SecureRandomSource.nextInt2();
                        Method method = cls.getMethod(StringDecoder.decryptThird("", (short) (~20967 & methodSeed | ~methodSeed & 0x51e7)), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, args);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case BakongLocalBankTransfer:
                    {
                        // The simplest rule in this switch: each value drops by key + index. The
                        // method name then comes from StorageLocator.decodeText with a
                        // SeededRandom key.
                        int seed = RandomSource3.nextInt3();
                        short key = (short) (~-28224 & seed | ~seed & ~0x6e3f);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            chars[n] = mapper.fromOffset(mapper.toOffset(codePoint) - ((key & n) + (key | n)));
                            n++;
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, n));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        Method method = cls.getMethod(StorageLocator.decodeText("", (short) (SeededRandom.nextInt() ^ 0xffffe787)), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, args);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case BakongQRCodeTransfer:
                    {
                        // Each value drops by (key + index) XOR the cycled pad. The method name
                        // comes from StringDecoder.decryptSecond.
                        int seed = SeedGenerator.getSeedInt();
                        short key = (short) (~27310 & seed | ~seed & 0x6aae);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short pad = StringDecoder.KEY[n % StringDecoder.KEY.length];
                            int sum = (key & n) + (key | n);
                            chars[n] = mapper.fromOffset(offset - (~sum & pad | ~pad & sum));
                            n++;
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, n));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        int methodSeed = RandomSource.nextInt();
                        Method method = cls.getMethod(StringDecoder.decryptSecond("", (short) (~3258 & methodSeed | ~methodSeed & 0xcba)), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, args);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case TrueMoneyWalletTransfer:
                    {
                        // Both names come from helper calls, SystemUtils.decodeWithOffset for the
                        // class and StorageLocator.decodeMethodName for the method, so no loop
                        // runs in this case.
                        int seed = SeedGenerator.getSeedInt();
                        Class<?> cls = Class.forName(SystemUtils.decodeWithOffset("", (short) (~1684 & seed | ~seed & 0x694),
                                (short) (SeedGenerator.getSeedInt() ^ 0x69ef)));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        int methodSeed = SeededRandom.nextInt();
                        Method method = cls.getMethod(StorageLocator.decodeMethodName("", (short) (~-6028 & methodSeed | ~methodSeed & ~0x178b)), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, args);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                // BaseType.Default and every constant not listed above run nothing, so the
                // activity keeps whatever screen it already shows.
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Places the UCB-account transfer fragment into the transfer layout, then runs a follow-up method on this activity.
    public void nextFragmentToTransfer() {
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // The fragment is always built for TransferToUCBAccount, whatever transferType
            // currently holds.
            TransferFragment transferFragment = TransferFragment.newInstance(BaseType.TransferToUCBAccount);
            short key = (short) (SeededRandom.nextInt() ^ 0xfffffbce);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                // The carry loop forms key + index, which is added to the value with the (a & b) +
                // (a | b) identity.
                int sum = key;
                int carry = n;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                chars[n] = mapper.fromOffset((sum & offset) + (sum | offset));
                n++;
            }
            Class<?> cls = Class.forName(new String(chars, 0, n));
            // Three parameter types are needed. The third is int.class, so the boxed
            // R.id.transfer_layout in the argument array is unboxed by invoke. The type order must
            // match the argument order fragment manager, fragment, container id, which is the same
            // shape as the direct ShowFragmentKt.showFragment call in showTransferData.
            Class[] types = new Class[3];
            short typeKey = (short) (BitMixer.getSeedInt() ^ 0xfffffcd5);
            int typeSeed = BitMixer.getSeedInt();
            short typeStep = (short) ((typeSeed | 0xffff966c) & (~typeSeed | ~-27028));
            int[] typeChars = new int[""
                    .length()];
            StringCursor typeCursor = new StringCursor("");
            int t = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // * binds tighter than ^, so each value drops by (index * typeStep) XOR typeKey.
                typeChars[t] = mapper.fromOffset(mapper.toOffset(codePoint) - (t * typeStep ^ typeKey));
                t = (t & 1) + (t | 1);
            }
            types[0] = Class.forName(new String(typeChars, 0, t));
            int classSeed = RandomSource3.nextInt3();
            int classSeed2 = RandomSource3.nextInt3();
            types[1] = Class.forName(SystemUtils.decodeWithOffset("",
                    (short) ((classSeed | 0xffffcaf3) & (~classSeed | ~-13581)), (short) ((classSeed2 | 0xffffdfe4) & (~classSeed2 | ~-8220))));
            types[2] = int.class;
            Object[] args = {supportFragmentManager, transferFragment, R.id.transfer_layout};
            Method declaredMethod = cls.getDeclaredMethod(StorageLocator.decodeMethodName("", (short) (RandomSource.nextInt() ^ 0x6c4)), types);
            try {
                declaredMethod.setAccessible(true);
                // A null receiver requires a static helper. The fragment is placed first, and if
                // placing throws, the follow-up method further down never runs.
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int hostSeed = SeededRandom.nextInt();
            short hostKey = (short) (~-5491 & hostSeed | ~hostSeed & ~0x1572);
            int[] hostChars = new int["".length()];
            StringCursor hostCursor = new StringCursor("");
            int h = 0;
            while (hostCursor.hasNext()) {
                int codePoint = hostCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                short pad = StringDecoder.KEY[h % StringDecoder.KEY.length];
                // Each value drops by (hostKey + index) XOR the cycled StringDecoder.KEY entry.
                int sum = (hostKey & h) + (hostKey | h);
                hostChars[h] = mapper.fromOffset(offset - (~sum & pad | ~pad & sum));
                h = (h & 1) + (h | 1);
            }
            Class<?> hostClass = Class.forName(new String(hostChars, 0, h));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int nameSeed = RandomSource2.nextInt();
            short nameKey = (short) ((nameSeed | 0xfffff6b6) & (~nameSeed | ~-2378));
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int k = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                // The three carry loops give 3 * nameKey + index, which is subtracted from the
                // value. For key 4 at index 2 that is 4 + 4 + 4 + 2 = 18.
                int sum = nameKey;
                int carry = nameKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int carry2 = nameKey;
                while (carry2 != 0) {
                    int partial = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = partial;
                }
                int carry3 = k;
                while (carry3 != 0) {
                    int partial = sum ^ carry3;
                    carry3 = (sum & carry3) << 1;
                    sum = partial;
                }
                nameChars[k] = mapper.fromOffset(offset - sum);
                k++;
            }
            Method declaredMethod1 = hostClass.getDeclaredMethod(new String(nameChars, 0, k), noTypes);
            try {
                declaredMethod1.setAccessible(true);
                declaredMethod1.invoke(this, noArgs);
                // Returning inside the try after a successful invoke ends the method. Only the
                // catch paths reach the rethrows.
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Places the transfer options fragment into the transfer layout, then runs a follow-up method on this activity.
    public void showTransferOptions() {
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // Same sequence as nextFragmentToTransfer, with a FeePaymentFragment and different
            // helper lookups: first place the fragment through a static helper, then run a
            // no-argument method on this.
            FeePaymentFragment optionsFragment = FeePaymentFragment.newInstance();
            int classSeed = RandomSource3.nextInt3();
            int classSeed2 = RandomSource3.nextInt3();
            // SystemUtils.decodeWithShift builds the helper class name, and
            // CertificateLoader.decryptString builds the first parameter type.
            Class<?> cls = Class.forName(SystemUtils.decodeWithShift("", (short) ((classSeed | 0xfffff177) & (~classSeed | ~-3721)),
                    (short) (~-28994 & classSeed2 | ~classSeed2 & ~0x7141)));
            Class[] types = new Class[3];
            short typeKey = (short) (SeedGenerator.getSeedInt() ^ 0x6fbe);
            int typeSeed = SeedGenerator.getSeedInt();
            types[0] = Class.forName(CertificateLoader.decryptString("",
                    typeKey, (short) (~3885 & typeSeed | ~typeSeed & 0xf2d)));
            short typeBase = (short) (RandomSource2.nextInt() ^ 0xffffd3bc);
            short typeShift = (short) (RandomSource2.nextInt() ^ 0xffffe7ce);
            int[] typeChars = new int[""
                    .length()];
            StringCursor typeCursor = new StringCursor("");
            int t = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each value drops by typeBase + index, and the carry loop adds typeShift back.
                int sum = mapper.toOffset(codePoint) - (typeBase + t);
                int carry = typeShift;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                typeChars[t] = mapper.fromOffset(sum);
                t++;
            }
            types[1] = Class.forName(new String(typeChars, 0, t));
            types[2] = int.class;
            Object[] args = {supportFragmentManager, optionsFragment, R.id.transfer_layout};
            short nameKey = (short) (SecureRandomSource.nextInt2() ^ 0x6814);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int k = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int carry = mapper.toOffset(codePoint);
                // (k | i) & (~k | ~i) is k XOR i, so each value of the method name gains nameKey
                // XOR index.
                int sum = (nameKey | k) & (~nameKey | ~k);
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                nameChars[k] = mapper.fromOffset(sum);
                int one = 1;
                while (one != 0) {
                    int partial = k ^ one;
                    one = (k & one) << 1;
                    k = partial;
                }
            }
            // getDeclaredMethod matches the exact parameter list (class, class, int). Any change
            // to the argument shape must change the types array with it.
            Method declaredMethod = cls.getDeclaredMethod(new String(nameChars, 0, k), types);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int hostSeed = SecuritySeedProvider.getSecureSeed();
            int hostSeed2 = SecuritySeedProvider.getSecureSeed();
            // TextDecoder.decode gives the class that owns the follow-up method. Each method-name
            // value gains (index * step) XOR key.
            Class<?> hostClass = Class.forName(TextDecoder.decode("", (short) (~15879 & hostSeed | ~hostSeed & 0x3e07),
                    (short) (~29624 & hostSeed2 | ~hostSeed2 & 0x73b8)));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int keySeed = SeedGenerator.getSeedInt();
            short key = (short) ((keySeed | 0x52a8) & (~keySeed | ~21160));
            int stepSeed = SeedGenerator.getSeedInt();
            short step = (short) ((stepSeed | 0x2ffd) & (~stepSeed | ~12285));
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int m = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int carry = mapper.toOffset(codePoint);
                int scaled = m * step;
                int sum = (scaled | key) & (~scaled | ~key);
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                methodChars[m] = mapper.fromOffset(sum);
                m = (m & 1) + (m | 1);
            }
            Method declaredMethod1 = hostClass.getDeclaredMethod(new String(methodChars, 0, m), noTypes);
            try {
                declaredMethod1.setAccessible(true);
                declaredMethod1.invoke(this, noArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * A private overload of the public showFastPaymentResult that takes FastPaymentData. Java
     * picks between them by the static type of the argument. This one shows the outcome screen and
     * records result 0.
     */
    private void showFastPaymentResult(FastPaymentResult paymentResultData) {
        try {
            FastPaymentResultFragment paymentResultFragment = new FastPaymentResultFragment();
            Bundle args = new Bundle();
            // Decodes the bundle key for the payment result.
            short keyBase = (short) (StringKey.value() ^ 0xfffff71d);
            int keySeed = StringKey.value();
            short keyStep = (short) (~-27040 & keySeed | ~keySeed & ~0x699f);
            int[] keyChars = new int["".length()];
            CodePointIterator keyIterator = new CodePointIterator("");
            int keyLength = 0;
            while (keyIterator.hasNext()) {
                int codePoint = keyIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int shift = keyLength * keyStep;
                keyChars[keyLength] = codec.encode(decoded - ((shift | keyBase) & (~shift | ~keyBase)));
                int carry = 1;
                while (carry != 0) {
                    int sum = keyLength ^ carry;
                    carry = (keyLength & carry) << 1;
                    keyLength = sum;
                }
            }
            args.putSerializable(new String(keyChars, 0, keyLength), paymentResultData);
            // Arguments are attached before the fragment is handed to the helper, so they are in
            // place when the fragment is added.
            paymentResultFragment.setArguments(args);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // Resolves the fragment helper by name and lets it place the fragment.
            int classSeed = ClassKey.value();
            Class<?> helperClass = Class.forName(StringDecoder.decodeWithStep("", (short) (~-32244 & classSeed | ~classSeed & ~0x7df3),
                    (short) (ClassKey.value() ^ 0xffffb336)));
            Class[] parameterTypes = new Class[3];
            int firstTypeSeed = MethodKey.value();
            short firstTypeKey = (short) (~-12949 & firstTypeSeed | ~firstTypeSeed & ~0x3294);
            int[] firstTypeChars = new int[""
                    .length()];
            CodePointIterator firstTypeIterator = new CodePointIterator("");
            int firstTypeLength = 0;
            while (firstTypeIterator.hasNext()) {
                int codePoint = firstTypeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // doubled plus key gives 3 * key, and with the index added that amount is added to
                // each value of the first parameter type's name.
                int doubled = firstTypeKey + firstTypeKey;
                int shift = (doubled & firstTypeKey) + (doubled | firstTypeKey) + firstTypeLength;
                firstTypeChars[firstTypeLength] = codec.encode((shift & decoded) + (shift | decoded));
                int carry = 1;
                while (carry != 0) {
                    int sum = firstTypeLength ^ carry;
                    carry = (firstTypeLength & carry) << 1;
                    firstTypeLength = sum;
                }
            }
            parameterTypes[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLength));
            int secondTypeSeed = ClassKey.value();
            short secondTypeKey = (short) ((secondTypeSeed | 0xffffa95e) & (~secondTypeSeed | ~-22178));
            int[] secondTypeChars = new int["".length()];
            CodePointIterator secondTypeIterator = new CodePointIterator("");
            int secondTypeLength = 0;
            while (secondTypeIterator.hasNext()) {
                int codePoint = secondTypeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Each value drops by the cycled KeyTable.KEYS entry XOR (secondTypeKey + index).
                short tableKey = KeyTable.KEYS[secondTypeLength % KeyTable.KEYS.length];
                int shift = secondTypeKey + secondTypeLength;
                secondTypeChars[secondTypeLength] = codec.encode(decoded - ((tableKey | shift) & (~tableKey | ~shift)));
                secondTypeLength = (secondTypeLength & 1) + (secondTypeLength | 1);
            }
            parameterTypes[1] = Class.forName(new String(secondTypeChars, 0, secondTypeLength));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, paymentResultFragment, R.id.transfer_layout};
            int methodSeed = MethodKey.value();
            short methodKey = (short) (~-29126 & methodSeed | ~methodSeed & ~0x71c5);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Each value of the method name drops by 3 * methodKey + index.
                int doubled = methodKey + methodKey;
                int shift = (doubled & methodKey) + (doubled | methodKey);
                methodChars[methodLength] = codec.encode(decoded - ((shift & methodLength) + (shift | methodLength)));
                int carry = 1;
                while (carry != 0) {
                    int sum = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = sum;
                }
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // INVISIBLE hides the close button but keeps its space, while loadingLayout is removed
            // from layout with GONE. Setting resultCode to 0 makes runPendingAction simply finish
            // the activity.
            closeButton.setVisibility(View.INVISIBLE);
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

            statusText.setText(getString(R.string.done));
            resultCode = 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void showUnknownTransferResult(UnknownTransferResult result) {
        try {
            // Unlike the failure path, this fragment is constructed with a ReflectionInvoker2
            // built on this activity.
            TransferResultFragment3 reviewFragment = new TransferResultFragment3(new ReflectionInvoker2(this));
            Bundle args = new Bundle();
            // The same TransferResultFragment3.resultKey is used in showFailTransferResult, so
            // both outcomes reach the fragment under one key.
            args.putSerializable(TransferResultFragment3.resultKey, result);
            reviewFragment.setArguments(args);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // Resolves the fragment helper by name and lets it place the fragment.
            short classBase = (short) (StringKey.value() ^ 0xfffffc77);
            int classSeed = StringKey.value();
            short classStep = (short) ((classSeed | 0xffff80ba) & (~classSeed | ~-32582));
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Each value gains classBase + index and then classStep, both added through the (a
                // & b) + (a | b) identity.
                int shift = (classBase & classLength) + (classBase | classLength);
                int shifted = (shift & decoded) + (shift | decoded);
                classChars[classLength] = codec.encode((shifted & classStep) + (shifted | classStep));
                int carry = 1;
                while (carry != 0) {
                    int sum = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = sum;
                }
            }
            Class<?> helperClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[3];
            int firstTypeSeed = ClassKey.value();
            short firstTypeBase = (short) (~-12886 & firstTypeSeed | ~firstTypeSeed & ~0x3255);
            int firstTypeStepSeed = ClassKey.value();
            short firstTypeStep = (short) ((firstTypeStepSeed | 0xffffa6a7) & (~firstTypeStepSeed | ~-22873));
            int[] firstTypeChars = new int[""
                    .length()];
            CodePointIterator firstTypeIterator = new CodePointIterator("");
            int firstTypeLength = 0;
            while (firstTypeIterator.hasNext()) {
                int codePoint = firstTypeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // * binds before ^, so each value gains (index * firstTypeStep) XOR firstTypeBase.
                firstTypeChars[firstTypeLength] = codec.encode((firstTypeLength * firstTypeStep ^ firstTypeBase) + codec.decode(codePoint));
                firstTypeLength++;
            }
            parameterTypes[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLength));
            int secondTypeSeed = TypeKey.value();
            short secondTypeKey = (short) (~-9679 & secondTypeSeed | ~secondTypeSeed & ~0x25ce);
            int[] secondTypeChars = new int["".length()];
            CodePointIterator secondTypeIterator = new CodePointIterator("");
            int secondTypeLength = 0;
            while (secondTypeIterator.hasNext()) {
                int codePoint = secondTypeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each value gains secondTypeKey + index.
                secondTypeChars[secondTypeLength] = codec.encode((secondTypeKey & secondTypeLength) + (secondTypeKey | secondTypeLength) + codec.decode(codePoint));
                secondTypeLength++;
            }
            parameterTypes[1] = Class.forName(new String(secondTypeChars, 0, secondTypeLength));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, reviewFragment, R.id.transfer_layout};
            int methodSeed = NameKey.value();
            int methodStepSeed = NameKey.value();
            Method declaredMethod = helperClass.getDeclaredMethod(TextDecoder.decode("", (short) (~10676 & methodSeed | ~methodSeed & 0x29b4),
                    (short) ((methodStepSeed | 0x1c75) & (~methodStepSeed | ~7285))), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            closeButton.setVisibility(View.INVISIBLE);
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

            statusText.setText(getString(R.string.done));
            // Result 2 makes runPendingAction invoke a public no-argument method on this, whatever
            // transferType is.
            resultCode = 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void showFailTransferResult(FailTransferResult resultData) {
        try {
            TransferResultFragment3 reviewFragment = new TransferResultFragment3();
            Bundle args = new Bundle();
            resultData.setTitle(resultData.getTitle());
            args.putSerializable(TransferResultFragment3.resultKey, resultData);
            reviewFragment.setArguments(args);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // Resolves the fragment helper by name and lets it place the fragment.
            int classSeed = PathKey.value();
            short classBase = (short) ((classSeed | 0x3929) & (~classSeed | ~14633));
            int classStepSeed = PathKey.value();
            short classStep = (short) ((classStepSeed | 0x69cf) & (~classStepSeed | ~27087));
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[classLength % KeyTable.KEYS.length];
                // shift starts at 2 * classBase and the carry loop adds index * classStep. The
                // cycled table entry XOR shift is then added to the value.
                int shift = classBase + classBase;
                int addend = classLength * classStep;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                classChars[classLength] = codec.encode(((tableKey | shift) & (~tableKey | ~shift)) + decoded);
                int carry = 1;
                while (carry != 0) {
                    int sum = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = sum;
                }
            }
            Class<?> helperClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[3];
            int firstTypeSeed = MethodKey.value();
            short firstTypeBase = (short) ((firstTypeSeed | 0xffff8ac1) & (~firstTypeSeed | ~-30015));
            int firstTypeOffsetSeed = MethodKey.value();
            short firstTypeOffset = (short) ((firstTypeOffsetSeed | 0xffffb9c9) & (~firstTypeOffsetSeed | ~-17975));
            int[] firstTypeChars = new int["".length()];
            CodePointIterator firstTypeIterator = new CodePointIterator("");
            int firstTypeLength = 0;
            while (firstTypeIterator.hasNext()) {
                int codePoint = firstTypeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Each value drops by firstTypeBase + index and then by the fixed firstTypeOffset.
                int shift = firstTypeBase;
                int addend = firstTypeLength;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                firstTypeChars[firstTypeLength] = codec.encode(decoded - shift - firstTypeOffset);
                firstTypeLength = (firstTypeLength & 1) + (firstTypeLength | 1);
            }
            parameterTypes[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLength));
            int secondTypeSeed = MethodKey.value();
            parameterTypes[1] = Class.forName(CipherText.decodeWithStep("", (short) (~-13428 & secondTypeSeed | ~secondTypeSeed & ~0x3473),
                    (short) (MethodKey.value() ^ 0xffffdf45)));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, reviewFragment, R.id.transfer_layout};
            short methodKey = (short) (TypeKey.value() ^ 0xffffcddb);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // ~i & k | ~k & i is i XOR k, which is added to each value of the method name.
                methodChars[methodLength] = codec.encode((~methodLength & methodKey | ~methodKey & methodLength) + codec.decode(codePoint));
                int carry = 1;
                while (carry != 0) {
                    int sum = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = sum;
                }
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            closeButton.setVisibility(View.INVISIBLE);
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

            statusText.setText(getString(R.string.done));
            // Result 1 means runPendingAction finishes the activity for BakongQRCodeTransfer and
            // TransferToUCBAccount, and for every other type calls a method with
            // TransferType2.DEFAULT.
            resultCode = 1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onTransferResult2(TransferResult result) {
        try {
            // Forwards the result to a handler resolved by name on this activity.
            int classSeed = LookupKey.value();
            // The handler is found with getDeclaredMethod on a class built by
            // StringDecoder.decodeWithShift and invoked on this. That class must be HostActivity
            // or a supertype, and the handler takes exactly one parameter, of the type
            // KeyTable.decodeString yields.
            Class<?> hostClass = Class.forName(StringDecoder.decodeWithShift("", (short) ((classSeed | 0x20ec) & (~classSeed | ~8428))));
            Class[] parameterTypes = {Class.forName(KeyTable.decodeString("",
                    (short) (ClassKey.value() ^ 0xffffd961)))};
            Object[] arguments = {result};
            int methodSeed = NameKey.value();
            Method declaredMethod = hostClass.getDeclaredMethod(NameDecoder.decode("", (short) ((methodSeed | 0x7220) & (~methodSeed | ~29216))), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(this, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPaymentResult(FastPaymentResult result) {
        try {
            // Forwards the result to a handler resolved by name on this activity.
            int classSeed = MethodKey.value();
            int classStepSeed = MethodKey.value();
            // Same forwarding as onTransferResult2, with CipherText.decodeWithStep for the class,
            // CipherText.decodeWithShift for the parameter type and LabelDecoder.decode for the
            // method name.
            Class<?> hostClass = Class.forName(CipherText.decodeWithStep("", (short) ((classSeed | 0xffffd44d) & (~classSeed | ~-11187)),
                    (short) ((classStepSeed | 0xffff9847) & (~classStepSeed | ~-26553))));
            Class[] parameterTypes = new Class[1];
            int typeSeed = SignatureKey.value();
            parameterTypes[0] = Class.forName(CipherText.decodeWithShift("",
                    (short) (~8579 & typeSeed | ~typeSeed & 0x2183)));
            Object[] arguments = {result};
            int methodSeed = TypeKey.value();
            Method declaredMethod = hostClass.getDeclaredMethod(LabelDecoder.decode("", (short) ((methodSeed | 0xffff893a) & (~methodSeed | ~-30406)),
                    (short) (TypeKey.value() ^ 0xffffb2de)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(this, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void submitLocal(LocalTransferData localTransferData, double fee, double actualAmount, double totalPay) {
        try {
            // Forwards the transfer to a public handler resolved by name on this activity.
            short classBase = (short) (MethodKey.value() ^ 0xfffff736);
            short classOffset = (short) (MethodKey.value() ^ 0xffffbf89);
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Each value gains classBase + index, and then the fixed classOffset is
                // subtracted.
                int shift = (classBase & classLength) + (classBase | classLength);
                classChars[classLength] = codec.encode((shift & decoded) + (shift | decoded) - classOffset);
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> hostClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[4];
            int typeSeed = LookupKey.value();
            short typeKey = (short) (~27819 & typeSeed | ~typeSeed & 0x6cab);
            int[] typeChars = new int[""
                    .length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeLength = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // (k & k) + (k | k) is 2 * k, so tripled is 3 * typeKey. With the index added,
                // that amount is added to each value.
                int tripled = (typeKey & typeKey) + (typeKey | typeKey) + typeKey;
                int shift = (tripled & typeLength) + (tripled | typeLength);
                typeChars[typeLength] = codec.encode((shift & decoded) + (shift | decoded));
                int carry = 1;
                while (carry != 0) {
                    int sum = typeLength ^ carry;
                    carry = (typeLength & carry) << 1;
                    typeLength = sum;
                }
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            // The three double parameters match the unboxed fee, actualAmount and totalPay. invoke
            // unboxes the Double objects that autoboxing put in the argument array.
            parameterTypes[1] = double.class;
            parameterTypes[2] = double.class;
            parameterTypes[3] = double.class;
            Object[] arguments = {localTransferData, fee, actualAmount, totalPay};
            int methodSeed = SignatureKey.value();
            short methodKey = (short) (~11545 & methodSeed | ~methodSeed & 0x2d19);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short tableKey = KeyTable.KEYS[methodLength % KeyTable.KEYS.length];
                // Each value drops by the cycled KeyTable.KEYS entry XOR (methodKey + index).
                // getMethod then requires the target to be public, though it may be inherited.
                int shift = (methodKey & methodLength) + (methodKey | methodLength);
                methodChars[methodLength] = codec.encode(decoded - ((tableKey | shift) & (~tableKey | ~shift)));
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method method = hostClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(this, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void submitInternational(InternationalTransferData internationalTransferData, double fee, double actualAmount,
            double totalPay) {
        try {
            // Forwards the transfer to a public handler resolved by name on this activity.
            short classBase = (short) (SignatureKey.value() ^ 0x1871);
            int classStepSeed = SignatureKey.value();
            // The international path resolves all three names through helper calls,
            // CipherText.decodeWithKeys, StringDecoder.decodeWithMask and TextDecoder.decode, and
            // then forwards the same four-argument shape as submitLocal.
            Class<?> hostClass = Class.forName(CipherText.decodeWithKeys("", classBase, (short) ((classStepSeed | 0x573) & (~classStepSeed | ~1395))));
            Class[] parameterTypes = new Class[4];
            int typeSeed = PathKey.value();
            parameterTypes[0] = Class.forName(StringDecoder.decodeWithMask("",
                    (short) ((typeSeed | 0x1813) & (~typeSeed | ~6163))));
            parameterTypes[1] = double.class;
            parameterTypes[2] = double.class;
            parameterTypes[3] = double.class;
            Object[] arguments = {internationalTransferData, fee, actualAmount, totalPay};
            int methodSeed = SignatureKey.value();
            int methodStepSeed = SignatureKey.value();
            Method method = hostClass.getMethod(TextDecoder.decode("", (short) (~26888 & methodSeed | ~methodSeed & 0x6908),
                    (short) ((methodStepSeed | 0x72fb) & (~methodStepSeed | ~29435))), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(this, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onTransferUnknown(UnknownTransferResult unknownTransferResult) {
        try {
            int seed = SeedSource.seed();
            short key = (short) ((seed | 0xffffb99f) & (~seed | ~-18017));
            int stepSeed = SeedSource.seed();
            short step = (short) ((stepSeed | 0xffff88c4) & (~stepSeed | ~-30524));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short mask = KeyTable.keys[index % KeyTable.keys.length];
                // The carry loop forms index * step + key. Each value drops by that amount XOR the
                // cycled KeyTable.keys entry.
                int sum = index * step;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.toCodePoint(value - ((mask | sum) & (~mask | ~sum)));
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[1];
            short typeKey = (short) (SeedSource.seed() ^ 0xffffbdf6);
            short typeStep = (short) (SeedSource.seed() ^ 0xffff9319);
            int[] typeCodes = new int[""
                    .length()];
            CharCursor typeCursor = new CharCursor("");
            int typeIndex = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short mask = KeyTable.keys[typeIndex % KeyTable.keys.length];
                // + binds before ^, so each parameter-type value gains mask XOR (2 * typeKey +
                // index * typeStep).
                int doubled = typeKey + typeKey;
                int product = typeIndex * typeStep;
                typeCodes[typeIndex] = codec.toCodePoint((mask ^ (doubled & product) + (doubled | product)) + value);
                int increment = 1;
                while (increment != 0) {
                    int next = typeIndex ^ increment;
                    increment = (typeIndex & increment) << 1;
                    typeIndex = next;
                }
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
            Object[] arguments = {unknownTransferResult};
            int nameSeed = SeedGenerator.seed();
            int nameSeed1 = SeedGenerator.seed();
            // StringDecoder.decode takes two keys, both from SeedGenerator. The handler is
            // declared on the resolved class and invoked on this with the unknown result as its
            // only argument.
            Method declaredMethod = targetClass.getDeclaredMethod(StringDecoder.decode("", (short) ((nameSeed | 0xffff87fe) & (~nameSeed | ~-30722)),
                    (short) (~-30176 & nameSeed1 | ~nameSeed1 & ~0x75df)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(this, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onTransferFailed(FailTransferResult failTransferResult) {
        try {
            int seed = SeedHolder.seed();
            short key = (short) (~-20406 & seed | ~seed & ~0x4fb5);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // doubled plus key is 3 * key, and the carry loop adds the index. Each value drops
                // by 3 * key + index.
                int doubled = key + key;
                int sum = (doubled & key) + (doubled | key);
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.toCodePoint(value - sum);
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[1];
            int typeSeed = SeedProvider.seed();
            parameterTypes[0] = Class.forName(KeyTable.decode("",
                    (short) ((typeSeed | 0x212) & (~typeSeed | ~530))));
            Object[] arguments = {failTransferResult};
            // The method name comes from a single call to StringUnmasker.unmask. The parameter
            // type comes from KeyTable.decode.
            Method declaredMethod = targetClass.getDeclaredMethod(StringUnmasker.unmask("", (short) (SeedSource.seed() ^ 0xffffa378)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(this, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void showTransferError(TransferResult transferResult) {
        try {
            int seed = SeedGenerator.seed();
            short key = (short) (~-7532 & seed | ~seed & ~0x1d6b);
            int offsetSeed = SeedGenerator.seed();
            short offset = (short) ((offsetSeed | 0xffffb2ce) & (~offsetSeed | ~-19762));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // Each value gains key + index, and the carry loop then adds the fixed offset.
                int shifted = (key & index) + (key | index);
                int sum = (shifted & value) + (shifted | value);
                int carry = offset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.toCodePoint(sum);
                index = (index & 1) + (index | 1);
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[1];
            int typeSeed = SeedStore.seed();
            int typeSeed1 = SeedStore.seed();
            parameterTypes[0] = Class.forName(StringUnscrambler.unscramble("",
                    (short) (~11687 & typeSeed | ~typeSeed & 0x2da7), (short) (~16893 & typeSeed1 | ~typeSeed1 & 0x41fd)));
            Object[] arguments = {transferResult};
            int nameSeed = SeedStore.seed();
            short nameKey = (short) (~10727 & nameSeed | ~nameSeed & 0x29e7);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // Each method-name value gains nameKey + index through the carry loop.
                int sum = nameKey;
                int carry = nameIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                nameCodes[nameIndex] = codec.toCodePoint(sum + value);
                int increment = 1;
                while (increment != 0) {
                    int next = nameIndex ^ increment;
                    increment = (nameIndex & increment) << 1;
                    nameIndex = next;
                }
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(this, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onResult(TransferType2 type) {
        try {
            Intent intent = new Intent(this, HomeActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(335544320);
            // The switch is on the ordinal, so it follows the declaration order of TransferType2.
            // Reordering or inserting constants there changes which branch each type takes.
            int ordinal = type.ordinal();
            int keySeed = SeedSource.seed();
            // The extra's key is built once before the switch and shared by both branches that
            // start HomeActivity.
            String extraKey = StringDeobfuscator.deobfuscate("", (short) ((keySeed | 0xffffdf51) & (~keySeed | ~-8367)),
                    (short) (SeedSource.seed() ^ 0xffffc09c));
            switch (ordinal) {
                case 2:
                    {
                        int seed = SeedGenerator.seed();
                        short key = (short) (~-8461 & seed | ~seed & ~0x210c);
                        short offset = (short) (SeedGenerator.seed() ^ 0xffffcad4);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // Each value gains key + index, and then the fixed offset is
                            // subtracted. The string built this way is the extra's value.
                            int sum = (key & index) + (key | index);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.toCodePoint(sum - offset);
                            index++;
                        }
                        intent.putExtra(extraKey, new String(codes, 0, index));
                        // startActivity comes before finish, so HomeActivity is launched while
                        // this activity is still alive and then this one closes.
                        startActivity(intent);
                        finish();
                        break;
                    }
                case 1:
                    {
                        short key = (short) (SeedHolder.seed() ^ 0xfffff676);
                        int seed = SeedHolder.seed();
                        // Branch 1 takes its extra value from StringRestorer.restore, then
                        // launches and finishes the same way as branch 2.
                        intent.putExtra(extraKey,
                                StringRestorer.restore("", key,
                                (short) ((seed | 0xffffc9cd) & (~seed | ~-13875))));
                        startActivity(intent);
                        finish();
                        break;
                    }
                // Every other ordinal, 0 included, does not start HomeActivity. It clears the
                // fragment back stack and calls a method on this.
                default:
                    {
                        // popBackStack is asynchronous, so getBackStackEntryCount does not drop
                        // during the loop. One pop is queued per entry present when the loop
                        // starts.
                        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                            getSupportFragmentManager().popBackStack();
                        }
                        int seed = SeedKeeper.seed();
                        short key = (short) ((seed | 0xffffe0f1) & (~seed | ~-7951));
                        short step = (short) (SeedKeeper.seed() ^ 0xffff84bf);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // Each value gains key XOR (index * step).
                            int product = index * step;
                            codes[index] = codec.toCodePoint((~key & product | ~product & key) + value);
                            index = (index & 1) + (index | 1);
                        }
                        Class<?> targetClass = Class.forName(new String(codes, 0, index));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int nameSeed = SeedKeeper.seed();
                        short nameKey = (short) ((nameSeed | 0xffffd2ad) & (~nameSeed | ~-11603));
                        int[] nameCodes = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameIndex = 0;
                        while (nameCursor.hasNext()) {
                            int codePoint = nameCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // Each method-name value gains nameKey + index through the carry loop.
                            int sum = (nameKey & nameIndex) + (nameKey | nameIndex);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            nameCodes[nameIndex] = codec.toCodePoint(sum);
                            int increment = 1;
                            while (increment != 0) {
                                int next = nameIndex ^ increment;
                                increment = (nameIndex & increment) << 1;
                                nameIndex = next;
                            }
                        }
                        Method declaredMethod = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
                        try {
                            declaredMethod.setAccessible(true);
                            declaredMethod.invoke(this, arguments);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onBakongFailure(BakongTransferData data) {
        try {
            // The close button becomes VISIBLE here, unlike the result states, and loadingLayout
            // is shown while contentLayout is removed. This is the same layout state as
            // showContentState, except for the close button.
            closeButton.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // Kotlin companion factory call. The confirm fragment is built from the Bakong data
            // before the helper that places it is resolved.
            BakongConfirmFragment confirmFragment = BakongConfirmFragment.Companion.newInstance(data);
            int seed = SeedSource.seed();
            short key = (short) (~-21772 & seed | ~seed & ~0x550b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // key + key, plus key again through the carry loop, is 3 * key. Each value drops
                // by that plus the index.
                int sum = key + key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.toCodePoint(value - (sum + index));
                index++;
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[3];
            short typeKey = (short) (SeedBase.seed() ^ 0x5b97);
            int[] typeCodes = new int[""
                    .length()];
            CharCursor typeCursor = new CharCursor("");
            int typeIndex = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each parameter-type value drops by typeKey + index.
                typeCodes[typeIndex] = codec.toCodePoint(codec.toValue(codePoint) - ((typeKey & typeIndex) + (typeKey | typeIndex)));
                int increment = 1;
                while (increment != 0) {
                    int next = typeIndex ^ increment;
                    increment = (typeIndex & increment) << 1;
                    typeIndex = next;
                }
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
            int fragmentTypeSeed = SeedSource.seed();
            short fragmentTypeKey = (short) ((fragmentTypeSeed | 0xffff8937) & (~fragmentTypeSeed | ~-30409));
            int[] fragmentTypeCodes = new int["".length()];
            CharCursor fragmentTypeCursor = new CharCursor("");
            int fragmentTypeIndex = 0;
            while (fragmentTypeCursor.hasNext()) {
                int codePoint = fragmentTypeCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each value drops by fragmentTypeKey XOR index.
                fragmentTypeCodes[fragmentTypeIndex] = codec.toCodePoint(codec.toValue(codePoint) - (fragmentTypeKey ^ fragmentTypeIndex));
                fragmentTypeIndex = (fragmentTypeIndex & 1) + (fragmentTypeIndex | 1);
            }
            parameterTypes[1] = Class.forName(new String(fragmentTypeCodes, 0, fragmentTypeIndex));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, confirmFragment, R.id.transfer_layout};
            short nameKey = (short) (SeedProvider.seed() ^ 0x23dc);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short mask = KeyTable.keys[nameIndex % KeyTable.keys.length];
                // shifted is 2 * nameKey + index. mixed XORs it with the cycled KeyTable.keys
                // entry and is then added to the value.
                int shifted = (nameKey & nameKey) + (nameKey | nameKey) + nameIndex;
                int mixed = ~shifted & mask | ~mask & shifted;
                nameCodes[nameIndex] = codec.toCodePoint((mixed & value) + (mixed | value));
                int increment = 1;
                while (increment != 0) {
                    int next = nameIndex ^ increment;
                    increment = (nameIndex & increment) << 1;
                    nameIndex = next;
                }
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments); // Static method invocation
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onBakongSuccess(BakongTransferData transferData, BakongTransferResponse response) {
        try {
            // Both the transfer data and the service response go into the result fragment through
            // the Kotlin companion factory.
            BakongTransferResultFragment resultFragment = BakongTransferResultFragment.Companion.newInstance(transferData, response);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            int classSeed = SeedBase.seed();
            Class<?> targetClass = Class.forName(StringUnmasker.unmaskClassName("", (short) (~30135 & classSeed | ~classSeed & 0x75b7)));
            Class[] parameterTypes = new Class[3];
            int seed = SeedHolder.seed();
            short key = (short) ((seed | 0xffffdbe1) & (~seed | ~-9247));
            int stepSeed = SeedHolder.seed();
            short step = (short) (~-584 & stepSeed | ~stepSeed & ~0x247);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short mask = KeyTable.keys[index % KeyTable.keys.length];
                // * binds first, so each value drops by mask XOR (index * step + key).
                int product = index * step;
                codes[index] = codec.toCodePoint(value - (mask ^ (product & key) + (product | key)));
                index = (index & 1) + (index | 1);
            }
            parameterTypes[0] = Class.forName(new String(codes, 0, index));
            parameterTypes[1] = Class.forName(StringRecoverer.recover("", (short) (SeedBase.seed() ^ 0x2704),
                    (short) (SeedBase.seed() ^ 0x5ab4)));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, resultFragment, R.id.transfer_layout};
            int nameSeed = SeedProvider.seed();
            short nameKey = (short) ((nameSeed | 0x6864) & (~nameSeed | ~26724));
            int nameOffsetSeed = SeedProvider.seed();
            short nameOffset = (short) ((nameOffsetSeed | 0x77eb) & (~nameOffsetSeed | ~30699));
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each value drops by nameKey + index and then by the fixed nameOffset.
                nameCodes[nameIndex] = codec.toCodePoint(codec.toValue(codePoint) - ((nameKey & nameIndex) + (nameKey | nameIndex)) - nameOffset);
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments); // Static method invocation
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // After the fragment is placed, a no-argument method on this runs. Its class comes
            // from StringUnscrambler.unpack and its name adds key XOR index to each value.
            int ownerSeed = SeedKeeper.seed();
            int ownerSeed1 = SeedKeeper.seed();
            Class<?> ownerClass = Class.forName(StringUnscrambler.unpack("", (short) (~-21684 & ownerSeed | ~ownerSeed & ~0x54b3),
                    (short) ((ownerSeed1 | 0xffffacbf) & (~ownerSeed1 | ~-21313))));
            Class[] noParameterTypes = new Class[0];
            Object[] noArguments = new Object[0];
            short actionKey = (short) (SeedSource.seed() ^ 0xffff9271);
            int[] actionCodes = new int["".length()];
            CharCursor actionCursor = new CharCursor("");
            int actionIndex = 0;
            while (actionCursor.hasNext()) {
                int codePoint = actionCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                actionCodes[actionIndex] = codec.toCodePoint(((actionKey | actionIndex) & (~actionKey | ~actionIndex)) + codec.toValue(codePoint));
                actionIndex++;
            }
            Method actionMethod = ownerClass.getDeclaredMethod(new String(actionCodes, 0, actionIndex), noParameterTypes);
            try {
                actionMethod.setAccessible(true);
                actionMethod.invoke(this, noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The status text changes only after both reflective calls succeed. resultCode is not
            // touched here, so it keeps whatever an earlier result screen wrote.
            statusText.setText(getString(R.string.done_finish));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs the action that follows a result screen, chosen from resultCode and transferType as
     * traced below.
     */
    private void runPendingAction() {
        try {
            int type;
            type = resultCode;
            // 0 finishes at once. 1 also finishes for BakongQRCodeTransfer and
            // TransferToUCBAccount. Any other value, including the initial -1, falls into the else
            // branch.
            if (type == 0) {
                finish();
            } else if (type == 1 && (transferType == BaseType.BakongQRCodeTransfer || transferType == BaseType.TransferToUCBAccount)) {
                finish();
            } else {
                if (type == 1) {
                    // The failure path for every other transfer type passes TransferType2.DEFAULT
                    // as the only argument.
                    TransferType2 accountType = TransferType2.DEFAULT;

                    // decode the name of the class that declares the target method
                    int seed = OffsetSeed.value();
                    short key = (short) ((seed | 0xffffbc8f) & (~seed | ~-17265));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        // Each value drops by (key + index) XOR the cycled KeyTable.KEY entry.
                        short tableKey = KeyTable.KEY[length % KeyTable.KEY.length];
                        int shift = (key & length) + (key | length);
                        codes[length] = mapper.fromCode(code - (~shift & tableKey | ~tableKey & shift));
                        length++;
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, length));
                    Class[] paramTypes = new Class[1];

                    // decode the name of the parameter type
                    short paramKey = (short) (MaskSeed.value() ^ 0xffff9781);
                    int[] paramCodes = new int["".length()];
                    CodePointReader paramReader = new CodePointReader("");
                    int paramLength = 0;
                    while (paramReader.hasNext()) {
                        int codePoint = paramReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        // Three carry loops give 2 * paramKey, plus paramKey again, plus the
                        // index. That 3 * key + index is subtracted from each value.
                        int shift = paramKey;
                        int first = paramKey;
                        while (first != 0) {
                            int partial = shift ^ first;
                            first = (shift & first) << 1;
                            shift = partial;
                        }
                        int second = paramKey;
                        while (second != 0) {
                            int partial = shift ^ second;
                            second = (shift & second) << 1;
                            shift = partial;
                        }
                        int third = paramLength;
                        while (third != 0) {
                            int partial = shift ^ third;
                            third = (shift & third) << 1;
                            shift = partial;
                        }
                        paramCodes[paramLength] = mapper.fromCode(code - shift);
                        int step = 1;
                        while (step != 0) {
                            int partial = paramLength ^ step;
                            step = (paramLength & step) << 1;
                            paramLength = partial;
                        }
                    }
                    paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                    Object[] args = {accountType};
                    int nameSeed = XorSeed.value();
                    // getMethod requires a public method, which may be inherited, with one
                    // parameter of the type built above.
                    Method method = targetClass.getMethod(KeyTable.decode("", (short) (~-1872 & nameSeed | ~nameSeed & ~0x74f)), paramTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(this, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } else if (type == 2) {
                    int seed = XorSeed.value();
                    short key = (short) (~-8707 & seed | ~seed & ~0x2202);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Result 2 runs a public no-argument method. Its class name subtracts key
                        // XOR index from each value.
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key ^ length));
                        length = (length & 1) + (length | 1);
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, length));
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    int nameSeed = ShiftSeed.value();
                    Method method = targetClass.getMethod(TextDecoder.decode("", (short) (~32696 & nameSeed | ~nameSeed & 0x7fb8)), paramTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(this, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }

            }
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions from reflection leave this private method
            // without a throws clause.
            throw sneakyThrow(t);
        }
    }

    private void showContentState() {
        // GONE removes the close button from layout, unlike the INVISIBLE used in the done states.
        // Only loadingLayout is left showing.
        closeButton.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    private boolean isLoading() {
        // Only VISIBLE counts as loading. INVISIBLE and GONE both give false.
        return progressBarLoading.getVisibility() == View.VISIBLE ? true : false;
    }

    /**
     * An empty body, so calls through this interface have no effect in this activity.
     */
    @Override
    public void gotoLoginActivity() {
    }

    public void loadTransferScreen() {
        try {
            // FloatSink receives the current value and then the value plus 1 only when FloatGuard
            // accepts it. At the end of the method it receives the unchanged value in the opposite
            // order.
            if (FloatGuard.isValid(FloatHolder.value)) {
                FloatSink.store(FloatHolder.value);
                FloatSink.update(FloatHolder.value + 1.0F);
            }
            int classSeed = SaltSeed.value();
            // A static no-argument method on the class built by ClassNameDecoder.decode runs
            // before any holder is written.
            Class<?> targetClass = Class.forName(ClassNameDecoder.decode("", (short) ((classSeed | 0x1eea) & (~classSeed | ~7914))));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];

            // decode the name of the static method to call
            int nameSeed = NoiseSeed.value();
            short nameKey = (short) (~25386 & nameSeed | ~nameSeed & 0x632a);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // Each value drops by (nameKey + index) XOR the cycled KeyTable.KEY entry.
                short tableKey = KeyTable.KEY[nameLength % KeyTable.KEY.length];
                int shift = nameKey;
                int addend = nameLength;
                while (addend != 0) {
                    int partial = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = partial;
                }
                nameCodes[nameLength] = mapper.fromCode(code - (~shift & tableKey | ~tableKey & shift));
                nameLength++;
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            int textSeed = MaskSeed.value();
            short textKey = (short) (~-17777 & textSeed | ~textSeed & ~0x4570);
            int[] textCodes = new int["".length()];
            CodePointReader textReader = new CodePointReader("");
            int textLength = 0;
            while (textReader.hasNext()) {
                int codePoint = textReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // Three carry loops give 3 * textKey + index, which is subtracted from each value
                // before the result is stored in StringHolder.value.
                int shift = textKey;
                int first = textKey;
                while (first != 0) {
                    int partial = shift ^ first;
                    first = (shift & first) << 1;
                    shift = partial;
                }
                int second = textKey;
                while (second != 0) {
                    int partial = shift ^ second;
                    second = (shift & second) << 1;
                    shift = partial;
                }
                int third = textLength;
                while (third != 0) {
                    int partial = shift ^ third;
                    third = (shift & third) << 1;
                    shift = partial;
                }
                textCodes[textLength] = mapper.fromCode(code - shift);
                int step = 1;
                while (step != 0) {
                    int partial = textLength ^ step;
                    step = (textLength & step) << 1;
                    textLength = partial;
                }
            }
            StringHolder.value = new String(textCodes, 0, textLength);
            // String concatenation turns CountHolder.value into text. A null value would become
            // the four letters null rather than throwing.
            LabelHolder.text = "" + CountHolder.value;
            Refresher.run();
            // flag is read once, before the loop. Each pass records
            // Integer.numberOfLeadingZeros(BitHolder.value), which is 32 for 0 and 31 for 1.
            int flag = IntHolder.value;
            while (MethodNameDecoder.isSet(flag)) {
                FloatSink.record(Integer.numberOfLeadingZeros(BitHolder.value));
            }
            StateReset.run();
            // StringHolder.value was assigned a new String above, so this branch runs only if
            // Refresher.run, the loop or StateReset.run cleared it in between.
            if (StringHolder.value == null) {
                String text = TextHolder.value;
                int patternSeed = SaltSeed.value();
                short patternKey = (short) (~14429 & patternSeed | ~patternSeed & 0x385d);
                int[] patternCodes = new int["".length()];
                CodePointReader patternReader = new CodePointReader("");
                int patternLength = 0;
                while (patternReader.hasNext()) {
                    int codePoint = patternReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The pattern loop subtracts key + index from each value, and the replacement
                    // loop subtracts key XOR index.
                    patternCodes[patternLength] = mapper.fromCode(mapper.toCode(codePoint) - ((patternKey & patternLength) + (patternKey | patternLength)));
                    patternLength++;
                }
                String pattern = new String(patternCodes, 0, patternLength);
                int replacementSeed = OffsetSeed.value();
                short replacementKey = (short) (~-28839 & replacementSeed | ~replacementSeed & ~0x70a6);
                int[] replacementCodes = new int["".length()];
                CodePointReader replacementReader = new CodePointReader("");
                int replacementLength = 0;
                while (replacementReader.hasNext()) {
                    int codePoint = replacementReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    replacementCodes[replacementLength] = mapper.fromCode(mapper.toCode(codePoint) - ((replacementKey | replacementLength) & (~replacementKey | ~replacementLength)));
                    replacementLength = (replacementLength & 1) + (replacementLength | 1);
                }
                text.replaceAll(pattern, new String(replacementCodes, 0, replacementLength));
            }
            // Refresher.run is called a second time, after StateReset.run, and Cleanup.run is the
            // last call.
            Refresher.run();
            FloatSink.update(FloatHolder.value);
            FloatSink.store(FloatHolder.value);
            Cleanup.run();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void showDoneState() {
        // Same layout state as the result screens, but with done_finish as the status text.
        // resultCode 0 makes runPendingAction finish.
        closeButton.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        statusText.setText(getString(R.string.done_finish));
        resultCode = 0;
    }

    @Override
    public void onTransferResult(TransferResult result) {
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // This path places TransferResultFragment2 and changes neither the visibility of the
            // state layouts nor resultCode.
            TransferResultFragment2 resultFragment = TransferResultFragment2.newInstance(result);
            short classKey = (short) (MaskSeed.value() ^ 0xffffc062);
            int classSeed = MaskSeed.value();
            // NameDecoder.decode, TextDecoder.decodePair and ClassNameDecoder.decode give the
            // helper class and its two parameter types. MethodNameDecoder.decode gives the static
            // method's name.
            Class<?> targetClass = Class.forName(NameDecoder.decode("", classKey, (short) (~-23955 & classSeed | ~classSeed & ~0x5d92)));
            Class[] paramTypes = new Class[3];
            int firstSeed = OffsetSeed.value();
            int secondSeed = OffsetSeed.value();
            paramTypes[0] = Class.forName(TextDecoder.decodePair("",
                    (short) ((firstSeed | 0xffffd061) & (~firstSeed | ~-12191)), (short) (~-25699 & secondSeed | ~secondSeed & ~0x6462)));
            paramTypes[1] = Class.forName(ClassNameDecoder.decode("",
                    (short) (PadSeed.value() ^ 0x518e)));
            paramTypes[2] = int.class;
            Object[] args = {supportFragmentManager, resultFragment, R.id.transfer_layout};
            int methodSeed = SaltSeed.value();
            Method declaredMethod = targetClass.getDeclaredMethod(MethodNameDecoder.decode("", (short) (~14729 & methodSeed | ~methodSeed & 0x3989)), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static boolean hasPendingAction(HostActivity host) {
        try {
            short key = (short) (XorSeed.value() ^ 0xfffff9c3);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each value drops by index XOR key.
                codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (~length & key | ~key & length));
                int step = 1;
                while (step != 0) {
                    int partial = length ^ step;
                    step = (length & step) << 1;
                    length = partial;
                }
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, length));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int nameSeed = KeySeed.value();
            Method declaredMethod = targetClass.getDeclaredMethod(TextDecoder.decode("", (short) (~-27958 & nameSeed | ~nameSeed & ~0x6d35)), paramTypes);
            Object value;
            try {
                declaredMethod.setAccessible(true);
                // invoke returns Object. The (Boolean) cast and the unboxing for the boolean
                // return mean that a null result throws NullPointerException and a result of
                // another type throws ClassCastException.
                value = declaredMethod.invoke(host, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Boolean) value;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * An empty body, so a picked Uri is ignored here.
     */
    @Override
    public void onUriPicked(Uri uri) {

    }

    static void runAction(HostActivity host) {
        try {
            int seed = KeySeed.value();
            short key = (short) (~-4997 & seed | ~seed & ~0x1384);
            int stepSeed = KeySeed.value();
            short stepKey = (short) (~-7373 & stepSeed | ~stepSeed & ~0x1ccc);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                short tableKey = KeyTable.KEY[length % KeyTable.KEY.length];
                // The carry loop forms index * stepKey + key. Each value drops by that amount XOR
                // the cycled KeyTable.KEY entry.
                int shift = length * stepKey;
                int addend = key;
                while (addend != 0) {
                    int partial = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = partial;
                }
                codes[length] = mapper.fromCode(code - ((tableKey | shift) & (~tableKey | ~shift)));
                int step = 1;
                while (step != 0) {
                    int partial = length ^ step;
                    step = (length & step) << 1;
                    length = partial;
                }
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, length));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int nameSeed = XorSeed.value();
            short nameKey = (short) ((nameSeed | 0xfffff28e) & (~nameSeed | ~-3442));
            short nameStep = (short) (XorSeed.value() ^ 0xffffccc7);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // Here + binds before ^, so each value gains the table entry XOR (2 * nameKey +
                // index * nameStep).
                nameCodes[nameLength] = mapper.fromCode((KeyTable.KEY[nameLength % KeyTable.KEY.length] ^ nameKey + nameKey + nameLength * nameStep) + code);
                nameLength++;
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                // Static so that code holding only the activity reference can run the target.
                // invoke requires host to be an instance of the resolved class.
                declaredMethod.invoke(host, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View v) {
        // The back button goes through the back dispatcher, so the callback registered in onCreate
        // handles it. The close and done ids end the activity directly.
        int id = v.getId();
        if (id == R.id.imgBtn_previous) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (id == R.id.close_button || id == R.id.transfer_done) {
            finish();
        }
    }

    @Override
    public void onTriggered() {
        // The only caller of refreshView shown here, passing this activity as host.
        refreshView(this);
    }

    // Members that the class's interfaces ask of it and that no piece holds. The frame (TransferFragment)
    // hands its filled-in transfer to the confirm screens; the other steps hand on to the method of the
    // class that does the same.
    @Override
    public void showTransferData(TransferData transferData) {
        // Shows the confirm fragment directly, with the same three arguments the reflective
        // helpers receive.
        ShowFragmentKt.showFragment(getSupportFragmentManager(), TransferConfirmFragment.newInstance(transferData), R.id.transfer_layout);
    }

    @Override
    public void showFastPaymentResult(FastPaymentData fastPaymentData) {
        // The public overload for FastPaymentData shows the payment confirm screen, while the
        // private FastPaymentResult overload shows the outcome.
        ShowFragmentKt.showFragment(getSupportFragmentManager(), PaymentConfirmFragment.newInstance(fastPaymentData), R.id.transfer_layout);
    }

    /**
     * An empty body, so a reset request leaves the current screen and resultCode unchanged.
     */
    @Override
    public void onTransferReset() {
    }

    @Override
    public void onTransferType(TransferType2 transferType) {
        // Reuses onResult, so the ordinal rules there apply to this type too.
        onResult(transferType);
    }

    @Override
    public void onBakongConfirmed(BakongTransferData data, BakongTransferResponse response) {
        onBakongSuccess(data, response);
    }

    @Override
    public void onTransferSuccess(BakongTransferData data, BakongTransferResponse data2) {
        // Both Bakong success callbacks share onBakongSuccess.
        onBakongSuccess(data, data2);
    }

    @Override
    public void onTransferStarted(BakongTransferData data) {
        // Goes by the code, not the name: it shows the close button and the loading layout and
        // places BakongConfirmFragment.
        onBakongFailure(data);
    }

    static void refreshView(HostActivity host) {
        try {
            int seed = MaskSeed.value();
            short key = (short) (~-27085 & seed | ~seed & ~0x69cc);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // The carry loop doubles the key. Each value drops by 2 * key + index.
                int doubled = key;
                int addend = key;
                while (addend != 0) {
                    int partial = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = partial;
                }
                codes[length] = mapper.fromCode(code - ((doubled & length) + (doubled | length)));
                length = (length & 1) + (length | 1);
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, length));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int nameSeed = ShiftSeed.value();
            short nameKey = (short) ((nameSeed | 0xc4f) & (~nameSeed | ~3151));
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // Each method-name value gains 2 * nameKey + index.
                int shift = nameKey + nameKey;
                int addend = nameLength;
                while (addend != 0) {
                    int partial = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = partial;
                }
                nameCodes[nameLength] = mapper.fromCode((shift & code) + (shift | code));
                int step = 1;
                while (step != 0) {
                    int partial = nameLength ^ step;
                    step = (nameLength & step) << 1;
                    nameLength = partial;
                }
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(host, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static void notifyCompletion(HostActivity host) {
        try {
            int firstSeed = NoiseSeed.value();
            int secondSeed = NoiseSeed.value();
            // KeyedDecoder.decode and PairDecoder.decode each take two keys and give the class and
            // the no-argument method run on host.
            Class<?> targetClass = Class.forName(KeyedDecoder.decode("", (short) (~18488 & firstSeed | ~firstSeed & 0x4838),
                    (short) ((secondSeed | 0x780a) & (~secondSeed | ~30730))));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int nameSeed = XorSeed.value();
            Method declaredMethod = targetClass.getDeclaredMethod(PairDecoder.decode("", (short) (~-29751 & nameSeed | ~nameSeed & ~0x7436),
                    (short) (XorSeed.value() ^ 0xffffb769)), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(host, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at runtime the original throwable is thrown
        // unchanged. Callers infer T as RuntimeException, so no throws clause is needed. The
        // return type is never produced and lets a caller write throw so the compiler sees the
        // path end.
        throw (T) thrown;
    }

    /**
     * Same mechanism as sneakyThrow. onCreate, runSelectedTransfer and the transfer-callback
     * methods end their catch blocks with it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The same mechanism again, used by the result-screen methods and the payment and transfer
        // forwarding methods.
        throw (T) thrown;
    }
}
