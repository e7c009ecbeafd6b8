package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * A receipt page of the cheque services (written from its caller, ChequePaymentFragment2): the service's
 * icon and title, the summary lines of what was done and the [Retry] buttons it offers. Retry opens the
 * service's form again ([ChequeActivity.forwardRetryClick]), close ends the screen.
 */
class ReceiptViewFragment : Fragment() {

    private lateinit var binding: ResultScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ResultScreenBinding.inflate(inflater, container, false)
        val args = requireArguments()
        val buttons = args.getStringArrayList(BUTTONS_KEY).orEmpty()
        binding.ivStatus.setImageResource(args.getInt(ICON_KEY))
        binding.tvTitle.text = args.getString(TITLE_KEY)
        binding.tvMessage.text = args.getStringArrayList(SUMMARY_KEY).orEmpty().joinToString("\n")
        binding.btnSupport.visibility = View.GONE
        binding.btnTryAgain.visibility = if (Retry.RETRY.name in buttons) View.VISIBLE else View.GONE
        binding.btnHome.visibility = if (Retry.CLOSE.name in buttons) View.VISIBLE else View.GONE
        binding.btnTryAgain.setOnClickListener { view ->
            (activity as? ChequeActivity)?.let { ChequeActivity.forwardRetryClick(it, view) }
        }
        binding.btnHome.setOnClickListener { requireActivity().finish() }
        return binding.root
    }

    companion object {
        private const val TITLE_KEY = "title"
        private const val ICON_KEY = "icon"
        private const val SUMMARY_KEY = "summary"
        private const val BUTTONS_KEY = "buttons"

        @JvmStatic
        fun newInstance(title: String, icon: Int, summary: List<String>, buttons: List<Retry>) =
            ReceiptViewFragment().apply {
                arguments = bundleOf(
                    TITLE_KEY to title,
                    ICON_KEY to icon,
                    SUMMARY_KEY to ArrayList(summary),
                    BUTTONS_KEY to ArrayList(buttons.map { it.name })
                )
            }
    }
}
