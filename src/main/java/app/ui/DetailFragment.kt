/*
 * Displays an AccountApplicationRequest taken from the fragment arguments and submits it through
 * the activity-scoped ContentViewModel. onCreateView reads the request and inflates the binding,
 * and onViewCreated fills the text views and wires the next button. The private observeViewModel
 * then sets loading, calls submitRequest and routes state updates to a FragmentOpener. The request
 * is nullable throughout, so each field falls back to an empty string or zero.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

class DetailFragment : ViewModelFragment<ContentViewModel, SubmitController>() {
    private lateinit var binding: KhqrStandApplyConfirmBinding

    companion object {
        
        val TAG = ""

        @JvmStatic
        fun observeViewModel(fragment: DetailFragment, view: View) = fragment.observeViewModel()
    }

    /**
     * With the activity as the owner, every fragment of that activity gets the same
     * ContentViewModel instance.
     */
    override fun createViewModel(): ContentViewModel {
        return ViewModelProvider(requireActivity()).get(ContentViewModel::class.java)
    }

    private lateinit var listener: LoanViewCallbacks

    private var item: AccountApplicationRequest? = null


    /**
     * onViewCreated calls listener.showLoading, so the host activity has to implement
     * LoanViewCallbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoanViewCallbacks) {
            listener = context
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        arguments?.let {
            val itemCopy = it.getSerializable("") as AccountApplicationRequest
            item = itemCopy
        }

        binding = KhqrStandApplyConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        listener.showLoading()
        binding.apply {
            txtStandDisplay.text = item?.customerName ?: ""
            txtDrawerName.text = item?.customerNameShort ?: ""
            txtCustomIDDisplay.text = item?.customerId ?: ""
            // With no request, toString on the null number shows the text null.
            txtStandRequestNumberDisplay.text = item?.number.toString()
            buttonNext.setOnClickListener {
                observeViewModel()
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        viewModel.loadingLiveData().setValue(true)
        viewModel.submitRequest(
            item?.customerId ?: "", item?.customerName ?: "", item?.customerNameShort ?: "", item?.number ?: 0, item?.receiveBranch ?: "",
            item?.categoryCode ?: "", item?.applicationPurposeDesc ?: "", item?.email ?: "")
        // Because the observer is bound to viewLifecycleOwner, it is removed when this fragment's
        // view is destroyed.
        viewModel.stateLiveData.observe(viewLifecycleOwner, FragmentOpener(this))
    }
}
