/*
 * Runs a top-up screen that swaps fragments in one container as the flow moves from entry info, to
 * a top-up form, to a result or success page. onCreate builds the binding and view model, reads a
 * TopUpType from the launch extras, and shows the first fragment. The view model and fragments
 * then call back through the TopUpView2 and TopUpInfoListener methods. Each fragment is placed by
 * reflectively invoking a static helper with the fragment manager, the fragment and the container
 * id, and each swap then sets three toolbar controls. The view model's isProcessing flag decides
 * whether closing is allowed, and the exceptions these steps raise reach the caller unchanged
 * through sneakyRethrow.
 */
package app.ui;

import android.content.Intent;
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
import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpInfoData;
import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpType;

/**
 * Acts as navigator for TopUpViewModel2 and as the listener for top-up info. The three fields are
 * assigned during onCreate, and most later methods rely on them being set.
 */
public class TopUpActivity  extends UCBActivity implements TopUpView2, TopUpInfoListener {
    public static final String ARG_KEY_ONE;
    public static final String ARG_KEY_TWO;
    public static final String ARG_KEY_THREE;
    TopUpViewModel2 viewModel;
    TopUpType topUpType;
    ActivityTopUpBinding binding;

    // The keys are decoded at class load from encoded literals
    static {
        // Each key below comes from values returned by provider classes mixed with literals. A
        // pattern such as (a | b) & (~a | ~b) is a ^ b written out, for example a=6 and b=3 give 7
        // & ~2 = 5, which equals 6 ^ 3.
        int seed = SeedProvider.value();
        int seedMask = (seed | 0x11c1b8df) & (~seed | ~297908447);
        int keySeed = KeyProvider.value();
        // Written out as an exclusive-or, so firstKey is the low 16 bits of keySeed ^ seedMask.
        short firstKey = (short) (~seedMask & keySeed | ~keySeed & seedMask);
        int[] firstCodes = new int["".length()];
        CodePointIterator firstChars = new CodePointIterator("");
        int firstLength = 0;
        while (firstChars.hasNext()) {
            int codePoint = firstChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            short tableKey = KeyTable.keys[firstLength % KeyTable.keys.length];
            // This loop adds carry into sum one bit level at a time until no carry is left.
            // Starting from sum = carry = firstKey, it doubles the key, for example 3 gives 0 with
            // carry 6, then 6.
            int sum = firstKey;
            int carry = firstKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = sum + firstLength;
            // Each character's offset is raised by the table key exclusive-ored with twice
            // firstKey plus the character's index. The key table is cycled with the index modulo
            // its length.
            firstCodes[firstLength] = codec.fromOffset(((tableKey | shifted) & (~tableKey | ~shifted)) + offset);
            firstLength++;
        }
        ARG_KEY_ONE = new String(firstCodes, 0, firstLength);
        // The keyMask constant is built from two literal pairs, so it is fixed, and it changes
        // only through the value KeyProvider returns.
        int keyMask = KeyProvider.value() ^ (~-1770122036 & 0x68f02f3d | ~1760571197 & 0x967e14cc);
        int maskSeed = MaskProvider.value();
        short secondKey = (short) ((maskSeed | keyMask) & (~maskSeed | ~keyMask));
        int[] secondCodes = new int["".length()];
        CodePointIterator secondChars = new CodePointIterator("");
        int secondLength = 0;
        while (secondChars.hasNext()) {
            int codePoint = secondChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            // (k & k) + (k | k) is k + k. The loop below then adds the index, so each character is
            // shifted down by 2 * secondKey + index.
            int sum = (secondKey & secondKey) + (secondKey | secondKey);
            int carry = secondLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            secondCodes[secondLength] = codec.fromOffset(offset - sum);
            // (n & 1) + (n | 1) equals n + 1, so this is a plain increment.
            secondLength = (secondLength & 1) + (secondLength | 1);
        }
        ARG_KEY_TWO = new String(secondCodes, 0, secondLength);
        // This evaluates to the exclusive-or of the two hex literals, which is the fixed value
        // 0x1828.
        int thirdMask = (0x46576200 | 0x46577a28) & (~1180131840 | ~1180138024);
        int thirdSeed = MaskProvider.value();
        ARG_KEY_THREE = StringDecoder.decode("", (short) ((thirdSeed | thirdMask) & (~thirdSeed | ~thirdMask)));
    }

