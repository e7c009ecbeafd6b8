/*
 * Shows the confirmation screen for a local or an international funds transfer. A static factory
 * method stores a type marker, the transfer data, the fee, the actual amount and the total in the
 * argument bundle, each under a key name built at runtime. onCreateView inflates the layout and
 * then calls loadArguments, which derives the key names again, reads the values back and hands
 * them to the activity-scoped TransferViewModel3. It then registers three observers that receive
 * this fragment and reach its binding and transfer type through the static accessors at the end.
 * Last, it makes the terms phrase clickable.
 */
package app.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.InternationalTransferData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.LocalTransferData;

public class TransferConfirmFragment2 extends ObservingFragment<TransferViewModel3> {
    /**
     * These constants are assigned only in the static initializer below, once, when the class is
     * loaded. Each value is computed from seed calls and masks rather than written as a literal.
     */
    public static final String KEY_TRANSFER_TYPE;
    public static final String KEY_ACTUAL_AMOUNT;
    public static final String KEY_FEE;
    public static final String KEY_INTERNATIONAL_DATA;
    public static final String KEY_LOCAL_DATA;
    public static final String TYPE_INTERNATIONAL;
    public static final String TYPE_LOCAL;
    static {
        // The forms (~a & b) | (a & ~b) and (a | b) & (~a | ~b) used throughout are both a ^ b. So
        // the short passed to the decoder is the mask XORed with both seed calls, cut to 16 bits.
        int seed = BitMixer.getSeedInt();
        int mask = 0x306c199f ^ 0xb3bc4b8c;
        KEY_TRANSFER_TYPE = StringDecoder.decryptSecond("", (short) (BitMixer.getSeedInt() ^ ((~seed & mask) | (seed & ~mask))));

        int feeSeed = SeedGenerator.getSeedInt();
        // Each decimal operand is the same value as the hex constant beside it, so this reduces to
        // 0x2f18376a ^ 0x927566b2.
        int feeMask = (0x2f18376a | 0x927566b2) & (~790116202 |~-1837799758);
        int feeXor = (~feeMask & feeSeed) | (feeMask & ~feeSeed);
        int feeSeed2 = SeedGenerator.getSeedInt();
        KEY_FEE = StringDecoder.decryptFirst("", (short) ((~feeXor & feeSeed2) | (feeXor & ~feeSeed2)));

        int localSeed = SeedHolder.getSeedInt();
        int localMask = 0x5dacd122 ^ 0x2cc6415d;
        int localXor = (~localMask & localSeed) | (localMask & ~localSeed);
        int localSeed2 = RandomSource3.nextInt3();
        short localShift = (short) ((localSeed2 | localXor) & (~localSeed2 | ~localXor));
        // In each loop of this shape, the cursor yields one code point per pass and one
        // transformed value is written per pass. new String(chars, 0, index) therefore uses only
        // the filled prefix of the array, which is sized to the source length.
        int[] localChars = new int["".length()];
        StringCursor localCursor = new StringCursor("");
        int localIndex = 0;
        while (localCursor.hasNext()) {
            int code = localCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Subtracts localShift ^ localIndex, so the offset changes with position. With a shift
            // of 5 at index 3, the value subtracted is 5 ^ 3 = 6.
            localChars[localIndex] = strategy.transform(strategy.computeShift(code) - ((localShift | localIndex) & (~localShift | ~localIndex)));
            ++localIndex;
        }
        KEY_LOCAL_DATA = new String(localChars, 0, localIndex);

        short intlSeed = (short) (BitMixer.getSeedInt() ^ (0x4b6e0cb0 ^ 0xb491b475));
        int[] intlChars = new int["".length()];
        StringCursor intlCursor = new StringCursor("");
        int intlIndex = 0;
        while (intlCursor.hasNext()) {
            int code = intlCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            short tableValue = StringDecoder.decodeTable[intlIndex % StringDecoder.decodeTable.length];
            // (x & x) + (x | x) is x + x, so sum starts at twice intlSeed. The loop below then
            // adds the index.
            int sum = (intlSeed & intlSeed) + (intlSeed | intlSeed);
            int addend = intlIndex;
            // Adds addend to sum through XOR and a shifted carry until no carry is left. Adding 3
            // to 5 goes 5,3 then 6,2 then 4,4 then 0,8 then 8,0, which ends at 8.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // In the next line, (k & s) + (k | s) is k + s. Each output is therefore the
            // character's shift plus the table entry XORed with the seeded offset.
            int key = tableValue ^ sum;
            intlChars[intlIndex] = strategy.transform((key & shift) + (key | shift));
            // Increments intlIndex by one with the same carry loop. This is the loop's only index
            // advance; without it, every character would be written to slot 0 and the resulting
            // string would be empty.
            int carry = 1;
            while (carry != 0) {
                int partial = intlIndex ^ carry;
                carry = (intlIndex & carry) << 1;
                intlIndex = partial;
            }
        }
        KEY_INTERNATIONAL_DATA = new String(intlChars, 0, intlIndex);

        int amountMask = RandomSource2.nextInt() ^ 0xa1706d9a;
        short amountShift = (short) (BitMixer.getSeedInt() ^ amountMask);
        int[] amountChars = new int["".length()];
        StringCursor amountCursor = new StringCursor("");
        int amountIndex = 0;
        while (amountCursor.hasNext()) {
            int code = amountCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            // doubled is twice amountShift, and the value subtracted in the next line, (doubled &
            // i) + (doubled | i), is doubled + i.
            int doubled = (amountShift & amountShift) + (amountShift | amountShift);
            amountChars[amountIndex] = strategy.transform(shift - ((doubled & amountIndex) + (doubled | amountIndex)));
            // (i & 1) + (i | 1) equals i + 1. At i = 2 it gives 0 + 3 = 3.
            amountIndex = ((amountIndex & 1) + (amountIndex | 1));
        }
        KEY_ACTUAL_AMOUNT = new String(amountChars, 0, amountIndex);

        int localTypeMask = ((0x4908f5c8 | 0x112f08c6) & (~1225323976 | ~288295110));
        int localTypeKey = ((localTypeMask | 0x5827c8f5) & (~localTypeMask | ~1479002357));
        int localTypeSeed = RandomSource.nextInt();
        TYPE_LOCAL = StorageLocator.decodeText("", (short) ((~localTypeKey & localTypeSeed) | (localTypeKey & ~localTypeSeed)));

        int firstSeed = RandomSource3.nextInt3();
        int firstMask = (0x1f2f4b9f ^ 0xeeef80e);
        // firstKey is firstMask ^ firstSeed, and secondKey below is secondSeed ^ secondMask. The
        // mirrored forms in the decrypt call are XOR too, so each short is a key XORed with its
        // random value and cut to 16 bits.
        int firstKey = (~firstMask & firstSeed) | (firstMask & ~firstSeed);
        int secondSeed = SeededRandom.nextInt();
        int secondMask = (0x4aeffe37 ^ 0x91d73937);
        int secondKey = (secondSeed | secondMask) & (~secondSeed | ~secondMask);
        int firstRandom = SecureRandomSource.nextInt2();
        int secondRandom = SecureRandomSource.nextInt2();
        TYPE_INTERNATIONAL = BinaryUtils.decryptString("", (short) ((~firstKey & firstRandom) | (~firstRandom & firstKey)), (short) ((~secondKey & secondRandom) | (~secondRandom & secondKey)));
    }
    /**
     * Null until onCreateView assigns it.
     */
    private TransferOtherBankConfirmBinding binding;
    /**
     * Stays DEFAULT unless loadArguments recognises the stored type name as international or as
     * local.
     */
    private TransferType transferType = TransferType.DEFAULT;

