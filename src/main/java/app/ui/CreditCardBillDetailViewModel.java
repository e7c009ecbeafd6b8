/*
 * Holds the observable display state for one credit card bill detail row, which the
 * item_credit_card_bill_detail layout from kind() renders. Every field is created in the
 * constructor, so a binding can observe it before any data arrives. Two static helpers take a View
 * and a value: one sets a background drawable and the other sets a bottom margin.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardBillDetailViewModel extends ContextViewModel {
    public ObservableField<String> title;
    public ObservableField<String> subtitle;
    public ObservableField<String> amount;
    public ObservableField<String> dueDate;
    public ObservableField<String> paymentStatus;
    public ObservableField<String> minimumDue;
    public ObservableField<String> note;
    public ObservableField<Boolean> isOverdue;
    public ObservableField<Boolean> isPaid;
    public ObservableField<Boolean> isSelected;
    public ObservableField<Boolean> isVisible;
    public ObservableField<Integer> backgroundRes;

    /**
     * title, subtitle, amount and note start as empty strings, but dueDate, paymentStatus and
     * minimumDue start holding null, so anything that reads those three must accept null. The
     * flags start unselected, unpaid, not overdue and visible.
     */
    public CreditCardBillDetailViewModel() {
        backgroundRes = new ObservableField<>(R.drawable.item_normal_credit_card_detail_bg);
        isOverdue = new ObservableField<>(false);
        isPaid = new ObservableField<>(false);
        isSelected = new ObservableField<>(false);
        isVisible = new ObservableField<>(true);
        title = new ObservableField<>("");
        subtitle = new ObservableField<>("");
        amount = new ObservableField<>("");
        dueDate = new ObservableField<>();
        paymentStatus = new ObservableField<>();
        minimumDue = new ObservableField<>();
        note = new ObservableField<>("");
    }

    @Override
    public int kind() { return R.layout.item_credit_card_bill_detail; }

    /**
     * Gets the drawable from DrawableLoader by resource id and replaces the whole background of
     * the view.
     */
    public static void setBackgroundResource(View view, int res) {
        view.setBackground(DrawableLoader.getDrawable(res));
    }
    /**
     * Changes only the bottom margin and keeps the left, top and right margins. The last footer
     * frame gets 10dp converted to pixels and every other view gets 0, so a reused view loses an
     * earlier 10dp. The cast requires the parent to supply MarginLayoutParams. Setting the params
     * back applies the change.
     */
    public static void setFooterMargin(View view, boolean isLastFooterFrame) {
        if(isLastFooterFrame) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(lp.leftMargin,lp.topMargin,lp.rightMargin, (int) DimensionConverter.dpToPx(10f, view.getContext()));
            view.setLayoutParams(lp);
        } else {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(lp.leftMargin,lp.topMargin,lp.rightMargin, (int) DimensionConverter.dpToPx(0f, view.getContext()));
            view.setLayoutParams(lp);
        }
    }
}