    @Override
    protected void onCreate(  Bundle savedInstanceState  ){
        try {
            // The superclass setup has to finish before the dispatcher, intent and layout below
            // are used.
            super.onCreate(savedInstanceState);
            // Registers a back handler tied to this activity's lifecycle, built with this activity
            // and true.
            getOnBackPressedDispatcher().addCallback(this, new FragmentBackPressedCallback(this,true));
            // Loads a class by its decoded name, then finds a declared one-argument method on it
            // and calls it statically with this activity. setAccessible lets a non-public method
            // be called.
            Class<?> targetClass = Class.forName(TextDecoder.decode("", (short) (SaltProvider.value() ^ 0x32c7)));
            Class[] parameterTypes = new Class[1];
            int offsetSeed = OffsetProvider.value();
            parameterTypes[0] = Class.forName(KeyTable.decode("",
                    (short) (~-11640 & offsetSeed | ~offsetSeed & ~0x2d77)));
            Object[] methodArgs = new Object[]{this};
            Method method = targetClass.getDeclaredMethod(StringDecoder.decode("", (short) (KeyProvider.value() ^ 0x3a75)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, methodArgs);
            } catch (InvocationTargetException ex) {
                // Unwraps the reflective wrapper so the exception the target method threw is what
                // propagates.
                throw ex.getCause();
            }

            // Throws NullPointerException when the launching intent carries no extras at all.
            Bundle bundle = Objects.requireNonNull(getIntent().getExtras());
            int shiftSeed = ShiftProvider.value();
            short baseKey = (short) (~-28230 & shiftSeed | ~shiftSeed & ~0x6e45);
            short stepKey = (short) (ShiftProvider.value() ^ 0xffffe6f5);
            int[] codes = new int["".length()];
            CodePointIterator chars = new CodePointIterator("");
            int length = 0;
            while (chars.hasNext()) {
                int codePoint = chars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                short tableKey = KeyTable.keys[length % KeyTable.keys.length];
                // The carry loop adds baseKey, so each character is shifted down by tableKey ^
                // (index * stepKey + baseKey).
                int sum = length * stepKey;
                int carry = baseKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[length] = codec.fromOffset(offset - (tableKey ^ sum));
                length++;
            }
            // Bundle.get returns null for an absent key, and dispatchTopUpType then fails because
            // switching on a null enum throws NullPointerException. A value of another type fails
            // here with ClassCastException.
            topUpType = (TopUpType) bundle.get(new String(codes, 0, length));

            // The order of these steps matters. initViewModel needs binding, bindClickListeners
            // needs viewModel, and dispatchTopUpType needs both binding and the type read above.
            binding = (ActivityTopUpBinding) DataBindingUtil.setContentView(this, R.layout.activity_top_up);
            initViewModel();
            bindClickListeners();
            setupWindowInsets(binding.appBar,binding.rootContent);
            dispatchTopUpType();
        } catch (Throwable cause) {
            // Hands any Throwable, including the checked ones from reflection, back to the caller
            // unchanged. The throw keyword only satisfies the compiler, since sneakyRethrow never
            // returns.
            throw sneakyRethrow(cause);
        }
    }

    /**
     * Static bridge that lets other classes in the package reach the private finishIfNotLoading.
     */
    static void finishIfNotLoadingOf( TopUpActivity topUpActivity ){
        topUpActivity.finishIfNotLoading();
    }

    /**
     * Only TOP_UP_INFO has a case. Any other value leaves the container as it is.
     */
    private void dispatchTopUpType() throws Throwable{
        switch (topUpType){
            case TOP_UP_INFO:
                showTopUpInfoFragment();
                break;
        }
    }

