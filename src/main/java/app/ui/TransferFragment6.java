/*
 * Fragment for manually entering another local receiver account. It binds a ReceiverViewModel,
 * restores the transfer type from its arguments, sets up input filters and watchers, and mirrors
 * view-model LiveData into field text and error messages. Instances are created through
 * newInstance, which stores the type code under a bundle key decoded at runtime; onCreateView
 * decodes a key to read it back. Bank pickers are shown through a static method found by
 * reflection, and dispatchLocalBanks and dispatchBankCodes are the static entry points to those
 * pickers.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo;

public class TransferFragment6 extends BaseViewModelFragment2<ReceiverViewModel> {
    /**
     * Assigned in onCreateView, and every other instance method reads it, so those methods must
     * run only after the view has been created.
     */
    private ManualAddOtherLocalAccountBinding binding;


    public static TransferFragment6 newInstance(TransferType2 transferType) {
        TransferFragment6 fragment = new TransferFragment6();
        Bundle bundle = new Bundle();
        // The stored type is found again in onCreateView only if the key decoded there equals this
        // one; otherwise the DEFAULT code is used.
        bundle.putString(ArchiveScanner.decodeStringC("", (short) (SeedGenerator.getSeedInt() ^ 25991)), transferType.getCode());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ManualAddOtherLocalAccountBinding.inflate(inflater, container, false);
        // Ties the binding to the view lifecycle, so that LiveData-backed bindings stop updating
        // once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // Bank codes are requested before the observers are attached in observeViewModel8.
        viewModel.fetchBankCodes();
        // Captures the type currently held by the view model before setTransferType replaces it
        // below.
        String transferType = viewModel.transferType;
        Bundle arguments = getArguments();
        String defValue = TransferType2.DEFAULT.getCode();
        short key2 = (short) (SeedGenerator.getSeedInt() ^ 10825);
        int[] iArr = new int["".length()];
        Lexer8 lexer8 = new Lexer8("");
        int i = 0;
        while (lexer8.hasNext()) {
            int nextTypeIndex = lexer8.nextTypeIndex();
            UnaryOpExpr1 unaryOperator = UnaryOpExpr1.getUnaryOperator(nextTypeIndex);
            int computeValue = unaryOperator.computeValue(nextTypeIndex);
            // The key index wraps with i % keys.length, so the table repeats for strings longer
            // than it.
            short tableKey = XorTable.keys[i % XorTable.keys.length];
            int key3 = (key2 + key2 + i) ^ tableKey;
            iArr[i] = unaryOperator.transform(computeValue + key3);
            // (i & 1) + (i | 1) always equals i + 1. For an even i it is 0 + (i + 1); for an odd i
            // it is 1 + i. For example, 4 gives 0 + 5 = 5 and 5 gives 1 + 5 = 6.
            i = (i & 1) + (i | 1);
        }
        String str = new String(iArr, 0, i);
        // When the requested type differs from the one already in the view model, both selections
        // are reset to -1 so that a choice made under the old type is not carried over.
        if (!transferType.equals(arguments.getString(str, defValue))) {
            viewModel.selectedIndex.setValue(-1);
            viewModel.selectedTypeIndex.setValue(-1);
        }
        // The view model then adopts the argument's type, or DEFAULT when the key is absent. This
        // must happen before observeViewModel8 and setupInputFilters, because both branch on
        // viewModel.transferType.
        viewModel.setTransferType(getArguments().getString(str, TransferType2.DEFAULT.getCode()));

        observeViewModel8();
        setupInputFilters();
        return binding.getRoot();
    }

    private void setupInputFilters() {
        if (viewModel.transferType.equals(TransferType2.NAMELESS.getCode())) {
            binding.groupAccountName.setVisibility(View.GONE);
        }
        // The filter returns null to accept the typed text and "" to drop it, so any insertion
        // that StringUtils2.isValidInput rejects is discarded whole.
        binding.editReceiverAccountName.getEditText().setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> StringUtils2.isValidInput(source.toString()) ? null : ""});
        binding.tvReceiverBank.setRootClickListener(new ReflectiveClickListener49(this));
        // The account number is limited to 35 digits and the alias to 20 characters.
        binding.editReceiverAccount.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(35)});
        binding.editReceiverAccount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.editReceiverAccount.getEditText().addTextChangedListener(new SearchTextWatcher3(this));
        binding.editReceiverAccountAlias.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        binding.editReceiverAccountAlias.getEditText().addTextChangedListener(new AliasTextWatcher(this));
    }

    private void observeViewModel8() {

        // The ACCOUNTS type observes the accounts list; every other type observes isRefreshing
        // instead.
        if (Objects.equals(viewModel.transferType, TransferType2.ACCOUNTS.getCode())) {
            viewModel.accounts.observe(getViewLifecycleOwner(), new BankListObserver2(this));
        } else {
            viewModel.isRefreshing.observe(getViewLifecycleOwner(), new ReadyStateObserver(this));
        }
        // Both bankName and accountNameLive write into the bank field, so whichever emits a
        // non-empty value last is what shows.
        viewModel.bankName.observe(getViewLifecycleOwner(), this::setRecipientName);
        viewModel.accountNameLive.observe(getViewLifecycleOwner(), this::setAccountNumber);
        viewModel.errorMessage.observe(getViewLifecycleOwner(), this::setRemark);
        viewModel.validationCode.observe(getViewLifecycleOwner(), this::setErrorMessage);
        viewModel.isValid.observe(getViewLifecycleOwner(), this::updateBankHint);
    }

    private void setRecipientName(String accountName) {
        // An empty string is ignored and the previous text stays; a null value would throw on
        // isEmpty.
        if (!accountName.isEmpty()) {
            binding.tvReceiverBank.setInputText(accountName);
        }
    }

    private void setAccountNumber(String accountNumber) {
        if (!accountNumber.isEmpty()) {
            binding.tvReceiverBank.setInputText(accountNumber);
        }
    }

    private void setRemark(String remark) {
        if (!remark.isEmpty()) {
            binding.editReceiverAccount.setErrorText(remark);
        } else {
            binding.editReceiverAccount.setErrorText(null);
        }
    }

    private void setErrorMessage(Integer errorResId) {
        // -1 means no error; any other value is treated as a string resource id.
        if (errorResId != -1) {
            binding.editReceiverAccountName.setErrorText(getString(errorResId));
        } else {
            binding.editReceiverAccountName.setErrorText(null);

        }
    }

    private void updateBankHint(Boolean isValid) {
        // isValid is unboxed. When it is false, the warning must already hold a value or
        // requireNonNull throws; the error shows only when that warning is non-empty.
        if (isValid || Objects.requireNonNull(viewModel.warningMessage.getValue()).isEmpty()) {
            binding.editReceiverAccountName.setErrorText(null);
        } else {
            binding.editReceiverAccountName.setErrorText(viewModel.warningMessage.getValue());
        }
    }

    private void showLocalBanks(List<BankItem> list) {
        try {
            SelectableListAdapter adapter = new SelectableListAdapter(hostContext, list, R.layout.dialog_normal_list_item);
            // A stored index of 0 or below, including the -1 reset, falls back to the first row.
            // For example, -1 becomes 0 and 3 stays 3.
            int index = viewModel.selectedIndex.getValue() > 0 ? viewModel.selectedIndex.getValue() : 0;
            adapter.setSelectedPosition(index);
            Context context = hostContext;
            PositionChangeListener3 listener = new PositionChangeListener3(this);
            // The target class, the three parameter types and the method name are all decoded at
            // runtime. The static method receives context, adapter and listener, matching the
            // order of types.
            Class<?> targetClass = Class.forName(StringCodec.decode("", (short) (SeedProvider.getSeedInt() ^ 0xfffff460)));
            Class[] types = new Class[3];
            types[0] = Class.forName(KeyedDecoder.decode("", (short) (SeedStore.getSeedInt() ^ 6687)));
            types[1] = Class.forName(XorTable.decodeString("", (short) (SeedProvider.getSeedInt() ^ -9333)));
            types[2] = Class.forName(XorTable.decodeText("", (short) (SeedProvider.getSeedInt() ^ -24247)));
            Object[] args = {context, adapter, listener};
            Method method = targetClass.getDeclaredMethod(StringCodec.unscramble("", (short) (SeedStore.getSeedInt() ^ 0x305)), types);
            try {
                method.setAccessible(true);
                // The method is static, so the receiver is null.
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that the invoked method's own exception
                // surfaces.
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Follows the same flow as showLocalBanks, but for Bakong bank codes. It uses
     * selectedTypeIndex, and the class, type and method names are built in place.
     */
    private void showBankCodes(List<BakongBankCodeInfo> list) {
        try {
            BakongBankAdapter adapter = new BakongBankAdapter(hostContext, list, R.layout.dialog_normal_list_item);
            int index = viewModel.selectedTypeIndex.getValue() > 0 ? viewModel.selectedTypeIndex.getValue() : 0;
            adapter.setSelectedPosition(index);
            Context context = hostContext;
            SelectPositionListener listener = new SelectPositionListener(this);

            short classKey = (short) (SeedStore.getSeedInt() ^ 9788);
            short classOffset = (short) (SeedStore.getSeedInt() ^ 0x6c58);
            int[] classChars = new int["".length()];
            Lexer8 classLexer = new Lexer8("");
            int classLength = 0;
            while (classLexer.hasNext()) {
                int nextTypeIndex = classLexer.nextTypeIndex();
                UnaryOpExpr1 unaryOperator = UnaryOpExpr1.getUnaryOperator(nextTypeIndex);
                // Each class-name character depends on its position plus both seeded shorts.
                classChars[classLength] = unaryOperator.transform(classKey + classLength + unaryOperator.computeValue(nextTypeIndex) + classOffset);
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));

            Class[] types = new Class[3];
            short typeKey = (short) (SeedSupplier.getSeedInt() ^ -3387);
            short typeFactor = (short) (SeedSupplier.getSeedInt() ^ -14675);
            int[] typeChars = new int["".length()];
            Lexer8 typeLexer = new Lexer8("");
            int typeLength = 0;
            while (typeLexer.hasNext()) {
                int nextTypeIndex = typeLexer.nextTypeIndex();
                UnaryOpExpr1 unaryOperator = UnaryOpExpr1.getUnaryOperator(nextTypeIndex);
                int computeValue = unaryOperator.computeValue(nextTypeIndex);
                // Each type-name character mixes its position times the factor with the key.
                int charKey = (typeLength * typeFactor) ^ typeKey;
                typeChars[typeLength] = unaryOperator.transform(charKey + computeValue);
                typeLength++;
            }
            types[0] = Class.forName(new String(typeChars, 0, typeLength));
            types[1] = Class.forName(TypeNameDecoder.decode("", (short) (SeedStore.getSeedInt() ^ 4164)));
            types[2] = Class.forName(PairKeyDecoder.decode("", (short) (SeedGenerator.getSeedInt() ^ 0x252f), (short) (SeedGenerator.getSeedInt() ^ 0x114f)));
            Object[] args = {context, adapter, listener};

            short methodKey = (short) (SeedFactory.getSeedInt() ^ 29496);
            short methodOffset = (short) (SeedFactory.getSeedInt() ^ 0x62cb);
            int[] methodChars = new int["".length()];
            Lexer8 methodLexer = new Lexer8("");
            int methodLength = 0;
            while (methodLexer.hasNext()) {
                int nextTypeIndex = methodLexer.nextTypeIndex();
                UnaryOpExpr1 unaryOperator = UnaryOpExpr1.getUnaryOperator(nextTypeIndex);
                // Method-name characters subtract the offset, whereas class-name characters add
                // it.
                methodChars[methodLength] = unaryOperator.transform(methodKey + methodLength + unaryOperator.computeValue(nextTypeIndex) - methodOffset);
                methodLength++;
            }
            Method method = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength), types);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public ReceiverViewModel createViewModel() {
        // Takes the view model from the activity's provider, so its state outlives this fragment's
        // view.
        return new ViewModelProvider(requireActivity()).get(ReceiverViewModel.class);
    }

    /**
     * Static bridge into the private display method; the raw List is passed on without a type
     * check.
     */
    static void dispatchLocalBanks(TransferFragment6 fragment, List list) {
        fragment.showLocalBanks(list);
    }

    static void dispatchBankCodes(TransferFragment6 fragment, List list) {
        fragment.showBankCodes(list);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the generic T lets a checked exception escape without being declared.
        throw (T) thrown;
    }
}
