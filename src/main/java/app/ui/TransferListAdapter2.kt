package app.ui

import android.content.Context
import androidx.databinding.ViewDataBinding
import kh.com.ucb.ebank.mobilebanking.R

/** The transfer menu of AccountDialogFactory: one row for each kind of transfer; a tap goes to [viewBinder]. */
class TransferListAdapter2(context: Context) :
    BindingListAdapter<ContextViewModel<*>, ViewDataBinding>(context) {

    var viewBinder: ViewBinder2<ContextViewModel<*>>?
        get() = listener
        set(value) = setListener(value)

    init {
        for (name in intArrayOf(
            R.string.transfer_list_transfer_to_ucb_account,
            R.string.transfer_list_transfer_to_local_bank,
            R.string.text_transferlist_local_transfer,
            R.string.transfer_list_international_transfers,
        )) {
            items.add(TransferItemModel(0, context.getString(name), false, 0, false))
        }
    }

    override fun getItemViewType(position: Int): Int = items[position].kind()

    override fun getLayoutId(viewType: Int): Int = viewType

    override fun bindItem(binding: ViewDataBinding, item: ContextViewModel<*>) {
        (binding as TransferItemBinding).setItem(item as TransferItemModel)
    }
}
