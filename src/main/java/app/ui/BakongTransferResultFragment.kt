package app.ui

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.data.TransferResult
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

/**
 * The result of a Bakong QR transfer (layout fragment_bakong_qrcode_transfer_success): shows the
 * transfer and the bank's answer, saves the result as a picture, copies the reference, and leaves
 * for home or back. Its click hooks and Rx steps are the classes that take it (TransferResultClickListener,
 * ActionClickListener, ReflectiveClickListener10/20, DelayedRefreshFunction, ShowDialogConsumer,
 * DialogDismisser, DialogDismissConsumer, TransferResultCallback4).
 */
class BakongTransferResultFragment : BaseMessageFragment() {

    private lateinit var binding: FragmentBakongQrcodeTransferSuccessBinding
    private val viewModel: BakongTransferViewModel8 by lazy(ActivityViewModelLambda(this))
    private var listener: BakongTransferListener? = null

    /** Shown while the result picture is saved. */
    var autoDismissDialog: AlertDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BakongTransferListener) listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBakongQrcodeTransferSuccessBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        arguments?.let { args ->
            for (key in args.keySet()) {
                when (val value = args.getSerializable(key)) {
                    is BakongTransferData -> viewModel.transferData.value = value
                    is BakongTransferResponse -> viewModel.transferResponse.value = value
                }
            }
        }
        autoDismissDialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(inflater.inflate(R.layout.dialog_result_auto_dismiss, null))
            .create()
        autoDismissDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvShare.setOnClickListener(TransferResultClickListener(this))
        binding.tvReferenceNo.setOnClickListener(ActionClickListener(this))
        return binding.root
    }

    fun getResultView(): View = binding.transferDetailTop

    private fun saveResult() {
        disposables.add(
            Observable.just(1)
                .flatMap(DelayedRefreshFunction<Any, Int>(this))
                .subscribeOn(Schedulers.io())
                .delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowDialogConsumer(this))
                .subscribe(DialogDismisser(this), DialogDismissConsumer<Any>(this))
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveResult()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(data: BakongTransferData, response: BakongTransferResponse): BakongTransferResultFragment =
            BakongTransferResultFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                    putSerializable("response", response)
                }
            }

        @JvmStatic
        fun accessViewModel10(fragment: BakongTransferResultFragment): BakongTransferViewModel8 = fragment.viewModel

        @JvmStatic
        fun dispatchResult11(fragment: BakongTransferResultFragment, result: TransferResult) {
            fragment.listener?.onTransferResult(result)
        }

        @JvmStatic
        fun invokeOnPermissionClick(fragment: BakongTransferResultFragment, view: View) {
            val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED
            ) {
                fragment.saveResult()
            } else {
                fragment.requestPermissions(arrayOf(permission), 100)
            }
        }

        @JvmStatic
        fun invokeOnCopyClick(fragment: BakongTransferResultFragment, view: View) {
            fragment.viewModel.successText.value?.let { CurrencyFormatter.copyToClipboard(it, fragment.requireContext()) }
        }

        @JvmStatic
        fun invokeOnHomeClick(fragment: BakongTransferResultFragment, view: View) {
            fragment.gotoHomeScreen()
        }

        @JvmStatic
        fun invokeOnCloseClick(fragment: BakongTransferResultFragment, view: View) {
            fragment.closeScreen()
        }
    }
}