    private void showTopUpInfoFragment(  ) throws Throwable{
        Bundle bundle = getIntent().getExtras();
        // Stays 0 when there are no extras. Bundle.getInt also returns 0 when the key is absent.
        int bonusID = 0;
        if (bundle != null) {
            int offsetSeed = OffsetProvider.value();
            short baseKey = (short) (~-2353 & offsetSeed | ~offsetSeed & ~0x930);
            int stepSeed = OffsetProvider.value();
            short stepKey = (short) (~-30098 & stepSeed | ~stepSeed & ~0x7591);
            int[] codes = new int["".length()];
            CodePointIterator chars = new CodePointIterator("");
            int length = 0;
            while (chars.hasNext()) {
                int codePoint = chars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Java precedence makes the key tableKey ^ (index * stepKey + baseKey), because ^
                // binds more loosely than * and +.
                codes[length] = codec.fromOffset(codec.toOffset(codePoint) - (KeyTable.keys[length % KeyTable.keys.length] ^ length * stepKey + baseKey));
                length++;
            }
            bonusID = bundle.getInt(new String(codes, 0, length));
        }
        TopUpInfoFragment topUpInfoFragment = new TopUpInfoFragment();
        Bundle fragmentBundle = new Bundle();
        int seed = SeedProvider.value();
        short baseKey = (short) (~-15721 & seed | ~seed & ~0x3d68);
        int stepSeed = SeedProvider.value();
        short stepKey = (short) (~-31108 & stepSeed | ~stepSeed & ~0x7983);
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            short tableKey = KeyTable.keys[length % KeyTable.keys.length];
            // This is baseKey + baseKey, and the loop adds index * stepKey. The result is
            // exclusive-ored with the table key and added to the offset.
            int sum = (baseKey & baseKey) + (baseKey | baseKey);
            int carry = length * stepKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = codec.fromOffset((~sum & tableKey | ~tableKey & sum) + offset);
            // The same carry-based addition, used here to add 1 to the index.
            int increment = 1;
            while (increment != 0) {
                int partial = length ^ increment;
                increment = (length & increment) << 1;
                length = partial;
            }
        }
        // Passes the bonus id on to the fragment under a separately decoded argument key, so the
        // fragment receives 0 when the intent had none.
        fragmentBundle.putInt(new String(codes, 0, length), bonusID);
        topUpInfoFragment.setArguments(fragmentBundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        int shiftSeed = ShiftProvider.value();
        short classKey = (short) ((shiftSeed | 0xfffff4af) & (~shiftSeed | ~-2897));
        short classStep = (short) (ShiftProvider.value() ^ 0xffffb4f8);
        int[] classCodes = new int["".length()];
        CodePointIterator classChars = new CodePointIterator("");
        int classLength = 0;
        while (classChars.hasNext()) {
            int codePoint = classChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each character is lowered by classKey + index, then by classStep. The first sum is
            // written as (a & b) + (a | b), which equals a + b.
            classCodes[classLength] = codec.fromOffset(codec.toOffset(codePoint) - ((classKey & classLength) + (classKey | classLength)) - classStep);
            int increment = 1;
            while (increment != 0) {
                int partial = classLength ^ increment;
                increment = (classLength & increment) << 1;
                classLength = partial;
            }
        }
        // Places the fragment into the container through a reflectively resolved helper
        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
        Class[] parameterTypes = new Class[]{Class.forName(StringUnmasker.unmask("",
                (short) (SaltProvider.value() ^ 0x55a8), (short) (SaltProvider.value() ^ 0xbe7))),
                Class.forName(StringUnmasker.decode("", (short) (MaskProvider.value() ^ 0x2620))), int.class};
        // The container id comes from the Material library's generated resources. The same id is
        // passed for every fragment this activity places.
        Object[] methodArgs = new Object[]{supportFragmentManager, topUpInfoFragment, com.google.android.material.R.id.container};
        Method method = targetClass.getDeclaredMethod(StringRestorer.restore("", (short) (SaltProvider.value() ^ 0x120f),
                (short) (SaltProvider.value() ^ 0x7449)), parameterTypes);
        try {
            method.setAccessible(true);
            method.invoke(null, methodArgs);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }

        // INVISIBLE hides the back button but keeps its layout space. The close button shows and
        // the done control is removed.
        binding.imgBtnPrevious.setVisibility(View.INVISIBLE);
        binding.closeButton.setVisibility(View.VISIBLE);
        binding.transferDone.setVisibility(View.GONE);
    }

    private void initViewModel(){
        // ViewModelProvider keeps the same TopUpViewModel2 across configuration changes. The
        // navigator and binding are then pointed at this activity and that model.
        viewModel = new ViewModelProvider(this).get(TopUpViewModel2.class);
        viewModel.setNavigator(this);
        binding.setViewModel(viewModel);
    }

    private void bindClickListeners(){
        // Sets the screen title text through the view model, so the bound layout shows it.
        viewModel.text.set(getString(R.string.homemainpage_topup));
        // Each listener wraps this activity. The close, previous and done controls each get their
        // own listener class.
        binding.closeButton.setOnClickListener(new DismissClickListener4(this));
        binding.imgBtnPrevious.setOnClickListener(new BackPressClickListener2(this));
        binding.textSettingDone.setOnClickListener(new ActionClickListener16(this));
    }

