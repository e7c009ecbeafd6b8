/*
 * Shows credit card bill rows in a data-bound list, using each item's kind both as its view type
 * and as its layout resource id. Detail rows get a click listener and a background chosen by
 * position: single, first, last or middle. Card-number rows only receive their view model.
 * setItems replaces the list and records the last index, which the background choice compares
 * against. navigator is read by other classes through the static getNavigator.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardBillAdapter extends BindingListAdapter<ContextViewModel, ViewDataBinding> {
    /**
     * Index of the first row, fixed at zero.
     */
    private final int itemOffset = 0;
    /**
     * Holds the last index rather than a count; it becomes -1 after an empty list is set.
     */
    private int itemCount = 0;
    private ItemListView navigator;

    public void setNavigator(ItemListView creditCardBillNavigator) {
        navigator = creditCardBillNavigator;
    }

    public CreditCardBillAdapter(Context context) {
        super(context);
    }

    public void setItems(ArrayList<ContextViewModel> items) {
        this.items.clear();
        this.items.addAll(items);
        // index of the last item
        itemCount = this.items.size() - 1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The kind value doubles as a layout id, because getLayoutId returns the view type
        // unchanged.
        return items.get(position).kind();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, ContextViewModel item) {
        // The item's class decides how binding is cast, so a kind whose layout does not match its
        // view model class fails with a ClassCastException.
        if (item instanceof CreditCardBillDetailViewModel) {
            bindCreditCardDetail((ItemCreditCardBillDetailBinding) binding


                    , (CreditCardBillDetailViewModel) item);
        }

        if (item instanceof CreditCardItemViewModel) {
            bindCardNoItem((CreditCardBillCardNoBinding) binding


                    , (CreditCardItemViewModel) item);
        }
    }

    private void bindCreditCardDetail(ItemCreditCardBillDetailBinding binding, CreditCardBillDetailViewModel creditCardBillDetailtemViewModel) {
        applyDetailLayout(binding, creditCardBillDetailtemViewModel);
        binding.setViewModel(creditCardBillDetailtemViewModel);
        binding.backgroundLayout.setOnClickListener(new ToggleClickListener2(this, creditCardBillDetailtemViewModel, binding));

        // Example: with three items, position 0 gets the first background, 2 the last and 1 the
        // normal one. With one item, position 0 gets the single-item background and never reaches
        // the last-item test.
        if(indexOfItem(creditCardBillDetailtemViewModel) == itemOffset) {
            if(items.size() == 1) {
                creditCardBillDetailtemViewModel.backgroundRes.set(R.drawable.item_singleitem_creditcard_detail_bg);
            } else {
                creditCardBillDetailtemViewModel.backgroundRes.set(R.drawable.item_first_credit_card_detail_bg);
            }
        } else if(indexOfItem(creditCardBillDetailtemViewModel) == itemCount) {
            creditCardBillDetailtemViewModel.backgroundRes.set(R.drawable.item_last_credit_card_detail_bg);
        } else {
            creditCardBillDetailtemViewModel.backgroundRes.set(R.drawable.item_normal_credit_card_detail_bg);
        }
    }

    private void bindCardNoItem(CreditCardBillCardNoBinding binding, CreditCardItemViewModel creditCardBillDetaiCardNoltemViewModel) {
        binding.setViewModel(creditCardBillDetaiCardNoltemViewModel);
    }

    private void applyDetailLayout(ItemCreditCardBillDetailBinding binding, CreditCardBillDetailViewModel creditCardBillDetailtemViewModel) {
        // Overdue rows let the description wrap over several lines; all other rows keep it on one
        // line.
        if (creditCardBillDetailtemViewModel.isOverdue.get()) {
            binding.descriptionText.setSingleLine(false);
        } else {
            binding.descriptionText.setSingleLine(true);
        }


        // Sets the middle line visible and hides the bottom line and expanded area on every bind,
        // so a reused binding always starts collapsed.
        binding.detailMiddleLine.setVisibility(View.VISIBLE);
        binding.billInfoDetailBottomLine.setVisibility(View.GONE);
        binding.expandBackgroundLayout.setVisibility(View.GONE);
    }

    static ItemListView getNavigator(CreditCardBillAdapter adapter) {
        return adapter.navigator;
    }

    /**
     * Returns -1 when the item is not in the list.
     */
    int getItemPosition(ContextViewModel item) {
        return items.indexOf(item);
    }

}
