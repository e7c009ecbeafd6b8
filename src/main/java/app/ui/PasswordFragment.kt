package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

/**
 * The first step of the forgotten password ([FirstLoginActivity]): five fields of the customer
 * (the third one a phone number after its country code), sent by [ConfirmClickConsumer]; the answer
 * goes on to the OTP step ([FirstLoginHandler]).
 */
class PasswordFragment : ViewModelFragment<CountryCodeViewModel, PaymentService>() {

    internal lateinit var binding: ForgotPasswordFormBinding

    override fun createViewModel(): CountryCodeViewModel =
        ViewModelProvider(this)[CountryCodeViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ForgotPasswordFormBinding.inflate(inflater, container, false)
        for (field in listOf(binding.firstField, binding.secondField, binding.fourthField, binding.fifthField)) {
            field.addTextChangedListener(InputEnableWatcher2(this))
        }
        binding.thirdField.addTextChangedListener(InputPrefixWatcher(this))
        binding.countryCodeText.setOnClickListener(ClickActionWrapper(this))
        binding.helpButton.setOnClickListener(PasswordHelpClickListener(this))
        binding.submitButton.setOnClickListener { ConfirmClickConsumer<Unit>(this).accept(Unit) }
        viewModel.loading.observe(viewLifecycleOwner, Observer(LoanSubmitAction(this)))
        viewModel.loadCountryCodes()
        return binding.root
    }

    fun checkFieldsFilled(): Boolean =
        listOf(binding.firstField, binding.secondField, binding.thirdField, binding.fourthField, binding.fifthField)
            .all { it.text.toString().isNotBlank() }

    companion object {
        @JvmStatic
        fun getBinding(fragment: PasswordFragment): ForgotPasswordFormBinding = fragment.binding

        @JvmStatic
        fun checkFieldsFilled(fragment: PasswordFragment): Boolean = fragment.checkFieldsFilled()

        /** The help icon opens the contact page of the forgotten password. */
        @JvmStatic
        fun handleHelpClick(fragment: PasswordFragment, view: View) {
            FragmentHostActivity.start(fragment.requireContext(), DialogMessages.FORGET_PASSWORD)
        }

        /** Lets the customer pick the country of the phone number. */
        @JvmStatic
        fun handleCountryCodeClick(fragment: PasswordFragment, view: View) {
            val names = fragment.viewModel.countryCodes.map { it.name }.toTypedArray()
            AlertDialog.Builder(fragment.requireContext())
                .setItems(names) { _, which -> fragment.binding.countryCodeText.text = names[which] }
                .show()
        }
    }
}