    static boolean isProgressShowingOf( TopUpActivity topUpActivity ){
        return topUpActivity.isProgressShowing();
    }

    /**
     * Reads the shared isProcessing flag that showProgressbar and hideProgressbar set.
     */
    private boolean isProgressShowing(  ){
        return viewModel.isProcessing.get();
    }

    /**
     * Closes the screen only while no request is in progress. While isProcessing is true, a call
     * here does nothing.
     */
    private void finishIfNotLoading(  ){
        if (!isProgressShowing()){
            finish();
        }
    }

    @Override
    public void showProgressbar() {
        // Also blocks finishIfNotLoading until hideProgressbar clears the flag.
        viewModel.isProcessing.set(true);
    }

    @Override
    public void hideProgressbar() {
        viewModel.isProcessing.set(false);
    }

    @Override
    public void showTransferResult(BaseTransferResult transferResult) {
        try {
            TransferResultFragment3 reviewFragment = new TransferResultFragment3(new ReflectiveStartAction(this));
            Bundle bundle = new Bundle();
            bundle.putSerializable(TransferResultFragment3.resultKey,transferResult);
            reviewFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            int nonceSeed = NonceProvider.value();
            short baseKey = (short) ((nonceSeed | 0xffffb84a) & (~nonceSeed | ~-18358));
            int stepSeed = NonceProvider.value();
            short stepKey = (short) ((stepSeed | 0xffffcff7) & (~stepSeed | ~-12297));
            int[] classCodes = new int["".length()];
            CodePointIterator classChars = new CodePointIterator("");
            int classLength = 0;
            while (classChars.hasNext()) {
                int codePoint = classChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                short tableKey = KeyTable.keys[classLength % KeyTable.keys.length];
                // sum is 2 * baseKey plus index * stepKey. It is exclusive-ored with the table
                // key, then added to the offset by the carry loop below.
                int sum = baseKey + baseKey;
                int carry = classLength * stepKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int mixed = ~sum & tableKey | ~tableKey & sum;
                while (offset != 0) {
                    int partial = mixed ^ offset;
                    offset = (mixed & offset) << 1;
                    mixed = partial;
                }
                classCodes[classLength] = codec.fromOffset(mixed);
                int increment = 1;
                while (increment != 0) {
                    int partial = classLength ^ increment;
                    increment = (classLength & increment) << 1;
                    classLength = partial;
                }
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = Class.forName(StringRevealer.reveal("",
                    (short) (SaltProvider.value() ^ 0x2a6b), (short) (SaltProvider.value() ^ 0x3e9e)));
            int offsetSeed = OffsetProvider.value();
            short fragmentKey = (short) ((offsetSeed | 0xffffcf1f) & (~offsetSeed | ~-12513));
            short fragmentStep = (short) (OffsetProvider.value() ^ 0xffff8681);
            int[] fragmentCodes = new int["".length()];
            CodePointIterator fragmentChars = new CodePointIterator("");
            int fragmentLength = 0;
            while (fragmentChars.hasNext()) {
                int codePoint = fragmentChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each character is lowered by fragmentKey + index, then raised by fragmentStep
                // through the carry loop.
                int sum = codec.toOffset(codePoint) - (fragmentKey + fragmentLength);
                int carry = fragmentStep;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                fragmentCodes[fragmentLength] = codec.fromOffset(sum);
                fragmentLength++;
            }
            parameterTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
            parameterTypes[2] = int.class;
            Object[] methodArgs = new Object[]{supportFragmentManager, reviewFragment, com.google.android.material.R.id.container};
            short nameKey = (short) (ShiftProvider.value() ^ 0xfffff18c);
            int[] nameCodes = new int["".length()];
            CodePointIterator nameChars = new CodePointIterator("");
            int nameLength = 0;
            while (nameChars.hasNext()) {
                int codePoint = nameChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // The key for each character is nameKey ^ index, added to the offset.
                int mixed = (nameKey | nameLength) & (~nameKey | ~nameLength);
                while (offset != 0) {
                    int partial = mixed ^ offset;
                    offset = (mixed & offset) << 1;
                    mixed = partial;
                }
                nameCodes[nameLength] = codec.fromOffset(mixed);
                int increment = 1;
                while (increment != 0) {
                    int partial = nameLength ^ increment;
                    increment = (nameLength & increment) << 1;
                    nameLength = partial;
                }
            }
            Method method = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, methodArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }

            // After a result, going back is hidden and only the done control remains.
            binding.imgBtnPrevious.setVisibility(View.INVISIBLE);
            binding.closeButton.setVisibility(View.GONE);
            binding.transferDone.setVisibility(View.VISIBLE);
        } catch (Throwable cause) {
            throw sneakyRethrow(cause);
        }
    }

