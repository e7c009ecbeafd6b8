package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

public class FeePaymentFragment extends ListSelectionFragment<InternationalTransferViewModel> {

    private FragmentInternationalTransferBinding binding;

    private List<TransferType4> feeItems = new ArrayList<>();

    public static FeePaymentFragment newInstance() {
        return new FeePaymentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentInternationalTransferBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        feeItems = Arrays.asList(new TransferType4(getString(R.string.fee_payment_sha_key), getString(R.string.fee_payment_sha_content)),
                new TransferType4(getString(R.string.fee_payment_our_key), getString(R.string.fee_payment_our_content)),
                new TransferType4(getString(R.string.fee_payment_ben_key), getString(R.string.fee_payment_ben_content)));
        viewModel.setFeePaymentList(feeItems);

        observeViewModel();
        bindViews();
        return binding.getRoot();
    }

    @Override
    public InternationalTransferViewModel createViewModel() {
        return new ViewModelProvider(requireActivity()).get(InternationalTransferViewModel.class);
    }

    private void observeViewModel() {
        viewModel.summary.observe(getViewLifecycleOwner(), new MessageObserver(this));
        viewModel.addressError.observe(getViewLifecycleOwner(), new ErrorMessageObserver(this));
        viewModel.swiftCodeError.observe(getViewLifecycleOwner(), new ResourceObserver2(this));
        viewModel.countryNames.observe(getViewLifecycleOwner(), new CountryListObserver2(this));
        viewModel.bankNames.observe(getViewLifecycleOwner(), new SwiftCodeObserver2(this));
        viewModel.submitted.observe(getViewLifecycleOwner(), new DialogVisibilityObserver3(this));
        viewModel.confirmation.observe(getViewLifecycleOwner(), new ConfirmationObserver(this));
        viewModel.countryValid.observe(getViewLifecycleOwner(), enabled -> setConfirmEnabled(enabled));
        viewModel.selectedAccountNumber.observe(getViewLifecycleOwner(), amountError -> showAmountError(amountError));
        viewModel.country.observe(getViewLifecycleOwner(), error -> showSecondaryError(error));
        viewModel.bankSwiftCode.observe(getViewLifecycleOwner(), error -> showPrimaryError(error));
        viewModel.selectedFeePayment.observe(getViewLifecycleOwner(), feePayment -> showSelectedFee(feePayment));
        viewModel.accountNumber.observe(getViewLifecycleOwner(), note -> showNoteError(note));
        viewModel.secondaryText.observe(getViewLifecycleOwner(), title -> setTitleText(title));
        viewModel.description.observe(getViewLifecycleOwner(), summary -> setSummaryText(summary));
        viewModel.bankError.observe(getViewLifecycleOwner(), description -> setDescriptionText(description));
        viewModel.intermediaryBankName.observe(getViewLifecycleOwner(), buttonText -> setButtonText(buttonText));
        viewModel.bankName.observe(getViewLifecycleOwner(), description -> setFooterText(description));
    }

    private void setConfirmEnabled(Boolean enabled) {
        binding.tvReceiverSwiftCode.setEnabled(enabled);

    }

    private void showAmountError(String amountErrors) {
        binding.editTransferOutAccount.setContentText(amountErrors);
    }

    private void showSecondaryError(String error) {
        binding.tvReceiverCountry.setContentText(error);
    }

    private void showPrimaryError(String error) {
        binding.tvReceiverSwiftCode.setContentText(error);
    }

    private void showSelectedFee(TransferType4 feePayment) {
        if (viewModel.selectedFeeIndex.getValue() != -1) {
            binding.tvFeePayment.setContentText(feePayment.getKey());
        }
    }

    private void showNoteError(String txtNote) {
        if (viewModel.accountPosition.getValue() != -1) {
            binding.tvTransferDescription.setContentText(txtNote);
        }
    }

    private void setTitleText(String titleText) {
        binding.editReceiverAccount.setErrorMessage(titleText);
    }

    private void setSummaryText(String summaryText) {
        binding.editReceiverAccountName.setErrorMessage(summaryText);
    }

    private void setDescriptionText(String descriptionText) {
        binding.editReceiverAddress.setErrorMessage(descriptionText);
    }

    private void setButtonText(String buttonText) {
        binding.tvReceiverSwiftCode.setExtraText(buttonText);
    }

    private void setFooterText(String footerText) {
        binding.editIntermediarySwiftCode.setErrorMessage(footerText);
    }

