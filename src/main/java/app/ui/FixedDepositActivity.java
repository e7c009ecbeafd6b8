/*
 * Hosts the fixed-deposit screens in one activity. onCreate reads a FixedType from the launching
 * intent's extras, wires the toolbar controls in initViews, then navigateByFixedType opens the
 * copy, withdraw-confirm or new-deposit screen. Each show method fills a fragment's argument
 * bundle, resolves a class, two parameter types and a method name at run time, and calls that
 * static method with the support FragmentManager, the fragment and R.id.transfer_layout. It then
 * sets which of the previous, close and done controls are shown. Most interface callbacks route
 * into these show methods or restart HomeActivity, and the inherited progressBarLoading view
 * decides whether close may finish the activity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.data.FixedType;
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResultType;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreReleaseAmount;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

public class FixedDepositActivity extends UCBActivity implements View.OnClickListener, FixedDepositView3, FixedDepositView, ActionListener4, FixedDataListener {
    /**
     * Thirteen constants, each assigned once by its own brace block in the static initializer
     * below; Java's definite-assignment rule for static finals is what requires every block to end
     * with exactly one assignment to its constant.
     */
    public static final String STRING_1;
    public static final String STRING_2;
    public static final String STRING_3;
    public static final String STRING_4;
    public static final String STRING_5;
    public static final String STRING_6;
    public static final String STRING_7;
    public static final String STRING_8;
    public static final String STRING_9;
    public static final String STRING_10;
    public static final String STRING_11;
    public static final String STRING_12;
    public static final String STRING_13;

    // Decodes the public string constants when the class loads.
    static {
        {
            // Each (a | b) & (~a | ~b) and each ~a & b | ~b & a in these blocks equals a ^ b, so
            // here key is seed ^ mask, mask is the XOR of the two literals, and shift keeps only
            // the low 16 bits of salt ^ key.
            int seed = SeedHolder.getSeedInt();
            int mask = (0x394cf791 | 0x48260277) & (~961345425 | ~1210450551);
            int key = ~mask & seed | ~seed & mask;
            int salt = SeedGenerator.getSeedInt();
            short shift = (short) ((salt | key) & (~salt | ~key));
            // The output array is sized by the source's length in chars, so index stays inside it
            // as long as the cursor yields at most one value per char.
            int[] chars = new int[""
                    .length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                // Per character, CodeStrategy.forCode picks a strategy for the code point,
                // computeShift turns it into the number the key arithmetic works on, and transform
                // turns the adjusted number back; the String(int[], int, int) constructor at the
                // end rejects any invalid code point with IllegalArgumentException.
                int codePoint = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                // (a & b) + (a | b) equals a + b, so this is 2 * shift; the short operand is
                // promoted to int first, so the doubling cannot wrap at 16 bits (shift 30000 gives
                // 60000).
                int sum = (shift & shift) + (shift | shift);
                int carry = index;
                // This XOR/carry loop is plain addition: each pass keeps the bits that add without
                // carry and moves the shared bits one place left until no carry remains. With sum
                // 10 and carry 3: 10 ^ 3 = 9, carry (10 & 3) << 1 = 4; then 9 ^ 4 = 13, carry 0.
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The character's number has 2 * shift + index subtracted, so equal input
                // characters at different positions map differently; with shift 5 the fourth
                // character (index 3) loses 13.
                chars[index] = strategy.transform(code - sum);
                // (index & 1) + (index | 1) equals index + 1; index 2 gives 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            // Only the first index entries are used, so the constant holds exactly the characters
            // produced by the loop.
            STRING_1 = new String(chars, 0, index);
        }
        {
            // The seed is XORed with a literal-only expression and then with the salt, and the low
            // 16 bits become shift; unlike the first block, this one adds the key to the character
            // instead of subtracting it.
            int seed = SeedSource.getSeedInt() ^ (~-1430020308 & 0xc091a92 | ~201923218 & 0xaac39f2c);
            int salt = SecureRandomSource.getSeedInt();
            short shift = (short) ((salt | seed) & (~salt | ~seed));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                // sum starts as shift, the first loop adds shift again, the second adds index and
                // the third adds the character's number, so transform gets 2 * shift + index +
                // code; shift 3, index 1, code 100 gives 107.
                int sum = shift;
                int carry = shift;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int addend = index;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                chars[index] = strategy.transform(sum);
                index++;
            }
            STRING_2 = new String(chars, 0, index);
        }
        {
            // Four seed sources feed this block: seed is SeedProviderD's value XOR a literal
            // expression, and mask is the salt XOR the literal 0x5e8fe0f5 written once in decimal
            // and once in hex.
            int seed = SeedProviderD.getSeedInt() ^ (0x6fa2bc59 | 0x138d0924) & (~1872936025 | ~328010020);
            int salt = KeySourceB.getSeedInt();
            int mask = ~1586487541 & salt | ~salt & 0x5e8fe0f5;
            // offset is the low 16 bits of one RandomSource value XOR seed, and step the low 16
            // bits of a second RandomSource value XOR mask; the two calls are made in this order.
            short offset = (short) (RandomSource.getSeedInt() ^ seed);
            int pepper = RandomSource.getSeedInt();
            short step = (short) (~mask & pepper | ~pepper & mask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                // The shared decodeTable is indexed by position modulo its length, so it repeats
                // for longer strings; with a 4-entry table the sixth character (index 5) uses
                // entry 1, and an empty table would make the % throw ArithmeticException.
                short tableValue = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                // total = index * step + offset; index 7, step 2, offset 3 gives 17, and the
                // character's number then has tableValue ^ 17 subtracted.
                int product = index * step;
                int total = (product & offset) + (product | offset);
                chars[index] = strategy.transform(code - ((tableValue | total) & (~tableValue | ~total)));
                index = (index & 1) + (index | 1);
            }
            STRING_3 = new String(chars, 0, index);
        }
        {
            // This block hands the work to StringDecoderB.decodeWithShifts with two 16-bit values,
            // first ^ seed and second ^ mask, where seed and mask are seed-source values XORed
            // with literals.
            int seed = SeedSource.getSeedInt() ^ (0x335de1f2 ^ 0x95971405);
            int mask = SeedProvider.getSeedInt() ^ 0x4292bb4f;
            int first = SeedProviderD.getSeedInt();
            int second = SeedProviderD.getSeedInt();
            STRING_4 = StringDecoderB.decodeWithShifts("", (short) ((first | seed) & (~first | ~seed)), (short) (~mask & second | ~second & mask));
        }
        {
            // key is salt XOR a literal-only mask; shift is a SeedProviderD value XOR (seed ^
            // 0x171cf8a), and offset is a second SeedProviderD value XOR key, both cut to 16 bits.
            int seed = RandomSource.getSeedInt();
            int salt = RandomSource.getSeedInt();
            int mask = ~384129154 & 0x17948f51 | ~395611985 & 0x16e55882;
            int key = (salt | mask) & (~salt | ~mask);
            short shift = (short) (SeedProviderD.getSeedInt() ^ (~24235914 & seed | ~seed & 0x171cf8a));
            int pepper = SeedProviderD.getSeedInt();
            short offset = (short) ((pepper | key) & (~pepper | ~key));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                int sum = shift;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The subtrahend is shift + index and then offset; shift 4, index 2, offset 1
                // removes 7 from the character's number.
                chars[index] = strategy.transform(code - sum - offset);
                // Adding 1 through the carry loop is index++.
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            STRING_5 = new String(chars, 0, index);
        }
        {
            // key and saltKey are two SeedSource values each XORed with its literal mask; shift
            // and offset come from two RandomSource values XORed with those keys.
            int seed = SeedSource.getSeedInt();
            int mask = (0x6729bcf1 | 0x3e1cb13a) & (~1730788593 | ~1042067770);
            int key = (seed | mask) & (~seed | ~mask);
            int salt = SeedSource.getSeedInt();
            int saltMask = 0x5e30a1c0 ^ 0x7058a30;
            int saltKey = (salt | saltMask) & (~salt | ~saltMask);
            int pepper = RandomSource.getSeedInt();
            short shift = (short) (~key & pepper | ~pepper & key);
            int second = RandomSource.getSeedInt();
            short offset = (short) (~saltKey & second | ~second & saltKey);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                int sum = shift;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // value = code - (shift + index), and the loop below adds offset back, so the net
                // change is offset - shift - index; shift 5, index 2, offset 4 removes 3.
                int value = code - sum;
                int addend = offset;
                while (addend != 0) {
                    int next = value ^ addend;
                    addend = (value & addend) << 1;
                    value = next;
                }
                chars[index] = strategy.transform(value);
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            STRING_6 = new String(chars, 0, index);
        }
        {
            // The mask is a literal-only expression; STRING_7 comes from
            // StringDecoderC.decodeWithShift with the low 16 bits of seed ^ mask.
            int mask = ~1304356807 & 0x4dbedc8d | ~1304353933 & 0x4dbee7c7;
            int seed = SeedProvider.getSeedInt();
            STRING_7 = StringDecoderC.decodeWithShift("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int seed = SeedSource.getSeedInt();
            // key is seed XOR the constant written both as the complement of -1496669655 and as
            // 0xa6caa229, i.e. seed ^ 0xa6caa229.
            int key = ~-1496669655 & seed | ~seed & 0xa6caa229;
            int mask = 0x7c1b837a ^ 0x83e44d0c;
            int salt = SecureRandomSource.getSeedInt();
            short shift = (short) (~key & salt | ~salt & key);
            int pepper = SecureRandomSource.getSeedInt();
            short offset = (short) ((pepper | mask) & (~pepper | ~mask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // value = shift + index + code, then (value & offset) + (value | offset) adds
                // offset; shift 2, index 1, code 100, offset 3 gives 106.
                int value = shift + index + strategy.computeShift(codePoint);
                chars[index] = strategy.transform((value & offset) + (value | offset));
                index++;
            }
            STRING_8 = new String(chars, 0, index);
        }
        {
            // Both arguments to StringDecoderC.decodeWithShifts are KeySourceB values XORed with
            // literal expressions and cut to 16 bits, read in the order written.
            int mask = 0x299ac05a ^ 0xd6650437;
            int key = ~2136589406 & 0x50e13a74 | ~1356937844 & 0x7f59c45e;
            int seed = KeySourceB.getSeedInt();
            STRING_9 = StringDecoderC.decodeWithShifts("",
                    (short) (~mask & seed | ~seed & mask), (short) (KeySourceB.getSeedInt() ^ (~-800624803 & key | ~key & 0xd0476f5d)));
        }
        {
            // STRING_10 takes one 16-bit value, a SeedGenerator value XOR a SeedProviderD-based
            // key.
            int key = SeedProviderD.getSeedInt() ^ (~-584618327 & 0x5ef71ed7 | ~1593253591 & 0xdd276ea9);
            int seed = SeedGenerator.getSeedInt();
            STRING_10 = StringDecoderB.decodeWithShift("", (short) ((seed | key) & (~seed | ~key)));
        }
        {
            int mask = 0x2c6df48b ^ 0x2c6d8244;
            // key is a SeedGenerator value XOR a literal expression; shift and step are two
            // RandomSource values XORed with mask and key respectively.
            int key = SeedGenerator.getSeedInt() ^ (0x78f6b94e | 0xa3ce00be) & (~2029435214 | ~-1546780482);
            int seed = RandomSource.getSeedInt();
            short shift = (short) ((seed | mask) & (~seed | ~mask));
            int salt = RandomSource.getSeedInt();
            short step = (short) (~key & salt | ~salt & key);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                int product = index * step;
                // The subtrahend is shift ^ (index * step), not a sum; shift 6 (110), index 3,
                // step 1 gives 6 ^ 3 = 5.
                chars[index] = strategy.transform(code - (~shift & product | ~product & shift));
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            STRING_11 = new String(chars, 0, index);
        }
        {
            // key is a literal-only value; the first short is a SeedGenerator value XOR key and
            // the second a second SeedGenerator value XOR the XOR of two literals.
            int mask = 0x74ddb9c3 ^ 0x16b35cd4;
            int key = ~-1651441632 & mask | ~mask & 0x9d910020;
            int seed = SeedGenerator.getSeedInt();
            STRING_12 = StringDecoderB.decodeWithOffsets("", (short) ((seed | key) & (~seed | ~key)),
                    (short) (SeedGenerator.getSeedInt() ^ (0x230c548b ^ 0xdcf3cac5)));
        }
        {
            int seed = SeedHolder.getSeedInt();
            // key is seed ^ 0x716ad6a3 and shift the low 16 bits of a SeedProviderD value XOR key.
            int key = ~1902827171 & seed | ~seed & 0x716ad6a3;
            int salt = SeedProviderD.getSeedInt();
            short shift = (short) ((salt | key) & (~salt | ~key));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                // tripled is shift + shift + shift, sum adds index, and the loop adds the
                // character's number, so transform gets 3 * shift + index + code; shift 4, index
                // 2, code 97 gives 111.
                int tripled = (shift & shift) + (shift | shift) + shift;
                int sum = (tripled & index) + (tripled | index);
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                chars[index] = strategy.transform(sum);
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            STRING_13 = new String(chars, 0, index);
        }
    }

    /**
     * Toolbar back control; onClick sends it to the back dispatcher. Show methods set it GONE on
     * the copy screen and INVISIBLE on result screens (keeping its layout space), and only
     * showStatus makes it VISIBLE again.
     */
    ImageButton previousButton;
    /**
     * Holds the ReflectiveBackHandler registered in onCreate; because it is added with this
     * activity as lifecycle owner, the dispatcher uses it only while the activity is started and
     * removes it on destroy.
     */
    private OnBackPressedCallback backCallback;
    /**
     * Screen selector read from intent extras in onCreate; navigateByFixedType switches on it, so
     * it must be set before that call.
     */
    FixedType fixedType;
    /**
     * Done control; set VISIBLE by the success, unknown, confirm and error screens, and its click
     * leaves through openMainScreen.
     */
    LinearLayout doneButton;
    TextView titleText;
    Toolbar toolbar;
    /**
     * Close control; its click finishes the activity unless the progress view is visible. Only
     * showCopyFixed makes it VISIBLE; the other show methods except showStatus set it GONE.
     */
    LinearLayout closeButton;

    private boolean isProgressBarVisible() {
        // Loading is judged solely by the progress view being VISIBLE, so the INVISIBLE state set
        // by hideProgressbar counts as not loading.
        return this.progressBarLoading.getVisibility() == View.VISIBLE;
    }

    private void closeIfNotLoading() {
        // A tap during loading is dropped rather than deferred, so the user has to tap close again
        // once hideProgressbar has run.
        if (!isProgressBarVisible()) {
            finish();
        }
    }

    /**
     * Order matters here: the back callback is registered first, the layout is set before
     * initViews looks views up, and initViews must run before navigateByFixedType because every
     * show method changes toolbar controls that initViews assigns. Missing extras make
     * requireNonNull throw NullPointerException before initViews runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backCallback = new ReflectiveBackHandler(this, true);
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        setContentView(R.layout.activity_fixed);
        Bundle extras = Objects.requireNonNull(getIntent().getExtras());
        int seed = SeedSource.getSeedInt();
        // The extras key is built here: shift is the low 16 bits of seed ^ 0x5d9e (23966 is the
        // same value in decimal), and each character's number has shift + position subtracted;
        // shift 9 at position 2 removes 11.
        short shift = (short) ((seed | 0x5d9e) & (~seed | ~23966));
        int[] keyChars = new int["".length()];
        StringCursor keyCursor = new StringCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            keyChars[keyLength] = strategy.transform(strategy.computeShift(codePoint) - ((shift & keyLength) + (shift | keyLength)));
            // (k & 1) + (k | 1) is k + 1, advancing both the write slot and the position used in
            // the key.
            keyLength = (keyLength & 1) + (keyLength | 1);
        }
        // Bundle.get returns null for a missing key, which leaves fixedType null and makes the
        // enum switch throw NullPointerException; a value of another type fails this cast with
        // ClassCastException.
        this.fixedType = (FixedType) extras.get(new String(keyChars, 0, keyLength));
        initViews();
        navigateByFixedType();
    }

    private void initViews() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar.setTitle("");
        setSupportActionBar(this.toolbar);

        this.titleText = (TextView) findViewById(R.id.toolbar_text);
        this.titleText.setText(getResources().getString(R.string.nav_fixed_deposit));
        this.previousButton = (ImageButton) findViewById(R.id.imgBtn_previous);
        // This activity is the one OnClickListener for previous, close and done; onClick tells
        // them apart by view id.
        this.previousButton.setOnClickListener(this);
        this.closeButton = (LinearLayout) findViewById(R.id.close_button);
        this.closeButton.setOnClickListener(this);
        // Assigns the inherited progressBarLoading field that isProgressBarVisible,
        // showProgressbar and hideProgressbar read; none of them check it for null.
        this.progressBarLoading = (LinearLayout) findViewById(R.id.progressBarLoading);
        this.doneButton = (LinearLayout) findViewById(R.id.transfer_done);
        this.doneButton.setOnClickListener(this);

        // Passes the app bar and root content views to the inherited setupWindowInsets;
        // findViewById returns null if either id is absent from activity_fixed.
        setupWindowInsets(findViewById(R.id.appbar), findViewById(R.id.rootContent));
    }

    private void navigateByFixedType() {
        // Only three FixedType values open a screen; any other value leaves R.id.transfer_layout
        // without a fragment, and a null value throws NullPointerException because an enum switch
        // reads the ordinal.
        switch (this.fixedType) {
            // Copy needs no intent data, withdraw reads a FixedData and a PreReleaseAmount, and
            // new-deposit confirmation reads only a FixedData.
            case Copy_Fixed:
                showCopyFixed();
                break;
            case Withdraw_Fixed:
                loadWithdrawData();
                break;
            case New_Fixed_Confirm:
                loadFixedData();
                break;
        }
    }

    /**
     * Private no-argument overload, distinct from the public loadFixedData(FixedData) below; it
     * reads the FixedData for the new-deposit confirmation and falls back to an empty FixedData
     * only when the intent has no extras at all.
     */
    private void loadFixedData() {
        FixedData fixedData;
        if (getIntent().getExtras() != null) {
            Intent intent = getIntent();
            // Key formula: code - (shift + position) - offset, with shift = seed ^ 0x3f2f and
            // offset = salt ^ 0x62f4, both cut to 16 bits; shift 3, position 4, offset 2 removes
            // 9.
            int seed = SeedProvider.getSeedInt();
            short shift = (short) ((seed | 0x3f2f) & (~seed | ~16175));
            int salt = SeedProvider.getSeedInt();
            short offset = (short) (~25332 & salt | ~salt & 0x62f4);
            int[] keyChars = new int["".length()];
            StringCursor keyCursor = new StringCursor("");
            int keyLength = 0;
            while (keyCursor.hasNext()) {
                int codePoint = keyCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                keyChars[keyLength] = strategy.transform(strategy.computeShift(codePoint) - (shift + keyLength) - offset);
                keyLength = (keyLength & 1) + (keyLength | 1);
            }
            // A missing key yields null from getSerializableExtra, and a value of another
            // Serializable type fails this unchecked cast with ClassCastException.
            fixedData = (FixedData) intent.getSerializableExtra(new String(keyChars, 0, keyLength));
        } else {
            fixedData = new FixedData();
        }
        showNewFixedFragment(fixedData);
    }

    /**
     * Reads two independent values from the same extras snapshot; each falls back to a new empty
     * object only when the whole bundle is absent, not when its own key is missing.
     */
    private void loadWithdrawData() {
        Bundle extras = getIntent().getExtras();
        FixedData fixedData;
        if (extras != null) {
            Intent intent = getIntent();
            int seed = SecureRandomSource.getSeedInt();
            // The key comes from StringDecoderC.decodeWithOffsets with seed ^ 0xffffb19e and a
            // second seed ^ 0xffffa476; the (short) casts keep only the low 16 bits, so only
            // 0xb19e and 0xa476 affect the result.
            fixedData = (FixedData) intent.getSerializableExtra(StringDecoderC.decodeWithOffsets("",
                    (short) ((seed | 0xffffb19e) & (~seed | ~-20066)), (short) (SecureRandomSource.getSeedInt() ^ 0xffffa476)));
        } else {
            fixedData = new FixedData();
        }
        PreReleaseAmount preReleaseAmountResponse;
        if (extras != null) {
            Intent intent = getIntent();
            int seed = SeedProvider.getSeedInt();
            // Key formula: code + (position ^ shift), with shift = seed ^ 0x4b87; shift 8 at
            // position 3 adds 11.
            short shift = (short) (~19335 & seed | ~seed & 0x4b87);
            int[] keyChars = new int["".length()];
            StringCursor keyCursor = new StringCursor("");
            int keyLength = 0;
            while (keyCursor.hasNext()) {
                int codePoint = keyCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                int sum = ~keyLength & shift | ~shift & keyLength;
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                keyChars[keyLength] = strategy.transform(sum);
                keyLength = (keyLength & 1) + (keyLength | 1);
            }
            preReleaseAmountResponse = (PreReleaseAmount) intent.getSerializableExtra(new String(keyChars, 0, keyLength));
        } else {
            preReleaseAmountResponse = new PreReleaseAmount();
        }
        // Either value may be null here if its key was absent; both are passed on unchanged.
        showWithdrawFragment(fixedData, preReleaseAmountResponse);
    }

    /**
     * Shows WithdrawConfirmFragment with both values, then hides close. If any lookup or the call
     * fails, the exception escapes before the visibility change, so the toolbar keeps its prior
     * state.
     */
    private void showWithdrawFragment(FixedData fixedData, PreReleaseAmount preReleaseAmountResponse) {
        try {
            WithdrawConfirmFragment withdrawFixDepositFragment = new WithdrawConfirmFragment();
            Bundle args = new Bundle();
            int dataSeed = SeedProvider.getSeedInt();
            // One key per value, produced by StringDecoderA and StringDecoderB from independent
            // seeds; the fragment must read its arguments back under the same strings.
            args.putSerializable(StringDecoderA.decodeWithShift("",
                    (short) ((dataSeed | 0x710e) & (~dataSeed | ~28942))), fixedData);
            int amountSeed = SecureRandomSource.getSeedInt();
            args.putSerializable(StringDecoderB.decodeWithOffset("",
                    (short) ((amountSeed | 0xffffdc64) & (~amountSeed | ~-9116))), preReleaseAmountResponse);
            // Arguments are attached before the fragment is passed on; setArguments on a fragment
            // already added to a manager whose state is saved throws IllegalStateException.
            withdrawFixDepositFragment.setArguments(args);
            FragmentManager fragmentManager = getSupportFragmentManager();
            int classSeed = RandomSource.getSeedInt();
            // Class name formula: code - (2 * classShift + position), with classShift = seed ^
            // 0x61e4; the carry loop doubles classShift by adding it to itself, so classShift 5 at
            // position 1 removes 11.
            short classShift = (short) ((classSeed | 0x61e4) & (~classSeed | ~25060));
            int[] classNameChars = new int["".length()];
            StringCursor classNameCursor = new StringCursor("");
            int classNameLength = 0;
            while (classNameCursor.hasNext()) {
                int codePoint = classNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                int sum = classShift;
                int carry = classShift;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                classNameChars[classNameLength] = strategy.transform(code - (sum + classNameLength));
                classNameLength++;
            }
            // Class.forName uses this class's loader and runs the named class's static initializer
            // on first load; ClassNotFoundException is caught below and rethrown unchecked.
            Class<?> helperClass = Class.forName(new String(classNameChars, 0, classNameLength));
            // Three parameter types in the order the target method must declare them: two classes
            // looked up by name, then int; the arguments array below follows the same order.
            Class[] parameterTypes = new Class[3];
            int managerSeed = KeySourceB.getSeedInt();
            // The first type's name comes from StringDecoderA.decodeWithOffset with managerSeed
            // XORed against ~0x669c, which is -26269.
            parameterTypes[0] = Class.forName(StringDecoderA.decodeWithOffset("",
                    (short) (~-26269 & managerSeed | ~managerSeed & ~0x669c)));
            int fragmentSeed = KeySourceB.getSeedInt();
            // fragmentShift is the seed XOR ~0x17b4 and fragmentStep the salt XOR -5724, the
            // decimal form of 0xffffe9a4.
            short fragmentShift = (short) (~-6069 & fragmentSeed | ~fragmentSeed & ~0x17b4);
            int fragmentSalt = KeySourceB.getSeedInt();
            short fragmentStep = (short) ((fragmentSalt | 0xffffe9a4) & (~fragmentSalt | ~-5724));
            int[] fragmentTypeChars = new int["".length()];
            StringCursor fragmentTypeCursor = new StringCursor("");
            int fragmentTypeLength = 0;
            while (fragmentTypeCursor.hasNext()) {
                int codePoint = fragmentTypeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // Operator precedence: * and + bind tighter than ^, so the subtrahend is
                // table[position % length] ^ (position * step + shift); position 2, step 3, shift
                // 1 XORs the table entry with 7.
                fragmentTypeChars[fragmentTypeLength] = strategy.transform(strategy.computeShift(codePoint) - (StringDecoder.decodeTable[fragmentTypeLength % StringDecoder.decodeTable.length] ^ fragmentTypeLength * fragmentStep + fragmentShift));
                int increment = 1;
                while (increment != 0) {
                    int next = fragmentTypeLength ^ increment;
                    increment = (fragmentTypeLength & increment) << 1;
                    fragmentTypeLength = next;
                }
            }
            parameterTypes[1] = Class.forName(new String(fragmentTypeChars, 0, fragmentTypeLength));
            // int.class, not Integer.class, so only a primitive int parameter matches;
            // R.id.transfer_layout is autoboxed into the array and unboxed by invoke.
            parameterTypes[2] = int.class;
            // Every show method targets R.id.transfer_layout, so each new fragment lands in the
            // same container of activity_fixed.
            Object[] arguments = {fragmentManager, withdrawFixDepositFragment, R.id.transfer_layout};
            int methodSeed = SeedHolder.getSeedInt();
            // methodShift = seed ^ 0x2c27 and methodStep = salt ^ 0x307e, each written once in hex
            // and once in decimal.
            short methodShift = (short) ((methodSeed | 0x2c27) & (~methodSeed | ~11303));
            int methodSalt = SeedHolder.getSeedInt();
            short methodStep = (short) ((methodSalt | 0x307e) & (~methodSalt | ~12414));
            int[] methodNameChars = new int["".length()];
            StringCursor methodNameCursor = new StringCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int codePoint = methodNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                short tableValue = StringDecoder.decodeTable[methodNameLength % StringDecoder.decodeTable.length];
                int doubled = (methodShift & methodShift) + (methodShift | methodShift);
                int product = methodNameLength * methodStep;
                // The table entry is XORed with 2 * methodShift + position * methodStep (the inner
                // + binds tighter than ^), and the character's number is then added.
                methodNameChars[methodNameLength] = strategy.transform((tableValue ^ (doubled & product) + (doubled | product)) + code);
                int increment = 1;
                while (increment != 0) {
                    int next = methodNameLength ^ increment;
                    increment = (methodNameLength & increment) << 1;
                    methodNameLength = next;
                }
            }
            // getDeclaredMethod finds only methods declared on helperClass itself, not inherited
            // ones, and needs an exact parameter-type match, or it throws NoSuchMethodException.
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
            try {
                // setAccessible lets a non-public method be called; the null receiver passed to
                // invoke means the method has to be static, otherwise invoke throws
                // NullPointerException.
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // The helper's own exception replaces the reflection wrapper, so callers see its
                // real type and message.
                throw e.getCause();
            }
            this.closeButton.setVisibility(View.GONE);
        } catch (Throwable error) {
            // The throw keyword satisfies the compiler's flow analysis; sneakyThrow itself throws
            // error and never returns a value.
            throw sneakyThrow(error);
        }
    }

    /**
     * Shows FixedDepositCopyFragment with one boolean flag set to true, then hides previous and
     * shows close, leaving close as the toolbar exit; done is not touched.
     */
    public void showCopyFixed() {
        try {
            FixedDepositCopyFragment copyFixedFragment = new FixedDepositCopyFragment();
            Bundle args = new Bundle();
            // The (short) cast keeps only the low 16 bits of seed ^ 0xffffadea, so the effective
            // constant is 0xadea; the second value is keySeed ^ -17773, the same number as
            // 0xffffba93.
            short keyShift = (short) (SeedProviderD.getSeedInt() ^ 0xffffadea);
            int keySeed = SeedProviderD.getSeedInt();
            args.putBoolean(StringDecoderS.decodeWithShifts("", keyShift,
                    (short) ((keySeed | 0xffffba93) & (~keySeed | ~-17773))), true);
            copyFixedFragment.setArguments(args);
            FragmentManager fragmentManager = getSupportFragmentManager();
            int classSeed = SecureRandomSource.getSeedInt();
            // classShift is the seed XOR ~0x2bc7 and classStep the salt XOR -18700 (0xffffb6f4).
            short classShift = (short) (~-11208 & classSeed | ~classSeed & ~0x2bc7);
            int classSalt = SecureRandomSource.getSeedInt();
            short classStep = (short) ((classSalt | 0xffffb6f4) & (~classSalt | ~-18700));
            int[] classNameChars = new int["".length()];
            StringCursor classNameCursor = new StringCursor("");
            int classNameLength = 0;
            while (classNameCursor.hasNext()) {
                int codePoint = classNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                int product = classNameLength * classStep;
                // mixed = (position * classStep) ^ classShift, then added to the character's
                // number; position 2, step 3, shift 1 gives 6 ^ 1 = 7 added.
                int mixed = (product | classShift) & (~product | ~classShift);
                classNameChars[classNameLength] = strategy.transform((mixed & code) + (mixed | code));
                classNameLength++;
            }
            Class<?> helperClass = Class.forName(new String(classNameChars, 0, classNameLength));
            Class[] parameterTypes = new Class[3];
            int managerSeed = SecureRandomSource.getSeedInt();
            short managerShift = (short) (~-16273 & managerSeed | ~managerSeed & ~0x3f90);
            int[] managerTypeChars = new int[""
                    .length()];
            StringCursor managerTypeCursor = new StringCursor("");
            int managerTypeLength = 0;
            while (managerTypeCursor.hasNext()) {
                int codePoint = managerTypeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // A plain additive key: managerShift + position + code, so the added amount grows
                // by one per character.
                managerTypeChars[managerTypeLength] = strategy.transform(managerShift + managerTypeLength + strategy.computeShift(codePoint));
                managerTypeLength++;
            }
            parameterTypes[0] = Class.forName(new String(managerTypeChars, 0, managerTypeLength));
            int fragmentSeed = RandomSource.getSeedInt();
            // fragmentShift = seed ^ 0xbfa and fragmentStep = salt ^ 0x69b5.
            short fragmentShift = (short) (~3066 & fragmentSeed | ~fragmentSeed & 0xbfa);
            int fragmentSalt = RandomSource.getSeedInt();
            short fragmentStep = (short) (~27061 & fragmentSalt | ~fragmentSalt & 0x69b5);
            int[] fragmentTypeChars = new int[""
                    .length()];
            StringCursor fragmentTypeCursor = new StringCursor("");
            int fragmentTypeLength = 0;
            while (fragmentTypeCursor.hasNext()) {
                int codePoint = fragmentTypeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                int product = fragmentTypeLength * fragmentStep;
                // Subtracts fragmentShift ^ (position * fragmentStep); the XOR, not a sum, makes
                // the amount jump non-linearly with position.
                fragmentTypeChars[fragmentTypeLength] = strategy.transform(code - (~fragmentShift & product | ~product & fragmentShift));
                fragmentTypeLength++;
            }
            parameterTypes[1] = Class.forName(new String(fragmentTypeChars, 0, fragmentTypeLength));
            parameterTypes[2] = int.class;
            Object[] arguments = {fragmentManager, copyFixedFragment, R.id.transfer_layout};
            // Only the low bits 0xc689 of the constant survive the cast; methodOffset is the seed
            // XOR ~0x68c2.
            short methodShift = (short) (SeedProviderD.getSeedInt() ^ 0xffffc689);
            int methodSeed = SeedProviderD.getSeedInt();
            short methodOffset = (short) (~-26819 & methodSeed | ~methodSeed & ~0x68c2);
            int[] methodNameChars = new int["".length()];
            StringCursor methodNameCursor = new StringCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int codePoint = methodNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                // sum becomes methodShift + position + code through the two carry loops, and
                // methodOffset is subtracted before transform.
                int sum = methodShift;
                int carry = methodNameLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                methodNameChars[methodNameLength] = strategy.transform(sum - methodOffset);
                int increment = 1;
                while (increment != 0) {
                    int next = methodNameLength ^ increment;
                    increment = (methodNameLength & increment) << 1;
                    methodNameLength = next;
                }
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // On the copy screen previous is GONE (no layout space) and close becomes the exit,
            // still guarded by isProgressBarVisible.
            this.previousButton.setVisibility(View.GONE);
            this.closeButton.setVisibility(View.VISIBLE);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Shows FixedConfirmFragment with the FixedData, which may be null if its key was missing,
     * then hides close; previous and done keep their state.
     */
    public void showNewFixedFragment(FixedData fixedData) {
        try {
            FixedConfirmFragment newFixDepositFragment = new FixedConfirmFragment();
            Bundle args = new Bundle();
            // keyShift keeps the low 16 bits of seed ^ 0x56bf; the second value is keySeed ^
            // 0x1e5f (7775 in decimal).
            short keyShift = (short) (SeedSource.getSeedInt() ^ 0x56bf);
            int keySeed = SeedSource.getSeedInt();
            args.putSerializable(StringDecoderC.decodeWithShifts("", keyShift,
                    (short) ((keySeed | 0x1e5f) & (~keySeed | ~7775))), fixedData);
            newFixDepositFragment.setArguments(args);
            FragmentManager fragmentManager = getSupportFragmentManager();
            // The helper class name comes straight from StringDecoderB.decodeWithShift with one
            // 16-bit value, seed ^ 0xc5ba after truncation.
            Class<?> helperClass = Class.forName(StringDecoderB.decodeWithShift("", (short) (SeedProviderD.getSeedInt() ^ 0xffffc5ba)));
            Class[] parameterTypes = new Class[3];
            int managerSeed = RandomSource.getSeedInt();
            int managerSalt = RandomSource.getSeedInt();
            // Both values are RandomSource seeds XORed with 0x2cc3 and 0x6ca, the hex forms of
            // 11459 and 1738.
            parameterTypes[0] = Class.forName(StringDecoderL.decodeWithShifts("",
                    (short) (~11459 & managerSeed | ~managerSeed & 0x2cc3), (short) (~1738 & managerSalt | ~managerSalt & 0x6ca)));
            int fragmentSeed = SeedGenerator.getSeedInt();
            int fragmentSalt = SeedGenerator.getSeedInt();
            parameterTypes[1] = Class.forName(StringDecoderB.decodeWithOffsets("",
                    (short) (~-14327 & fragmentSeed | ~fragmentSeed & ~0x37f6), (short) (~-2980 & fragmentSalt | ~fragmentSalt & ~0xba3)));
            parameterTypes[2] = int.class;
            Object[] arguments = {fragmentManager, newFixDepositFragment, R.id.transfer_layout};
            int methodSeed = SecureRandomSource.getSeedInt();
            // methodShift = seed ^ -21195, which is 0xffffad35 in hex.
            short methodShift = (short) ((methodSeed | 0xffffad35) & (~methodSeed | ~-21195));
            int[] methodNameChars = new int["".length()];
            StringCursor methodNameCursor = new StringCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int codePoint = methodNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                int tripled = methodShift + methodShift + methodShift;
                // transform gets 3 * methodShift + position + code; shift 2, position 5, code 100
                // gives 111.
                methodNameChars[methodNameLength] = strategy.transform((tripled & methodNameLength) + (tripled | methodNameLength) + code);
                methodNameLength++;
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.closeButton.setVisibility(View.GONE);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Shows TransactionSuccessFragment for the rollover result and its currency, then switches the
     * toolbar to the result state: previous INVISIBLE, close GONE, done VISIBLE.
     */
    private void showSuccessFragment(InterestRolloverData fixedDepositResponseBean, String currency) {
        try {
            TransactionSuccessFragment transactionSuccessFragment = new TransactionSuccessFragment<>();
            transactionSuccessFragment.setPageArguments(StringDecoderA.decodeWithOffset("",
                    (short) (SeedSource.getSeedInt() ^ 0x1b33)), fixedDepositResponseBean);
            // Reads back the bundle that setPageArguments filled; putString on it would throw
            // NullPointerException if no argument bundle had been set.
            Bundle arguments = transactionSuccessFragment.getArguments();
            int keySeed = SecureRandomSource.getSeedInt();
            int keySalt = SecureRandomSource.getSeedInt();
            // The currency key comes from StringDecoderM.decodeWithShifts with keySeed ^ -1432 and
            // keySalt ^ ~0x2d39.
            arguments.putString(StringDecoderM.decodeWithShifts("", (short) ((keySeed | 0xfffffa68) & (~keySeed | ~-1432)),
                    (short) (~-11578 & keySalt | ~keySalt & ~0x2d39)), currency);
            FragmentManager fragmentManager = getSupportFragmentManager();
            int classSeed = SecureRandomSource.getSeedInt();
            // classShift = seed ^ -20620 and classStep keeps the low 16 bits of a second seed ^
            // 0xffffd1d3.
            short classShift = (short) ((classSeed | 0xffffaf74) & (~classSeed | ~-20620));
            short classStep = (short) (SecureRandomSource.getSeedInt() ^ 0xffffd1d3);
            int[] classNameChars = new int["".length()];
            StringCursor classNameCursor = new StringCursor("");
            int classNameLength = 0;
            while (classNameCursor.hasNext()) {
                int codePoint = classNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                short tableValue = StringDecoder.decodeTable[classNameLength % StringDecoder.decodeTable.length];
                int sum = classShift;
                int carry = classShift;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int addend = classNameLength * classStep;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                // sum = 2 * classShift + position * classStep, then XORed with the table entry at
                // position % length and added to the character's number.
                classNameChars[classNameLength] = strategy.transform(((tableValue | sum) & (~tableValue | ~sum)) + code);
                classNameLength++;
            }
            Class<?> helperClass = Class.forName(new String(classNameChars, 0, classNameLength));
            Class[] parameterTypes = new Class[3];
            int managerSeed = SeedGenerator.getSeedInt();
            short managerShift = (short) (~-32159 & managerSeed | ~managerSeed & ~0x7d9e);
            int managerSalt = SeedGenerator.getSeedInt();
            // managerShift is the seed XOR ~0x7d9e and managerOffset the salt XOR -13218.
            short managerOffset = (short) ((managerSalt | 0xffffcc5e) & (~managerSalt | ~-13218));
            int[] managerTypeChars = new int[""
                    .length()];
            StringCursor managerTypeCursor = new StringCursor("");
            int managerTypeLength = 0;
            while (managerTypeCursor.hasNext()) {
                int codePoint = managerTypeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // Subtracts managerShift + position and then managerOffset; the next line advances
                // the position by one through the (k & 1) + (k | 1) identity.
                managerTypeChars[managerTypeLength] = strategy.transform(strategy.computeShift(codePoint) - ((managerShift & managerTypeLength) + (managerShift | managerTypeLength)) - managerOffset);
                managerTypeLength = (managerTypeLength & 1) + (managerTypeLength | 1);
            }
            parameterTypes[0] = Class.forName(new String(managerTypeChars, 0, managerTypeLength));
            int fragmentSeed = SeedSource.getSeedInt();
            // fragmentShift = seed ^ 0xfe4 and fragmentOffset keeps the low 16 bits of a second
            // seed ^ 0x1f1f.
            short fragmentShift = (short) (~4068 & fragmentSeed | ~fragmentSeed & 0xfe4);
            short fragmentOffset = (short) (SeedSource.getSeedInt() ^ 0x1f1f);
            int[] fragmentTypeChars = new int[""
                    .length()];
            StringCursor fragmentTypeCursor = new StringCursor("");
            int fragmentTypeLength = 0;
            while (fragmentTypeCursor.hasNext()) {
                int codePoint = fragmentTypeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // value = code - (fragmentShift + position), and the carry loop adds
                // fragmentOffset back, so the net change is offset - shift - position.
                int value = strategy.computeShift(codePoint) - ((fragmentShift & fragmentTypeLength) + (fragmentShift | fragmentTypeLength));
                int carry = fragmentOffset;
                while (carry != 0) {
                    int next = value ^ carry;
                    carry = (value & carry) << 1;
                    value = next;
                }
                fragmentTypeChars[fragmentTypeLength] = strategy.transform(value);
                fragmentTypeLength = (fragmentTypeLength & 1) + (fragmentTypeLength | 1);
            }
            parameterTypes[1] = Class.forName(new String(fragmentTypeChars, 0, fragmentTypeLength));
            parameterTypes[2] = int.class;
            Object[] methodArguments = {fragmentManager, transactionSuccessFragment, R.id.transfer_layout};
            int methodSeed = SecureRandomSource.getSeedInt();
            // methodShift = seed ^ -836.
            short methodShift = (short) ((methodSeed | 0xfffffcbc) & (~methodSeed | ~-836));
            int[] methodNameChars = new int["".length()];
            StringCursor methodNameCursor = new StringCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int codePoint = methodNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                // mixed = methodShift ^ position, added to the code; shift 12 (1100) at position 5
                // (0101) adds 9.
                int mixed = methodShift ^ methodNameLength;
                methodNameChars[methodNameLength] = strategy.transform((mixed & code) + (mixed | code));
                int increment = 1;
                while (increment != 0) {
                    int next = methodNameLength ^ increment;
                    increment = (methodNameLength & increment) << 1;
                    methodNameLength = next;
                }
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, methodArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.previousButton.setVisibility(View.INVISIBLE);
            this.closeButton.setVisibility(View.GONE);
            this.doneButton.setVisibility(View.VISIBLE);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Shows TransferResultFragment3 with an UnknownTransferResult of type FIXED_TRANSFER_UNKNOWN
     * and switches the toolbar to the same result state as the success and error screens.
     */
    private void showUnknownResult() {
        try {
            UnknownTransferResult unknownTransferResult = new UnknownTransferResult(UnknownTransferResultType.FIXED_TRANSFER_UNKNOWN);
            TransferResultFragment3 resultFragment = new TransferResultFragment3();
            Bundle args = new Bundle();
            // The result key is TransferResultFragment3.resultKey, the same constant
            // showErrorFragment uses, so both result screens pass their data under one key.
            args.putSerializable(TransferResultFragment3.resultKey, unknownTransferResult);
            resultFragment.setArguments(args);
            FragmentManager fragmentManager = getSupportFragmentManager();
            int classSeed = SeedProvider.getSeedInt();
            // classShift = seed ^ 0x3e76 and classOffset = salt ^ 0x376a.
            short classShift = (short) ((classSeed | 0x3e76) & (~classSeed | ~15990));
            int classSalt = SeedProvider.getSeedInt();
            short classOffset = (short) ((classSalt | 0x376a) & (~classSalt | ~14186));
            int[] classNameChars = new int["".length()];
            StringCursor classNameCursor = new StringCursor("");
            int classNameLength = 0;
            while (classNameCursor.hasNext()) {
                int codePoint = classNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                // sum starts at classShift + position, the loop adds the code, and classOffset is
                // added last: shift + position + code + offset.
                int sum = classShift + classNameLength;
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                classNameChars[classNameLength] = strategy.transform(sum + classOffset);
                classNameLength++;
            }
            Class<?> helperClass = Class.forName(new String(classNameChars, 0, classNameLength));
            Class[] parameterTypes = new Class[3];
            int managerSeed = SeedGenerator.getSeedInt();
            // managerShift is the seed XOR ~0x69c8; managerStep keeps the low bits of a second
            // seed ^ 0xffff8daa.
            short managerShift = (short) (~-27081 & managerSeed | ~managerSeed & ~0x69c8);
            short managerStep = (short) (SeedGenerator.getSeedInt() ^ 0xffff8daa);
            int[] managerTypeChars = new int[""
                    .length()];
            StringCursor managerTypeCursor = new StringCursor("");
            int managerTypeLength = 0;
            while (managerTypeCursor.hasNext()) {
                int codePoint = managerTypeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                int product = managerTypeLength * managerStep;
                // Adds (position * managerStep) ^ managerShift to the character's number.
                managerTypeChars[managerTypeLength] = strategy.transform(((product | managerShift) & (~product | ~managerShift)) + code);
                int increment = 1;
                while (increment != 0) {
                    int next = managerTypeLength ^ increment;
                    increment = (managerTypeLength & increment) << 1;
                    managerTypeLength = next;
                }
            }
            parameterTypes[0] = Class.forName(new String(managerTypeChars, 0, managerTypeLength));
            int fragmentSeed = SeedProviderD.getSeedInt();
            // fragmentShift = seed ^ -8764, i.e. 0xffffddc4.
            short fragmentShift = (short) ((fragmentSeed | 0xffffddc4) & (~fragmentSeed | ~-8764));
            int[] fragmentTypeChars = new int["".length()];
            StringCursor fragmentTypeCursor = new StringCursor("");
            int fragmentTypeLength = 0;
            while (fragmentTypeCursor.hasNext()) {
                int codePoint = fragmentTypeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // Adds fragmentShift + position to each character's number.
                fragmentTypeChars[fragmentTypeLength] = strategy.transform((fragmentShift & fragmentTypeLength) + (fragmentShift | fragmentTypeLength) + strategy.computeShift(codePoint));
                fragmentTypeLength++;
            }
            parameterTypes[1] = Class.forName(new String(fragmentTypeChars, 0, fragmentTypeLength));
            parameterTypes[2] = int.class;
            Object[] arguments = {fragmentManager, resultFragment, R.id.transfer_layout};
            int methodSeed = RandomSource.getSeedInt();
            // methodShift = seed ^ 0x1dfb and methodStep = salt ^ 0x1613.
            short methodShift = (short) (~7675 & methodSeed | ~methodSeed & 0x1dfb);
            int methodSalt = RandomSource.getSeedInt();
            short methodStep = (short) (~5651 & methodSalt | ~methodSalt & 0x1613);
            int[] methodNameChars = new int["".length()];
            StringCursor methodNameCursor = new StringCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int codePoint = methodNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                int product = methodNameLength * methodStep;
                // Subtracts methodShift ^ (position * methodStep).
                methodNameChars[methodNameLength] = strategy.transform(code - (~methodShift & product | ~product & methodShift));
                int increment = 1;
                while (increment != 0) {
                    int next = methodNameLength ^ increment;
                    increment = (methodNameLength & increment) << 1;
                    methodNameLength = next;
                }
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.previousButton.setVisibility(View.INVISIBLE);
            this.closeButton.setVisibility(View.GONE);
            this.doneButton.setVisibility(View.VISIBLE);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Shows WithdrawSuccessFragment with the FixedData received through the public
     * loadFixedData(FixedData) and switches the toolbar to the result state.
     */
    private void showConfirmFragment(FixedData fixedData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            WithdrawSuccessFragment resultFragment = new WithdrawSuccessFragment();
            Bundle args = new Bundle();
            int keySeed = SeedHolder.getSeedInt();
            int keySalt = SeedHolder.getSeedInt();
            // Two 16-bit values, keySeed ^ 0x7edd and keySalt ^ 0x5ec5, select the key via
            // StringDecoderB.decodeWithOffsets.
            args.putSerializable(StringDecoderB.decodeWithOffsets("",
                    (short) ((keySeed | 0x7edd) & (~keySeed | ~32477)), (short) ((keySalt | 0x5ec5) & (~keySalt | ~24261))), fixedData);
            resultFragment.setArguments(args);
            FragmentManager fragmentManager = getSupportFragmentManager();
            // The helper class name comes from StringDecoderA.decodeWithMask with seed ^ 0xc138
            // after truncation.
            Class<?> helperClass = Class.forName(StringDecoderA.decodeWithMask("", (short) (SeedProviderD.getSeedInt() ^ 0xffffc138)));
            Class[] parameterTypes = new Class[3];
            int managerSeed = SeedHolder.getSeedInt();
            // The first parameter type comes from StringDecoderV.decodeWithShift with seed ^
            // 0xfd4.
            parameterTypes[0] = Class.forName(StringDecoderV.decodeWithShift("",
                    (short) ((managerSeed | 0xfd4) & (~managerSeed | ~4052))));
            int fragmentSeed = SeedHolder.getSeedInt();
            // fragmentShift = seed ^ 0x339.
            short fragmentShift = (short) ((fragmentSeed | 0x339) & (~fragmentSeed | ~825));
            int[] fragmentTypeChars = new int["".length()];
            StringCursor fragmentTypeCursor = new StringCursor("");
            int fragmentTypeLength = 0;
            while (fragmentTypeCursor.hasNext()) {
                int codePoint = fragmentTypeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                // sum = 2 * fragmentShift, plus fragmentShift again, plus position: 3 * shift +
                // position is subtracted; shift 2 at position 4 removes 10.
                int sum = (fragmentShift & fragmentShift) + (fragmentShift | fragmentShift);
                int carry = fragmentShift;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int addend = fragmentTypeLength;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                fragmentTypeChars[fragmentTypeLength] = strategy.transform(code - sum);
                int increment = 1;
                while (increment != 0) {
                    int next = fragmentTypeLength ^ increment;
                    increment = (fragmentTypeLength & increment) << 1;
                    fragmentTypeLength = next;
                }
            }
            parameterTypes[1] = Class.forName(new String(fragmentTypeChars, 0, fragmentTypeLength));
            parameterTypes[2] = int.class;
            Object[] arguments = {fragmentManager, resultFragment, R.id.transfer_layout};
            // The method name comes from StringDecoder.decodeName with seed ^ 0x1634, matched
            // against the same three parameter types.
            Method declaredMethod = helperClass.getDeclaredMethod(StringDecoder.decodeName("", (short) (SeedHolder.getSeedInt() ^ 0x1634)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.previousButton.setVisibility(View.INVISIBLE);
            this.closeButton.setVisibility(View.GONE);
            this.doneButton.setVisibility(View.VISIBLE);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Every click first calls a no-argument static helper; if it throws, the id dispatch below
     * never runs, so the click has no effect. Ids other than close, previous and done are ignored.
     */
    @Override
    public void onClick(View v) {
        try {
            // Invokes a reflectively resolved helper before handling the click.
            Class<?> helperClass = Class.forName(StringDecoderV.decodeWithShift("", (short) (SeedGenerator.getSeedInt() ^ 0xffffc65e)));
            // Empty parameter and argument arrays: getDeclaredMethod matches only a method with no
            // parameters.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = SeedHolder.getSeedInt();
            // methodShift = seed ^ 0x1370.
            short methodShift = (short) ((methodSeed | 0x1370) & (~methodSeed | ~4976));
            int[] methodNameChars = new int["".length()];
            StringCursor methodNameCursor = new StringCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int codePoint = methodNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                // sum = 2 * methodShift + methodShift + position, subtracted from the character's
                // number; shift 1 at position 2 removes 5.
                int sum = (methodShift & methodShift) + (methodShift | methodShift);
                int carry = methodShift;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int addend = methodNameLength;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                methodNameChars[methodNameLength] = strategy.transform(code - sum);
                methodNameLength++;
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Close finishes unless loading; previous goes through the back dispatcher, so enabled
            // callbacks such as backCallback run instead of a direct finish; done opens
            // HomeActivity.
            int id = v.getId();
            if (id != R.id.close_button) {
                if (id != R.id.imgBtn_previous) {
                    if (id == R.id.transfer_done) {
                        openMainScreen();
                    }
                } else {
                    getOnBackPressedDispatcher().onBackPressed();
                }
            } else {
                closeIfNotLoading();
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Starts HomeActivity with one string extra and FLAG_ACTIVITY_CLEAR_TOP, which removes
     * activities above an existing HomeActivity in the task; setFlags replaces any flags the
     * intent already had.
     */
    private void openMainScreen() {
        Intent intent = new Intent(this, HomeActivity.class);
        int keySeed = SeedSource.getSeedInt();
        // The extra key comes from StringDecoderV.decodeWithShift with seed ^ 0x7550.
        String key = StringDecoderV.decodeWithShift("", (short) ((keySeed | 0x7550) & (~keySeed | ~30032)));
        int valueSeed = KeySourceB.getSeedInt();
        // valueShift = seed ^ -1915, i.e. 0xfffff885.
        short valueShift = (short) ((valueSeed | 0xfffff885) & (~valueSeed | ~-1915));
        int[] valueChars = new int["".length()];
        StringCursor valueCursor = new StringCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int codePoint = valueCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int code = strategy.computeShift(codePoint);
            // sum = 2 * valueShift, total = 3 * valueShift + position, subtracted from the code;
            // shift 3 at position 2 removes 11.
            int sum = valueShift;
            int carry = valueShift;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int total = sum + valueShift;
            int addend = valueLength;
            while (addend != 0) {
                int next = total ^ addend;
                addend = (total & addend) << 1;
                total = next;
            }
            valueChars[valueLength] = strategy.transform(code - total);
            int increment = 1;
            while (increment != 0) {
                int next = valueLength ^ increment;
                increment = (valueLength & increment) << 1;
                valueLength = next;
            }
        }
        intent.putExtra(key, new String(valueChars, 0, valueLength));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing explicitly keeps this activity off the back stack even when HomeActivity is
        // not below it in the task.
        finish();
    }

    /**
     * Shows FixedDetailFragment for the item at position with a true flag and makes previous
     * visible; close and done keep their state.
     */
    @Override
    public void showStatus(int position) {
        try {
            FixedDetailFragment transactionStatusFragment = new FixedDetailFragment();
            Bundle args = new Bundle();
            int flagSeed = SeedSource.getSeedInt();
            // The flag key uses StringDecoderM.decodeWithShifts with seed ^ 0x2a34 and a second
            // seed ^ 0xd21.
            args.putBoolean(StringDecoderM.decodeWithShifts("", (short) (~10804 & flagSeed | ~flagSeed & 0x2a34),
                    (short) (SeedSource.getSeedInt() ^ 0xd21)), true);
            // positionShift keeps the low bits 0xe7f0 of its XOR; positionStep = seed ^ -3060.
            short positionShift = (short) (KeySourceB.getSeedInt() ^ 0xffffe7f0);
            int positionSeed = KeySourceB.getSeedInt();
            short positionStep = (short) ((positionSeed | 0xfffff40c) & (~positionSeed | ~-3060));
            int[] positionKeyChars = new int["".length()];
            StringCursor positionKeyCursor = new StringCursor("");
            int positionKeyLength = 0;
            while (positionKeyCursor.hasNext()) {
                int codePoint = positionKeyCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                short tableValue = StringDecoder.decodeTable[positionKeyLength % StringDecoder.decodeTable.length];
                // sum = 2 * positionShift + position * positionStep, XORed with the table entry
                // and added to the character's number.
                int sum = positionShift;
                int carry = positionShift;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int addend = positionKeyLength * positionStep;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                int mixed = (tableValue | sum) & (~tableValue | ~sum);
                positionKeyChars[positionKeyLength] = strategy.transform((mixed & code) + (mixed | code));
                int increment = 1;
                while (increment != 0) {
                    int next = positionKeyLength ^ increment;
                    increment = (positionKeyLength & increment) << 1;
                    positionKeyLength = next;
                }
            }
            // position is stored as given, with no range check here.
            args.putInt(new String(positionKeyChars, 0, positionKeyLength), position);
            transactionStatusFragment.setArguments(args);
            FragmentManager fragmentManager = getSupportFragmentManager();
            int classSeed = SecureRandomSource.getSeedInt();
            // classShift = seed ^ -21933 and classOffset is the salt XOR ~0x1df9.
            short classShift = (short) ((classSeed | 0xffffaa53) & (~classSeed | ~-21933));
            int classSalt = SecureRandomSource.getSeedInt();
            short classOffset = (short) (~-7674 & classSalt | ~classSalt & ~0x1df9);
            int[] classNameChars = new int["".length()];
            StringCursor classNameCursor = new StringCursor("");
            int classNameLength = 0;
            while (classNameCursor.hasNext()) {
                int codePoint = classNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                int sum = classShift;
                int carry = classNameLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Subtracts classShift + position and then classOffset.
                classNameChars[classNameLength] = strategy.transform(code - sum - classOffset);
                int increment = 1;
                while (increment != 0) {
                    int next = classNameLength ^ increment;
                    increment = (classNameLength & increment) << 1;
                    classNameLength = next;
                }
            }
            Class<?> helperClass = Class.forName(new String(classNameChars, 0, classNameLength));
            Class[] parameterTypes = new Class[3];
            // Both values keep only the low 16 bits of their XOR with the constants 0xffffa4cf and
            // 0xffffdf5f.
            short managerShift = (short) (SeedProviderD.getSeedInt() ^ 0xffffa4cf);
            short managerOffset = (short) (SeedProviderD.getSeedInt() ^ 0xffffdf5f);
            int[] managerTypeChars = new int[""
                    .length()];
            StringCursor managerTypeCursor = new StringCursor("");
            int managerTypeLength = 0;
            while (managerTypeCursor.hasNext()) {
                int codePoint = managerTypeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // value = code - (managerShift + position), and the carry loop adds managerOffset
                // back.
                int value = strategy.computeShift(codePoint) - ((managerShift & managerTypeLength) + (managerShift | managerTypeLength));
                int carry = managerOffset;
                while (carry != 0) {
                    int next = value ^ carry;
                    carry = (value & carry) << 1;
                    value = next;
                }
                managerTypeChars[managerTypeLength] = strategy.transform(value);
                int increment = 1;
                while (increment != 0) {
                    int next = managerTypeLength ^ increment;
                    increment = (managerTypeLength & increment) << 1;
                    managerTypeLength = next;
                }
            }
            parameterTypes[0] = Class.forName(new String(managerTypeChars, 0, managerTypeLength));
            // The second parameter type comes from StringDecoderC.decodeWithShift with seed ^
            // 0xd64e after truncation.
            parameterTypes[1] = Class.forName(StringDecoderC.decodeWithShift("",
                    (short) (SecureRandomSource.getSeedInt() ^ 0xffffd64e)));
            parameterTypes[2] = int.class;
            Object[] arguments = {fragmentManager, transactionStatusFragment, R.id.transfer_layout};
            int methodSeed = SeedProviderD.getSeedInt();
            // methodShift = seed ^ -31673 and methodOffset keeps the low bits of a second seed ^
            // 0xffff9e34.
            short methodShift = (short) ((methodSeed | 0xffff8447) & (~methodSeed | ~-31673));
            short methodOffset = (short) (SeedProviderD.getSeedInt() ^ 0xffff9e34);
            int[] methodNameChars = new int["".length()];
            StringCursor methodNameCursor = new StringCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int codePoint = methodNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                // Adds methodShift + position, the code and methodOffset in turn, so transform
                // gets their sum.
                int sum = methodShift;
                int carry = methodNameLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int total = (sum & code) + (sum | code);
                int addend = methodOffset;
                while (addend != 0) {
                    int next = total ^ addend;
                    addend = (total & addend) << 1;
                    total = next;
                }
                methodNameChars[methodNameLength] = strategy.transform(total);
                methodNameLength++;
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // previous becomes the toolbar route back through the back dispatcher from the detail
            // screen.
            this.previousButton.setVisibility(View.VISIBLE);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Leaves for HomeActivity, passing one string extra and a nested Bundle with the
     * PreFixedDeposit, the FixedData and three flags under five keys computed here; like
     * openMainScreen it sets FLAG_ACTIVITY_CLEAR_TOP and finishes. Null objects become null
     * entries.
     */
    @Override
    public void showFixedDeposit(PreFixedDeposit preFixedDeposit, FixedData fixedData, boolean isFixedListNullAndShowCopyConstraint,
            boolean isPassingFixedDataNull, boolean isFromCopy) {
        Intent intent = new Intent(this, HomeActivity.class);
        int keySeed = KeySourceB.getSeedInt();
        // keyShift is the seed XOR ~0x35dd.
        short keyShift = (short) (~-13790 & keySeed | ~keySeed & ~0x35dd);
        int[] keyChars = new int["".length()];
        StringCursor keyCursor = new StringCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int code = strategy.computeShift(codePoint);
            // sum = 2 * keyShift, then 3 * keyShift, then 3 * keyShift + position, added to the
            // code; shift 1, position 0, code 65 gives 68.
            int sum = keyShift;
            int carry = keyShift;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int tripled = (sum & keyShift) + (sum | keyShift);
            int total = (tripled & keyLength) + (tripled | keyLength);
            keyChars[keyLength] = strategy.transform((total & code) + (total | code));
            int increment = 1;
            while (increment != 0) {
                int next = keyLength ^ increment;
                increment = (keyLength & increment) << 1;
                keyLength = next;
            }
        }
        String key = new String(keyChars, 0, keyLength);
        int valueSeed = SeedSource.getSeedInt();
        // The extra's value comes from StringDecoderV.decodeWithShift with seed ^ 0x1454.
        intent.putExtra(key, StringDecoderV.decodeWithShift("", (short) ((valueSeed | 0x1454) & (~valueSeed | ~5204))));
        Bundle bundle = new Bundle();
        // depositShift keeps the low 16 bits of seed ^ 0x13d5.
        short depositShift = (short) (SeedHolder.getSeedInt() ^ 0x13d5);
        int[] depositKeyChars = new int["".length()];
        StringCursor depositKeyCursor = new StringCursor("");
        int depositKeyLength = 0;
        while (depositKeyCursor.hasNext()) {
            int codePoint = depositKeyCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int code = strategy.computeShift(codePoint);
            // The first two terms add to 2 * depositShift, so with the third this is 3 *
            // depositShift; the loop adds position before subtraction.
            int sum = (depositShift & depositShift) + (depositShift | depositShift) + depositShift;
            int carry = depositKeyLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            depositKeyChars[depositKeyLength] = strategy.transform(code - sum);
            depositKeyLength++;
        }
        bundle.putSerializable(new String(depositKeyChars, 0, depositKeyLength), preFixedDeposit);
        // Only the low bits 0x968e of the constant matter after the cast.
        short dataShift = (short) (SeedGenerator.getSeedInt() ^ 0xffff968e);
        int[] dataKeyChars = new int["".length()];
        StringCursor dataKeyCursor = new StringCursor("");
        int dataKeyLength = 0;
        while (dataKeyCursor.hasNext()) {
            int codePoint = dataKeyCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            // Subtracts dataShift + position.
            dataKeyChars[dataKeyLength] = strategy.transform(strategy.computeShift(codePoint) - (dataShift + dataKeyLength));
            dataKeyLength++;
        }
        bundle.putSerializable(new String(dataKeyChars, 0, dataKeyLength), fixedData);
        int constraintSeed = SeedProvider.getSeedInt();
        // constraintShift = seed ^ 0x3cb3.
        short constraintShift = (short) (~15539 & constraintSeed | ~constraintSeed & 0x3cb3);
        int[] constraintKeyChars = new int[""
                .length()];
        StringCursor constraintKeyCursor = new StringCursor("");
        int constraintKeyLength = 0;
        while (constraintKeyCursor.hasNext()) {
            int codePoint = constraintKeyCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            // Subtracts constraintShift ^ position; shift 6 at position 3 removes 5.
            constraintKeyChars[constraintKeyLength] = strategy.transform(strategy.computeShift(codePoint) - ((constraintShift | constraintKeyLength) & (~constraintShift | ~constraintKeyLength)));
            int increment = 1;
            while (increment != 0) {
                int next = constraintKeyLength ^ increment;
                increment = (constraintKeyLength & increment) << 1;
                constraintKeyLength = next;
            }
        }
        bundle.putBoolean(new String(constraintKeyChars, 0, constraintKeyLength), isFixedListNullAndShowCopyConstraint);
        int nullSeed = KeySourceB.getSeedInt();
        // The flag key uses StringDecoderB.decodeWithOffset with nullSeed ^ -17337.
        bundle.putBoolean(StringDecoderB.decodeWithOffset("",
                (short) ((nullSeed | 0xffffbc47) & (~nullSeed | ~-17337))), isPassingFixedDataNull);
        int copySeed = SeedProviderD.getSeedInt();
        // The last flag's key comes from StringDecoder.decodeKey with copySeed ^ ~0x2122.
        bundle.putBoolean(StringDecoder.decodeKey("",
                (short) (~-8483 & copySeed | ~copySeed & ~0x2122)), isFromCopy);
        // Only the low bits 0xdce2 matter after the cast.
        short bundleShift = (short) (SecureRandomSource.getSeedInt() ^ 0xffffdce2);
        int[] bundleKeyChars = new int["".length()];
        StringCursor bundleKeyCursor = new StringCursor("");
        int bundleKeyLength = 0;
        while (bundleKeyCursor.hasNext()) {
            int codePoint = bundleKeyCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            // transform gets 2 * bundleShift + position + code.
            bundleKeyChars[bundleKeyLength] = strategy.transform(bundleShift + bundleShift + bundleKeyLength + strategy.computeShift(codePoint));
            bundleKeyLength = (bundleKeyLength & 1) + (bundleKeyLength | 1);
        }
        // The whole Bundle travels as one extra; the receiver must fetch it under this key before
        // reading its five entries.
        intent.putExtra(new String(bundleKeyChars, 0, bundleKeyLength), bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Public overload distinct from the private no-argument loadFixedData: it takes the data
     * directly and shows WithdrawSuccessFragment through showConfirmFragment.
     */
    @Override
    public void loadFixedData(FixedData fixedData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        showConfirmFragment(fixedData);
    }

    /**
     * Forwards the chosen rollover result and currency to the success screen.
     */
    @Override
    public void onOptionChosen(InterestRolloverData fixedDepositResponseBean, String currency) {
        showSuccessFragment(fixedDepositResponseBean, currency);
    }

    /**
     * The error text becomes the fail reason of a FailTransferResult on the error screen.
     */
    @Override
    public void showWarning(String fixedDataError) {
        showErrorFragment(fixedDataError);
    }

    /**
     * Despite its name, this shows the unknown-result screen; no field of this activity is reset.
     */
    @Override
    public void clearData() {
        showUnknownResult();
    }

    /**
     * Shows TransferResultFragment3 with a FailTransferResult titled text_fixed_transaction_fail
     * and carrying fixedDataError, then switches the toolbar to the result state.
     */
    private void showErrorFragment(String fixedDataError) {
        try {
            FailTransferResult failTransferResult = new FailTransferResult();
            failTransferResult.setTitle(R.string.text_fixed_transaction_fail);
            failTransferResult.setFailReason(fixedDataError);
            TransferResultFragment3 resultFragment = new TransferResultFragment3();
            Bundle args = new Bundle();
            args.putSerializable(TransferResultFragment3.resultKey, failTransferResult);
            resultFragment.setArguments(args);
            FragmentManager fragmentManager = getSupportFragmentManager();
            // classShift keeps the low 16 bits of seed ^ 0x7ac9.
            short classShift = (short) (RandomSource.getSeedInt() ^ 0x7ac9);
            int[] classNameChars = new int["".length()];
            StringCursor classNameCursor = new StringCursor("");
            int classNameLength = 0;
            while (classNameCursor.hasNext()) {
                int codePoint = classNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int code = strategy.computeShift(codePoint);
                // Subtracts classShift + position from each character's number.
                int sum = classShift;
                int carry = classNameLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                classNameChars[classNameLength] = strategy.transform(code - sum);
                classNameLength = (classNameLength & 1) + (classNameLength | 1);
            }
            Class<?> helperClass = Class.forName(new String(classNameChars, 0, classNameLength));
            Class[] parameterTypes = new Class[3];
            int managerSeed = RandomSource.getSeedInt();
            // Both parameter types come from helper calls: seed ^ 0x1586 for the first, seed ^
            // -16328 for the second.
            parameterTypes[0] = Class.forName(StringDecoderA.decodeWithShift("",
                    (short) ((managerSeed | 0x1586) & (~managerSeed | ~5510))));
            int fragmentSeed = KeySourceB.getSeedInt();
            parameterTypes[1] = Class.forName(StringDecoderB.decodeWithOffset("",
                    (short) ((fragmentSeed | 0xffffc038) & (~fragmentSeed | ~-16328))));
            parameterTypes[2] = int.class;
            Object[] arguments = {fragmentManager, resultFragment, R.id.transfer_layout};
            int methodSeed = SeedHolder.getSeedInt();
            // methodShift = seed ^ 0x5675.
            short methodShift = (short) (~22133 & methodSeed | ~methodSeed & 0x5675);
            int[] methodNameChars = new int["".length()];
            StringCursor methodNameCursor = new StringCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int codePoint = methodNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // Subtracts 2 * methodShift + position; shift 4 at position 1 removes 9.
                methodNameChars[methodNameLength] = strategy.transform(strategy.computeShift(codePoint) - (methodShift + methodShift + methodNameLength));
                methodNameLength++;
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.previousButton.setVisibility(View.INVISIBLE);
            this.closeButton.setVisibility(View.GONE);
            this.doneButton.setVisibility(View.VISIBLE);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Makes isProgressBarVisible true, which blocks the close control until hideProgressbar runs.
     */
    @Override
    public void showProgressbar() {
        this.progressBarLoading.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the view's layout space but counts as not loading for isProgressBarVisible.
     */
    @Override
    public void hideProgressbar() {
        this.progressBarLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * Package-level static accessor for the private isProgressBarVisible, reading the given
     * activity's state.
     */
    static boolean accessIsProgressBarVisible(FixedDepositActivity activity) {
        return activity.isProgressBarVisible();
    }

    /**
     * Package-level static accessor for the private openMainScreen, which starts HomeActivity and
     * finishes the given activity.
     */
    static void accessOpenMainScreen(FixedDepositActivity activity) {
        activity.openMainScreen();
    }

    @Override
    public void showPreReleaseAmount(FixedData fixedData, PreReleaseAmount preReleaseAmount) {}

    @Override
    public void showMessage(String uri) {}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so thrown leaves with its own class;
        // callers write throw sneakyThrow(...) because the declared RuntimeException is never
        // actually returned.
        throw (T) thrown;
    }
}