    /**
     * Builds the fragment for a local transfer. The arguments hold a type marker, the
     * LocalTransferData as a Serializable, and the fee, actual amount and total as doubles.
     * loadArguments requires all five keys to be present and loads nothing otherwise.
     */
    public static TransferConfirmFragment2 newLocalInstance(LocalTransferData localTransferData,
                                                            double fee, double actualAmount, double totalAmount) {
        TransferConfirmFragment2 fragment = new TransferConfirmFragment2();
        Bundle args = new Bundle();

        short typeShift = (short) (RandomSource3.nextInt3() ^ 0xffff8956);
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeIndex = 0;
        while (typeCursor.hasNext()) {
            int code = typeCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            // sum is typeShift + typeIndex, and the carry loop then adds the character's shift.
            // Consecutive characters therefore get consecutive offsets.
            int sum = typeShift + typeIndex;
            while (shift != 0) {
                int partial = sum ^ shift;
                shift = (sum & shift) << 1;
                sum = partial;
            }
            typeChars[typeIndex] = strategy.transform(sum);
            typeIndex++;
        }
        String typeKey = new String(typeChars, 0, typeIndex);

        int typeSeed = RandomSource2.nextInt();
        int typeSeed2 = RandomSource2.nextInt();
        // The value stored here is the type name that loadArguments compares against its
        // international and local names.
        args.putSerializable(typeKey, CommonUtils.decodeText("", (short) (~-30686 & typeSeed | ~typeSeed & ~0x77dd), (short) ((typeSeed2 | 0xffffe14a) & (~typeSeed2 | ~-7862))));

        short dataShift = (short) (RandomSource2.nextInt() ^ 0xffffc761);
        short dataOffset = (short) (RandomSource2.nextInt() ^ 0xffffa273);
        int[] dataChars = new int["".length()];
        StringCursor dataCursor = new StringCursor("");
        int dataIndex = 0;
        while (dataCursor.hasNext()) {
            int code = dataCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            // The two carry loops give dataShift + dataIndex + shift. dataOffset is then
            // subtracted before the transform.
            int sum = dataShift;
            int addend = dataIndex;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            while (shift != 0) {
                int partial = sum ^ shift;
                shift = (sum & shift) << 1;
                sum = partial;
            }
            dataChars[dataIndex] = strategy.transform(sum - dataOffset);
            dataIndex++;
        }
        // loadArguments casts this entry back to LocalTransferData only when the type marker
        // matches the local name.
        args.putSerializable(new String(dataChars, 0, dataIndex), localTransferData);

        int feeSeed = SeedGenerator.getSeedInt();
        args.putDouble(StorageLocator.decodeMethodName("", (short) (feeSeed ^ 0x701b)), fee);

        int amountSeed = SecureRandomSource.nextInt2();
        args.putDouble(ResourceUtils.decodeString("", (short) (amountSeed ^ 0x5db)), actualAmount);

        int totalSeed = SeedGenerator.getSeedInt();
        args.putDouble(StringDecoder.decryptSecond("", (short) ((~totalSeed & 0x27e9) | (totalSeed & ~0x27e9))), totalAmount);

        // The framework restores the arguments bundle when the fragment is re-created, so these
        // values survive that.
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Mirrors newLocalInstance for international transfers and writes the same five kinds of
     * entry. Each key name here is produced by its own routine, and loadArguments finds an entry
     * only if the name it derives equals the name stored here.
     */
    public static TransferConfirmFragment2 newInternationalInstance(InternationalTransferData internationalTransferData,
                                                                    double fee, double actualAmount, double totalAmount) {
        TransferConfirmFragment2 fragment = new TransferConfirmFragment2();
        Bundle args = new Bundle();

        int typeSeed = RandomSource.nextInt();
        short typeShift = (short) ((~1086 & typeSeed) | (~typeSeed & 0x43e));
        short typeStep = (short) (RandomSource.nextInt() ^ 0x2758);
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeIndex = 0;
        while (typeCursor.hasNext()) {
            int code = typeCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            short tableValue = StringDecoder.decodeTable[typeIndex % StringDecoder.decodeTable.length];
            // Adding typeShift to itself makes sum twice typeShift. The next loop adds typeIndex *
            // typeStep, so the offset grows linearly with position.
            int sum = typeShift;
            int addend = typeShift;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int step = typeIndex * typeStep;
            while (step != 0) {
                int partial = sum ^ step;
                step = (sum & step) << 1;
                sum = partial;
            }
            // XOR of sum with the table entry, written as (~a & b) | (~b & a). The carry loop
            // below then adds the character's shift.
            int key = (~sum & tableValue) | (~tableValue & sum);
            while (shift != 0) {
                int partial = key ^ shift;
                shift = (key & shift) << 1;
                key = partial;
            }
            typeChars[typeIndex] = strategy.transform(key);
            ++typeIndex;
        }
        String typeKey = new String(typeChars, 0, typeIndex);

        int valueSeed = RandomSource.nextInt();
        short valueShift = (short) ((valueSeed | 0x6a44) & (~valueSeed | ~27204));
        short valueOffset = (short) (RandomSource.nextInt() ^ 0x78e3);
        int[] valueChars = new int["".length()];
        StringCursor valueCursor = new StringCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int code = valueCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // (valueShift & i) + (valueShift | i) is valueShift + i. Both that and valueOffset are
            // subtracted from the character's shift.
            valueChars[valueIndex] = strategy.transform(strategy.computeShift(code) - ((valueShift & valueIndex) + (valueShift | valueIndex)) - valueOffset);
            int carry = 1;
            while (carry != 0) {
                int partial = valueIndex ^ carry;
                carry = (valueIndex & carry) << 1;
                valueIndex = partial;
            }
        }
        // Here the type value is the String just built in place, where newLocalInstance stores a
        // decoder's result.
        args.putSerializable(typeKey, new String(valueChars, 0, valueIndex));

        int dataSeed = SecureRandomSource.nextInt2();
        int dataSeed2 = SecureRandomSource.nextInt2();
        args.putSerializable(ArchiveScanner.decodeStringB("", (short) ((~8639 & dataSeed) | (~dataSeed & 0x21bf)), (short) ((~20637 & dataSeed2) | (~dataSeed2 & 0x509d))), internationalTransferData);
        int feeSeed = SeedGenerator.getSeedInt();
        args.putDouble(ArchiveScanner.decodeStringC("", (short) (feeSeed ^ 0x4d5f)), fee);


        int amountSeed = SecureRandomSource.nextInt2();
        short amountShift = (short) ((amountSeed | 0x6654) & (~amountSeed | ~26196));
        int amountSeed2 = SecureRandomSource.nextInt2();
        short amountOffset = (short) ((~29092 & amountSeed2) | (~amountSeed2 & 0x71a4));
        int[] amountChars = new int["".length()];
        StringCursor amountCursor = new StringCursor("");
        int amountIndex = 0;
        while (amountCursor.hasNext()) {
            int code = amountCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // sum starts at amountShift + amountIndex + shift, and the carry loop adds
            // amountOffset.
            int sum = amountShift + amountIndex + strategy.computeShift(code);
            int addend = amountOffset;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            amountChars[amountIndex] = strategy.transform(sum);
            ++amountIndex;
        }
        args.putDouble(new String(amountChars, 0, amountIndex), actualAmount);

        short totalKey = (short) (SecureRandomSource.nextInt2() ^ 0x4f8e);
        short totalStep = (short) (SecureRandomSource.nextInt2() ^ 0x2250);
        int[] totalChars = new int["".length()];
        StringCursor totalCursor = new StringCursor("");
        int totalIndex = 0;
        while (totalCursor.hasNext()) {
            int code = totalCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            // * binds before ^, so key is (totalIndex * totalStep) ^ totalKey. The next line adds
            // it to the shift through (k & s) + (k | s).
            int key = totalIndex * totalStep ^ totalKey;
            totalChars[totalIndex] = strategy.transform((key & shift) + (key | shift));
            int carry = 1;
            while (carry != 0) {
                int partial = totalIndex ^ carry;
                carry = (totalIndex & carry) << 1;
                totalIndex = partial;
            }
        }
        args.putDouble(new String(totalChars, 0, totalIndex), totalAmount);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view returned by the superclass is discarded; the binding's root is what this method
        // returns.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        binding = TransferOtherBankConfirmBinding.inflate(inflater, container, false);
        // loadArguments needs binding to be assigned first, because it sets the lifecycle owner
        // and the view model on it. The observers are registered only after the transfer has been
        // loaded into the view model.
        loadArguments();
        observeViewModel4();
        setupTermsLink();
        return binding.getRoot();
    }

