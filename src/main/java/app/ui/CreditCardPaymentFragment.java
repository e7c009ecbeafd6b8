/*
 * Runs the credit card payment screen. onCreateView binds the layout, connects the view model and
 * passes any PaymentData from the arguments to it. onViewCreated then attaches focus, click and
 * text listeners, and onResume reloads the accounts to choose from. initViewModel has to run
 * before the arguments are read and before the listeners are attached, because both steps use
 * viewModel and binding. The repository and the account dialog are reached by reflection through
 * class and method names built at run time, and any Throwable is rethrown unchecked. Package-level
 * static accessors give the separate listener classes access to private state and to the USD
 * dialog.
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
import kh.com.ucb.ebank.mobilebanking.data.PaymentData;
import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;

public class CreditCardPaymentFragment extends BaseMessageFragment implements MessageListener2 {

    private FragmentPayCreditCardBinding binding;
    private PayCreditCardViewModel viewModel;
    /**
     * Stays null until setNavigator is called; listener classes read it through getNavigator.
     */
    private PaymentView2 navigator;
    /**
     * Produced by a static factory method that initViewModel finds by reflection; it is passed to
     * the view model as its PayCreditCardRepository.
     */
    private PayCreditCardRepository controller;
    private FilterAccountPresenter presenter;


    /**
     * Computed once when the class loads, using a key that mixes a random seed with MASK; no code
     * in this class reads it.
     */
    public static final String DECODED_TEXT;

    static {
        int MASK = (~1659325229 & 0x5c4d1077 | ~1548554359 & 0x62e74b2d) ^ 0xc15589c0;
        int seed = RandomSource3.nextInt3();
        // (seed & ~MASK) | (MASK & ~seed) equals seed XOR MASK, truncated to a short before it is
        // used as the decoding key.
        DECODED_TEXT = StringDecoder.decryptThird("", (short) ((seed & ~MASK) | (MASK & ~seed)));
    }


    public void setNavigator(PaymentView2 creditCardActivityNavigator) {
        this.navigator = creditCardActivityNavigator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated with attachToRoot false, because the fragment framework attaches
        // the returned root to the container itself.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_pay_credit_card, container, false));
        // This has to come before the arguments are handled, since bindPaymentData is called on
        // viewModel.
        initViewModel();

        if (getArguments() != null) {
            Bundle arguments = getArguments();
            short key = (short) (RandomSource3.nextInt3() ^ 0xfffffd14);
            int[] codes = new int["".length()];
            StringCursor iterator = new StringCursor("");
            int index = 0;
            // Builds the argument key one code point at a time: the shift plus key plus position,
            // passed through the chosen CodeStrategy.
            while (iterator.hasNext()) {
                int code = iterator.nextChar();
                CodeStrategy handler = CodeStrategy.forCode(code);
                int shift = handler.computeShift(code);
                codes[index] = handler.transform(key + index + shift);
                index++;
            }
            String argumentKey = new String(codes, 0, index);
            // getSerializable returns null when the key is absent, and that null is handed to
            // bindPaymentData unchanged.
            PaymentData paymentData = (PaymentData) arguments.getSerializable(argumentKey);
            viewModel.bindPaymentData(paymentData);
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupFocusListener();
        setupClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the account list is reloaded when the user returns to this
        // screen.
        viewModel.loadSpecifyAccounts();
    }

    private void initViewModel() {
        try {
            // Scoped to the activity, so other fragments of the same activity that ask for
            // PayCreditCardViewModel receive this same instance.
            viewModel = new ViewModelProvider(requireActivity()).get(PayCreditCardViewModel.class);

            int classSeed = RandomSource3.nextInt3();
            short classKey = (short) (~-3373 & classSeed | ~classSeed & ~0xd2c);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.nextChar();
                CodeStrategy handler = CodeStrategy.forCode(code);
                int shift = handler.computeShift(code);
                // The class-name key is doubled before the position and shift are added.
                int doubledKey = classKey + classKey;
                classCodes[classIndex] = handler.transform(doubledKey + classIndex + shift);
                classIndex++;
            }
            Class<?> factoryClass = Class.forName(new String(classCodes, 0, classIndex));

            Class[] paramTypes = new Class[1];
            int baseSeed = SeedGenerator.getSeedInt();
            short baseKey = (short) ((baseSeed | 0x710b) & (~baseSeed | ~28939));
            int stepSeed = SeedGenerator.getSeedInt();
            short stepKey = (short) ((stepSeed | 0x270b) & (~stepSeed | ~9995));
            int[] paramCodes = new int["".length()];
            StringCursor paramCursor = new StringCursor("");
            int paramIndex = 0;
            while (paramCursor.hasNext()) {
                int code = paramCursor.nextChar();
                CodeStrategy handler = CodeStrategy.forCode(code);
                // Each code point's shift is reduced by a decodeTable entry, chosen by position
                // modulo the table length, XOR (position times stepKey plus baseKey).
                paramCodes[paramIndex] = handler.transform(handler.computeShift(code)
                        - (StringDecoder.decodeTable[paramIndex % StringDecoder.decodeTable.length]
                                ^ paramIndex * stepKey + baseKey));
                paramIndex++;
            }
            paramTypes[0] = Class.forName(new String(paramCodes, 0, paramIndex));

            Object[] args = {this};
            int methodSeed = RandomSource3.nextInt3();
            // Looks up a declared method whose name is built at run time and whose single
            // parameter type is paramTypes[0].
            Method factoryMethod = factoryClass.getDeclaredMethod(KeyedDecoder.decode("",
                    (short) (~-19864 & methodSeed | ~methodSeed & ~0x4d97),
                    (short) (RandomSource3.nextInt3() ^ 0xffff8edb)), paramTypes);
            Object result;
            try {
                // setAccessible lets a non-public method be called. The null receiver means the
                // method must be static, and it receives this fragment as its argument.
                factoryMethod.setAccessible(true);
                result = factoryMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwraps the exception, so the error raised inside the factory method reaches the
                // outer catch instead of the reflection wrapper.
                throw e.getCause();
            }
            // If the factory returns some other type, the cast throws ClassCastException, which
            // the outer catch rethrows.
            controller = (PayCreditCardRepository) result;
            presenter = FilterAccountPresenter.create(this);

            viewModel.setPayCreditCardRepository(controller);
            viewModel.setSpecifyAccountRepository(presenter);
            // Setting the fragment as the view model's navigator lets the view model call back
            // into this screen, for example through showMessage.
            viewModel.setNavigator(this);
            // The view model is attached to the binding only after its repositories and navigator
            // are set.
            binding.setViewModel(viewModel);
        } catch (Throwable t) {
            // sneakyThrow never returns. The throw keyword is only there to satisfy the compiler,
            // and the original Throwable reaches the caller unchanged.
            throw sneakyThrow(t);
        }
    }

    private void setupFocusListener() {
        binding.editPaymentAmount.setOnFocusChangeListener(new FocusChangeListener7(this));
        // Runs validation once right away, so the screen reflects the current amount before any
        // focus change happens.
        viewModel.validateTransferAmount();
    }

    private void setupClickListeners() {
        binding.buttonCreditCardPaymentNext.setOnClickListener(new ReflectiveClickListener22(this));
        binding.fullAmountButton.setOnClickListener(new ButtonClickListener12(this));
        binding.minimumAmountButton.setOnClickListener(new ConfirmClickListener2(this));
        binding.constraintPaymentAccountList.setOnClickListener(new ButtonClickListener15(this));
        // The watcher is given the amount field itself, so it works on that EditText directly
        // instead of on this fragment.
        binding.editPaymentAmount.addTextChangedListener(new AmountTextWatcher2(binding.editPaymentAmount));
    }


    private void showUsdAccountDialog() throws Throwable {
        // Reads the USD-type accounts from a shared store created through
        // ReflectiveSingletonFactory under ServiceKeys.ACCOUNT_STORE_KEY.
        List<AccountInfo2> usdAccounts = ((SpecifyAccountStore) ReflectiveSingletonFactory.create(ServiceKeys.ACCOUNT_STORE_KEY)).getAccounts(SpecifyAccType.USD);
        SelectableItemAdapter adapter = new SelectableItemAdapter(hostContext, usdAccounts, R.layout.dialog_normal_list_item);

        // Restores the previous selection only when the list has at least one entry.
        if (usdAccounts.size() > 0) {
            adapter.setSelectedPosition(viewModel.selectedPosition.get().intValue());
        }

        Context context = hostContext;
        // Receives the dialog's selection and passes it back to this fragment.
        SelectionForwarder forwarder = new SelectionForwarder(this);
        short classKey = (short) (BitMixer.getSeedInt() ^ 0xffffd4ab);
        int classSeed = BitMixer.getSeedInt();
        Class<?> dialogClass = Class.forName(CertificateLoader.decryptString("", classKey,
                (short) ((classSeed | 0xffffddc9) & (~classSeed | ~-8759))));
        // The three parameter types are resolved by name at run time and must match the dialog
        // method's signature in order: context, adapter, forwarder.
        Class[] paramTypes = new Class[3];
        int firstSeed = BitMixer.getSeedInt();
        int secondSeed = BitMixer.getSeedInt();
        paramTypes[0] = Class.forName(ArchiveScanner.decodeStringC("",
                (short) ((firstSeed | 0xfffff65b) & (~firstSeed | ~-2469)),
                (short) ((secondSeed | 0xffffb9dd) & (~secondSeed | ~-17955))));
        paramTypes[1] = Class.forName(ArchiveScanner.decodeStringA("", (short) (SaltSource.getSalt() ^ 0xffffe442)));
        int thirdSeed = SeedHolder.getSeedInt();
        int fourthSeed = SeedHolder.getSeedInt();
        paramTypes[2] = Class.forName(SplitKeyDecoder.decode("", (short) (~385 & thirdSeed | ~thirdSeed & 0x181),
                (short) ((fourthSeed | 0xc55) & (~fourthSeed | ~3157))));
        Object[] args = {context, adapter, forwarder};
        int methodSeed = SeedSource.getSeed();
        int methodSeed2 = SeedSource.getSeed();
        Method showMethod = dialogClass.getDeclaredMethod(ArchiveScanner.decodeStringB("",
                (short) ((methodSeed | 0x76b9) & (~methodSeed | ~30393)),
                (short) ((methodSeed2 | 0x21d) & (~methodSeed2 | ~541))), paramTypes);
        try {
            showMethod.setAccessible(true);
            // Calls a static method on the dialog class; a null receiver only works for a static
            // method.
            showMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
            // The underlying cause is thrown instead of InvocationTargetException;
            // showUsdAccountDialog declares Throwable for this reason.
            throw e.getCause();
        }
    }

    @Override
    public void showMessage(String transferOutAmount) {
        // Does nothing when the amount field is absent from the binding.
        if (binding.editPaymentAmount != null) {
            // The prefix is removed before formatting, so the view model's formatAmount receives
            // only the amount part.
            String amount = AccountTextUtils.removePrefix(transferOutAmount);
            String formattedAmount = viewModel.formatAmount(amount, binding.editPaymentAmount);
            binding.editPaymentAmount.setText(formattedAmount);
            // Puts the cursor after the last character of the formatted text.
            binding.editPaymentAmount.setSelection(formattedAmount.length());
        }
    }

    /**
     * This and the three static methods below give listener classes in the package access to
     * private members.
     */
    static PayCreditCardViewModel getViewModel(CreditCardPaymentFragment fragment) {
        return fragment.viewModel;
    }

    static void openUsdAccountDialog(CreditCardPaymentFragment fragment) throws Throwable {
        fragment.showUsdAccountDialog();
    }

    static FragmentPayCreditCardBinding getBinding(CreditCardPaymentFragment fragment) {
        return fragment.binding;
    }

    static PaymentView2 getNavigator(CreditCardPaymentFragment fragment) {
        return fragment.navigator;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
