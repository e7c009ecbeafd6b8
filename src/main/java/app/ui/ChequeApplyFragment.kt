/*
 * Runs a password-reset form backed by an activity-scoped StateViewModel, so any fragment of the
 * same activity sees the same instance. onCreateView copies a string from the arguments into the
 * view model's textData. onViewCreated wires the confirm button's event stream to
 * ChequeSubmitConsumer and adds strength watchers to both password fields. It also sends loading
 * changes to ForgotPasswordResultHandler2. The companion accessors let code holding a fragment
 * reference read its disposables, view model and binding.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class ChequeApplyFragment : ViewModelFragment<StateViewModel, PaymentService>() {
    internal lateinit var binding: ForgotPasswordResetBinding
    private var listener: LifecycleHook? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is created before inflation so that the arguments block below can write
        // into it.
        viewModel = createViewModel()
        binding = ForgotPasswordResetBinding.inflate(inflater, container, false)
        // Without arguments nothing is written; if the key is missing, the empty default is
        // stored.
        arguments?.let {
            (viewModel as StateViewModel).textData.value = it.getString(
                ArchiveScanner.decodeString(
                    "",
                    (SeedSource.getSeedInt() xor -20749).toShort(),
                    (SeedSource.getSeedInt() xor -7260).toShort()
                ), ""
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // throttleFirst keeps only the first event in each 1 ms window, and each kept event then
        // reaches the consumer 300 ms later on the main thread. The subscription lives in
        // disposables.
        disposables.add(binding.btnConfirm.scrolls().throttleFirst(1, TimeUnit.MILLISECONDS)
            .delay(300, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChequeSubmitConsumer(this)))

        binding.editNewPassword.addTextChangedListener(PasswordStrengthWatcher2(
            this, binding.editNewPassword,
            binding.textPasswordLevel, binding.imgUserNameLevel,
            binding.layoutWarningPassword
        ))
        // The confirm field's watcher gets only the field, not the level and warning views.
        binding.editNewPasswordConfirm.addTextChangedListener(PasswordStrengthWatcher2(this, binding.editNewPasswordConfirm))

        (viewModel as StateViewModel).loading.observe(viewLifecycleOwner, FunctionDelegateObserver(function = ForgotPasswordResultHandler2(this)))
    }

    companion object {
        fun getDisposables(fragment: ChequeApplyFragment): CompositeDisposable {
            return fragment.disposables
        }

        fun getViewModel(fragment: ChequeApplyFragment): StateViewModel {
            return fragment.viewModel
        }

        fun getBinding(fragment: ChequeApplyFragment): ForgotPasswordResetBinding {
            return fragment.binding
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement LifecycleHook, or attaching fails with a
        // RuntimeException whose message begins with the context's string form.
        if (context is LifecycleHook) {
            listener = context
        } else {
            throw RuntimeException(
                context.toString() + ArchiveScanner.decodeStringB(
                    "",
                    (SaltSource.getSeedInt() xor -12129).toShort(),
                    (SaltSource.getSeedInt() xor -25502).toShort()
                )
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference means the fragment holds no host after detach.
        listener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        hideProgressbar()
    }

    override fun createViewModel(): StateViewModel {
        // Scoping to requireActivity() requires the fragment to be attached.
        return ViewModelProvider(requireActivity())[StateViewModel::class.java]
    }
}
