/*
 * Shows the confirmation screen for a transfer. onCreate gets a repository from a static factory,
 * builds the presenter with this fragment and that repository, then passes it the TransferData
 * stored in the arguments. onCreateView inflates the layout, and bindViews fills the account,
 * amount, rate and name views. It does this by calling no-argument presenter methods, whose names
 * are decoded from code points at runtime, and reading TransferData getters from their results.
 * The presenter field is shared state that onCreate must set before any view binding runs.
 * Transfer outcomes arrive through the TransferResultListener2 callbacks, which dismiss
 * progressHelper and forward the result to the host captured in onAttach.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.TransferData;
import kh.com.ucb.ebank.mobilebanking.data.TransferResult;
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult;

// Class and member names used below are decoded at runtime and resolved through reflection.
public class TransferConfirmFragment extends BaseMessageFragment implements TransferResultListener2 {

    /**
     * Null until bindViews looks them up after inflation; bindViews, formatTransferAmount and
     * onTransferCancelled then write presenter data into them.
     */
    TextView transferOutAccountText;
    TextView beneficiaryNameText;
    TextView exchangeRateText;
    TextView chargeAmountText;
    TextView transferOutAmountText;
    TextView beneficiaryAccountText;
    /**
     * Created reflectively in onCreate; the reflective presenter calls in this class and
     * detachView in onDestroy all read this field.
     */
    TransferDataPresenter presenter;
    private Button confirmButton;
    /**
     * The host activity, kept only when it implements TransferCallback; set in onAttach and
     * cleared in onDetach. The three result callbacks forward to it.
     */
    private TransferCallback listener;
    /**
     * Reachable from other classes in the package through getProgressHelper; each result callback
     * dismisses it before forwarding.
     */
    private ProgressHelper progressHelper = new ProgressHelper();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any reflection step below can throw checked exceptions. The outer catch passes them to
        // rethrow, so the fragment fails with the original exception rather than a wrapper.
        try {
            super.onCreate(savedInstanceState);
            // The key is the low 16 bits of a SeedProvider value XOR 0x1538.
            short providerKey = (short) (SeedProvider.nextInt() ^ 0x1538);
            int providerSeed = SeedProvider.nextInt();
            // Resolves the provider class from a name decoded with two derived keys. (s | C) & (~s
            // | ~C) equals s ^ C; with s = 6 and C = 3 it is 7 & ~2 = 5.
            Class<?> providerClass = Class.forName(StringCipher.decode("", providerKey,
                    (short) ((providerSeed | 0x79e4) & (~providerSeed | ~31204))));
            Class[] providerParams = new Class[0];
            Object[] providerArgs = new Object[0];
            int providerMethodSeed = SeedSupplier.nextInt();
            int providerMethodShiftSeed = SeedSupplier.nextInt();
            // getDeclaredMethod also finds non-public methods declared on that class, which is why
            // setAccessible is called before invoking.
            Method providerMethod = providerClass.getDeclaredMethod(TextDecoder.decode("",
                    (short) ((providerMethodSeed | 0x2823) & (~providerMethodSeed | ~10275)),
                    (short) (~25550 & providerMethodShiftSeed | ~providerMethodShiftSeed & 0x63ce)), providerParams);
            Object providedRepository;
            try {
                providerMethod.setAccessible(true);
                // A null receiver only works for a static method; whatever it returns is taken as
                // the repository.
                providedRepository = providerMethod.invoke(null, providerArgs);
            } catch (InvocationTargetException e) {
                // Unwraps InvocationTargetException so callers see the exception the invoked
                // method itself threw; the same pattern follows every reflective call in this
                // class.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the provider returns an object that is not a
            // TransferRepository.
            TransferRepository repository = (TransferRepository) providedRepository;

            // The presenter is built through its (view, repository) constructor
            int presenterSeed = SeedGenerator.getSeedInt();
            // 0x70af and 28847 are the same number, so this is the seed XOR that constant,
            // truncated to 16 bits.
            short presenterKey = (short) ((presenterSeed | 0x70af) & (~presenterSeed | ~28847));
            // The array is sized by the source's length in chars, which is at least its number of
            // code points, so every decoded code point fits.
            int[] presenterChars = new int["".length()];
            CodePointIterator presenterIterator = new CodePointIterator("");
            int presenterLength = 0;
            while (presenterIterator.hasNext()) {
                int codePoint = presenterIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // (k & i) + (k | i) equals k + i, so each value is raised by the key plus its
                // index; with k = 5 and i = 3 that is 1 + 7 = 8.
                presenterChars[presenterLength] = codec.fromValue((presenterKey & presenterLength)
                        + (presenterKey | presenterLength) + codec.toValue(codePoint));
                presenterLength++;
            }
            // new String(int[], offset, count) builds the name from code points and counts only
            // the presenterLength entries actually written.
            Class<?> presenterClass = Class.forName(new String(presenterChars, 0, presenterLength));
            // Two parameter types, matched in order against the fragment and the repository passed
            // below.
            Class[] constructorParams = new Class[2];
            int firstTypeSeed = KeySource.nextInt();
            int firstTypeShiftSeed = KeySource.nextInt();
            constructorParams[0] = Class.forName(CharCipher.decode("",
                    (short) ((firstTypeSeed | 0xffffc377) & (~firstTypeSeed | ~-15497)),
                    (short) ((firstTypeShiftSeed | 0xffff9608) & (~firstTypeShiftSeed | ~-27128))));
            constructorParams[1] = Class.forName(StringUnscrambler.unscramblePair("",
                    (short) (KeyProvider.nextInt() ^ 0xffffabb3), (short) (KeyProvider.nextInt() ^ 0xfffff533)));
            Object[] constructorArgs = {this, repository};
            // getConstructor finds only public constructors, so the class needs a public one with
            // exactly these two parameter types.
            Constructor<?> constructor = presenterClass.getConstructor(constructorParams);
            Object createdPresenter;
            try {
                constructor.setAccessible(true);
                createdPresenter = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Assigned only after construction succeeds; if any earlier step throws, presenter
            // stays null.
            presenter = (TransferDataPresenter) createdPresenter;

            // bindViews fills the detail views only when the presenter's data method returns
            // non-null, so the arguments are what supply the shown transfer.
            if (getArguments() != null) {
                TransferDataPresenter argumentsPresenter = presenter;
                Bundle arguments = getArguments();
                // Reads the value newInstance stored under the same key; getSerializable returns
                // null when the key is absent.
                TransferData transferData = (TransferData) arguments.getSerializable(transferDataKey());
                int showClassSeed = SeedProvider.nextInt();
                Class<?> showClass = Class.forName(ResourceUtils.decodeString("",
                        (short) ((showClassSeed | 0x4aca) & (~showClassSeed | ~19146))));
                Class[] showParams = new Class[1];
                int paramTypeSeed = SeedSupplier.nextInt();
                // 0x1455 is 5205, so ~5205 & s | ~s & 0x1455 is s XOR 5205.
                short paramTypeKey = (short) (~5205 & paramTypeSeed | ~paramTypeSeed & 0x1455);
                int[] paramTypeChars = new int["".length()];
                CodePointIterator paramTypeIterator = new CodePointIterator("");
                int paramTypeLength = 0;
                while (paramTypeIterator.hasNext()) {
                    int codePoint = paramTypeIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (k & k) + (k | k) is k + k, so each value is lowered by 3k plus its index;
                    // with k = 2 at index 1 that is 7.
                    paramTypeChars[paramTypeLength] = codec.fromValue(codec.toValue(codePoint)
                            - ((paramTypeKey & paramTypeKey) + (paramTypeKey | paramTypeKey) + paramTypeKey + paramTypeLength));
                    paramTypeLength++;
                }
                showParams[0] = Class.forName(new String(paramTypeChars, 0, paramTypeLength));
                Object[] showArgs = {transferData};
                // getMethod, unlike getDeclaredMethod, requires a public method and also searches
                // superclasses.
                Method showMethod = showClass.getMethod(StringDecoder.decrypt("",
                        (short) (KeyGenerator.nextInt() ^ 0xffffe6b2)), showParams);
                try {
                    showMethod.setAccessible(true);
                    // Passes the transfer data to the presenter as the single argument and
                    // discards the return value.
                    showMethod.invoke(argumentsPresenter, showArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_transfer_confirm, container, false);

        // bindViews calls into presenter, so it relies on onCreate having run first, which the
        // fragment lifecycle ensures before onCreateView.
        bindViews(view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement TransferCallback leaves listener null.
        if (context instanceof TransferCallback)
            listener = (TransferCallback) context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the reference so this fragment no longer holds the detached host.
        listener = null;
    }

    public void bindViews(View view) {
        try {
            // Every view field is looked up before any binding step, because
            // bindBeneficiaryAccount, setupConfirmClick and the setters below use them.
            transferOutAccountText = (TextView) view.findViewById(R.id.text_transfer_out_account);

            beneficiaryAccountText = (TextView) view.findViewById(R.id.text_beneficiary_party_account);
            beneficiaryNameText = (TextView) view.findViewById(R.id.text_beneficiary_party_account_name);

            transferOutAmountText = (TextView) view.findViewById(R.id.text_transfer_out_amount);
            exchangeRateText = (TextView) view.findViewById(R.id.text_exchange_rate_viewonly);
            chargeAmountText = (TextView) view.findViewById(R.id.text_charge_amount);
            confirmButton = (Button) view.findViewById(R.id.button_transfer_confirm);

            // Sets beneficiaryAccountText from presenter data before the terms link and click
            // listener are wired.
            bindBeneficiaryAccount();

            setupTermsLink(view);
            setupConfirmClick();

            // The charge text comes from a decoded string, not from the presenter's data.
            int chargeSeed = RandomSource2.nextInt();
            chargeAmountText.setText(ResourceUtils.decodeString("", (short) (~-2807 & chargeSeed | ~chargeSeed & ~0xaf6)));

            // Reads the presenter's transfer data
            int dataClassSeed = RandomSource.nextInt();
            // Same as the seed XOR 0x24d5, written as ~C & s | ~s & C.
            short dataClassKey = (short) (~9429 & dataClassSeed | ~dataClassSeed & 0x24d5);
            int[] dataClassChars = new int["".length()];
            CodePointIterator dataClassIterator = new CodePointIterator("");
            int dataClassLength = 0;
            while (dataClassIterator.hasNext()) {
                int codePoint = dataClassIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The shift starts at 2k; the next loop adds k once more and the loop after adds
                // the index.
                int shift = (dataClassKey & dataClassKey) + (dataClassKey | dataClassKey);
                int keyAddend = dataClassKey;
                // Adds without +: XOR gives the sum without carries, AND shifted left gives the
                // carries, and this repeats until no carry is left. Adding 3 to 5 goes 6 carry 2,
                // 4 carry 4, 0 carry 8, 8 carry 0.
                while (keyAddend != 0) {
                    int sum = shift ^ keyAddend;
                    keyAddend = (shift & keyAddend) << 1;
                    shift = sum;
                }
                int indexAddend = dataClassLength;
                while (indexAddend != 0) {
                    int sum = shift ^ indexAddend;
                    indexAddend = (shift & indexAddend) << 1;
                    shift = sum;
                }
                // Each value is lowered by 3k plus its index.
                dataClassChars[dataClassLength] = codec.fromValue(value - shift);
                // The same carry addition, adding 1 to advance the index.
                int increment = 1;
                while (increment != 0) {
                    int sum = dataClassLength ^ increment;
                    increment = (dataClassLength & increment) << 1;
                    dataClassLength = sum;
                }
            }
            Class<?> dataClass = Class.forName(new String(dataClassChars, 0, dataClassLength));
            Class[] dataParams = new Class[0];
            Object[] dataArgs = new Object[0];
            int dataMethodSeed = RandomSource2.nextInt();
            // 0xffffe191 and -7791 are the same 32-bit value, so the key is the seed XOR that
            // constant.
            short dataMethodKey = (short) ((dataMethodSeed | 0xffffe191) & (~dataMethodSeed | ~-7791));
            int[] dataMethodChars = new int["".length()];
            CodePointIterator dataMethodIterator = new CodePointIterator("");
            int dataMethodLength = 0;
            while (dataMethodIterator.hasNext()) {
                int codePoint = dataMethodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The shift is key plus index, summed by the carry loop, then subtracted from the
                // value.
                int shift = dataMethodKey;
                int indexAddend = dataMethodLength;
                while (indexAddend != 0) {
                    int sum = shift ^ indexAddend;
                    indexAddend = (shift & indexAddend) << 1;
                    shift = sum;
                }
                dataMethodChars[dataMethodLength] = codec.fromValue(value - shift);
                dataMethodLength++;
            }
            Method dataMethod = dataClass.getMethod(new String(dataMethodChars, 0, dataMethodLength), dataParams);
            Object transferData;
            try {
                dataMethod.setAccessible(true);
                // This result decides whether the remaining views are filled.
                transferData = dataMethod.invoke(presenter, dataArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // A null result leaves the account, amount, rate and name views as the layout defined
            // them.
            if ((TransferData) transferData != null) {
                StringBuilder builder = new StringBuilder();
                short outAccountClassKey = (short) (RandomSource.nextInt() ^ 0x125c);
                int[] outAccountClassChars = new int["".length()];
                CodePointIterator outAccountClassIterator = new CodePointIterator("");
                int outAccountClassLength = 0;
                while (outAccountClassIterator.hasNext()) {
                    int codePoint = outAccountClassIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    outAccountClassChars[outAccountClassLength] = codec.fromValue(codec.toValue(codePoint)
                            - (~outAccountClassLength & outAccountClassKey | ~outAccountClassKey & outAccountClassLength));
                    outAccountClassLength++;
                }
                Class<?> outAccountClass = Class.forName(new String(outAccountClassChars, 0, outAccountClassLength));
                Class[] outAccountParams = new Class[0];
                Object[] outAccountArgs = new Object[0];
                int outAccountMethodSeed = KeyGenerator.nextInt();
                short outAccountMethodKey = (short) (~-20803 & outAccountMethodSeed | ~outAccountMethodSeed & ~0x5142);
                int[] outAccountMethodChars = new int["".length()];
                CodePointIterator outAccountMethodIterator = new CodePointIterator("");
                int outAccountMethodLength = 0;
                while (outAccountMethodIterator.hasNext()) {
                    int codePoint = outAccountMethodIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // + binds tighter than ^, so this is the table entry XOR (2k + index), with
                    // KEY_TABLE cycled by index.
                    int shift = StringDecoder.KEY_TABLE[outAccountMethodLength % StringDecoder.KEY_TABLE.length]
                            ^ outAccountMethodKey + outAccountMethodKey + outAccountMethodLength;
                    // (s & v) + (s | v) is s + v, so the value is raised by the shift.
                    outAccountMethodChars[outAccountMethodLength] = codec.fromValue((shift & value) + (shift | value));
                    int increment = 1;
                    while (increment != 0) {
                        int sum = outAccountMethodLength ^ increment;
                        increment = (outAccountMethodLength & increment) << 1;
                        outAccountMethodLength = sum;
                    }
                }
                Method outAccountMethod = outAccountClass.getMethod(
                        new String(outAccountMethodChars, 0, outAccountMethodLength), outAccountParams);
                Object outAccountData;
                try {
                    outAccountMethod.setAccessible(true);
                    // Each field is read through its own reflectively found presenter method, and
                    // each result is cast to TransferData before its getter runs.
                    outAccountData = outAccountMethod.invoke(presenter, outAccountArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The out-account line is built as account, then a decoded separator, then the
                // alias.
                StringBuilder accountBuilder = builder.append(((TransferData) outAccountData).getTransferOutAccount());
                int separatorSeed = RandomSource.nextInt();
                StringBuilder separatorBuilder = accountBuilder.append(StringDecoder.decryptThird("",
                        (short) ((separatorSeed | 0x5412) & (~separatorSeed | ~21522))));

                int aliasClassSeed = SeedSupplier.nextInt();
                short aliasClassKey = (short) ((aliasClassSeed | 0x1425) & (~aliasClassSeed | ~5157));
                int[] aliasClassChars = new int["".length()];
                CodePointIterator aliasClassIterator = new CodePointIterator("");
                int aliasClassLength = 0;
                while (aliasClassIterator.hasNext()) {
                    int codePoint = aliasClassIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int shift = aliasClassKey;
                    int keyAddend = aliasClassKey;
                    while (keyAddend != 0) {
                        int sum = shift ^ keyAddend;
                        keyAddend = (shift & keyAddend) << 1;
                        shift = sum;
                    }
                    // After the carry loop shift is 2k; adding the index gives the amount added to
                    // each value.
                    int indexedShift = shift + aliasClassLength;
                    aliasClassChars[aliasClassLength] = codec.fromValue((indexedShift & value) + (indexedShift | value));
                    aliasClassLength++;
                }
                Class<?> aliasClass = Class.forName(new String(aliasClassChars, 0, aliasClassLength));
                Class[] aliasParams = new Class[0];
                Object[] aliasArgs = new Object[0];
                short aliasMethodKey = (short) (KeySource.nextInt() ^ 0xffffe0f4);
                int aliasMethodSeed = KeySource.nextInt();
                short aliasMethodFactor = (short) (~-26355 & aliasMethodSeed | ~aliasMethodSeed & ~0x66f2);
                int[] aliasMethodChars = new int["".length()];
                CodePointIterator aliasMethodIterator = new CodePointIterator("");
                int aliasMethodLength = 0;
                while (aliasMethodIterator.hasNext()) {
                    int codePoint = aliasMethodIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short tableKey = StringDecoder.KEY_TABLE[aliasMethodLength % StringDecoder.KEY_TABLE.length];
                    // Adds product and key as (a & b) + (a | b); the value is then lowered by that
                    // sum XOR the table entry.
                    int product = aliasMethodLength * aliasMethodFactor;
                    int shift = (product & aliasMethodKey) + (product | aliasMethodKey);
                    aliasMethodChars[aliasMethodLength] = codec.fromValue(value - (~shift & tableKey | ~tableKey & shift));
                    aliasMethodLength++;
                }
                Method aliasMethod = aliasClass.getMethod(new String(aliasMethodChars, 0, aliasMethodLength), aliasParams);
                Object aliasData;
                try {
                    aliasMethod.setAccessible(true);
                    aliasData = aliasMethod.invoke(presenter, aliasArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Appends the alias and shows the finished out-account line.
                transferOutAccountText.setText(
                        separatorBuilder.append(((TransferData) aliasData).getTransferOutAccountAlias()).toString());

                int inAccountClassSeed = KeyProvider.nextInt();
                short inAccountClassKey = (short) (~-29925 & inAccountClassSeed | ~inAccountClassSeed & ~0x74e4);
                int inAccountFactorSeed = KeyProvider.nextInt();
                short inAccountClassFactor = (short) (~-32355 & inAccountFactorSeed | ~inAccountFactorSeed & ~0x7e62);
                int[] inAccountClassChars = new int["".length()];
                CodePointIterator inAccountClassIterator = new CodePointIterator("");
                int inAccountClassLength = 0;
                while (inAccountClassIterator.hasNext()) {
                    int codePoint = inAccountClassIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short tableKey = StringDecoder.KEY_TABLE[inAccountClassLength % StringDecoder.KEY_TABLE.length];
                    // combined is 2k + index * factor and shift is combined XOR the table entry;
                    // the value is raised by shift.
                    int doubledKey = inAccountClassKey + inAccountClassKey;
                    int product = inAccountClassLength * inAccountClassFactor;
                    int combined = (doubledKey & product) + (doubledKey | product);
                    int shift = ~combined & tableKey | ~tableKey & combined;
                    inAccountClassChars[inAccountClassLength] = codec.fromValue((shift & value) + (shift | value));
                    int increment = 1;
                    while (increment != 0) {
                        int sum = inAccountClassLength ^ increment;
                        increment = (inAccountClassLength & increment) << 1;
                        inAccountClassLength = sum;
                    }
                }
                Class<?> inAccountClass = Class.forName(new String(inAccountClassChars, 0, inAccountClassLength));
                Class[] inAccountParams = new Class[0];
                Object[] inAccountArgs = new Object[0];
                int inAccountMethodSeed = SeedProvider.nextInt();
                short inAccountMethodKey = (short) (~23338 & inAccountMethodSeed | ~inAccountMethodSeed & 0x5b2a);
                int inAccountOffsetSeed = SeedProvider.nextInt();
                short inAccountMethodOffset = (short) ((inAccountOffsetSeed | 0x505) & (~inAccountOffsetSeed | ~1285));
                int[] inAccountMethodChars = new int["".length()];
                CodePointIterator inAccountMethodIterator = new CodePointIterator("");
                int inAccountMethodLength = 0;
                while (inAccountMethodIterator.hasNext()) {
                    int codePoint = inAccountMethodIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int shift = inAccountMethodKey;
                    int indexAddend = inAccountMethodLength;
                    while (indexAddend != 0) {
                        int sum = shift ^ indexAddend;
                        indexAddend = (shift & indexAddend) << 1;
                        shift = sum;
                    }
                    // Lowers each value by key plus index, then by the offset.
                    inAccountMethodChars[inAccountMethodLength] = codec.fromValue(value - shift - inAccountMethodOffset);
                    // (n & 1) + (n | 1) is n + 1; for n = 4 it gives 0 + 5 = 5.
                    inAccountMethodLength = (inAccountMethodLength & 1) + (inAccountMethodLength | 1);
                }
                Method inAccountMethod = inAccountClass.getMethod(
                        new String(inAccountMethodChars, 0, inAccountMethodLength), inAccountParams);
                Object inAccountData;
                try {
                    inAccountMethod.setAccessible(true);
                    inAccountData = inAccountMethod.invoke(presenter, inAccountArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Writes the view that bindBeneficiaryAccount set earlier, using the same getter
                // on this call's result.
                beneficiaryAccountText.setText(((TransferData) inAccountData).getTransferInAccount());

                // formatTransferAmount joins amount, separator and currency into one line.
                transferOutAmountText.setText(formatTransferAmount());

                int rateClassSeed = KeyProvider.nextInt();
                int rateClassShiftSeed = KeyProvider.nextInt();
                Class<?> rateClass = Class.forName(TextDecoder.decodeAlt("",
                        (short) (~-25686 & rateClassSeed | ~rateClassSeed & ~0x6455),
                        (short) ((rateClassShiftSeed | 0xfffff2c9) & (~rateClassShiftSeed | ~-3383))));
                Class[] rateParams = new Class[0];
                Object[] rateArgs = new Object[0];
                short rateMethodKey = (short) (RandomSource2.nextInt() ^ 0xffff9362);
                int[] rateMethodChars = new int["".length()];
                CodePointIterator rateMethodIterator = new CodePointIterator("");
                int rateMethodLength = 0;
                while (rateMethodIterator.hasNext()) {
                    int codePoint = rateMethodIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // (k | i) & (~k | ~i) is k XOR i; the value is raised by it.
                    int shift = (rateMethodKey | rateMethodLength) & (~rateMethodKey | ~rateMethodLength);
                    rateMethodChars[rateMethodLength] = codec.fromValue((shift & value) + (shift | value));
                    int increment = 1;
                    while (increment != 0) {
                        int sum = rateMethodLength ^ increment;
                        increment = (rateMethodLength & increment) << 1;
                        rateMethodLength = sum;
                    }
                }
                Method rateMethod = rateClass.getMethod(new String(rateMethodChars, 0, rateMethodLength), rateParams);
                Object rateData;
                try {
                    rateMethod.setAccessible(true);
                    rateData = rateMethod.invoke(presenter, rateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                exchangeRateText.setText(((TransferData) rateData).getExchangeRateString());

                // Fills beneficiaryNameText, so the name appears together with the other details.
                onTransferCancelled();
            }
        } catch (Throwable thrown) {
            // Rethrows anything from the steps above, checked reflection exceptions included,
            // without wrapping.
            throw rethrow(thrown);
        }
    }

    private void setupTermsLink(View view) {
        String readTerm = getResources().getString(R.string.text_read_condition);
        String term = getResources().getString(R.string.text_terms_condition);

        SpannableString str = new SpannableString(readTerm);
        ReflectiveSpan reflectiveSpan = new ReflectiveSpan(this);
        // The span covers the first occurrence of term in readTerm, so text_read_condition must
        // contain text_terms_condition. Otherwise indexOf gives -1 and setSpan throws
        // IndexOutOfBoundsException.
        str.setSpan(reflectiveSpan, readTerm.indexOf(term), readTerm.indexOf(term) + term.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) view.findViewById(R.id.text_transfer_alert_clickable)).setText(str);

        ((TextView) view.findViewById(R.id.text_transfer_alert_clickable)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the construction in onCreate, which passed this fragment to the presenter as
        // its view.
        presenter.detachView();
    }

    @Override
    public void onTransferSucceeded(TransferResult transferResult) {
        // Dismisses progressHelper first, then passes the result unchanged to listener.
        progressHelper.dismiss();
        listener.onTransferResult2(transferResult);
    }

    @Override
    public void onTransferUnknown(UnknownTransferResult transferResult) {
        progressHelper.dismiss();
        listener.onTransferUnknown(transferResult);
    }

    @Override
    public void onTransferFailed(FailTransferResult transferResult) {
        progressHelper.dismiss();
        listener.onTransferFailed(transferResult);
    }

    @Override
    public void onTransferCancelled() {
        try {
            // This body fills beneficiaryNameText from the presenter's data; bindViews also calls
            // it directly.
            short nameClassKey = (short) (RandomSource2.nextInt() ^ 0xffffc822);
            int[] nameClassChars = new int["".length()];
            CodePointIterator nameClassIterator = new CodePointIterator("");
            int nameClassLength = 0;
            while (nameClassIterator.hasNext()) {
                int codePoint = nameClassIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each value is lowered by key XOR index.
                nameClassChars[nameClassLength] = codec.fromValue(codec.toValue(codePoint) - (nameClassKey ^ nameClassLength));
                int increment = 1;
                while (increment != 0) {
                    int sum = nameClassLength ^ increment;
                    increment = (nameClassLength & increment) << 1;
                    nameClassLength = sum;
                }
            }
            Class<?> nameClass = Class.forName(new String(nameClassChars, 0, nameClassLength));
            Class[] nameParams = new Class[0];
            Object[] nameArgs = new Object[0];
            int nameMethodSeed = SeedGenerator.getSeedInt();
            Method nameMethod = nameClass.getMethod(StringUnscrambler.unscramble("",
                    (short) ((nameMethodSeed | 0x73be) & (~nameMethodSeed | ~29630))), nameParams);
            Object nameData;
            try {
                nameMethod.setAccessible(true);
                nameData = nameMethod.invoke(presenter, nameArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The name comes from a separate presenter call, not from the TransferData read in
            // bindViews.
            beneficiaryNameText.setText(((TransferData) nameData).getTransferInAccountName());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private String formatTransferAmount() {
        try {
            // The returned text reads formatted amount, decoded separator, currency, in that
            // order.
            StringBuilder builder = new StringBuilder();
            short amountClassKey = (short) (SeedSupplier.nextInt() ^ 0x3a22);
            int amountClassSeed = SeedSupplier.nextInt();
            Class<?> amountClass = Class.forName(StringUnscrambler.unscrambleKeyed("", amountClassKey,
                    (short) ((amountClassSeed | 0x67d) & (~amountClassSeed | ~1661))));
            Class[] amountParams = new Class[0];
            Object[] amountArgs = new Object[0];
            int amountMethodSeed = RandomSource2.nextInt();
            int amountMethodShiftSeed = RandomSource2.nextInt();
            Method amountMethod = amountClass.getMethod(KeyedDecoder.decode("",
                    (short) (~-9871 & amountMethodSeed | ~amountMethodSeed & ~0x268e),
                    (short) ((amountMethodShiftSeed | 0xffff94d3) & (~amountMethodShiftSeed | ~-27437))), amountParams);
            Object amountData;
            try {
                amountMethod.setAccessible(true);
                amountData = amountMethod.invoke(presenter, amountArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The BigDecimal is passed unchanged as the formatter's only argument.
            BigDecimal transferOutAmount = ((TransferData) amountData).getTransferOutAmount();

            // Formats the amount through a static helper resolved by reflection
            short formatterClassKey = (short) (KeyProvider.nextInt() ^ 0xffffd6ef);
            int formatterClassSeed = KeyProvider.nextInt();
            Class<?> formatterClass = Class.forName(TextDecoder.decodeAlt("", formatterClassKey,
                    (short) (~-15123 & formatterClassSeed | ~formatterClassSeed & ~0x3b12)));
            // getDeclaredMethod matches the decoded parameter type exactly, and invoke then needs
            // the BigDecimal argument to be an instance of that type.
            Class[] formatterParams = new Class[1];
            int amountTypeSeed = RandomSource.nextInt();
            short amountTypeKey = (short) (~7993 & amountTypeSeed | ~amountTypeSeed & 0x1f39);
            int[] amountTypeChars = new int["".length()];
            CodePointIterator amountTypeIterator = new CodePointIterator("");
            int amountTypeLength = 0;
            while (amountTypeIterator.hasNext()) {
                int codePoint = amountTypeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // shift is index XOR key; the value is raised by it.
                int shift = ~amountTypeLength & amountTypeKey | ~amountTypeKey & amountTypeLength;
                amountTypeChars[amountTypeLength] = codec.fromValue((shift & value) + (shift | value));
                int increment = 1;
                while (increment != 0) {
                    int sum = amountTypeLength ^ increment;
                    increment = (amountTypeLength & increment) << 1;
                    amountTypeLength = sum;
                }
            }
            formatterParams[0] = Class.forName(new String(amountTypeChars, 0, amountTypeLength));
            Object[] formatterArgs = {transferOutAmount};
            short formatterMethodKey = (short) (KeyGenerator.nextInt() ^ 0xffffcd6e);
            int formatterMethodSeed = KeyGenerator.nextInt();
            Method formatterMethod = formatterClass.getDeclaredMethod(StringCipher.decode("", formatterMethodKey,
                    (short) ((formatterMethodSeed | 0xffffe54f) & (~formatterMethodSeed | ~-6833))), formatterParams);
            Object formattedAmount;
            try {
                formatterMethod.setAccessible(true);
                // A null receiver means the formatter must be static; its result is cast to
                // String.
                formattedAmount = formatterMethod.invoke(null, formatterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            StringBuilder amountBuilder = builder.append((String) formattedAmount);

            int separatorKeySeed = SeedGenerator.getSeedInt();
            short separatorKey = (short) ((separatorKeySeed | 0x1ded) & (~separatorKeySeed | ~7661));
            int separatorFactorSeed = SeedGenerator.getSeedInt();
            short separatorFactor = (short) (~29584 & separatorFactorSeed | ~separatorFactorSeed & 0x7390);
            int[] separatorChars = new int["".length()];
            CodePointIterator separatorIterator = new CodePointIterator("");
            int separatorLength = 0;
            while (separatorIterator.hasNext()) {
                int codePoint = separatorIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int product = separatorLength * separatorFactor;
                // shift is key XOR index * factor; the loop below adds the value to it with
                // carries.
                int shift = ~separatorKey & product | ~product & separatorKey;
                while (value != 0) {
                    int sum = shift ^ value;
                    value = (shift & value) << 1;
                    shift = sum;
                }
                separatorChars[separatorLength] = codec.fromValue(shift);
                separatorLength++;
            }
            StringBuilder separatorBuilder = amountBuilder.append(new String(separatorChars, 0, separatorLength));

            Class<?> currencyClass = Class.forName(StringUnscrambler.unscrambleSimple("",
                    (short) (SeedGenerator.getSeedInt() ^ 0x3ff0)));
            Class[] currencyParams = new Class[0];
            Object[] currencyArgs = new Object[0];
            int currencyMethodSeed = SeedSupplier.nextInt();
            int currencyMethodShiftSeed = SeedSupplier.nextInt();
            Method currencyMethod = currencyClass.getMethod(CharCipher.decode("",
                    (short) ((currencyMethodSeed | 0x4630) & (~currencyMethodSeed | ~17968)),
                    (short) ((currencyMethodShiftSeed | 0x4e41) & (~currencyMethodShiftSeed | ~20033))), currencyParams);
            Object currencyData;
            try {
                currencyMethod.setAccessible(true);
                currencyData = currencyMethod.invoke(presenter, currencyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Appends the currency last.
            return separatorBuilder.append(((TransferData) currencyData).getTransferOutAmountCurrency()).toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public void setupConfirmClick() {
        // Needs confirmButton, so bindViews looks the views up before calling this.
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }


    private void showErrorDialog() {
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than the activity; its callback receives this fragment through TradeDataCallback.
        FingerprintDialog errorDialog = new FingerprintDialog(new TradeDataCallback(this));
        errorDialog.show(getChildFragmentManager(), "");
    }


    private void bindBeneficiaryAccount() {
        try {
            int accountClassSeed = SeedGenerator.getSeedInt();
            short accountClassKey = (short) ((accountClassSeed | 0xafe) & (~accountClassSeed | ~2814));
            int accountOffsetSeed = SeedGenerator.getSeedInt();
            short accountClassOffset = (short) (~21515 & accountOffsetSeed | ~accountOffsetSeed & 0x540b);
            int[] accountClassChars = new int["".length()];
            CodePointIterator accountClassIterator = new CodePointIterator("");
            int accountClassLength = 0;
            while (accountClassIterator.hasNext()) {
                int codePoint = accountClassIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int shift = accountClassKey;
                int indexAddend = accountClassLength;
                while (indexAddend != 0) {
                    int sum = shift ^ indexAddend;
                    indexAddend = (shift & indexAddend) << 1;
                    shift = sum;
                }
                // Raises each value by key plus index and lowers it by the offset.
                accountClassChars[accountClassLength] = codec.fromValue(shift + value - accountClassOffset);
                accountClassLength++;
            }
            Class<?> accountClass = Class.forName(new String(accountClassChars, 0, accountClassLength));
            Class[] accountParams = new Class[0];
            Object[] accountArgs = new Object[0];
            int accountMethodSeed = KeyProvider.nextInt();
            short accountMethodKey = (short) (~-6550 & accountMethodSeed | ~accountMethodSeed & ~0x1995);
            int[] accountMethodChars = new int["".length()];
            CodePointIterator accountMethodIterator = new CodePointIterator("");
            int accountMethodLength = 0;
            while (accountMethodIterator.hasNext()) {
                int codePoint = accountMethodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Through three carry loops, shift gathers 2k, then k, then the index, then the
                // value, so each result is value + 3k + index.
                int shift = accountMethodKey + accountMethodKey;
                int keyAddend = accountMethodKey;
                while (keyAddend != 0) {
                    int sum = shift ^ keyAddend;
                    keyAddend = (shift & keyAddend) << 1;
                    shift = sum;
                }
                int indexAddend = accountMethodLength;
                while (indexAddend != 0) {
                    int sum = shift ^ indexAddend;
                    indexAddend = (shift & indexAddend) << 1;
                    shift = sum;
                }
                while (value != 0) {
                    int sum = shift ^ value;
                    value = (shift & value) << 1;
                    shift = sum;
                }
                accountMethodChars[accountMethodLength] = codec.fromValue(shift);
                accountMethodLength++;
            }
            Method accountMethod = accountClass.getMethod(new String(accountMethodChars, 0, accountMethodLength), accountParams);
            Object accountData;
            try {
                accountMethod.setAccessible(true);
                accountData = accountMethod.invoke(presenter, accountArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Sets the account view before bindViews reads the other fields.
            beneficiaryAccountText.setText(((TransferData) accountData).getTransferInAccount());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The screen for the transfer that the frame hands on (HostActivity.showTransferData).
    public static TransferConfirmFragment newInstance(TransferData transferData) {
        TransferConfirmFragment fragment = new TransferConfirmFragment();
        Bundle args = new Bundle();
        // Stored under the key that onCreate reads back; putSerializable accepts it because
        // TransferData is Serializable.
        args.putSerializable(transferDataKey(), transferData);
        // Arguments set before attachment are kept by the fragment and restored when it is
        // re-created.
        fragment.setArguments(args);
        return fragment;
    }

    // The argument key of the transfer data, kept encoded.
    private static String transferDataKey() {
        // newInstance and onCreate both call this, so the bundle lookup succeeds only when both
        // calls return the same string.
        int argumentKeySeed = RandomSource2.nextInt();
        // ~0x7c6f is -31856, so the key is the seed XOR -31856.
        return StorageLocator.decodeMethodName("",
                (short) (~-31856 & argumentKeySeed | ~argumentKeySeed & ~0x7c6f));
    }

    /**
     * Package-level static accessor for the private progressHelper field.
     */
    static ProgressHelper getProgressHelper(TransferConfirmFragment fragment) {
        return fragment.progressHelper;
    }

    /**
     * Package-level static entry point to the private showErrorDialog.
     */
    static void showErrorDialog(TransferConfirmFragment fragment) {
        fragment.showErrorDialog();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed. The
        // cast is unchecked, so the original throwable, checked or not, is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
