/*
 * Runs the credit-card payment flow in one screen, swapping a fragment into the view with the
 * Material library's container id for each step. The view model and fragments call the
 * PaymentView2 methods. Each method builds a fragment, gives it arguments, and hands it with the
 * fragment manager and container id to a static helper found by reflection; it then sets which
 * buttons and the done layout show. The view model's enabled flag is shared state: the progress
 * methods set it, and onComplete will not finish while it is true. Exits restart HomeActivity and
 * finish this one.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.PaymentData;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

/**
 * Passed as the navigator to the view model and to several fragments, so their callbacks arrive in
 * the overridden methods below. Several of those methods also pass it as the argument of
 * reflective helper calls.
 */
public class CreditCardActivity extends UCBActivity implements PaymentView2 {

    /**
     * None of the five constants has an initializer here, so Java requires the static block below
     * to assign each one exactly once before class initialization completes. Any exception thrown
     * there would fail class loading.
     */
    public static final String KEY_ONE;
    public static final String KEY_TWO;
    public static final String KEY_THREE;
    public static final String KEY_FOUR;
    public static final String KEY_FIVE;

    /**
     * Created in initViewModel during onCreate and null before then; onComplete checks for null
     * for that reason. The progress and title methods write its fields, and other classes in the
     * package read it through getViewModel.
     */
    private NavigationViewModel viewModel;
    /**
     * Assigned by DataBindingUtil.setContentView in onCreate. Every method that changes button
     * visibility dereferences it, so none of them may run before onCreate has set the content
     * view.
     */
    private ActivityCreditCardBinding binding;

    // Decodes the obfuscated string constants.
    static {
        // Each of the five constants is built the same way: 16-bit keys are derived from a source
        // value and a constant mask, and each code point of a source text is shifted by a key that
        // depends on its position.
        int seedOne = AlternateRandomSource.nextInt();
        int maskOne = (0xaf143fa | 0xe4cf59d6) & (~183583738 | ~-456173098);
        // The expression ~m & s | ~s & m is the bitwise XOR of s and m. For example, s = 6 (110)
        // and m = 3 (011) give 001 | 100 = 101, which is 5.
        int prefKeyOne = ~maskOne & seedOne | ~seedOne & maskOne;
        int rawSeedOne = AlternateRandomSource.nextInt();
        // Casting to short keeps only the low 16 bits. When the short later takes part in int
        // arithmetic it is sign-extended, so a key with bit 15 set acts as a negative number.
        short seedOneShort = (short) (~prefKeyOne & rawSeedOne | ~rawSeedOne & prefKeyOne);
        // A second read from AlternateRandomSource is XORed with a constant to form the
        // per-position multiplier. It is kept separate from seedOneShort, which the loop adds as
        // an offset.
        short shuffleMultiplier = (short) (AlternateRandomSource.nextInt() ^ (~-1463900692 & 0x574173c0 | ~1463907264 & 0xa8bea5ec));

        // The output buffer is sized to the source length, and the loop writes one slot per step.
        // The final index, not the array length, decides how many slots the String constructor
        // reads.
        int[] buffer = new int["".length()];
        // The cursor yields the source one code at a time, and hasNext ends the loop.
        StringCursor iterator = new StringCursor("");
        int writeIndex = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            // The strategy chosen for each code is used twice: computeShift before the key is
            // subtracted, and transform on the result. Both calls therefore go through the same
            // instance.
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int codeShift = strategy.computeShift(codePoint);
            // Table entries repeat every decodeTable.length positions. With a table of 4 entries,
            // position 5 reads entry 1. An empty table would make the modulo throw
            // ArithmeticException.
            short refKey = StringDecoder.decodeTable[writeIndex % StringDecoder.decodeTable.length];
            int product = writeIndex * shuffleMultiplier;
            // (a & b) + (a | b) equals a + b, because the AND term counts the shared bits that the
            // OR term counts only once. For example, 6 and 3 give 2 + 7 = 9. So this is product +
            // seedOneShort, wrapping on int overflow.
            int seededIndex = (product & seedOneShort) + (product | seedOneShort);
            // (r | s) & (~r | ~s) is r XOR s. The code's shift minus that XOR is then passed to
            // transform and stored at the current position.
            buffer[writeIndex] = strategy.transform(codeShift - ((refKey | seededIndex) & (~refKey | ~seededIndex)));
            // The carry loop adds 1 to writeIndex using only XOR and AND. Trace from 3: the sum
            // becomes 2 with carry 2, then 0 with carry 4, then 4 with carry 0, so the loop stops
            // at 4.
            int carry = 1;
            while (carry != 0) {
                int shifted = writeIndex ^ carry;
                carry = (writeIndex & carry) << 1;
                writeIndex = shifted;
            }
        }
        // Builds the string from code points in buffer[0..writeIndex). Any value outside the valid
        // code point range makes this constructor throw IllegalArgumentException during class
        // initialization.
        KEY_ONE = new String(buffer, 0, writeIndex);

        // A constant mask in the same XOR form; together with the short below it keys the second
        // constant.
        int maskTwo = ~-1748266178 & 0x68340cd1 | ~1748241617 & 0x97cb933e;
        // The XOR of a FallbackRandomSource read with a constant, truncated to 16 bits, becomes
        // the base that is doubled at every position.
        short baseTwo = (short) (FallbackRandomSource.nextInt() ^ (~-2008010750 & 0x77afaa67 | ~2008001127 & 0x88503002));
        int seedTwo = FallbackRandomSource.nextInt();
        short seedTwoShort = (short) ((seedTwo | maskTwo) & (~seedTwo | ~maskTwo));

