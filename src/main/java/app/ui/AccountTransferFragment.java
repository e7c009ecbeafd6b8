/*
 * Drives a form for a receiver account with account, name, alias, address, country and SWIFT code
 * fields. It inflates the layout binding, limits what each text field accepts, and wires
 * view-model LiveData to the fields' error messages and to picker dialogs. Picker dialogs hand the
 * chosen value back to the view model as the country or the bank. The view model comes from the
 * activity, so other fragments of that activity share it.
 */
package app.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

public class AccountTransferFragment extends BaseViewModelFragment2<TransferViewModel2> {

    private ManualAddInternationalAccountBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = ManualAddInternationalAccountBinding.inflate(inflater, container, false);
        // Tying the binding to the view lifecycle lets LiveData expressions in the layout update
        // only while the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // Observers are registered before setupInputs, so they are already attached when
        // setupInputs resets the country.
        observeViewModel();
        setupInputs();
        return binding.getRoot();
    }

    private void setupInputs() {
        // Each newly created view starts with an empty country.
        viewModel.setCountry("");
        // The receiver account is capped at 35 characters and uses plain text input, so letters
        // are accepted as well as digits.
        binding.editReceiverAccount.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(35)});
        binding.editReceiverAccount.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        binding.editReceiverAccount.getEditText().addTextChangedListener(new InputTextWatcher2(this));

        binding.editReceiverAddress.getEditText().addTextChangedListener(new FieldTextWatcher(this));

        // The account name is capped at 70 characters.
        binding.editReceiverAccountName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        binding.editReceiverAccountName.getEditText().addTextChangedListener(new InputTextWatcher(this));

        // The alias is capped at 20 characters.
        binding.editReceiverAccountAlias.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        binding.editReceiverAccountAlias.getEditText().addTextChangedListener(new AliasTextWatcher(this));

        // Each listener and watcher above and here receives this fragment as its target.
        binding.tvReceiverCountry.setRootClickListener(new TapClickListener(this));
        binding.tvReceiverSwiftCode.setRootClickListener(new ReflectiveStaticClickListener2(this));
    }

    /**
     * Reached from outside through handlePrimaryClick; it only asks the view model to load the
     * country list.
     */
    private void onPrimaryClick(View v) {
        viewModel.loadCountries();
    }

    /**
     * Reached through handleSubmitClick; it only asks the view model to load branches.
     */
    private void onSubmitClick(View v) {
        viewModel.loadBranches();
    }

    private void observeViewModel() {
        // Every observer uses the view lifecycle owner, so it is removed when the view is
        // destroyed and a recreated view does not stack duplicates.
        viewModel.isBusy.observe(getViewLifecycleOwner(), new ProgressVisibilityObserver(this));
        viewModel.formChanged.observe(getViewLifecycleOwner(), new FormChangeObserver(this));
        viewModel.accountNumberError.observe(getViewLifecycleOwner(), new ResourceTextObserver(this));
        // recipientName and errorMessage carry text shown as errors on the name and account
        // fields; validationCode carries a string resource id or -1.
        viewModel.recipientName.observe(getViewLifecycleOwner(), str -> updateNameField(str));
        viewModel.errorMessage.observe(getViewLifecycleOwner(), str -> updateAccountField(str));
        viewModel.validationCode.observe(getViewLifecycleOwner(), i10 -> updateBankNameField(i10));
        viewModel.countryList.observe(getViewLifecycleOwner(), new CountryListObserver(this));
        viewModel.bankList.observe(getViewLifecycleOwner(), new SwiftCodeObserver(this));
        viewModel.country.observe(getViewLifecycleOwner(), new TextObserver(this));
        viewModel.bankCode.observe(getViewLifecycleOwner(), new StringForwarder(this));
    }

    /**
     * An empty string clears the error by passing null; str must be non-null because isEmpty is
     * called on it.
     */
    private void updateNameField(String str) {
        if (!str.isEmpty()) {
            binding.editReceiverAccountName.setErrorMessage(str);
        } else {
            binding.editReceiverAccountName.setErrorMessage(null);
        }
    }

    private void updateAccountField(String str) {
        if (!str.isEmpty()) {
            binding.editReceiverAccount.setErrorMessage(str);
        } else {
            binding.editReceiverAccount.setErrorMessage(null);
        }
    }

    /**
     * -1 means no error and clears it; any other value is looked up as a string resource id, so a
     * value that is not one makes getString throw. The error lands on the receiver address field.
     */
    private void updateBankNameField(Integer errorMessageResId) {
        if (errorMessageResId != -1) {
            String errorMessage = getString(errorMessageResId);
            binding.editReceiverAddress.setErrorMessage(errorMessage);
        } else {
            binding.editReceiverAddress.setErrorMessage(null);
        }

    }

    private void showCountryPicker(List<String> countries) {
        // Dialog mode 0 is used for countries; the chosen entry becomes the view model's country.
        CodeSelectionDialog dialog = FragmentFactory.Companion.createWithArgs(0, countries);
        dialog.setListener(str -> onCountryPicked(str));
        dialog.show(getFragmentManager(), "");
    }

    private void onCountryPicked(String str) {
        viewModel.setCountry(str);
    }

    private void showCityPicker(List<String> countries) {
        // Mode 1 reuses the same dialog for the second list; a pick is stored as the bank.
        CodeSelectionDialog selectionDialog = FragmentFactory.Companion.createWithArgs(1, countries);
        selectionDialog.setListener(str -> onCityPicked(str));
        selectionDialog.show(getFragmentManager(), "");
    }

    private void onCityPicked(String str) {
        viewModel.setBank(str);
    }
    @Override
    public TransferViewModel2 createViewModel() {
        // Scoped to the activity, so every fragment of that activity asking for TransferViewModel2
        // gets the same instance and its form state.
        return new ViewModelProvider(requireActivity()).get(TransferViewModel2.class);
    }

    /**
     * Package-level helpers let listener and observer classes reach this fragment's private
     * methods and binding.
     */
    static void openCityPicker(AccountTransferFragment fragment, List list) {
        fragment.showCityPicker(list);
    }

    static void openCountryPicker(AccountTransferFragment fragment, List list) {
        fragment.showCountryPicker(list);
    }

    static ManualAddInternationalAccountBinding getBinding(AccountTransferFragment fragment) {
        return fragment.binding;
    }

    /**
     * Public entry points for clicks; each only forwards to the private handler.
     */
    public static void handlePrimaryClick(AccountTransferFragment fragment, View view) {
        fragment.onPrimaryClick(view);
    }

    public static void handleSubmitClick(AccountTransferFragment fragment, View view) {
        fragment.onSubmitClick(view);
    }
}
