/*
 * Drives a transfer form screen. It inflates a data-bound layout, binds two activity-scoped view
 * models to it, wires focus, text and click listeners on the form fields, and acts as navigator
 * for TransferViewModel4, which calls back onFlagChanged and onRecordUpdated. onAttach runs before
 * onCreateView, so both models exist when bindModels passes them to the binding. Two list dialogs
 * fetch data from the funds transfer repository and pass an adapter and listener to a static
 * dialog helper. Every class and method name there is decoded at run time and resolved by
 * reflection. The static launch methods expose these private dialog methods to other classes.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class FastPaymentTransferFragment extends BaseMessageFragment implements TransferCallback3 {

    /**
     * Set in onCreateView and read by setupListeners and both callbacks; it stays null until the
     * view is created.
     */
    FastPaymentBinding binding;
    TransferViewModel4 viewModel;
    /**
     * Supplies the funds transfer repository and selectedAgreementIndex, and is bound to the
     * layout as the funds transfer frame model.
     */
    BalanceChecker sharedViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself;
        // bind wraps the already inflated view.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_fast_payment_transfer, container, false));
        bindModels(binding);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach precedes onCreateView in the fragment lifecycle, so the models created here are
        // ready for bindModels.
        initViewModels(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners go on fields of binding, which onCreateView has already set by this point.
        initBlank();
        setupListeners();
    }

    private void bindModels(FastPaymentBinding binding) {
        binding.setFastPaymentTransferViewModel(viewModel);
        binding.setFundsTransferFrameViewModel(sharedViewModel);
    }

    private void initViewModels(Context context) {
        // Both providers use the activity as owner, so other fragments of the same activity that
        // request these classes get the same instances and share their state.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(BalanceChecker.class);
        viewModel = new ViewModelProvider(requireActivity()).get(TransferViewModel4.class);
        viewModel.setContext(context);
        // Registers this fragment as the TransferCallback3 that receives onFlagChanged and
        // onRecordUpdated.
        viewModel.setNavigator(this);
    }

    private void setupListeners() {
        binding.transferInAccountNameEditText.setOnFocusChangeListener(new FocusLossListener(this));
        binding.transferAmountEditText.setOnFocusChangeListener(new FocusChangeListener4(this));
        binding.transferAmountEditText.addTextChangedListener(new AmountTextWatcher5(this));
        binding.transferInAccountEditText.setOnFocusChangeListener(new FocusLossListener2(this));
        binding.listTransferInBank.setOnClickListener(new OwnerClickListener2(this));
        binding.constraintTransferDescriptionList.setOnClickListener(new ReflectiveClickListener35(this));
    }

    @Override
    public void onFlagChanged(Boolean isCanUse) {
        // The Boolean is unboxed. True attaches a fresh confirm listener; false clears it, so taps
        // on the button do nothing.
        if (isCanUse) {
            binding.confirmButton.setOnClickListener(new ActionClickListener17(this));
        } else {
            binding.confirmButton.setOnClickListener(null);
        }
    }

    @Override
    public void onRecordUpdated(String transferOutAmount) {
        if (binding.transferAmountEditText != null) {
            // The amount is stripped of its prefix and then formatted by the view model against
            // the edit text before it is shown.
            String sanitized = AccountTextUtils.removePrefix(transferOutAmount);
            String formatted = viewModel.sanitizeInput(sanitized, binding.transferAmountEditText);
            binding.transferAmountEditText.setText(formatted);
            // setText puts the cursor back at the start; selecting at the text length moves it to
            // the end so typing continues after the amount.
            binding.transferAmountEditText.setSelection(binding.transferAmountEditText.getText().length());
        }
    }

    // Repository getters and the list dialog helper are resolved by reflection from encoded names.
    private void showBankListDialog() {
        // The whole body is wrapped so that every throwable goes out through rethrow. This
        // includes checked causes unwrapped from InvocationTargetException, so the method needs no
        // throws clause.
        try {
            ApiClient repo10 = sharedViewModel.getFundsTransferRepository();
            int classSeed = AlphaSeed.value();
            // This is the seed XORed with the constant, using the (s | A) & (~s | ~B) form.
            short classKey = (short) ((classSeed | 0xffffbb3c) & (~classSeed | ~-17604));
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharTransform transform = CharTransform.of(codePoint);
                int code = transform.toCode(codePoint);
                int doubledKey = classKey + classKey;
                // (a & b) + (a | b) equals a + b, so offset is twice the key plus the index. For
                // example, key 3 and index 1 give (6 & 1) + (6 | 1) = 0 + 7 = 7.
                int offset = (doubledKey & classLength) + (doubledKey | classLength);
                // The same identity adds offset to the code. Continuing the example, code 100
                // gives (7 & 100) + (7 | 100) = 4 + 103 = 107.
                classCodes[classLength] = transform.fromCode((offset & code) + (offset | code));
                classLength = (classLength & 1) + (classLength | 1);
            }
            // Class.forName throws ClassNotFoundException if the decoded name matches no class,
            // and that exception leaves through rethrow.
            Class<?> repoClass20 = Class.forName(new String(classCodes, 0, classLength));
            int methodSeed = BetaSeed.value();
            short methodKey = (short) ((methodSeed | 0x35df) & (~methodSeed | ~13791));
            int methodStepSeed = BetaSeed.value();
            short methodStep = (short) ((methodStepSeed | 0x5598) & (~methodStepSeed | ~21912));
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharTransform transform = CharTransform.of(codePoint);
                int code = transform.toCode(codePoint);
                // KEYS is indexed modulo its length, so table keys repeat once the index passes
                // the table size.
                short tableKey = KeyTable.KEYS[methodLength % KeyTable.KEYS.length];
                int sum = methodLength * methodStep;
                int carry = methodKey;
                // The XOR-and-carry loop adds carry into sum. For example, 6 + 3 goes 5 with carry
                // 4, then 1 with carry 8, then 9 with carry 0.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The table key XORed with index times step plus the method key is subtracted from
                // each code.
                methodCodes[methodLength] = transform.fromCode(code - ((tableKey | sum) & (~tableKey | ~sum)));
                int increment = 1;
                // The same carry loop with increment 1 adds one to methodLength.
                while (increment != 0) {
                    int partial = methodLength ^ increment;
                    increment = (methodLength & increment) << 1;
                    methodLength = partial;
                }
            }
            // getMethod with an empty parameter array finds only a public no-argument method,
            // inherited or declared.
            Method repoMethod20 = repoClass20.getMethod(new String(methodCodes, 0, methodLength), new Class[0]);
            DescriptionResponse persons20;
            try {
                repoMethod20.setAccessible(true);
                // invoke needs repo10 to be an instance of repoClass20; otherwise it throws
                // IllegalArgumentException.
                persons20 = ((DescriptionResponse) repoMethod20.invoke(repo10, new Object[0]));

            } catch (InvocationTargetException e) {
                // Unwrapping makes callers see the repository method's own exception rather than
                // the reflection wrapper.
                throw e.getCause();
            }
            // The second and third lookups run only when the first getter returned a response.
            if (persons20 != null) {
                ApiClient repo11 = sharedViewModel.getFundsTransferRepository();
                short bankClassKey = (short) (BetaSeed.value() ^ 0x6f74);
                int bankStepSeed = BetaSeed.value();
                short bankStep = (short) (~5542 & bankStepSeed | ~bankStepSeed & 0x15a6);
                int[] bankCodes = new int["".length()];
                CodePointReader bankReader = new CodePointReader("");
                int bankLength = 0;
                while (bankReader.hasNext()) {
                    int codePoint = bankReader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int code = transform.toCode(codePoint);
                    short tableKey = KeyTable.KEYS[bankLength % KeyTable.KEYS.length];
                    // The loop adds the class key to itself, so sum starts at twice the key.
                    int sum = bankClassKey;
                    int carry = bankClassKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // index times step is then added to sum by the same carry loop.
                    int step = bankLength * bankStep;
                    while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                    }
                    int mixed = (tableKey | sum) & (~tableKey | ~sum);
                    // The table key XORed with sum is added to the code, and the total becomes the
                    // decoded character.
                    while (code != 0) {
                        int partial = mixed ^ code;
                        code = (mixed & code) << 1;
                        mixed = partial;
                    }
                    bankCodes[bankLength] = transform.fromCode(mixed);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = bankLength ^ increment;
                        increment = (bankLength & increment) << 1;
                        bankLength = partial;
                    }
                }
                Class<?> repoClass21 = Class.forName(new String(bankCodes, 0, bankLength));
                int bankMethodSeed = GammaSeed.value();
                int bankMethodStepSeed = GammaSeed.value();
                Method repoMethod21 = repoClass21.getMethod(LabelDecoder.decodeWithKeys("",
                        (short) ((bankMethodSeed | 0x2766) & (~bankMethodSeed | ~10086)),
                        (short) ((bankMethodStepSeed | 0x521e) & (~bankMethodStepSeed | ~21022))), new Class[0]);

                DescriptionResponse persons21;
                try {
                    repoMethod21.setAccessible(true);
                    persons21 = ((DescriptionResponse) repoMethod21.invoke(repo11, new Object[0]));

                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }


                // Only when the second response has items is the list dialog built, from the third
                // response's items.
                if (persons21.getItems() != null) {
                    Context findContext4 = hostContext;
                    ApiClient repo12 = sharedViewModel.getFundsTransferRepository();
                    Class<?> repoClass22 = Class.forName(TextDecoder.decodeWithKeys("",
                            (short) (AlphaSeed.value() ^ 0xffffe923),
                            (short) (AlphaSeed.value() ^ 0xffffd8de)));
                    int infoMethodSeed = DeltaSeed.value();
                    Method repoMethod22 = repoClass22.getMethod(TextDecoder.decode("",
                            (short) ((infoMethodSeed | 0xffff9e19) & (~infoMethodSeed | ~-25063))), new Class[0]);

                    DescriptionResponse persons22;
                    try {
                        repoMethod22.setAccessible(true);
                        persons22 = ((DescriptionResponse) repoMethod22.invoke(repo12, new Object[0]));

                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    List getAccount4 = persons22.getItems();

                    SelectableListAdapter adapter7 = new SelectableListAdapter(findContext4, getAccount4, R.layout.dialog_normal_list_item);

                    // The highlighted row comes from the transfer view model's
                    // selectedAccountIndex.
                    adapter7.setSelectedPosition(viewModel.selectedAccountIndex.get());


                    Context findContext5 = hostContext;
                    PositionSelectListener listener7 = new PositionSelectListener(this);
                    int dialogSeed = EpsilonSeed.value();
                    int dialogStepSeed = EpsilonSeed.value();
                    Class<?> dialogBuilderClass14 = Class.forName(SymbolDecoder.decodeWithKeys("",
                            (short) (~924 & dialogSeed | ~dialogSeed & 0x39c),
                            (short) ((dialogStepSeed | 0x4968) & (~dialogStepSeed | ~18792))));
                    // The three types must match the helper's declared parameters in order,
                    // because getDeclaredMethod matches the signature exactly.
                    Class[] parameterTypes = new Class[3];
                    int contextSeed = ZetaSeed.value();
                    short contextKey = (short) (~-2939 & contextSeed | ~contextSeed & ~0xb7a);
                    int contextStepSeed = ZetaSeed.value();
                    short contextStep = (short) ((contextStepSeed | 0xffffee1a) & (~contextStepSeed | ~-4582));
                    int[] contextCodes = new int["".length()];
                    CodePointReader contextReader = new CodePointReader("");
                    int contextLength = 0;
                    while (contextReader.hasNext()) {
                        int codePoint = contextReader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        int code = transform.toCode(codePoint);
                        int product = contextLength * contextStep;
                        // Index times step is XORed with the key, and the result is added to each
                        // code.
                        int offset = (product | contextKey) & (~product | ~contextKey);
                        contextCodes[contextLength] = transform.fromCode((offset & code) + (offset | code));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = contextLength ^ increment;
                            increment = (contextLength & increment) << 1;
                            contextLength = partial;
                        }
                    }
                    parameterTypes[0] = Class.forName(new String(contextCodes, 0, contextLength));
                    int adapterSeed = EpsilonSeed.value();
                    parameterTypes[1] = Class.forName(StringDecoder.decode("",
                            (short) ((adapterSeed | 0x158a) & (~adapterSeed | ~5514))));
                    int listenerSeed = EtaSeed.value();
                    int listenerStepSeed = EtaSeed.value();
                    parameterTypes[2] = Class.forName(NameDecoder.decodeWithKeys("",
                            (short) ((listenerSeed | 0xffffd7d9) & (~listenerSeed | ~-10279)),
                            (short) (~-15176 & listenerStepSeed | ~listenerStepSeed & ~0x3b47)));
                    int dialogMethodSeed = AlphaSeed.value();
                    int dialogMethodStepSeed = AlphaSeed.value();
                    // getDeclaredMethod also finds non-public methods, but only those declared on
                    // that class itself, which is why setAccessible is called before invoking.
                    Method dialogMethod14 = dialogBuilderClass14.getDeclaredMethod(StringDecoder.decodeWithKeys("",
                            (short) ((dialogMethodSeed | 0xffff9adb) & (~dialogMethodSeed | ~-25893)),
                            (short) ((dialogMethodStepSeed | 0xffffbb67) & (~dialogMethodStepSeed | ~-17561))), parameterTypes);

                    try {
                        dialogMethod14.setAccessible(true);
                        // A null receiver works only because the helper is static; invoking an
                        // instance method with null throws NullPointerException.
                        dialogMethod14.invoke(null, findContext5, adapter7, listener7);

                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                }

            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This method declares throws Throwable instead of routing through rethrow, so its callers
     * must declare or handle it.
     */
    private void showAccountListDialog() throws Throwable {
        Context findContext6 = hostContext;
        ApiClient repo13 = sharedViewModel.getFundsTransferRepository();
        int classSeed = AlphaSeed.value();
        Class<?> repoClass25 = Class.forName(TokenDecoder.decode("",
                (short) (~-32361 & classSeed | ~classSeed & ~0x7e68)));
        int methodSeed = DeltaSeed.value();
        Method repoMethod25 = repoClass25.getMethod(WordDecoder.decode("",
                (short) (~-31920 & methodSeed | ~methodSeed & ~0x7caf)), new Class[0]);
        List persons22;
        try {
            repoMethod25.setAccessible(true);
            // The getter's result is cast to List and passed to the adapter without a null check.
            persons22 = ((List) repoMethod25.invoke(repo13, new Object[0]));

        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        List getAgreements7 = persons22;
        BranchListAdapter adapter8 = new BranchListAdapter(findContext6, getAgreements7, R.layout.dialog_normal_list_item);
        // The highlighted row comes from the shared model's selectedAgreementIndex, not from the
        // transfer view model.
        adapter8.setSelectedPosition(sharedViewModel.selectedAgreementIndex.get());
        Context findContext7 = hostContext;
        SelectionListenerBridge listener8 = new SelectionListenerBridge(this);
        Class<?> dialogBuilderClass15 = Class.forName(KeyTable.decode("", (short) (EtaSeed.value() ^ 0xffffa1cd)));
        Class[] parameterTypes = new Class[3];
        int contextSeed = BetaSeed.value();
        short contextKey = (short) ((contextSeed | 0x48f3) & (~contextSeed | ~18675));
        int[] contextCodes = new int["".length()];
        CodePointReader contextReader = new CodePointReader("");
        int contextLength = 0;
        while (contextReader.hasNext()) {
            int codePoint = contextReader.next();
            CharTransform transform = CharTransform.of(codePoint);
            // Each code is shifted down by the key plus its index, using the (a & b) + (a | b)
            // sum.
            contextCodes[contextLength] = transform.fromCode(transform.toCode(codePoint)
                    - ((contextKey & contextLength) + (contextKey | contextLength)));
            int increment = 1;
            while (increment != 0) {
                int partial = contextLength ^ increment;
                increment = (contextLength & increment) << 1;
                contextLength = partial;
            }
        }
        parameterTypes[0] = Class.forName(new String(contextCodes, 0, contextLength));
        int adapterSeed = ZetaSeed.value();
        short adapterKey = (short) ((adapterSeed | 0xffff81ae) & (~adapterSeed | ~-32338));
        int[] adapterCodes = new int["".length()];
        CodePointReader adapterReader = new CodePointReader("");
        int adapterLength = 0;
        while (adapterReader.hasNext()) {
            int codePoint = adapterReader.next();
            CharTransform transform = CharTransform.of(codePoint);
            adapterCodes[adapterLength] = transform.fromCode(transform.toCode(codePoint)
                    - ((adapterKey | adapterLength) & (~adapterKey | ~adapterLength)));
            adapterLength = (adapterLength & 1) + (adapterLength | 1);
        }
        parameterTypes[1] = Class.forName(new String(adapterCodes, 0, adapterLength));
        int listenerSeed = ZetaSeed.value();
        short listenerKey = (short) (~-24534 & listenerSeed | ~listenerSeed & ~0x5fd5);
        int[] listenerCodes = new int["".length()];
        CodePointReader listenerReader = new CodePointReader("");
        int listenerLength = 0;
        while (listenerReader.hasNext()) {
            int codePoint = listenerReader.next();
            CharTransform transform = CharTransform.of(codePoint);
            int code = transform.toCode(codePoint);
            short tableKey = KeyTable.KEYS[listenerLength % KeyTable.KEYS.length];
            // sum becomes twice the key plus the index, is XORed with the repeating table key, and
            // is then added to the code.
            int sum = listenerKey;
            int carry = listenerKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int step = listenerLength;
            while (step != 0) {
                int partial = sum ^ step;
                step = (sum & step) << 1;
                sum = partial;
            }
            listenerCodes[listenerLength] = transform.fromCode(((tableKey | sum) & (~tableKey | ~sum)) + code);
            listenerLength++;
        }
        parameterTypes[2] = Class.forName(new String(listenerCodes, 0, listenerLength));
        short nameKey = (short) (EpsilonSeed.value() ^ 0x2701);
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharTransform transform = CharTransform.of(codePoint);
            int code = transform.toCode(codePoint);
            // (k & k) + (k | k) is k + k, so the base offset is twice the key before the index is
            // added.
            int sum = (nameKey & nameKey) + (nameKey | nameKey);
            int step = nameLength;
            while (step != 0) {
                int partial = sum ^ step;
                step = (sum & step) << 1;
                sum = partial;
            }
            nameCodes[nameLength] = transform.fromCode(code - sum);
            int increment = 1;
            while (increment != 0) {
                int partial = nameLength ^ increment;
                increment = (nameLength & increment) << 1;
                nameLength = partial;
            }
        }
        // The decoded method must be declared on dialogBuilderClass15 with exactly the three
        // resolved parameter types.
        Method dialogMethod15 = dialogBuilderClass15.getDeclaredMethod(new String(nameCodes, 0, nameLength), parameterTypes);

        try {
            dialogMethod15.setAccessible(true);
            // As with the other dialog helper, the null receiver relies on the method being
            // static.
            dialogMethod15.invoke(null, findContext7, adapter8, listener8);

        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

    }

    // Static accessors for the list dialogs.
    static void launchAccountListDialog(FastPaymentTransferFragment fragment) throws Throwable {
        // Because showAccountListDialog declares Throwable, this accessor has to declare it too.
        fragment.showAccountListDialog();
    }

    static void launchBankListDialog(FastPaymentTransferFragment fragment) {
        // No throws clause is needed here, because showBankListDialog sends every failure through
        // rethrow.
        fragment.showBankListDialog();
    }

    private void initBlank() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the caught throwable propagate unchanged while the caller writes
        // throw.
        throw (T) thrown;
    }
}