    @Override
    public TransferViewModel3 createViewModel() {

        // Scoping to requireActivity() returns the same TransferViewModel3 instance to every
        // caller in this host activity. requireActivity throws IllegalStateException if the
        // fragment is not attached.
        return new ViewModelProvider(requireActivity()).get(TransferViewModel3.class);
    }

    private void loadArguments() {
        // A lifecycle owner lets the data-binding layout observe the view model's streams.
        // viewModel is the field inherited from ObservingFragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // With no arguments the method returns after the binding setup, so no transfer is loaded
        // and transferType stays DEFAULT.
        Bundle args = getArguments();
        if (args == null)
            return;

        int typeSeed = RandomSource2.nextInt();
        short typeShift = (short) ((~-5307 & typeSeed) | (~typeSeed & ~0x14ba));
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeIndex = 0;
        while (typeCursor.hasNext()) {
            int code = typeCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            // sum is typeShift + typeIndex, and it is subtracted from each character's shift.
            int sum = typeShift;
            int addend = typeIndex;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            typeChars[typeIndex] = strategy.transform(shift - sum);
            ++typeIndex;
        }
        String typeKey = new String(typeChars, 0, typeIndex);
        // All five keys are checked before anything is read, so a bundle missing any one of them
        // loads nothing rather than reading default values.
        if (!args.containsKey(typeKey)) {
            return;
        }

        int dataSeed = SeededRandom.nextInt();
        short dataShift = (short) ((~-23824 & dataSeed) | (~dataSeed & ~0x5d0f));
        int[] dataChars = new int["".length()];
        StringCursor dataCursor = new StringCursor("");
        int dataIndex = 0;
        while (dataCursor.hasNext()) {
            int code = dataCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Subtracts dataShift ^ dataIndex from each character's shift.
            dataChars[dataIndex] = strategy.transform(strategy.computeShift(code) - (dataShift ^ dataIndex));
            ++dataIndex;
        }
        String dataKey = new String(dataChars, 0, dataIndex);
        if (!args.containsKey(dataKey)) {
            return;
        }

        int feeSeed = RandomSource3.nextInt3();
        String feeKey = SystemUtils.decodeXor("", (short) ((feeSeed | 0xffffd8dd) & (~feeSeed | ~-10019)));
        if (!args.containsKey(feeKey)) {
            return;
        }

        String actualAmountKey = StringDecoder.decryptThird("", (short) (RandomSource.nextInt() ^ 0x5d80));
        if (!args.containsKey(actualAmountKey)) {
            return;
        }

        int totalSeed = RandomSource.nextInt();
        short totalShift = (short) ((totalSeed | 0x474e) & (~totalSeed | ~18254));
        int[] totalChars = new int["".length()];
        StringCursor totalCursor = new StringCursor("");
        int totalIndex = 0;
        while (totalCursor.hasNext()) {
            int code = totalCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            // sum starts at twice totalShift plus totalIndex, and the carry loop adds the
            // character's shift.
            int sum = totalShift + totalShift + totalIndex;
            while (shift != 0) {
                int partial = sum ^ shift;
                shift = (sum & shift) << 1;
                sum = partial;
            }
            totalChars[totalIndex] = strategy.transform(sum);
            int carry = 1;
            while (carry != 0) {
                int partial = totalIndex ^ carry;
                carry = (totalIndex & carry) << 1;
                totalIndex = partial;
            }
        }
        String totalKey = new String(totalChars, 0, totalIndex);
        if (!args.containsKey(totalKey)) {
            return;
        }

        // Presence was checked above, so these defaults matter only when a stored value is null or
        // of another type.
        final String transferType = args.getString(typeKey, "");
        final double fee = args.getDouble(feeKey, 0.0);
        final double actualAmount = args.getDouble(actualAmountKey, 0.0);
        final double totalAmount = args.getDouble(totalKey, 0.0);

        int internationalSeed = RandomSource.nextInt();
        int internationalSeed2 = RandomSource.nextInt();
        // The international name is tried first and the local name second. A type name matching
        // neither leaves transferType at DEFAULT and loads nothing.
        if (transferType.equals(BinaryUtils.decryptString("", (short) ((~13153 & internationalSeed) | (~internationalSeed & 0x3361)), (short) ((~10022 & internationalSeed2) | (~internationalSeed2 & 0x2726))))) {
            this.transferType = TransferType.INTERNATIONAL;
            // getArguments() returns the bundle checked above. The cast throws ClassCastException
            // if the data entry holds something other than InternationalTransferData.
            viewModel.loadInternationalTransfer(((InternationalTransferData) getArguments().getSerializable(dataKey)), fee, actualAmount, totalAmount);
        } else {
            int localSeed = BitMixer.getSeedInt();
            int localSeed2 = BitMixer.getSeedInt();
            if (transferType.equals(SystemUtils.decodeWithShifts("", (short) ((localSeed | 0xffffb5de) & (~localSeed | ~-18978)), (short) ((~-16477 & localSeed2) | (~localSeed2 & ~0x405c))))) {
                this.transferType = TransferType.LOCAL;
                // As in the international branch, the cast requires the data entry to be a
                // LocalTransferData.
                viewModel.loadLocalTransfer(((LocalTransferData) getArguments().getSerializable(dataKey)), fee, actualAmount, totalAmount);
            }
        }
    }