    private void bindViews() {
        binding.editTransferOutAccount.setOnContentClickListener(new TransferOutAccountClickListener(this));
        binding.editPhoneNumber.getEditText().setInputType(3);
        binding.editPhoneNumber.setCleanFocusListener(new SearchTextHandler(this));

        binding.editReceiverAccount.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(35)});
        binding.editReceiverAccount.setInputListener(new ReceiverAccountInputListener(this));
        binding.editReceiverAccountName.setCleanFocusListener(new ValueChangeCallback(this));

        binding.editReceiverAddress.setCleanFocusListener(new ReceiverAddressChangeListener(this));

        binding.tvReceiverCountry.setOnContentClickListener(new NextButtonClickListener(this));

        binding.tvReceiverSwiftCode.setOnContentClickListener(new SubmitClickListener2(this));

        binding.editDescriptionInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        binding.editDescriptionInput.setInputListener(new DescriptionInputListener(this));
        ArrayList<String> transferOutArrayList = new ArrayList<>();
        transferOutArrayList.add(CurrencyEnumType.USD.getCurrencyString());
        binding.editorTransferAmount.setCurrencies(transferOutArrayList);
        binding.editorTransferAmount.setCurrencySelectable(false);
        binding.editorTransferAmount.setOnAmountFocusListener(new FocusChangeAdapter(this));
        binding.editorTransferAmount.setTextChangeListener(new InputChangeHandler(this));

        binding.tvFeePayment.setOnContentClickListener(new FeePaymentFieldClickListener(this));

        binding.tvTransferDescription.setOnContentClickListener(new TransferDescriptionClickListener(this));

        binding.editIntermediarySwiftCode.setCleanFocusListener(new QueryInputHandler(this));
    }

    private void openShaPicker(List<String> countryNames) {
        CodeSelectionDialog codeSelectionDialog = FragmentFactory.Companion.createWithArgs(0, countryNames);
        codeSelectionDialog.setListener(item -> viewModel.onCountrySelected(item));
        codeSelectionDialog.show(getParentFragmentManager(), "");
    }

    private void openOurPicker(List<String> bankNames) {
        CodeSelectionDialog codeSelectionDialog = FragmentFactory.Companion.createWithArgs(1, bankNames);
        codeSelectionDialog.setListener(item -> viewModel.loadBanksByCountry(item));
        codeSelectionDialog.show(getParentFragmentManager(), "");
    }

    private void showFeeDialog() {
        try {
            FeePaymentAdapter adapter = new FeePaymentAdapter(hostContext, feeItems, R.layout.dialog_fee_payment_item);
            adapter.setSelectedPosition(viewModel.selectedFeeIndex.getValue() > 0 ? viewModel.selectedFeeIndex.getValue() : 0);
            Context context = hostContext;
            PositionChangeListener listener = new PositionChangeListener(this);
            // The dialog helper class, its parameter types and method name are decoded at run time
            short classKey = (short) (SaltSource.value() ^ 0x664e);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - ((classKey & classLength) + (classKey | classLength)));
                int carry = 1;
                while (carry != 0) {
                    int sum = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = sum;
                }
            }
            Class<?> helperClass = Class.forName(new String(classChars, 0, classLength));
            Class[] types = new Class[3];
            int maskSeed = MaskSource.value();
            short firstTypeKey = (short) (~-13738 & maskSeed | ~maskSeed & ~0x35a9);
            int[] firstTypeChars = new int["".length()];
            CodePointReader firstTypeReader = new CodePointReader("");
            int firstTypeLength = 0;
            while (firstTypeReader.hasNext()) {
                int codePoint = firstTypeReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                firstTypeChars[firstTypeLength] = codec.fromValue(codec.toValue(codePoint) - ((firstTypeKey | firstTypeLength) & (~firstTypeKey | ~firstTypeLength)));
                int carry = 1;
                while (carry != 0) {
                    int sum = firstTypeLength ^ carry;
                    carry = (firstTypeLength & carry) << 1;
                    firstTypeLength = sum;
                }
            }
            types[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLength));
            types[1] = Class.forName(TextDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffdf6d)));
            short thirdTypeKey = (short) (ShiftSource.value() ^ 0xffffc892);
            int[] thirdTypeChars = new int["".length()];
            CodePointReader thirdTypeReader = new CodePointReader("");
            int thirdTypeLength = 0;
            while (thirdTypeReader.hasNext()) {
                int codePoint = thirdTypeReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int doubledKey = (thirdTypeKey & thirdTypeKey) + (thirdTypeKey | thirdTypeKey);
                thirdTypeChars[thirdTypeLength] = codec.fromValue(value - ((doubledKey & thirdTypeLength) + (doubledKey | thirdTypeLength)));
                int carry = 1;
                while (carry != 0) {
                    int sum = thirdTypeLength ^ carry;
                    carry = (thirdTypeLength & carry) << 1;
                    thirdTypeLength = sum;
                }
            }
            types[2] = Class.forName(new String(thirdTypeChars, 0, thirdTypeLength));
            Object[] args = {context, adapter, listener};
            Method showMethod = helperClass.getDeclaredMethod(NameDecoder.decodeMethodName("", (short) (OffsetSource.value() ^ 0xffffc379)), types);
            try {
                showMethod.setAccessible(true);
                showMethod.invoke(null, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Accessors used by the observer and listener classes of this package
    static void openShaPicker(FeePaymentFragment fragment, List list) {
        fragment.openShaPicker(list);
    }

    static void openOurPicker(FeePaymentFragment fragment, List list) {
        fragment.openOurPicker(list);
    }

    static void showFeeDialogFor(FeePaymentFragment fragment) {
        fragment.showFeeDialog();
    }

    static FragmentInternationalTransferBinding getBinding(FeePaymentFragment fragment) {
        return fragment.binding;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