    @Override
    public void hideProgress() {
        // Returns to HomeActivity with one extra whose key and value are both decoded. This method
        // never changes isProcessing.
        Intent intent = new Intent(this, HomeActivity.class);
        int seed = SeedProvider.value();
        String extraKey = StringUnmasker.unscramble("", (short) (~-19640 & seed | ~seed & ~0x4cb7), (short) (SeedProvider.value() ^ 0xffffefb2));
        int saltSeed = SaltProvider.value();
        intent.putExtra(extraKey, TextDecoder.unmask("", (short) (~1370 & saltSeed | ~saltSeed & 0x55a)));
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing HomeActivity in the
        // task instead of stacking a new copy on top. finish also closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * T is inferred as an unchecked type at each call site, so the compiler accepts rethrowing a
     * checked Throwable without a throws clause. The declared return type lets callers write throw
     * sneakyRethrow(cause).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T{
        throw (T) t;
    }

    @Override
    public void onConfirm() {
        // Follows the same path as hideProgress, but puts a different decoded key and value into
        // the extra.
        Intent intent = new Intent(this, HomeActivity.class);
        int seed = SeedProvider.value();
        int stepSeed = SeedProvider.value();
        String extraKey = TextUnscrambler.unscramble("", (short) ((seed | 0xffffdd6d) & (~seed | ~-8851)),
                (short) (~-2564 & stepSeed | ~stepSeed & ~0xa03));
        int maskSeed = MaskProvider.value();
        intent.putExtra(extraKey,
                TextDecoder.unscramble("",
                (short) ((maskSeed | 0x29cc) & (~maskSeed | ~10700)), (short) (MaskProvider.value() ^ 0x1fab)));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Static bridge to the private showTopUpInfoFragment. Its checked Throwable is passed on to
     * the caller.
     */
    public static void showTopUpInfoOf( TopUpActivity topUpActivity ) throws Throwable{
        topUpActivity.showTopUpInfoFragment();
    }

    @Override
    public void showTopUpInfo(TopUpInfoData topUpInfoData) {
        try {
            // Gives the success fragment a decoded tag, the info data and this activity as
            // navigator before it is placed.
            TransactionSuccessFragment successFragment = new TransactionSuccessFragment<>();
            short tagKey = (short) (SaltProvider.value() ^ 0x2425);
            short tagStep = (short) (SaltProvider.value() ^ 0x4700);
            int[] tagCodes = new int["".length()];
            CodePointIterator tagChars = new CodePointIterator("");
            int tagLength = 0;
            while (tagChars.hasNext()) {
                int codePoint = tagChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                int shifted = tagKey + tagLength;
                // (a & b) + (a | b) is a + b, so each character becomes offset + tagKey + index +
                // tagStep.
                tagCodes[tagLength] = codec.fromOffset((shifted & offset) + (shifted | offset) + tagStep);
                int increment = 1;
                while (increment != 0) {
                    int partial = tagLength ^ increment;
                    increment = (tagLength & increment) << 1;
                    tagLength = partial;
                }
            }
            successFragment.bindNavigator(new String(tagCodes, 0, tagLength), topUpInfoData, this);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            short classKey = (short) (MaskProvider.value() ^ 0x6439);
            short classStep = (short) (MaskProvider.value() ^ 0xa13);
            int[] classCodes = new int["".length()];
            CodePointIterator classChars = new CodePointIterator("");
            int classLength = 0;
            while (classChars.hasNext()) {
                int codePoint = classChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                int scaled = classLength * classStep;
                // The key for each character is (index * classStep) ^ classKey, added to the
                // offset.
                int mixed = (scaled | classKey) & (~scaled | ~classKey);
                classCodes[classLength] = codec.fromOffset((mixed & offset) + (mixed | offset));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[3];
            int keySeed = KeyProvider.value();
            parameterTypes[0] = Class.forName(TextDecoder.unmask("",
                    (short) (~10191 & keySeed | ~keySeed & 0x27cf)));
            int seed = SeedProvider.value();
            short fragmentKey = (short) (~-3356 & seed | ~seed & ~0xd1b);
            int stepSeed = SeedProvider.value();
            short fragmentStep = (short) (~-8032 & stepSeed | ~stepSeed & ~0x1f5f);
            int[] fragmentCodes = new int["".length()];
            CodePointIterator fragmentChars = new CodePointIterator("");
            int fragmentLength = 0;
            while (fragmentChars.hasNext()) {
                int codePoint = fragmentChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // * binds before ^, so each character is lowered by (index * fragmentStep) ^
                // fragmentKey.
                fragmentCodes[fragmentLength] = codec.fromOffset(codec.toOffset(codePoint) - (fragmentLength * fragmentStep ^ fragmentKey));
                fragmentLength = (fragmentLength & 1) + (fragmentLength | 1);
            }
            parameterTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
            parameterTypes[2] = int.class;
            Object[] methodArgs = new Object[]{supportFragmentManager, successFragment, com.google.android.material.R.id.container};
            short nameKey = (short) (KeyProvider.value() ^ 0x39d7);
            int nameSeed = KeyProvider.value();
            short nameStep = (short) ((nameSeed | 0x1efa) & (~nameSeed | ~7930));
            int[] nameCodes = new int["".length()];
            CodePointIterator nameChars = new CodePointIterator("");
            int nameLength = 0;
            while (nameChars.hasNext()) {
                int codePoint = nameChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                int shifted = (nameKey & nameLength) + (nameKey | nameLength);
                // Each character becomes offset + nameKey + index - nameStep.
                nameCodes[nameLength] = codec.fromOffset((shifted & offset) + (shifted | offset) - nameStep);
                nameLength++;
            }
            Method method = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, methodArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }

            // Uses the same toolbar state as showTransferResult: back hidden, close removed, done
            // shown.
            binding.imgBtnPrevious.setVisibility(View.INVISIBLE);
            binding.closeButton.setVisibility(View.GONE);
            binding.transferDone.setVisibility(View.VISIBLE);
        } catch (Throwable cause) {
            throw sneakyRethrow(cause);
        }
    }

    @Override
    public void onTopUpInfoReceived(TopUpInfoData data) {
        try {
            // Makes the form fragment report back to this activity. The received data is passed as
            // a serializable argument.
            TopUpFragment2 fragment2 = new TopUpFragment2();
            fragment2.setNavigator(this);
            Bundle bundle = new Bundle();
            int saltSeed = SaltProvider.value();
            bundle.putSerializable(StringDecoder.unmask("",
                    (short) ((saltSeed | 0x19ff) & (~saltSeed | ~6655))), data);
            fragment2.setArguments(bundle);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            int offsetSeed = OffsetProvider.value();
            short classKey = (short) (~-1536 & offsetSeed | ~offsetSeed & ~0x5ff);
            int[] classCodes = new int["".length()];
            CodePointIterator classChars = new CodePointIterator("");
            int classLength = 0;
            while (classChars.hasNext()) {
                int codePoint = classChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                short tableKey = KeyTable.keys[classLength % KeyTable.keys.length];
                int shifted = classKey + classLength;
                // Each character is lowered by the table key exclusive-ored with classKey + index.
                classCodes[classLength] = codec.fromOffset(offset - (~shifted & tableKey | ~tableKey & shifted));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[]{Class.forName(KeyTable.unmask("",
                    (short) (SaltProvider.value() ^ 0x58c1))),
                    Class.forName(KeyTable.unscramble("", (short) (MaskProvider.value() ^ 0x1764))),
                    int.class};
            Object[] methodArgs = new Object[]{supportFragmentManager, fragment2, com.google.android.material.R.id.container};
            int shiftSeed = ShiftProvider.value();
            short nameKey = (short) ((shiftSeed | 0xffffda74) & (~shiftSeed | ~-9612));
            int[] nameCodes = new int["".length()];
            CodePointIterator nameChars = new CodePointIterator("");
            int nameLength = 0;
            while (nameChars.hasNext()) {
                int codePoint = nameChars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each character is lowered by nameKey ^ index.
                nameCodes[nameLength] = codec.fromOffset(codec.toOffset(codePoint) - (nameKey ^ nameLength));
                nameLength++;
            }
            Method method = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, methodArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }

            // Unlike the result pages, this step allows both going back and closing, and hides the
            // done control.
            binding.imgBtnPrevious.setVisibility(View.VISIBLE);
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.transferDone.setVisibility(View.GONE);
        } catch (Throwable cause) {
            throw sneakyRethrow(cause);
        }
    }
}
