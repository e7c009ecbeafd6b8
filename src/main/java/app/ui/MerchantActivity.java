/*
 * Runs a merchant payment screen that swaps fragments in and out of one container as a payment
 * moves forward. onCreate reads a MerchantType from the launching intent, inflates the data-bound
 * layout, attaches an IconViewModel with this activity as its navigator, and, for MERCHANT_INFO,
 * shows MerchantInfoFragment. The callbacks onMerchantInfoConfirm, onMerchantInfo and
 * onTransferResult each build the next fragment, add it through a static helper looked up by
 * reflection with a (FragmentManager, fragment, container id) signature, and then set the
 * previous, close and done controls. The view model's visible flag is the shared loading state;
 * close and done only finish the screen while it is false. Every bundle key, extra, class name and
 * method name is decoded at run time from a literal, using keys built from the various
 * *Key.value() calls.
 */
package app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;
import kh.com.ucb.ebank.mobilebanking.payments.data.MerchantInfoData;
import kh.com.ucb.ebank.mobilebanking.payments.data.MerchantType;

public class MerchantActivity extends UCBActivity implements View.OnClickListener,
                                                              ExtendedContract, MerchantCallback,
                                                              TransferResultListener4, IconSource {

    /**
     * These seven keys are final and are each assigned exactly once, in the static initializer
     * below, so no code can read them before the class has loaded.
     */
    public static final String KEY_MERCHANT_TYPE;
    public static final String KEY_MERCHANT_INFO;
    public static final String KEY_TRANSFER_RESULT;
    public static final String KEY_FRAGMENT_TAG;
    public static final String KEY_SCREEN_TYPE;
    public static final String KEY_ERROR_MESSAGE;
    public static final String KEY_EXTRA_FLAG;

    /**
     * Set by DataBindingUtil in onCreate; setupViewModel, the click wiring and every fragment
     * callback use it afterwards, so none of them may run before onCreate.
     */
    MerchantActivityBinding binding;
    /**
     * Created in setupViewModel; its visible flag stores the loading state and its icon backs
     * getIcon and onImageLoaded.
     */
    IconViewModel viewModel;
    /**
     * Read from the intent extras in onCreate; dispatchMerchantType switches on it to choose the
     * first fragment.
     */
    MerchantType merchantType;

    // the public keys are decoded once when the class loads
    static {
        {
            // Each block builds a short key, walks the literal one code point at a time, shifts
            // each decoded value by an amount that depends on the key and the position, and
            // re-encodes it with the same CharCodec. The array is sized by the literal's char
            // count, and index counts code points, so new String(codes, 0, index) keeps only the
            // entries that were filled.
            int mask = 0x6425cb2b ^ 0x6425a2cb;
            int seed = ShiftKey.value();
            // (a | b) & (~a | ~b) is the same as a ^ b, so the key is seed XOR mask cut to 16
            // bits.
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // (key & index) + (key | index) equals key + index; for example, 5 and 3 give 1 +
                // 7 = 8. Each character is therefore shifted down by key plus its position.
                codes[index] = codec.encode(codec.decode(codePoint) - ((key & index) + (key | index)));
                index++;
            }
            KEY_MERCHANT_TYPE = new String(codes, 0, index);
        }
        {
            int mask = (0x25e4e205 | 0x2b7fc23) & (~635757061 | ~45612067);
            // & binds tighter than ^, so the bracketed pair is combined first, as an XOR of mask
            // and the constant, and only then XORed with MaskKey.value().
            short key = (short) (MaskKey.value() ^ (mask | 0xd8acc110) & (~mask | ~-659767024));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Here the shift is key XOR position rather than a sum, so the shift at
                // neighbouring positions can go up or down.
                codes[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                // The carry loop adds 1 to index with bitwise steps only: XOR gives the sum bits
                // and AND shifted left gives the carries, and the loop runs until no carry is
                // left.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            KEY_MERCHANT_INFO = new String(codes, 0, index);
        }
        {
            int mask = ~1531621838 & 0x5b4aa008 | ~1531617288 & 0x5b4ab1ce;
            int seed = ShiftKey.value();
            // ~mask & seed | ~seed & mask is another way of writing seed ^ mask.
            short key = (short) (~mask & seed | ~seed & mask);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // The table entry is chosen cyclically, so positions past the table's length wrap
                // round; with a table of 4 entries, position 5 uses entry 1.
                short tableKey = CipherTable.KEYS[index % CipherTable.KEYS.length];
                int doubled = key + key;
                // This equals twice the key plus the position, by the same AND/OR sum identity.
                int offset = (doubled & index) + (doubled | index);
                // The table entry is XORed with that offset; the loop that follows adds the
                // decoded value to it, so the result is value + (tableKey ^ (2*key + index)).
                int sum = (tableKey | offset) & (~tableKey | ~offset);
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                codes[index] = codec.encode(sum);
                // (index & 1) + (index | 1) is index + 1; for example, index 2 gives 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            KEY_TRANSFER_RESULT = new String(codes, 0, index);
        }
        {
            int mask = MaskKey.value() ^ (0x2514ffd8 ^ 0x593b0e38);
            int seed = OffsetKey.value();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // (key & key) + (key | key) is key + key, so the shift is 2*key + index,
                // subtracted from each value.
                int doubled = (key & key) + (key | key);
                codes[index] = codec.encode(value - ((doubled & index) + (doubled | index)));
                index = (index & 1) + (index | 1);
            }
            KEY_FRAGMENT_TAG = new String(codes, 0, index);
        }
        {
            int mask = (0x5c1251e7 | 0x83b54fb) & (~1544704487 | ~138106107);
            short key = (short) (MaskKey.value() ^ (mask | 0xabd6cc7e) & (~mask | ~-1411986306));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // The offset is 2*key + index, and the next line adds it to the value, because (a
                // & b) + (a | b) is a + b.
                int offset = (key & key) + (key | key) + index;
                codes[index] = codec.encode((offset & value) + (offset | value));
                index = (index & 1) + (index | 1);
            }
            KEY_SCREEN_TYPE = new String(codes, 0, index);
        }
        {
            int seed = PaddingKey.value();
            int saltSeed = PaddingKey.value() ^ 0x5e8ffc6a;
            // The key and the salt both XOR ShiftKey.value() with a value taken from
            // PaddingKey.value(); neither depends on the characters being decoded.
            short key = (short) (ShiftKey.value() ^ (~1586464458 & seed | ~seed & 0x5e8f86ca));
            short salt = (short) (ShiftKey.value() ^ saltSeed);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.encode(codec.decode(codePoint)
                        - (CipherTable.KEYS[index % CipherTable.KEYS.length] ^ index * salt + key));
                index = (index & 1) + (index | 1);
            }
            KEY_ERROR_MESSAGE = new String(codes, 0, index);
        }
        {
            int mask = ~539133584 & 0x2022915e | ~539136350 & 0x20228690;
            int saltSeed = SaltKey.value();
            int seed = BiasKey.value();
            // This key is produced by StringCipher.decodeWithKeys from the literal and two 16-bit
            // keys, the first being BiasKey.value() XOR mask.
            KEY_EXTRA_FLAG = StringCipher.decodeWithKeys("",
                    (short) ((seed | mask) & (~seed | ~mask)), (short) (BiasKey.value() ^ (saltSeed | 0xdb38b37c) & (~saltSeed | ~-617041028)));
        }
    }

    /**
     * Startup order matters: the back callback first, then the intent extras, then the binding,
     * which must exist before setupViewModel and dispatchMerchantType touch it, and last the click
     * listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FragmentBackPressCallback is registered enabled and tied to this activity's lifecycle,
        // so the dispatcher calls it in place of the default back action; the previous button
        // sends its presses here as well.
        super.onCreate(savedInstanceState);
        // handle back press
        getOnBackPressedDispatcher().addCallback(this, new FragmentBackPressCallback(this, true));

        // Starting this activity without extras throws NullPointerException here, before any
        // layout is set.
        Bundle extras = Objects.requireNonNull(getIntent().getExtras());
        int seed = SeedKey.value();
        int salt = SeedKey.value();
        // The value under the decoded key is cast straight to MerchantType. A value of another
        // type throws ClassCastException, and a missing one leaves null, which makes the switch in
        // dispatchMerchantType throw NullPointerException.
        merchantType = (MerchantType) extras.get(TextCipher.decode("", (short) (~20199 & seed | ~seed & 0x4ee7),
                (short) ((salt | 0x6562) & (~salt | ~25954))));

        // data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_merchant);
        // This must run after setContentView, since it receives views from the fresh binding.
        setupWindowInsets(binding.appBar, binding.container);
        // setup viewModel
        setupViewModel();
        // load fragment
        dispatchMerchantType();

        bindClickListeners();
    }

    /**
     * Each control gets its own listener object built with this activity; the listeners' bodies
     * are defined elsewhere.
     */
    private void bindClickListeners() {
        binding.closeButton.setOnClickListener(new ActionClickListener14(this));
        binding.previousButton.setOnClickListener(new BackClickListener(this));
        binding.settingDoneText.setOnClickListener(new ReflectiveClickListener39(this));
    }

    /**
     * ViewModelProvider gives back the same IconViewModel across configuration changes, but
     * setNavigator and setMerchantInfo run on every onCreate, so the view model and the new
     * binding always point at the current activity.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(IconViewModel.class);
        viewModel.setNavigator(this);
        // assign viewModel instance
        binding.setMerchantInfo(viewModel);
    }

    /**
     * Only MERCHANT_INFO adds a fragment; any other type leaves the container empty with the
     * controls as the layout sets them.
     */
    private void dispatchMerchantType() {
        switch (merchantType) {
            case MERCHANT_INFO:
                showMerchantInfoFragment();
                break;
            default:
                break;
        }
    }

    /**
     * Copies two ints and one serializable from the intent extras into a new MerchantInfoFragment,
     * adds it to R.id.transfer_layout through the reflective helper, and then shows close while
     * hiding previous and done.
     */
    private void showMerchantInfoFragment() {
        try {
            Bundle bundle = getIntent().getExtras();

            // get index
            int merchantIndex;
            // With no extras both indexes fall back to 0; Bundle.getInt also returns 0 when the
            // key is missing.
            if (bundle != null) {
                short key = (short) (MaskKey.value() ^ 0xfffff720);
                int seed = MaskKey.value();
                short salt = (short) (~-5611 & seed | ~seed & ~0x15ea);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The shift is key + index + salt, subtracted from each value.
                    codes[index] = codec.encode(codec.decode(codePoint) - (key + index) - salt);
                    index = (index & 1) + (index | 1);
                }
                merchantIndex = bundle.getInt(new String(codes, 0, index));
            } else {
                merchantIndex = 0;
            }
            int billIndex;
            if (bundle != null) {
                int seed = OffsetKey.value();
                int salt = OffsetKey.value();
                // The key is decoded by KeyCipher.decodeWithKeys from the literal and two 16-bit
                // keys built from OffsetKey.value().
                billIndex = bundle.getInt(KeyCipher.decodeWithKeys("", (short) (~29891 & seed | ~seed & 0x74c3),
                        (short) ((salt | 0x4768) & (~salt | ~18280))));
            } else {
                billIndex = 0;
            }

            MerchantInfoFragment fragment = new MerchantInfoFragment();
            Bundle args = new Bundle();
            String merchantIndexKey;
            {
                int seed = PaddingKey.value();
                short key = (short) ((seed | 0xffffcc43) & (~seed | ~-13245));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The key XOR the position is added to each value, in contrast to the
                    // subtraction used when reading the extras.
                    codes[index] = codec.encode((key ^ index) + codec.decode(codePoint));
                    index++;
                }
                merchantIndexKey = new String(codes, 0, index);
            }
            // The fragment is given fresh arguments, not the activity's extras bundle, so only
            // these three entries reach it.
            args.putInt(merchantIndexKey, merchantIndex);
            String billIndexKey;
            {
                short key = (short) (MaskKey.value() ^ 0xffffca30);
                int seed = MaskKey.value();
                short salt = (short) ((seed | 0xfffffa13) & (~seed | ~-1517));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // value is key + index + decoded code point, and the next line adds salt,
                    // giving code point + key + index + salt.
                    int value = (key & index) + (key | index) + codec.decode(codePoint);
                    codes[index] = codec.encode((value & salt) + (value | salt));
                    index++;
                }
                billIndexKey = new String(codes, 0, index);
            }
            args.putInt(billIndexKey, billIndex);
            int infoSeed = SaltKey.value();
            int infoSalt = SaltKey.value();
            String infoKey = KeyCipher.decodeRotated("",
                    (short) (~-2372 & infoSeed | ~infoSeed & ~0x943), (short) ((infoSalt | 0xffff9506) & (~infoSalt | ~-27386)));
            // The same decoded key is used both to read the serializable from the extras and to
            // store it in the arguments.
            args.putSerializable(infoKey, bundle.getSerializable(infoKey));
            fragment.setArguments(args);

            // add the fragment through a reflectively resolved helper
            FragmentManager fragmentManager = getSupportFragmentManager();
            String helperClassName;
            {
                int seed = MaskKey.value();
                short key = (short) ((seed | 0xfffffd1b) & (~seed | ~-741));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int sum = key;
                    int carry = index;
                    // The carry loop adds index to key, so sum is key + index; the encoded result
                    // is then sum + value.
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codes[index] = codec.encode((sum & value) + (sum | value));
                    // The same carry technique adds 1 to index for the next code point.
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                helperClassName = new String(codes, 0, index);
            }
            // A ClassNotFoundException here, or any other failure in this lookup, is caught by the
            // outer catch and rethrown unchanged.
            Class<?> helperClass = Class.forName(helperClassName);
            // getDeclaredMethod matches parameter types exactly, so these three classes must be
            // the declared types of the helper's parameters, in this order, or
            // NoSuchMethodException is thrown.
            Class<?>[] parameterTypes = new Class<?>[3];
            int managerSeed = SaltKey.value();
            parameterTypes[0] = Class.forName(NameCipher.decode("",
                    (short) ((managerSeed | 0xffffd67a) & (~managerSeed | ~-10630)), (short) (SaltKey.value() ^ 0xffff9f32)));
            String fragmentClassName;
            {
                short key = (short) (SeedKey.value() ^ 0x3023);
                short salt = (short) (SeedKey.value() ^ 0x5d97);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // key + index + value - salt, computed with plain arithmetic.
                    codes[index] = codec.encode(key + index + codec.decode(codePoint) - salt);
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                fragmentClassName = new String(codes, 0, index);
            }
            parameterTypes[1] = Class.forName(fragmentClassName);
            // The third parameter is a primitive int, which matches the autoboxed container id in
            // the argument array.
            parameterTypes[2] = int.class;
            // The arguments go in the same order as parameterTypes: the manager, the new fragment
            // and the id of the container that receives it.
            Object[] arguments = {fragmentManager, fragment, R.id.transfer_layout};
            String methodName;
            {
                short key = (short) (SeedKey.value() ^ 0x2bfe);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int doubled = key + key;
                    // offset is doubled + key, or 3*key, and the line after adds index and the
                    // value.
                    int offset = (doubled & key) + (doubled | key);
                    codes[index] = codec.encode((offset & index) + (offset | index) + value);
                    index++;
                }
                methodName = new String(codes, 0, index);
            }
            // getDeclaredMethod finds methods of any visibility declared on the helper class
            // itself, but not inherited ones.
            Method method = helperClass.getDeclaredMethod(methodName, parameterTypes);
            try {
                // setAccessible lets a private or package-private helper be called; invoke with a
                // null target works only because the helper is static.
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // invoke wraps anything the helper throws in InvocationTargetException; rethrowing
                // the cause makes callers see the helper's own exception.
                throw e.getCause();
            }

            // update ui
            binding.previousButton.setVisibility(View.INVISIBLE);
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.transferDone.setVisibility(View.GONE);
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions from reflection leave a method that declares
            // none, without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Every click first runs both checks; any Throwable from them or from the dispatch below is
     * rethrown through sneakyThrow.
     */
    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();

            int id = v.getId();
            if (id == R.id.close_button) {
                finishIfIdle();
            } else if (id == R.id.imgBtn_previous) {
                // Going through the dispatcher lets the FragmentBackPressCallback registered in
                // onCreate handle the press, the same as the system back button.
                getOnBackPressedDispatcher().onBackPressed();
            } else if (id == R.id.text_setting_done) {
                // The settings-done text acts like the close button: it closes the screen only
                // when nothing is loading.
                finishIfIdle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Ignores the request while the progress bar is showing, so the screen cannot be closed
     * mid-request.
     */
    private void finishIfIdle() {
        if (!isLoading()) finish();
    }

    /**
     * Returns the flag that showProgressbar sets to true and hideProgressbar clears; it is false
     * until showProgressbar first runs.
     */
    private boolean isLoading() {
        return viewModel.visible.get();
    }

    @Override
    public void showProgressbar() {
        viewModel.visible.set(true);
    }

    @Override
    public void hideProgressbar() {
        viewModel.visible.set(false);
    }

    /**
     * Shows MerchantTransferSuccessFragment with the given info in R.id.transfer_layout, and then
     * hides previous and close so only done remains.
     */
    @Override
    public void onMerchantInfo(MerchantInfoData info) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            MerchantTransferSuccessFragment fragment = new MerchantTransferSuccessFragment();
            Bundle args = new Bundle();
            // The info is stored under a key decoded by StringCipher.decodeMasked from a single
            // StepKey-based key.
            args.putSerializable(StringCipher.decodeMasked("",
                    (short) (StepKey.value() ^ 0xffffed8b)), info);
            fragment.setArguments(args);

            // add the fragment through a reflectively resolved helper
            FragmentManager fragmentManager = getSupportFragmentManager();
            String helperClassName;
            {
                int seed = ShiftKey.value();
                short key = (short) (~4097 & seed | ~seed & 0x1001);
                int saltSeed = ShiftKey.value();
                short salt = (short) ((saltSeed | 0x2c17) & (~saltSeed | ~11287));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // The shift is (index*salt) XOR key, because (p | k) & (~p | ~k) is p ^ k.
                    int product = index * salt;
                    codes[index] = codec.encode(value - ((product | key) & (~product | ~key)));
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                helperClassName = new String(codes, 0, index);
            }
            Class<?> helperClass = Class.forName(helperClassName);
            Class<?>[] parameterTypes = new Class<?>[3];
            String managerClassName;
            {
                short key = (short) (OffsetKey.value() ^ 0x3e29);
                short salt = (short) (OffsetKey.value() ^ 0x16c0);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // The carry loop makes sum equal to key + index, so each encoded value is code
                    // point + key + index - salt.
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // Arithmetic is on ints, so an intermediate value below zero or past 16 bits
                    // goes to codec.encode unchanged; what it does with such a value is up to
                    // CharCodec.
                    codes[index] = codec.encode(sum + value - salt);
                    index++;
                }
                managerClassName = new String(codes, 0, index);
            }
            parameterTypes[0] = Class.forName(managerClassName);
            parameterTypes[1] = Class.forName(LabelCipher.decodeMasked("", (short) (ShiftKey.value() ^ 0x62c8)));
            parameterTypes[2] = int.class;
            Object[] arguments = {fragmentManager, fragment, R.id.transfer_layout};
            int methodSeed = SaltKey.value();
            // The method name comes from WordCipher.decode with a SaltKey-based key, and the
            // parameter types are the three set above.
            Method method = helperClass.getDeclaredMethod(WordCipher.decode("",
                    (short) ((methodSeed | 0xffffe810) & (~methodSeed | ~-6128))), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // update ui
            binding.previousButton.setVisibility(View.GONE);
            binding.closeButton.setVisibility(View.GONE);
            // Done is the only control left visible after this callback.
            binding.transferDone.setVisibility(View.VISIBLE);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shows MerchantInfoConfirmFragment with the given info, added to R.id.transfer_layout through
     * the same reflective helper pattern, and then shows previous and close and hides done.
     */
    @Override
    public void onMerchantInfoConfirm(MerchantInfoData info) {
        try {
            // confirm
            MerchantInfoConfirmFragment fragment = new MerchantInfoConfirmFragment();
            Bundle args = new Bundle();
            int infoSeed = SeedKey.value();
            args.putSerializable(StringCipher.decodeShifted("",
                    (short) (~18247 & infoSeed | ~infoSeed & 0x4747)), info);
            fragment.setArguments(args);

            // add the fragment through a reflectively resolved helper
            FragmentManager fragmentManager = getSupportFragmentManager();
            int classSeed = StepKey.value();
            // Here both the helper class name and the first parameter type are decoded by library
            // calls, CipherTable.decodeName and LabelCipher.decodeShifted, rather than by inline
            // loops.
            Class<?> helperClass = Class.forName(CipherTable.decodeName("",
                    (short) ((classSeed | 0xffffe6e8) & (~classSeed | ~-6424))));
            Class<?>[] parameterTypes = new Class<?>[3];
            int managerSeed = StepKey.value();
            parameterTypes[0] = Class.forName(LabelCipher.decodeShifted("",
                    (short) ((managerSeed | 0xffff8bd7) & (~managerSeed | ~-29737))));
            String fragmentClassName;
            {
                short key = (short) (BiasKey.value() ^ 0x5be8);
                int seed = BiasKey.value();
                short salt = (short) (~18187 & seed | ~seed & 0x470b);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.encode(codec.decode(codePoint)
                            - (CipherTable.KEYS[index % CipherTable.KEYS.length] ^ index * salt + key));
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                fragmentClassName = new String(codes, 0, index);
            }
            parameterTypes[1] = Class.forName(fragmentClassName);
            parameterTypes[2] = int.class;
            Object[] arguments = {fragmentManager, fragment, R.id.transfer_layout};
            String methodName;
            {
                int seed = MaskKey.value();
                short key = (short) (~-9295 & seed | ~seed & ~0x244e);
                short salt = (short) (MaskKey.value() ^ 0xffffd431);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short tableKey = CipherTable.KEYS[index % CipherTable.KEYS.length];
                    // Adding key to itself through the carry loop gives sum = 2*key.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // mixed is 2*key + index*salt, which is XORed with the cyclic table entry; the
                    // result is then added to the value.
                    int mixed = sum + index * salt;
                    int mask = ~mixed & tableKey | ~tableKey & mixed;
                    codes[index] = codec.encode((mask & value) + (mask | value));
                    index++;
                }
                methodName = new String(codes, 0, index);
            }
            Method method = helperClass.getDeclaredMethod(methodName, parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // update ui
            binding.previousButton.setVisibility(View.VISIBLE);
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.transferDone.setVisibility(View.GONE);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shows TransferResultFragment3 holding the result under the fragment's own resultKey, so no
     * key is decoded here, and leaves only done visible.
     */
    @Override
    public void onTransferResult(BaseTransferResult data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            TransferResultFragment3 resultFragment = new TransferResultFragment3();
            Bundle args = new Bundle();
            args.putSerializable(TransferResultFragment3.resultKey, data);
            resultFragment.setArguments(args);

            // add the fragment through a reflectively resolved helper
            FragmentManager fragmentManager = getSupportFragmentManager();
            String helperClassName;
            {
                short key = (short) (BiasKey.value() ^ 0x1a39);
                short salt = (short) (BiasKey.value() ^ 0x562c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The shift subtracts key + index, and the carry loop then adds salt back; for
                    // example, a value of 100 with key 10, index 2 and salt 5 gives 93.
                    int sum = codec.decode(codePoint) - (key + index);
                    int carry = salt;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codes[index] = codec.encode(sum);
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                helperClassName = new String(codes, 0, index);
            }
            Class<?> helperClass = Class.forName(helperClassName);
            Class<?>[] parameterTypes = new Class<?>[3];
            parameterTypes[0] = Class.forName(KeyCipher.decodeShifted("",
                    (short) (MaskKey.value() ^ 0xffffe589)));
            String fragmentClassName;
            {
                short key = (short) (ShiftKey.value() ^ 0x4ff7);
                int seed = ShiftKey.value();
                short salt = (short) ((seed | 0x21da) & (~seed | ~8666));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // sum starts as key + index; the first loop adds the decoded value and the
                    // second adds salt.
                    int sum = (key & index) + (key | index);
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    int carry = salt;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codes[index] = codec.encode(sum);
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                fragmentClassName = new String(codes, 0, index);
            }
            parameterTypes[1] = Class.forName(fragmentClassName);
            parameterTypes[2] = int.class;
            // This result goes into the Material library's container id, not R.id.transfer_layout
            // like the other fragments.
            Object[] arguments = {fragmentManager, resultFragment, com.google.android.material.R.id.container};
            int methodSeed = MaskKey.value();
            int methodSalt = MaskKey.value();
            // The method name comes from KeyCipher.decodeRotated with two MaskKey-based keys.
            Method method = helperClass.getDeclaredMethod(KeyCipher.decodeRotated("",
                    (short) ((methodSeed | 0xffffd84c) & (~methodSeed | ~-10164)),
                    (short) (~-26521 & methodSalt | ~methodSalt & ~0x6798)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // update ui
            binding.previousButton.setVisibility(View.INVISIBLE);
            binding.closeButton.setVisibility(View.GONE);
            binding.transferDone.setVisibility(View.VISIBLE);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns to HomeActivity with one decoded string extra. FLAG_ACTIVITY_CLEAR_TOP finishes any
     * activities above an existing HomeActivity in the task, and finish closes this screen even
     * when none was there.
     */
    @Override
    public void reset() {
        Intent intent = new Intent(this, HomeActivity.class);
        int keySeed = SeedKey.value();
        String extraKey = CipherTable.decode("", (short) (~4744 & keySeed | ~keySeed & 0x1288));
        int valueSeed = SaltKey.value();
        intent.putExtra(extraKey, LabelCipher.decodeMixed("", (short) ((valueSeed | 0xffffaa92) & (~valueSeed | ~-21870))));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Works like reset, but with a different decoded extra key and value, both built by inline
     * loops.
     */
    @Override
    public void refresh() {
        Intent intent = new Intent(this, HomeActivity.class);
        String extraKey;
        {
            short key = (short) (MaskKey.value() ^ 0xffff94a8);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.encode(codec.decode(codePoint)
                        - (CipherTable.KEYS[index % CipherTable.KEYS.length] ^ (key & index) + (key | index)));
                index = (index & 1) + (index | 1);
            }
            extraKey = new String(codes, 0, index);
        }
        String extraValue;
        {
            int seed = SeedKey.value();
            short key = (short) ((seed | 0x3d6c) & (~seed | ~15724));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // sum becomes 2*key, offset is then 3*key, and the second loop adds index; for
                // example, key 2 at index 1 shifts the value down by 7.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int offset = sum + key;
                int step = index;
                while (step != 0) {
                    int next = offset ^ step;
                    step = (offset & step) << 1;
                    offset = next;
                }
                codes[index] = codec.encode(value - offset);
                index++;
            }
            extraValue = new String(codes, 0, index);
        }
        intent.putExtra(extraKey, extraValue);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Delegates to the view model, so the icon survives configuration changes along with it.
     */
    @Override
    public Drawable getIcon() {
        return viewModel.getIcon();
    }

    @Override
    public void onImageLoaded(Drawable resource) {
        // Stores the loaded drawable in the view model, where getIcon and the bound layout can
        // read it.
        viewModel.setIcon(resource);
    }

    /**
     * These package-level static accessors reach the private finishIfIdle and isLoading with an
     * explicit activity.
     */
    static void requestFinish(MerchantActivity activity) {
        activity.finishIfIdle();
    }

    static boolean checkLoading(MerchantActivity activity) {
        return activity.isLoading();
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