        int[] buffer2 = new int["".length()];
        StringCursor iterator2 = new StringCursor("");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int codeTwo = iterator2.nextChar();
            CodeStrategy strat = CodeStrategy.forCode(codeTwo);
            int shiftTwo = strat.computeShift(codeTwo);
            short keyTwo = StringDecoder.decodeTable[index2 % StringDecoder.decodeTable.length];
            // (b & b) + (b | b) is b + b. For example, b = 5 gives 5 + 5 = 10.
            int multTwo = (baseTwo & baseTwo) + (baseTwo | baseTwo);
            int product = index2 * seedTwoShort;
            // Adds product into multTwo one carry at a time, so multTwo becomes 2 * baseTwo +
            // index2 * seedTwoShort. For example, base 5, index 2 and seed 3 give 10 + 6 = 16.
            while (product != 0) {
                int swap = multTwo ^ product;
                product = (multTwo & product) << 1;
                multTwo = swap;
            }
            // XORs the table entry for this position with the running key before the shift is
            // added.
            int enc = keyTwo ^ multTwo;
            // Adds the strategy's shift to enc with the same carry technique, so enc ends as
            // (table XOR key) + shift.
            while (shiftTwo != 0) {
                int swap = enc ^ shiftTwo;
                shiftTwo = (enc & shiftTwo) << 1;
                enc = swap;
            }
            // Unlike the first constant, the key is added to the shift here rather than subtracted
            // from it.
            buffer2[index2] = strat.transform(enc);
            int carryTwo = 1;
            while (carryTwo != 0) {
                int shiftCarry = index2 ^ carryTwo;
                carryTwo = (index2 & carryTwo) << 1;
                index2 = shiftCarry;
            }
        }
        // Reads only the index2 positions written by the loop.
        KEY_TWO = new String(buffer2, 0, index2);

        // Two XORed literals give an intermediate value. The next line XORs it again with another
        // constant to form maskThree.
        int xorThree = 0x6220738a ^ 0x6cacc9e8;
        int maskThree = (xorThree | 0xe8cfe6b) & (~xorThree | ~244121195);
        // keyThree combines a BitMixer value with a constant and is then XORed into the
        // RandomSource read on the following lines to form the multiplier.
        int keyThree = BitMixer.getSeedInt() ^ (~1180227973 & 0x3a777599 | ~980907417 & 0x4658d985);
        int seedThree = RandomSource.nextInt();
        short seedThreeShort = (short) ((seedThree | maskThree) & (~seedThree | ~maskThree));
        short shuffleThreeMultiplier = (short) (RandomSource.nextInt() ^ keyThree);

        int[] buffer3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int codeThree = cursor3.nextChar();
            CodeStrategy strat3 = CodeStrategy.forCode(codeThree);
            // Each output code is shift − (seedThreeShort + index3) − shuffleThreeMultiplier,
            // computed in int arithmetic on sign-extended shorts.
            buffer3[index3] = strat3.transform(strat3.computeShift(codeThree) - (seedThreeShort + index3) - shuffleThreeMultiplier);
            // (i & 1) + (i | 1) equals i + 1. For i = 4 it gives 0 + 5 = 5, and for i = 5 it gives
            // 1 + 5 = 6.
            index3 = (index3 & 1) + (index3 | 1);
        }
        KEY_THREE = new String(buffer3, 0, index3);

        // The fourth constant is not built in a loop. All the work happens in
        // ArchiveScanner.decodeString, which receives two 16-bit keys.
        int seedFourRaw = SeedGenerator.getSeedInt();
        int maskFour = ~-273259274 & 0x52db7bdf | ~1390115807 & 0xefb664f6;
        // XORs the SeedGenerator value with a constant mask. The result keys the first short
        // argument below.
        int seedFour = (seedFourRaw | maskFour) & (~seedFourRaw | ~maskFour);
        int modeFour = 0x3b5bfa13 ^ 0x3b5bca60;
        // SeedHolder is read twice, first for the low key and then for the high key. Each read is
        // XORed with a different value, and the two results feed the second and third arguments in
        // that order.
        int seedFourLow = SeedHolder.getSeedInt();
        int seedFourHigh = SeedHolder.getSeedInt();
        KEY_FOUR = ArchiveScanner.decodeString("", (short) ((seedFourLow | seedFour) & (~seedFourLow | ~seedFour)),
                (short) ((seedFourHigh | modeFour) & (~seedFourHigh | ~modeFour)));

        int seedFiveRaw = (0x67ce16c0 | 0x44b5fd67) & (~1741559488 | ~1152777575);
        // Only one short key drives the fifth constant. It is a RandomSource read XORed with a
        // mask computed in the same XOR form.
        short seedFiveShort = (short) (RandomSource.nextInt() ^ (seedFiveRaw | 0x237bfbe4) & (~seedFiveRaw | ~595327972));

        int[] buffer5 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int codeFive = cursor5.nextChar();
            CodeStrategy strat5 = CodeStrategy.forCode(codeFive);
            // Each output code is transform((index5 XOR seedFiveShort) + shift). Because the key
            // is XORed with the position, neighbouring positions get different keys without any
            // table.
            buffer5[index5] = strat5.transform((~index5 & seedFiveShort | ~seedFiveShort & index5) + strat5.computeShift(codeFive));
            int carryFive = 1;
            while (carryFive != 0) {
                int shiftFiveCarry = index5 ^ carryFive;
                carryFive = (index5 & carryFive) << 1;
                index5 = shiftFiveCarry;
            }
        }
        KEY_FIVE = new String(buffer5, 0, index5);
    }

    /**
     * The setup order matters. The binding must exist before initViewModel calls
     * binding.setViewModel. The view model must exist before bindClickListeners sets the title
     * through it. readIntentArguments calls viewModel.navigate, so it comes last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first so the activity's lifecycle and fragment state are restored before any
        // fragment transaction or callback registration below.
        super.onCreate(savedInstanceState);
        // Registering with this activity as lifecycle owner ties the callback to this activity's
        // lifecycle; the second argument is the callback's enabled state.
        getOnBackPressedDispatcher().addCallback(this, new CreditCardBackPressCallback(this, true));
        // Inflates the layout, installs it as the content view and returns the generated binding
        // that the rest of the class reads.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_credit_card);
        initViewModel();
        bindClickListeners();
        readIntentArguments();
        // Hands the root content view and the fragment container, both looked up by id, to the
        // inherited inset helper.
        setupWindowInsets(findViewById(R.id.rootContent), findViewById(com.google.android.material.R.id.container));
    }

    /**
     * Setting enabled to true also makes onComplete ignore close and back requests until
     * hideProgressbar clears the flag.
     */
    @Override
    public void showProgressbar() {
        viewModel.enabled.set(true);
    }

    @Override
    public void hideProgressbar() {
        viewModel.enabled.set(false);
    }

    /**
     * Despite its name, this only writes the given text into the view model's page title.
     * bindClickListeners and showLoading use it to set screen titles.
     */
    @Override
    public void showError(String appBarTitle) {
        viewModel.pageTitle.set(appBarTitle);
    }

    @Override
    public void onComplete() {
        // A local copy lets the null check and the flag read use the same reference. With no view
        // model, the method goes straight to finish.
        NavigationViewModel currentViewModel = viewModel;
        // While the progress state is on, closing is refused and the method returns without
        // finishing. The unboxing call would throw if the flag held null.
        if (currentViewModel != null && currentViewModel.enabled.get().booleanValue()) {
            return;
        }
        finish();
    }

    /**
     * Shows the payment form: the fragment gets this activity as navigator and, when the intent
     * has extras, a nested bundle from them as arguments. The fragment then replaces the container
     * content. Checked exceptions are declared, but every Throwable is caught and rethrown through
     * rethrow$.
     */
    @Override
    public void hideLoading() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            CreditCardPaymentFragment paymentFragment = new CreditCardPaymentFragment();
            paymentFragment.setNavigator(this);
            // With no intent or no extras, the fragment is shown without arguments.
            // Bundle.getBundle also returns null when the key is absent or holds another type.
            if (getIntent() != null && getIntent().getExtras() != null) {
                Bundle extras = getIntent().getExtras();
                short argsKeyBase = (short) (SeededRandom.nextInt() ^ 0xffffa143);
                int argsSeed = SeededRandom.nextInt();
                // (s | m) & (~s | ~m) is s XOR m. The same form recurs throughout this class
                // wherever a seed is combined with a constant into a 16-bit key.
                short argsKeyStep = (short) ((argsSeed | 0xfffffdc0) & (~argsSeed | ~-576));
                int[] argsKeyBuffer = new int["".length()];
                StringCursor argsKeyCursor = new StringCursor("");
                int argsKeyIndex = 0;
                while (argsKeyCursor.hasNext()) {
                    int code = argsKeyCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    int shift = strategy.computeShift(code);
                    int product = argsKeyIndex * argsKeyStep;
                    // Each code becomes transform(shift − (argsKeyBase XOR index * argsKeyStep)).
                    // Multiplication binds before the XOR.
                    argsKeyBuffer[argsKeyIndex] = strategy.transform(shift - (~argsKeyBase & product | ~product & argsKeyBase));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = argsKeyIndex ^ carry;
                        carry = (argsKeyIndex & carry) << 1;
                        argsKeyIndex = sum;
                    }
                }
                paymentFragment.setArguments(extras.getBundle(new String(argsKeyBuffer, 0, argsKeyIndex)));
            }
            FragmentManager manager = getSupportFragmentManager();
            short classKeyBase = (short) (BitMixer.getSeedInt() ^ 0xffff8062);
            int classSeed = BitMixer.getSeedInt();
            short classKeyStep = (short) (~-4005 & classSeed | ~classSeed & ~0xfa4);
            int[] classBuffer = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // The position is added to the base key, and the carry loop then adds the shift,
                // giving base + index + shift.
                int offset = classKeyBase + classIndex;
                while (shift != 0) {
                    int sum = offset ^ shift;
                    shift = (offset & shift) << 1;
                    offset = sum;
                }
                // Subtracts the second key after the loop, so the stored value is base + index +
                // shift − classKeyStep.
                classBuffer[classIndex] = strategy.transform(offset - classKeyStep);
                classIndex = (classIndex & 1) + (classIndex | 1);
            }
            // Fragment replacement helper, resolved by reflection.
            Class<?> replaceClass = Class.forName(new String(classBuffer, 0, classIndex));
            // The helper's parameter list must match exactly: getDeclaredMethod looks up by name
            // and these three types, so a manager type, a fragment type and int are required.
            Class[] replaceArgTypes = new Class[3];
            int managerSeed = AlternateRandomSource.nextInt();
            // The string from StorageLocator.decodeMethodName is used as a class name here,
            // whatever its method name suggests.
            replaceArgTypes[0] = Class.forName(StorageLocator.decodeMethodName("",
                    (short) (~-23559 & managerSeed | ~managerSeed & ~0x5c06)));
            int fragmentSeed = SecureRandomSource.nextInt();
            short fragmentKey = (short) ((fragmentSeed | 0x2217) & (~fragmentSeed | ~8727));
            int[] fragmentBuffer = new int["".length()];
            StringCursor fragmentCursor = new StringCursor("");
            int fragmentIndex = 0;
            while (fragmentCursor.hasNext()) {
                int code = fragmentCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                short tableKey = StringDecoder.decodeTable[fragmentIndex % StringDecoder.decodeTable.length];
                int offset = fragmentKey;
                int addend = fragmentIndex;
                while (addend != 0) {
                    int sum = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = sum;
                }
                // The table entry is XORed with fragmentKey + index, and the result is subtracted
                // from the shift.
                fragmentBuffer[fragmentIndex] = strategy.transform(shift - (tableKey ^ offset));
                fragmentIndex = (fragmentIndex & 1) + (fragmentIndex | 1);
            }
            replaceArgTypes[1] = Class.forName(new String(fragmentBuffer, 0, fragmentIndex));
            // The container id is a primitive int parameter. Method.invoke unboxes the Integer in
            // replaceParams to match it.
            replaceArgTypes[2] = int.class;
            Object[] replaceParams = {manager, paymentFragment, com.google.android.material.R.id.container};
            int methodSeed = RandomSource.nextInt();
            // getDeclaredMethod finds only methods declared on that class itself, at any access
            // level. An inherited method would not be found and NoSuchMethodException would be
            // thrown.
            Method replaceMethod = replaceClass.getDeclaredMethod(StringDecoder.decodeText("",
                    (short) (~22108 & methodSeed | ~methodSeed & 0x565c)), replaceArgTypes);
            try {
                // setAccessible lets a private or package-private helper be invoked from here.
                replaceMethod.setAccessible(true);
                // The null receiver requires the helper to be static. For an instance method,
                // invoke throws NullPointerException instead.
                replaceMethod.invoke(null, replaceParams);
            } catch (InvocationTargetException invocation) {
                // Unwraps the reflective wrapper so the outer handler, and then the caller, see
                // the helper's own exception.
                throw invocation.getCause();
            }
            // Buttons are updated only after the swap succeeds. INVISIBLE keeps the previous
            // button's space in the layout, while GONE removes the scan button from it.
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.scanButton.setVisibility(View.GONE);
            binding.previousButton.setVisibility(View.INVISIBLE);
        } catch (Throwable undeclared) {
            // rethrow$ never returns normally. The throw keyword here only satisfies the compiler
            // that the catch block cannot complete.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Shows the card-opening step. Unlike the other steps, the buttons are updated before the
     * swap, so a failed swap leaves them already changed. This fragment gets no navigator and no
     * arguments here.
     */
    @Override
    public void submitPayment() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            binding.previousButton.setVisibility(View.VISIBLE);
            binding.closeButton.setVisibility(View.GONE);
            binding.scanButton.setVisibility(View.VISIBLE);
            binding.transferDoneLayout.setVisibility(View.GONE);

            OpenCreditCardFragment fragment = new OpenCreditCardFragment();

            FragmentManager manager = getSupportFragmentManager();
            // The helper class name comes from StringDecoder.decode with a single 16-bit key, a
            // RandomSource read XORed with a constant.
            Class<?> openFragmentReplaceType = Class.forName(StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x4a40)));
            Class[] openFragmentReplaceArgs = new Class[3];
            int openFragmentManagerSeed = RandomSource.nextInt();
            openFragmentReplaceArgs[0] = Class.forName(StorageLocator.decodeText("",
                    (short) (~5286 & openFragmentManagerSeed | ~openFragmentManagerSeed & 0x14a6)));
            int openFragmentSeedInit = SecureRandomSource.nextInt();
            short openFragmentSeed = (short) (~759 & openFragmentSeedInit | ~openFragmentSeedInit & 0x2f7);
            int[] openFragmentTmp = new int["".length()];
            StringCursor openFragmentIter = new StringCursor("");
            int openFragmentIndex = 0;
            while (openFragmentIter.hasNext()) {
                int codeOpen = openFragmentIter.nextChar();
                CodeStrategy openCodeStrat = CodeStrategy.forCode(codeOpen);
                int openShift = openCodeStrat.computeShift(codeOpen);
                short openKeyA = StringDecoder.decodeTable[openFragmentIndex % StringDecoder.decodeTable.length];
                // Doubles the key: (k & k) + (k | k) = 2k.
                int openSeed = (openFragmentSeed & openFragmentSeed) + (openFragmentSeed | openFragmentSeed);
                // Adds the position to the doubled key, so openSeed = 2 * openFragmentSeed +
                // index.
                int openCarry = openFragmentIndex;
                while (openCarry != 0) {
                    int openSwap = openSeed ^ openCarry;
                    openCarry = (openSeed & openCarry) << 1;
                    openSeed = openSwap;
                }
                // XORs the running key with the table entry. The next line adds the result to the
                // shift using the (a & b) + (a | b) form of addition.
                int openKey = ~openSeed & openKeyA | ~openKeyA & openSeed;
                openFragmentTmp[openFragmentIndex] = openCodeStrat.transform((openKey & openShift) + (openKey | openShift));
                openFragmentIndex = (openFragmentIndex & 1) + (openFragmentIndex | 1);
            }
            openFragmentReplaceArgs[1] = Class.forName(new String(openFragmentTmp, 0, openFragmentIndex));
            openFragmentReplaceArgs[2] = int.class;
            Object[] openFragmentReplaceParams = {manager, fragment, com.google.android.material.R.id.container};
            int openFragmentIdSeed = RandomSource.nextInt();
            short openFragmentSeedB = (short) (~29961 & openFragmentIdSeed | ~openFragmentIdSeed & 0x7509);
            int[] openFragmentTmp2 = new int["".length()];
            StringCursor openFragmentIter2 = new StringCursor("");
            int openFragmentIndex2 = 0;
            while (openFragmentIter2.hasNext()) {
                int openCodeTwo = openFragmentIter2.nextChar();
                CodeStrategy openCodeStrat2 = CodeStrategy.forCode(openCodeTwo);
                int openShift2 = openCodeStrat2.computeShift(openCodeTwo);
                // Again 2 * key. For example, a key of 7 gives 14.
                int doubledSeed = (openFragmentSeedB & openFragmentSeedB) + (openFragmentSeedB | openFragmentSeedB);
                // The subtrahend is doubledSeed + index. With a doubled key of 14 at position 3,
                // 17 is subtracted from the shift.
                openFragmentTmp2[openFragmentIndex2] = openCodeStrat2.transform(openShift2
                        - ((doubledSeed & openFragmentIndex2) + (doubledSeed | openFragmentIndex2)));
                int nextBitTwo = 1;
                while (nextBitTwo != 0) {
                    int shiftTwo = openFragmentIndex2 ^ nextBitTwo;
                    nextBitTwo = (openFragmentIndex2 & nextBitTwo) << 1;
                    openFragmentIndex2 = shiftTwo;
                }
            }
            // This name, together with the three types, must match a static method on the resolved
            // helper class.
            String openFragmentMethodNameRaw = new String(openFragmentTmp2, 0, openFragmentIndex2);
            Method openFragmentReplaceMethod = openFragmentReplaceType
                    .getDeclaredMethod(openFragmentMethodNameRaw, openFragmentReplaceArgs);
            try {
                openFragmentReplaceMethod.setAccessible(true);
                openFragmentReplaceMethod.invoke(null, openFragmentReplaceParams);
            } catch (InvocationTargetException invocation) {
                throw invocation.getCause();
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Shows the list of paid statements. It sets the page title from a string resource, sets the
     * buttons, then reads the statement list from a nested bundle in the intent extras. Without
     * extras, only the title and buttons change.
     */
    @Override
    public void showLoading() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            showError(getString(R.string.credit_card_payment_record_title));
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.scanButton.setVisibility(View.GONE);
            binding.previousButton.setVisibility(View.INVISIBLE);
            // INVISIBLE hides the done layout but keeps its space, unlike the GONE used for the
            // scan button.
            binding.transferDoneLayout.setVisibility(View.INVISIBLE);

            if (getIntent() != null && getIntent().getExtras() != null) {
                Bundle extras = getIntent().getExtras();
                int bundleKeySeed = SeededRandom.nextInt();
                // Precondition: the extras must carry this nested bundle. Otherwise bundle is null
                // and the getSerializable call below throws, which reaches the caller through
                // rethrow$.
                Bundle bundle = extras.getBundle(SystemUtils.decodeWithKey("",
                        (short) (~-20253 & bundleKeySeed | ~bundleKeySeed & ~0x4f1c)));
                short keyScanner = (short) (AlternateRandomSource.nextInt() ^ 0xffff973e);
                int lenScanner = AlternateRandomSource.nextInt();
                short lenBaseScanner = (short) ((lenScanner | 0xffffc447) & (~lenScanner | ~-15289));
                int[] scannerBuf = new int["".length()];
                StringCursor scannerIter = new StringCursor("");
                int scannerIndex = 0;
                while (scannerIter.hasNext()) {
                    int codeS = scannerIter.nextChar();
                    CodeStrategy strategyS = CodeStrategy.forCode(codeS);
                    int shiftS = strategyS.computeShift(codeS);
                    int mixIndexScanner = scannerIndex * lenBaseScanner;
                    // Each code is shift − (keyScanner XOR index * lenBaseScanner). Unlike most
                    // loops here, the index advances with a plain ++.
                    scannerBuf[scannerIndex] = strategyS.transform(shiftS - (~keyScanner & mixIndexScanner | ~mixIndexScanner & keyScanner));
                    scannerIndex++;
                }
                String scannerKey = new String(scannerBuf, 0, scannerIndex);

                // The raw List cast throws ClassCastException if the stored value is some other
                // Serializable. A missing key yields null, which passes the cast unchanged.
                List recordList = (List) bundle.getSerializable(scannerKey);
                PaidStatementListFragment statementListFragment = PaidStatementListFragment.Companion
                        .createWithStatements(recordList);

                FragmentManager manager = getSupportFragmentManager();

                int fragmentReplaceMaskSeedA = SeedHolder.getSeedInt();
                // The class name is built from two 16-bit keys, each formed by XORing a SeedHolder
                // read with a constant.
                Class<?> fragmentReplaceClass = Class.forName(SystemUtils.decodeWithOffset("",
                        (short) ((fragmentReplaceMaskSeedA | 0xf71) & (~fragmentReplaceMaskSeedA | ~3953)),
                        (short) (SeedHolder.getSeedInt() ^ 0x1857)));
                Class[] fragmentReplaceArgs = new Class[3];
                int fragmentReplaceManagerSeed = FallbackRandomSource.nextInt();
                fragmentReplaceArgs[0] = Class.forName(StorageLocator.decodeMethodName("",
                        (short) ((fragmentReplaceManagerSeed | 0xfffff7fa) & (~fragmentReplaceManagerSeed | ~-2054))));
                int fragmentReplaceFragSeed = SeedGenerator.getSeedInt();
                fragmentReplaceArgs[1] = Class.forName(ResourceUtils.decodeString("",
                        (short) ((fragmentReplaceFragSeed | 0x763a) & (~fragmentReplaceFragSeed | ~30266))));
                fragmentReplaceArgs[2] = int.class;
                // Argument order must match fragmentReplaceArgs: manager, fragment, then the
                // container id.
                Object[] fragmentReplaceParams = {manager, statementListFragment, com.google.android.material.R.id.container};
                int fragmentReplaceNameSeed = SeedGenerator.getSeedInt();
                short fragmentReplaceNameKey = (short) (~3459 & fragmentReplaceNameSeed | ~fragmentReplaceNameSeed & 0xd83);
                int[] nameBuffer = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameIndex = 0;
                while (nameCursor.hasNext()) {
                    int code = nameCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    int shift = strategy.computeShift(code);
                    // The two carry loops add the key to itself twice, giving 3 * key, and the
                    // third adds the position. For key 2 at position 1, the offset is 2 + 2 + 2 +
                    // 1 = 7.
                    int offset = fragmentReplaceNameKey;
                    int addend = fragmentReplaceNameKey;
                    while (addend != 0) {
                        int sum = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = sum;
                    }
                    int secondAddend = fragmentReplaceNameKey;
                    while (secondAddend != 0) {
                        int sum = offset ^ secondAddend;
                        secondAddend = (offset & secondAddend) << 1;
                        offset = sum;
                    }
                    int indexAddend = nameIndex;
                    while (indexAddend != 0) {
                        int sum = offset ^ indexAddend;
                        indexAddend = (offset & indexAddend) << 1;
                        offset = sum;
                    }
                    // Subtracts the combined offset from the strategy's shift for this code.
                    nameBuffer[nameIndex] = strategy.transform(shift - offset);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = nameIndex ^ carry;
                        carry = (nameIndex & carry) << 1;
                        nameIndex = sum;
                    }
                }
                Method fragmentReplaceMethod = fragmentReplaceClass
                        .getDeclaredMethod(new String(nameBuffer, 0, nameIndex), fragmentReplaceArgs);
                try {
                    fragmentReplaceMethod.setAccessible(true);
                    fragmentReplaceMethod.invoke(null, fragmentReplaceParams);
                } catch (InvocationTargetException invocation) {
                    throw invocation.getCause();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Shows the confirmation step. paymentData is stored in a new argument bundle under a key
     * built at run time, the fragment gets this activity as navigator, and it replaces the
     * container content.
     */
    @Override
    public void confirmPayment(PaymentData paymentData) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            TransferFragment4 statementsFragment = new TransferFragment4();
            Bundle bundle = new Bundle();
            // The argument key comes from StorageLocator.decodeClassName with one 16-bit key; the
            // fragment must read the same key to find the data.
            bundle.putSerializable(StorageLocator.decodeClassName("",
                    (short) (FallbackRandomSource.nextInt() ^ 0xffff8da9)), paymentData);
            statementsFragment.setArguments(bundle);
            statementsFragment.setNavigator(this);

            FragmentManager fragmentManager = getSupportFragmentManager();
            int fragmentReplaceTypeSeed = SeedHolder.getSeedInt();
            short fragmentReplaceTypeMask = (short) (~6663 & fragmentReplaceTypeSeed | ~fragmentReplaceTypeSeed & 0x1a07);
            int fragmentReplaceSeedA = SeedHolder.getSeedInt();
            short fragmentReplaceSeedMix = (short) ((fragmentReplaceSeedA | 0x7723) & (~fragmentReplaceSeedA | ~30499));
            int[] fragmentReplaceBuffer = new int["".length()];
            StringCursor fragmentReplaceCursor = new StringCursor("");
            int fragmentReplaceOffset = 0;
            while (fragmentReplaceCursor.hasNext()) {
                int fragmentReplaceChar = fragmentReplaceCursor.nextChar();
                CodeStrategy fragmentReplaceStrat = CodeStrategy.forCode(fragmentReplaceChar);
                // Operator precedence makes this table XOR ((index * mix) + mask), because * and +
                // bind before ^. The result is subtracted from the shift.
                fragmentReplaceBuffer[fragmentReplaceOffset] = fragmentReplaceStrat.transform(
                        fragmentReplaceStrat.computeShift(fragmentReplaceChar)
                                - (StringDecoder.decodeTable[fragmentReplaceOffset % StringDecoder.decodeTable.length]
                                        ^ fragmentReplaceOffset * fragmentReplaceSeedMix + fragmentReplaceTypeMask));
                fragmentReplaceOffset++;
            }
            Class<?> fragmentReplaceClass = Class.forName(new String(fragmentReplaceBuffer, 0, fragmentReplaceOffset));
            Class[] fragmentReplaceArgTypes = new Class[3];

            int typeMaskA = BitMixer.getSeedInt();
            short typeKeyA = (short) ((typeMaskA | 0xffffacf5) & (~typeMaskA | ~-21259));
            int typeMaskB = BitMixer.getSeedInt();
            short typeKeyB = (short) ((typeMaskB | 0xfffff945) & (~typeMaskB | ~-1723));
            int[] managerBuffer = new int["".length()];
            StringCursor managerCursor = new StringCursor("");
            int managerOffset = 0;
            while (managerCursor.hasNext()) {
                int managerChar = managerCursor.nextChar();
                CodeStrategy managerStrat = CodeStrategy.forCode(managerChar);
                int managerShift = managerStrat.computeShift(managerChar);
                short tableValue = StringDecoder.decodeTable[managerOffset % StringDecoder.decodeTable.length];
                // The loop adds typeKeyA to itself, so seedAdjustment ends as 2 * typeKeyA.
                int seedAdjustment = typeKeyA;
                int addend = typeKeyA;
                while (addend != 0) {
                    int sum = seedAdjustment ^ addend;
                    addend = (seedAdjustment & addend) << 1;
                    seedAdjustment = sum;
                }
                // By precedence, this is tableValue XOR (2 * typeKeyA + index * typeKeyB).
                int shiftAmount = tableValue ^ seedAdjustment + managerOffset * typeKeyB;
                // (a & b) + (a | b) adds the key to the shift. For example, 6 and 3 give 9.
                managerBuffer[managerOffset] = managerStrat.transform((shiftAmount & managerShift) + (shiftAmount | managerShift));
                managerOffset = (managerOffset & 1) + (managerOffset | 1);
            }
            fragmentReplaceArgTypes[0] = Class.forName(new String(managerBuffer, 0, managerOffset));
            int fragmentTypeSeedA = SeededRandom.nextInt();
            int fragmentTypeSeedB = SeededRandom.nextInt();
            // The fragment type name comes from StringUnscrambler.decode with two keys, each the
            // XOR of a SeededRandom read with a constant.
            fragmentReplaceArgTypes[1] = Class.forName(StringUnscrambler.decode("",
                    (short) (~-23382 & fragmentTypeSeedA | ~fragmentTypeSeedA & ~0x5b55),
                    (short) (~-29111 & fragmentTypeSeedB | ~fragmentTypeSeedB & ~0x71b6)));
            fragmentReplaceArgTypes[2] = int.class;
            Object[] fragmentReplaceParams = {fragmentManager, statementsFragment, com.google.android.material.R.id.container};
            int specialSeedA = RandomSource.nextInt();
            short specialKeyA = (short) ((specialSeedA | 0x7c17) & (~specialSeedA | ~31767));
            int specialSeedB = RandomSource.nextInt();
            short specialKeyB = (short) (~5410 & specialSeedB | ~specialSeedB & 0x1522);
            int[] specialMethodBuffer = new int["".length()];
            StringCursor specialMethodCursor = new StringCursor("");
            int specialMethodOffset = 0;
            while (specialMethodCursor.hasNext()) {
                int specialMethodChar = specialMethodCursor.nextChar();
                CodeStrategy specialMethodStrat = CodeStrategy.forCode(specialMethodChar);
                int specialMethodShift = specialMethodStrat.computeShift(specialMethodChar);
                // merged becomes specialKeyA + position; the next line computes shift − merged +
                // specialKeyB.
                int merged = specialKeyA;
                int addend = specialMethodOffset;
                while (addend != 0) {
                    int sum = merged ^ addend;
                    addend = (merged & addend) << 1;
                    merged = sum;
                }
                specialMethodBuffer[specialMethodOffset] = specialMethodStrat.transform(specialMethodShift - merged + specialKeyB);
                specialMethodOffset = (specialMethodOffset & 1) + (specialMethodOffset | 1);
            }
            Method fragmentReplaceMethod = fragmentReplaceClass
                    .getDeclaredMethod(new String(specialMethodBuffer, 0, specialMethodOffset), fragmentReplaceArgTypes);
            try {
                fragmentReplaceMethod.setAccessible(true);
                fragmentReplaceMethod.invoke(null, fragmentReplaceParams);
            } catch (InvocationTargetException invocation) {
                throw invocation.getCause();
            }
            // After confirmation, close and previous are both visible and scan is removed from the
            // layout.
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.previousButton.setVisibility(View.VISIBLE);
            binding.scanButton.setVisibility(View.GONE);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Shows the success screen. The fragment receives a run-time key, the payment data and this
     * activity through bindNavigator, replaces the container content, and then only the done
     * layout remains visible.
     */
    @Override
    public void showPaymentDetails(PaymentData paymentData) {
        try {
            // Created with the diamond operator on the right but assigned to the raw type, so no
            // type argument is checked on this variable.
            TransactionSuccessFragment successFragment = new TransactionSuccessFragment<>();

            int bindExtraSeed = SecureRandomSource.nextInt();
            short bindExtraKey = (short) (~29876 & bindExtraSeed | ~bindExtraSeed & 0x74b4);
            int[] bindExtraBuffer = new int["".length()];
            StringCursor bindExtraCursor = new StringCursor("");
            int bindExtraOffset = 0;
            while (bindExtraCursor.hasNext()) {
                int bindExtraChar = bindExtraCursor.nextChar();
                CodeStrategy bindExtraStrategy = CodeStrategy.forCode(bindExtraChar);
                // The subtrahend (key & i) + (key | i) is key + index. For key 10 at index 2, 12
                // is subtracted from the shift.
                bindExtraBuffer[bindExtraOffset] = bindExtraStrategy.transform(bindExtraStrategy.computeShift(bindExtraChar)
                        - ((bindExtraKey & bindExtraOffset) + (bindExtraKey | bindExtraOffset)));
                int carry = 1;
                while (carry != 0) {
                    int sum = bindExtraOffset ^ carry;
                    carry = (bindExtraOffset & carry) << 1;
                    bindExtraOffset = sum;
                }
            }
            successFragment.bindNavigator(new String(bindExtraBuffer, 0, bindExtraOffset), paymentData, this);

            FragmentManager fragmentManager = getSupportFragmentManager();

            int replaceClassSeed = SeedGenerator.getSeedInt();
            short replaceClassKey = (short) ((replaceClassSeed | 0x25d1) & (~replaceClassSeed | ~9681));
            int[] replaceClassBuffer = new int["".length()];
            StringCursor replaceClassCursor = new StringCursor("");
            int replaceClassOffset = 0;
            while (replaceClassCursor.hasNext()) {
                int replaceClassChar = replaceClassCursor.nextChar();
                CodeStrategy replaceClassStrategy = CodeStrategy.forCode(replaceClassChar);
                // This form is the XOR of the key and the position, not the sum, so the subtracted
                // value changes bit by bit with the index.
                replaceClassBuffer[replaceClassOffset] = replaceClassStrategy.transform(replaceClassStrategy.computeShift(replaceClassChar)
                        - ((replaceClassKey | replaceClassOffset) & (~replaceClassKey | ~replaceClassOffset)));
                replaceClassOffset = (replaceClassOffset & 1) + (replaceClassOffset | 1);
            }
            Class<?> replaceClass = Class.forName(new String(replaceClassBuffer, 0, replaceClassOffset));
            Class[] replaceArgTypes = new Class[3];

            int fragmentManagerSeed = SecureRandomSource.nextInt();
            short fragmentManagerKey = (short) (~20306 & fragmentManagerSeed | ~fragmentManagerSeed & 0x4f52);
            int[] fragmentManagerBuffer = new int["".length()];
            StringCursor fragmentManagerCursor = new StringCursor("");
            int fragmentManagerOffset = 0;
            while (fragmentManagerCursor.hasNext()) {
                int fragmentManagerChar = fragmentManagerCursor.nextChar();
                CodeStrategy fragmentManagerStrategy = CodeStrategy.forCode(fragmentManagerChar);
                int fragmentManagerShift = fragmentManagerStrategy.computeShift(fragmentManagerChar);
                short key = StringDecoder.decodeTable[fragmentManagerOffset % StringDecoder.decodeTable.length];
                // The key is doubled and the position added; the next line XORs that with the
                // table entry, and the carry loop adds the shift.
                int acc = (fragmentManagerKey & fragmentManagerKey) + (fragmentManagerKey | fragmentManagerKey) + fragmentManagerOffset;
                int adjusted = ~acc & key | ~key & acc;
                while (fragmentManagerShift != 0) {
                    int sum = adjusted ^ fragmentManagerShift;
                    fragmentManagerShift = (adjusted & fragmentManagerShift) << 1;
                    adjusted = sum;
                }
                fragmentManagerBuffer[fragmentManagerOffset] = fragmentManagerStrategy.transform(adjusted);
                fragmentManagerOffset++;
            }
            replaceArgTypes[0] = Class.forName(new String(fragmentManagerBuffer, 0, fragmentManagerOffset));

            short replaceKeyValue = (short) (BitMixer.getSeedInt() ^ 0xffff812d);
            int[] replaceKeyBuffer = new int["".length()];
            StringCursor replaceKeyCursor = new StringCursor("");
            int replaceKeyOffset = 0;
            while (replaceKeyCursor.hasNext()) {
                int replaceKeyChar = replaceKeyCursor.nextChar();
                CodeStrategy replaceKeyStrategy = CodeStrategy.forCode(replaceKeyChar);
                int replaceKeyShift = replaceKeyStrategy.computeShift(replaceKeyChar);
                // Doubles the key once; the subtrahend on the next line is 2 * value + index,
                // again written as (a & b) + (a | b).
                int replaceKeyMix = replaceKeyValue + replaceKeyValue;
                replaceKeyBuffer[replaceKeyOffset] = replaceKeyStrategy.transform(replaceKeyShift
                        - ((replaceKeyMix & replaceKeyOffset) + (replaceKeyMix | replaceKeyOffset)));
                replaceKeyOffset++;
            }
            replaceArgTypes[1] = Class.forName(new String(replaceKeyBuffer, 0, replaceKeyOffset));
            replaceArgTypes[2] = int.class;
            Object[] replaceParams = {fragmentManager, successFragment, com.google.android.material.R.id.container};
            // The static helper's method name comes from StorageLocator.decodeClassName. Lookup
            // then needs that name plus the three parameter types.
            Method replaceMethod = replaceClass.getDeclaredMethod(StorageLocator.decodeClassName("",
                    (short) (AlternateRandomSource.nextInt() ^ 0xfffff5e2)), replaceArgTypes);
            try {
                replaceMethod.setAccessible(true);
                replaceMethod.invoke(null, replaceParams);
            } catch (InvocationTargetException invocation) {
                throw invocation.getCause();
            }

            // Leaves only the done layout shown. The previous button keeps its space, and close
            // and scan are removed.
            binding.previousButton.setVisibility(View.INVISIBLE);
            binding.closeButton.setVisibility(View.GONE);
            binding.scanButton.setVisibility(View.GONE);
            binding.transferDoneLayout.setVisibility(View.VISIBLE);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Shows the transfer result. The result is stored under the fragment's own resultKey constant
     * so the fragment reads it back with the same key. The fragment also gets a cancel callback
     * wrapping this activity.
     */
    @Override
    public void showTransferResult(BaseTransferResult baseTransferResult) {
        try {
            TransferResultFragment3 reviewFragment = new TransferResultFragment3(new PaymentCancelCallback(this));
            Bundle reviewBundle = new Bundle();
            reviewBundle.putSerializable(TransferResultFragment3.resultKey, baseTransferResult);
            reviewFragment.setArguments(reviewBundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            // Four different string helpers build the names used in this swap: the class, both
            // parameter types and the method. Each is keyed from BitMixer, AlternateRandomSource
            // or SeedGenerator reads.
            Class<?> replaceClass = Class.forName(ArchiveScanner.decodeText("", (short) (BitMixer.getSeedInt() ^ 0xffffa390)));
            Class[] replaceParams = new Class[3];
            int managerSeedA = BitMixer.getSeedInt();
            int managerSeedB = BitMixer.getSeedInt();
            replaceParams[0] = Class.forName(CharDecoder.decode("",
                    (short) ((managerSeedA | 0xffffd48d) & (~managerSeedA | ~-11123)),
                    (short) (~-21439 & managerSeedB | ~managerSeedB & ~0x53be)));
            int fragmentSeedA = AlternateRandomSource.nextInt();
            int fragmentSeedB = AlternateRandomSource.nextInt();
            replaceParams[1] = Class.forName(ArchiveScanner.decodeMixed("",
                    (short) (~-7844 & fragmentSeedA | ~fragmentSeedA & ~0x1ea3),
                    (short) ((fragmentSeedB | 0xffff80a8) & (~fragmentSeedB | ~-32600))));
            replaceParams[2] = int.class;
            Object[] replaceArgs = {fragmentManager, reviewFragment, com.google.android.material.R.id.container};
            int methodSeed = SeedGenerator.getSeedInt();
            Method replaceMethod = replaceClass.getDeclaredMethod(SystemUtils.decodeWithKey("",
                    (short) ((methodSeed | 0x1f79) & (~methodSeed | ~8057))), replaceParams);
            try {
                replaceMethod.setAccessible(true);
                replaceMethod.invoke(null, replaceArgs);
            } catch (InvocationTargetException invocation) {
                throw invocation.getCause();
            }

            // Same final button state as showPaymentDetails: only the done layout remains visible.
            binding.previousButton.setVisibility(View.INVISIBLE);
            binding.closeButton.setVisibility(View.GONE);
            binding.scanButton.setVisibility(View.GONE);
            binding.transferDoneLayout.setVisibility(View.VISIBLE);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns to HomeActivity with one string extra whose key and value are both built at run
     * time, then finishes this activity.
     */
    @Override
    public void onConfirm() {
        Intent intent = new Intent(this, HomeActivity.class);
        int disableReturnSeedA = SecureRandomSource.nextInt();
        String disableReturnKey = StorageLocator.decodeText("",
                (short) ((disableReturnSeedA | 0x3191) & (~disableReturnSeedA | ~12689)));
        int disableReturnSeedB = SeededRandom.nextInt();
        short disableReturnKeyB = (short) ((disableReturnSeedB | 0xffffaf6a) & (~disableReturnSeedB | ~-20630));
        int[] disableReturnBuffer = new int["".length()];
        StringCursor disableReturnCursor = new StringCursor("");
        int disableReturnOffset = 0;
        while (disableReturnCursor.hasNext()) {
            int disableReturnChar = disableReturnCursor.nextChar();
            CodeStrategy disableReturnStrategy = CodeStrategy.forCode(disableReturnChar);
            int disableReturnShift = disableReturnStrategy.computeShift(disableReturnChar);
            short disableReturnArrayMask = StringDecoder.decodeTable[disableReturnOffset % StringDecoder.decodeTable.length];
            // Adds disableReturnKeyB to itself, giving twice the key.
            int disableReturnKeyCombined = disableReturnKeyB;
            int addend = disableReturnKeyB;
            while (addend != 0) {
                int sum = disableReturnKeyCombined ^ addend;
                addend = (disableReturnKeyCombined & addend) << 1;
                disableReturnKeyCombined = sum;
            }
            // Precedence groups this as (table XOR (2 * keyB + index)) + shift. The + inside binds
            // before the ^, and the outer parentheses add the shift afterwards.
            disableReturnBuffer[disableReturnOffset] = disableReturnStrategy.transform((disableReturnArrayMask
                    ^ (disableReturnKeyCombined & disableReturnOffset) + (disableReturnKeyCombined | disableReturnOffset))
                    + disableReturnShift);
            disableReturnOffset = (disableReturnOffset & 1) + (disableReturnOffset | 1);
        }
        intent.putExtra(disableReturnKey, new String(disableReturnBuffer, 0, disableReturnOffset));

        // setFlags replaces every flag already on the intent with this single value, unlike
        // addFlags, which would merge it.
        intent.setFlags(67108864);
        startActivity(intent);

        // Called after startActivity so this activity leaves the back stack once HomeActivity has
        // been launched.
        finish();
    }

    /**
     * Same exit as onConfirm, but with a different extra: the key comes from a local loop and the
     * value from StringDecoder.decode.
     */
    @Override
    public void showEmptyState() {
        Intent intent = new Intent(this, HomeActivity.class);
        int emptyStateFlagSeed = SecureRandomSource.nextInt();
        short emptyStateKeyBase = (short) (~26272 & emptyStateFlagSeed | ~emptyStateFlagSeed & 0x66a0);
        int[] emptyStateBuffer = new int["".length()];
        StringCursor emptyStateCursor = new StringCursor("");
        int emptyStateOffset = 0;
        while (emptyStateCursor.hasNext()) {
            int emptyStateChar = emptyStateCursor.nextChar();
            CodeStrategy emptyStateStrategy = CodeStrategy.forCode(emptyStateChar);
            int emptyStateShift = emptyStateStrategy.computeShift(emptyStateChar);
            int doubledKey = emptyStateKeyBase + emptyStateKeyBase;
            // The doubled key plus the key again, via (a & b) + (a | b), gives 3 * base, and the
            // position is added. For base 4 at index 2, that is 8 + 4 + 2 = 14.
            emptyStateBuffer[emptyStateOffset] = emptyStateStrategy.transform(emptyStateShift
                    - ((doubledKey & emptyStateKeyBase) + (doubledKey | emptyStateKeyBase) + emptyStateOffset));
            int carry = 1;
            while (carry != 0) {
                int sum = emptyStateOffset ^ carry;
                carry = (emptyStateOffset & carry) << 1;
                emptyStateOffset = sum;
            }
        }
        String emptyStateKey = new String(emptyStateBuffer, 0, emptyStateOffset);
        int emptyStateValueSeed = AlternateRandomSource.nextInt();
        intent.putExtra(emptyStateKey,
                StringDecoder.decode("",
                        (short) (~-1424 & emptyStateValueSeed | ~emptyStateValueSeed & ~0x58f)));

        intent.setFlags(67108864);
        startActivity(intent);

        finish();
    }

    /**
     * The only public non-override exit. It launches HomeActivity with an extra whose key and
     * value both come from library helpers, then finishes.
     */
    public void goBackToMain() {
        Intent intent = new Intent(this, HomeActivity.class);
        int keySeed = AlternateRandomSource.nextInt();
        String key = StringDecoder.decodeWithShift("", (short) (~-10113 & keySeed | ~keySeed & ~0x2780));
        int valueSeed = SecureRandomSource.nextInt();
        intent.putExtra(key, StorageLocator.decodeClassName("", (short) ((valueSeed | 0x6f74) & (~valueSeed | ~28532))));

        intent.setFlags(67108864);
        startActivity(intent);

        finish();
    }

    /**
     * Each listener receives this activity. Setting the title here requires viewModel to exist
     * already, which is why initViewModel runs earlier in onCreate.
     */
    private void bindClickListeners() {
        binding.previousButton.setOnClickListener(new BackButtonListener(this));
        binding.closeButton.setOnClickListener(new BackPressClickListener(this));
        binding.scanButton.setOnClickListener(new ActionClickListener12(this));

        binding.transferDoneLayout
                .setOnClickListener(new ReflectiveClickListener75(this));
        showError(getResources().getString(R.string.homemainpage_credit_card));
    }

    private void initViewModel() {
        // ViewModelProvider returns the same instance for this owner across configuration changes,
        // so fields such as enabled survive recreation.
        viewModel = new ViewModelProvider(this).get(NavigationViewModel.class);
        // Runs on every onCreate, so a view model kept across recreation is handed the current
        // activity as its navigator.
        viewModel.setNavigator(this);
        // Gives the layout's binding expressions access to the view model's observable fields,
        // such as the page title and the enabled flag.
        binding.setViewModel(viewModel);
    }

    /**
     * Reads a string extra under a key built at run time and passes it to viewModel.navigate.
     * Missing extras, a wrong value type, or a failure inside navigate all end quietly.
     */
    private void readIntentArguments() {
        Bundle extras;
        try {
            // requireNonNull turns absent extras into a NullPointerException, which the catch
            // turns into an early return.
            extras = Objects.requireNonNull(getIntent().getExtras());
        } catch (Exception e) {
            return;
        }
        short keyGuardSeed = (short) (AlternateRandomSource.nextInt() ^ 0xffffa64d);
        int[] keyGuardBuffer = new int["".length()];
        StringCursor keyGuardCursor = new StringCursor("");
        int keyGuardIndex = 0;
        while (keyGuardCursor.hasNext()) {
            int keyGuardChar = keyGuardCursor.nextChar();
            CodeStrategy keyGuardStrategy = CodeStrategy.forCode(keyGuardChar);
            int keyGuardShift = keyGuardStrategy.computeShift(keyGuardChar);
            short tableKey = StringDecoder.decodeTable[keyGuardIndex % StringDecoder.decodeTable.length];
            int offsetKey = keyGuardSeed;
            int addend = keyGuardIndex;
            while (addend != 0) {
                int sum = offsetKey ^ addend;
                addend = (offsetKey & addend) << 1;
                offsetKey = sum;
            }
            // The key is seed + position, XORed with the table entry, and the result is subtracted
            // from the shift.
            keyGuardBuffer[keyGuardIndex] = keyGuardStrategy.transform(keyGuardShift - (~offsetKey & tableKey | ~tableKey & offsetKey));
            keyGuardIndex++;
        }
        String keyGuardKey = new String(keyGuardBuffer, 0, keyGuardIndex);
        try {
            // Bundle.get returns null for a missing key, so null reaches navigate. A non-String
            // value throws ClassCastException, which the empty catch swallows.
            String value = (String) extras.get(keyGuardKey);
            viewModel.navigate(value);
        } catch (Exception ignore) {
        }
    }

    /**
     * Reuses onComplete, so back is also ignored while the progress flag is on.
     */
    private void goBack() {
        onComplete();
    }

    /**
     * Calls a one-argument static helper with this activity and expects a Boolean. If the result
     * is true, it refreshes the open-card fragment; otherwise it calls a second helper, also with
     * this activity. Failures propagate through the declared Throwable.
     */
    private void checkCameraPermission() throws Throwable {
        int checkPermissionPrefSeedA = SecureRandomSource.nextInt();
        short checkPermissionPrefShort = (short) (~19895 & checkPermissionPrefSeedA | ~checkPermissionPrefSeedA & 0x4db7);
        int checkPermissionPrefSeedB = SecureRandomSource.nextInt();
        short checkPermissionPrefShort2 = (short) ((checkPermissionPrefSeedB | 0x37e7) & (~checkPermissionPrefSeedB | ~14311));
        int[] checkPermissionClassTmp = new int["".length()];
        StringCursor checkPermissionClassIndex = new StringCursor("");
        int checkPermissionClassOffset = 0;
        while (checkPermissionClassIndex.hasNext()) {
            int checkPermissionClassChar = checkPermissionClassIndex.nextChar();
            CodeStrategy checkPermissionClassStrategy = CodeStrategy.forCode(checkPermissionClassChar);
            int checkPermissionClassShift = checkPermissionClassStrategy.computeShift(checkPermissionClassChar);
            // Position plus first key; the next statement adds the shift and then the second key.
            int checkPermissionClassBase = checkPermissionPrefShort + checkPermissionClassOffset;
            checkPermissionClassTmp[checkPermissionClassOffset] = checkPermissionClassStrategy.transform(
                    (checkPermissionClassBase & checkPermissionClassShift) + (checkPermissionClassBase | checkPermissionClassShift)
                            + checkPermissionPrefShort2);
            int checkPermissionClassCarry = 1;
            while (checkPermissionClassCarry != 0) {
                int checkPermissionClassSum = checkPermissionClassOffset ^ checkPermissionClassCarry;
                checkPermissionClassCarry = (checkPermissionClassOffset & checkPermissionClassCarry) << 1;
                checkPermissionClassOffset = checkPermissionClassSum;
            }
        }
        // Permission helper, resolved by reflection.
        Class<?> reflectionClass = Class.forName(new String(checkPermissionClassTmp, 0, checkPermissionClassOffset));
        // One parameter type, matching the single argument reflectionArgs passes, which is this
        // activity.
        Class[] reflectionParams = new Class[1];
        int reflectionParamSeedA = RandomSource.nextInt();
        int reflectionParamSeedB = RandomSource.nextInt();
        reflectionParams[0] = Class.forName(ArchiveScanner.decodeMixed("",
                (short) ((reflectionParamSeedA | 0x6489) & (~reflectionParamSeedA | ~25737)),
                (short) (~30652 & reflectionParamSeedB | ~reflectionParamSeedB & 0x77bc)));
        Object[] reflectionArgs = {this};
        int reflectionMethodSeed = AlternateRandomSource.nextInt();
        Method reflectionMethod = reflectionClass.getDeclaredMethod(SystemUtils.decodeWithKey("",
                (short) ((reflectionMethodSeed | 0xffffadce) & (~reflectionMethodSeed | ~-21042))), reflectionParams);
        Object result;
        try {
            reflectionMethod.setAccessible(true);
            result = reflectionMethod.invoke(null, reflectionArgs);
        } catch (InvocationTargetException invocation) {
            throw invocation.getCause();
        }

        // Unboxing throws NullPointerException for a null result, and the cast throws
        // ClassCastException for a non-Boolean one.
        if ((Boolean) result) {
            refreshCurrentFragment();
        } else {
            int decodeKeySeedPrimary = SeededRandom.nextInt();
            short decodeKeyBase = (short) ((decodeKeySeedPrimary | 0xfffff395) & (~decodeKeySeedPrimary | ~-3179));
            int decodeKeySeedSecondary = SeededRandom.nextInt();
            short decodeKeyStep = (short) (~-6137 & decodeKeySeedSecondary | ~decodeKeySeedSecondary & ~0x17f8);
            int[] decodeKeyTmp = new int["".length()];
            StringCursor decodeKeyIndex = new StringCursor("");
            int decodeKeyOffset = 0;
            while (decodeKeyIndex.hasNext()) {
                int decodeKeyChar = decodeKeyIndex.nextChar();
                CodeStrategy decodeKeyStrategy = CodeStrategy.forCode(decodeKeyChar);
                // Precedence makes the subtrahend (index * step) XOR base.
                decodeKeyTmp[decodeKeyOffset] = decodeKeyStrategy.transform(decodeKeyStrategy.computeShift(decodeKeyChar)
                        - (decodeKeyOffset * decodeKeyStep ^ decodeKeyBase));
                decodeKeyOffset = (decodeKeyOffset & 1) + (decodeKeyOffset | 1);
            }
            Class<?> requestClass = Class.forName(new String(decodeKeyTmp, 0, decodeKeyOffset));
            Class[] requestParams = new Class[1];
            int decodeValueSeedA = SeedGenerator.getSeedInt();
            short decodeValueSeed = (short) (~14052 & decodeValueSeedA | ~decodeValueSeedA & 0x36e4);
            int decodeValueSeedB = SeedGenerator.getSeedInt();
            short decodeValueSalt = (short) ((decodeValueSeedB | 0x2516) & (~decodeValueSeedB | ~9494));
            int[] decodeValueTmp = new int["".length()];
            StringCursor decodeValueIndex = new StringCursor("");
            int decodeValueOffset = 0;
            while (decodeValueIndex.hasNext()) {
                int decodeValueChar = decodeValueIndex.nextChar();
                CodeStrategy decodeValueStrategy = CodeStrategy.forCode(decodeValueChar);
                int decodeValueShift = decodeValueStrategy.computeShift(decodeValueChar);
                // Seed plus position is added to the shift, and the salt is subtracted afterwards.
                int decodeValueCombined = decodeValueSeed + decodeValueOffset;
                decodeValueTmp[decodeValueOffset] = decodeValueStrategy.transform(
                        (decodeValueCombined & decodeValueShift) + (decodeValueCombined | decodeValueShift) - decodeValueSalt);
                int carry = 1;
                while (carry != 0) {
                    int sum = decodeValueOffset ^ carry;
                    carry = (decodeValueOffset & carry) << 1;
                    decodeValueOffset = sum;
                }
            }
            requestParams[0] = Class.forName(new String(decodeValueTmp, 0, decodeValueOffset));
            Object[] requestArgs = {this};
            int requestMethodSeed = BitMixer.getSeedInt();
            short requestMethodKey = (short) ((requestMethodSeed | 0xffffe604) & (~requestMethodSeed | ~-6652));
            int[] requestMethodTmp = new int["".length()];
            StringCursor requestMethodCursor = new StringCursor("");
            int requestMethodOffset = 0;
            while (requestMethodCursor.hasNext()) {
                int requestMethodChar = requestMethodCursor.nextChar();
                CodeStrategy requestMethodStrategy = CodeStrategy.forCode(requestMethodChar);
                int requestMethodShift = requestMethodStrategy.computeShift(requestMethodChar);
                // key + key, then the carry loop adds key again, giving 3 * key. The stored value
                // is 3 * key + index + shift.
                int tripledKey = requestMethodKey + requestMethodKey;
                int addend = requestMethodKey;
                while (addend != 0) {
                    int sum = tripledKey ^ addend;
                    addend = (tripledKey & addend) << 1;
                    tripledKey = sum;
                }
                requestMethodTmp[requestMethodOffset] = requestMethodStrategy.transform(tripledKey + requestMethodOffset + requestMethodShift);
                requestMethodOffset = (requestMethodOffset & 1) + (requestMethodOffset | 1);
            }
            // Unlike the first helper, the result of this one is not read.
            Method requestMethod = requestClass.getDeclaredMethod(new String(requestMethodTmp, 0, requestMethodOffset), requestParams);
            try {
                requestMethod.setAccessible(true);
                requestMethod.invoke(null, requestArgs);
            } catch (InvocationTargetException invocation) {
                throw invocation.getCause();
            }
        }
    }

    /**
     * Acts only when the container holds an OpenCreditCardFragment. A null or any other fragment
     * fails the instanceof check and nothing happens.
     */
    private void refreshCurrentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager
                .findFragmentById(com.google.android.material.R.id.container);
        if (currentFragment instanceof OpenCreditCardFragment) {
            ((OpenCreditCardFragment) currentFragment).navigateBack();
        }
    }

    /**
     * Handles only request code 101; other codes just reach the superclass. An empty or non-zero
     * first result counts as refusal and may lead to a settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // The superclass call runs first, whatever the request code, so fragment-level
            // handling is not skipped.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == 101) {
                // The length check guards the index. An empty result array takes the refusal
                // branch instead of throwing.
                if (grantResults.length != 0 && grantResults[0] == 0) {
                    refreshCurrentFragment();
                } else {
                    short maskA = (short) (SeededRandom.nextInt() ^ 0xffffe5bf);
                    int seedB = SeededRandom.nextInt();
                    short maskB = (short) (~-3841 & seedB | ~seedB & ~0xf00);
                    int[] tmp = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int offset = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int shift = strategy.computeShift(ch);
                        short refKey = StringDecoder.decodeTable[offset % StringDecoder.decodeTable.length];
                        // index * maskB + maskA, which the next line XORs with the table entry
                        // before subtracting.
                        int aggregated = offset * maskB + maskA;
                        tmp[offset] = strategy.transform(shift - (~aggregated & refKey | ~refKey & aggregated));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                    }
                    String permissionKey = new String(tmp, 0, offset);
                    // The dialog is built only when the platform reports that no rationale should
                    // be shown for this permission. Otherwise nothing more happens.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissionKey)) {
                        String message = getResources().getString(R.string.denied_camera_permission);
                        String okLabel = getResources().getString(R.string.setting);
                        String cancelLabel = getResources().getString(R.string.text_cancel);

                        int dialogSeedA = SecureRandomSource.nextInt();
                        short dialogKeyA = (short) ((dialogSeedA | 0x62fb) & (~dialogSeedA | ~25339));
                        int dialogSeedB = SecureRandomSource.nextInt();
                        short dialogKeyB = (short) ((dialogSeedB | 0x7cb0) & (~dialogSeedB | ~31920));
                        int[] dialogTmp = new int["".length()];
                        StringCursor dialogCursor = new StringCursor("");
                        int dialogOffset = 0;
                        while (dialogCursor.hasNext()) {
                            int ch = dialogCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            int shift = strategy.computeShift(ch);
                            // Precedence groups this as table XOR (2 * dialogKeyA + index *
                            // dialogKeyB).
                            int keySeed = StringDecoder.decodeTable[dialogOffset % StringDecoder.decodeTable.length]
                                    ^ (dialogKeyA & dialogKeyA) + (dialogKeyA | dialogKeyA) + dialogOffset * dialogKeyB;
                            dialogTmp[dialogOffset] = strategy.transform((keySeed & shift) + (keySeed | shift));
                            dialogOffset = (dialogOffset & 1) + (dialogOffset | 1);
                        }
                        // Dialog helper, resolved by reflection.
                        Class<?> dialogClass = Class.forName(new String(dialogTmp, 0, dialogOffset));
                        // Four parameter types, in the same order as dialogArgs below: the
                        // activity, the message, and the two button labels.
                        Class[] dialogParams = new Class[4];

                        short contextKeyBase = (short) (AlternateRandomSource.nextInt() ^ 0xfffff833);
                        int contextSeed = AlternateRandomSource.nextInt();
                        short contextKeyStep = (short) ((contextSeed | 0xfffff49c) & (~contextSeed | ~-2916));
                        int[] contextTmp = new int["".length()];
                        StringCursor contextCursor = new StringCursor("");
                        int contextOffset = 0;
                        while (contextCursor.hasNext()) {
                            int ch = contextCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            // Subtracts base + position, then the second key.
                            contextTmp[contextOffset] = strategy.transform(strategy.computeShift(ch) - (contextKeyBase + contextOffset) - contextKeyStep);
                            contextOffset++;
                        }
                        dialogParams[0] = Class.forName(new String(contextTmp, 0, contextOffset));

                        short messageKeyBase = (short) (FallbackRandomSource.nextInt() ^ 0xffffe4cb);
                        short messageKeyStep = (short) (FallbackRandomSource.nextInt() ^ 0xffff82fc);
                        int[] messageTmp = new int["".length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageOffset = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            int reduced = strategy.computeShift(ch) - (messageKeyBase + messageOffset);
                            // Adds the step key to the reduced value using the (a & b) + (a | b)
                            // form.
                            messageTmp[messageOffset] = strategy.transform((reduced & messageKeyStep) + (reduced | messageKeyStep));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = messageOffset ^ carry;
                                carry = (messageOffset & carry) << 1;
                                messageOffset = sum;
                            }
                        }
                        dialogParams[1] = Class.forName(new String(messageTmp, 0, messageOffset));

                        int labelSeed = SecureRandomSource.nextInt();
                        dialogParams[2] = Class.forName(ArchiveScanner.decodeText("", (short) (~27650 & labelSeed | ~labelSeed & 0x6c02)));

                        int cancelSeedA = BitMixer.getSeedInt();
                        short cancelKeyBase = (short) (~-23622 & cancelSeedA | ~cancelSeedA & ~0x5c45);
                        int cancelSeedB = BitMixer.getSeedInt();
                        short cancelKeyStep = (short) ((cancelSeedB | 0xffffcf47) & (~cancelSeedB | ~-12473));
                        int[] cancelTmp = new int["".length()];
                        StringCursor cancelCursor = new StringCursor("");
                        int cancelOffset = 0;
                        while (cancelCursor.hasNext()) {
                            int ch = cancelCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            int shift = strategy.computeShift(ch);
                            int sumKey = cancelKeyBase + cancelOffset;
                            while (shift != 0) {
                                int sum = sumKey ^ shift;
                                shift = (sumKey & shift) << 1;
                                sumKey = sum;
                            }
                            // The carry loop has already produced base + index + shift; the step
                            // key is added last.
                            cancelTmp[cancelOffset] = strategy.transform(sumKey + cancelKeyStep);
                            cancelOffset++;
                        }
                        dialogParams[3] = Class.forName(new String(cancelTmp, 0, cancelOffset));

                        // Labels and message come from string resources and are passed in the
                        // order the four parameter types were listed.
                        Object[] dialogArgs = {this, message, okLabel, cancelLabel};
                        int methodSeedA = FallbackRandomSource.nextInt();
                        short methodKeyBase = (short) ((methodSeedA | 0xffffc5fc) & (~methodSeedA | ~-14852));
                        int methodSeedB = FallbackRandomSource.nextInt();
                        short methodKeyStep = (short) (~-14612 & methodSeedB | ~methodSeedB & ~0x3913);
                        int[] methodTmp = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodOffset = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            int shift = strategy.computeShift(ch);
                            // Precedence makes this (index * step) XOR base; the shift is then
                            // added by the carry loop.
                            int methodKey = methodOffset * methodKeyStep ^ methodKeyBase;
                            while (shift != 0) {
                                int sum = methodKey ^ shift;
                                shift = (methodKey & shift) << 1;
                                methodKey = sum;
                            }
                            methodTmp[methodOffset] = strategy.transform(methodKey);
                            methodOffset++;
                        }
                        Method dialogMethod = dialogClass.getDeclaredMethod(new String(methodTmp, 0, methodOffset), dialogParams);
                        Object dialogResult;
                        try {
                            dialogMethod.setAccessible(true);
                            dialogResult = dialogMethod.invoke(null, dialogArgs);
                        } catch (InvocationTargetException invocation) {
                            throw invocation.getCause();
                        }
                        ((Observable) dialogResult).subscribe();
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Permission results cannot declare checked exceptions, so reflective failures leave
            // through rethrow$ unchanged.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Package-private static bridge that lets other classes in this package read the private
     * viewModel field.
     */
    static NavigationViewModel getViewModel(CreditCardActivity activity) {
        return activity.viewModel;
    }

    /**
     * Bridge to the private permission check. It passes on any Throwable the reflective calls
     * raise.
     */
    static void startCameraPermissionCheck(CreditCardActivity activity) throws Throwable {
        activity.checkCameraPermission();
    }

    /**
     * Bridge to the private goBack, and so to onComplete's progress-aware finish.
     */
    static void handleBack(CreditCardActivity activity) {
        activity.goBack();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased and not checked at run time, so the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow$(…).
        throw (T) thrown;
    }
}
