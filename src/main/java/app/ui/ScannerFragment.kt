/*
 * A fragment that inflates the add-favorite binding and shares one BakongTransferViewModel3 with
 * its activity, while the base class drives the router, presenter and init hooks.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

class ScannerFragment : BaseViewModelFragment<BakongTransferViewModel3>() {

    companion object

    private lateinit var binding: FragmentBakongAddFavoriteBinding

    override fun createRouter(): EditLayout {
        return EditLayout(requireActivity())
    }

    override fun createPresenter(): AccountSpinner {
        return AccountSpinner(requireActivity())
    }

    override fun obtainViewModel(): BakongTransferViewModel3 {
        // The view model is scoped to requireActivity(), so every fragment of the same activity
        // gets the same instance.
        return ViewModelProvider(requireActivity()).get(BakongTransferViewModel3::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets its lifecycle owner and view model before super runs, and its root is
        // returned in place of the view super returns.
        binding = FragmentBakongAddFavoriteBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = obtainViewModel()
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun initListener() {
    }

    override fun initView() {
        super.initView()
    }

    override fun initObserver() {
        super.initObserver()
    }

    override fun initData() {
    }
}