    /**
     * Each observer receives this fragment and is registered with the view's lifecycle owner, so
     * every onCreateView registers a fresh set tied to that view.
     */
    private void observeViewModel4() {
        viewModel.loading2.observe(getViewLifecycleOwner(), new ChildDialogObserver(this));
        viewModel.transferResult.observe(getViewLifecycleOwner(), new TransferResultObserver(this));
        viewModel.busy.observe(getViewLifecycleOwner(), new ArrowRotationObserver(this));
    }

    /**
     * Only the terms phrase inside the full conditions sentence gets the span. LinkMovementMethod
     * lets the TextView deliver taps to spans in its text.
     */
    private void setupTermsLink() {
        String fullText = getString(R.string.text_read_condition);
        String clickableText = getString(R.string.text_terms_condition);

        SpannableString spannable = new SpannableString(fullText);
        TermsLinkSpan clickSpan = new TermsLinkSpan(this);

        // The span covers the first occurrence. If fullText were "Read the Terms" and
        // clickableText "Terms", start would be 9 and end 14.
        int start = fullText.indexOf(clickableText);
        int end = fullText.indexOf(clickableText) + clickableText.length();

        spannable.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvCondition.setText(spannable);
        binding.tvCondition.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Accessors used by the observer classes.
    static TransferOtherBankConfirmBinding getBinding(TransferConfirmFragment2 fragment) {
        // Returns null if called before onCreateView has set the binding.
        return fragment.binding;
    }

    static TransferType getTransferType(TransferConfirmFragment2 fragment) {
        // DEFAULT when loadArguments found no arguments or matched no type name.
        return fragment.transferType;
    }
}
