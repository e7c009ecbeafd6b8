/*
 * Provides view binding for the item_credit_card_history_content layout. inflate creates the
 * views, and bind looks up six required child views by id, returning a binding only when all six
 * exist. The root is cast to ConstraintLayout and is what getRoot returns. When a child is
 * missing, bind throws a NullPointerException whose message is text built by MessageDecoder.decode
 * followed by the resource name of the first missing id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class CreditCardHistoryContentBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ConstraintLayout layoutContent;

    public final TextView tvAmountContent;

    public final TextView tvDatetimeContent;

    public final TextView tvDescriptionContent;

    public final View viewDivider;

    public final View viewLineVertical;

    private CreditCardHistoryContentBinding(ConstraintLayout rootView, ConstraintLayout layoutContent, TextView tvAmountContent, TextView tvDatetimeContent, TextView tvDescriptionContent, View viewDivider, View viewLineVertical) {
        this.root = rootView;
        this.layoutContent = layoutContent;
        this.tvAmountContent = tvAmountContent;
        this.tvDatetimeContent = tvDatetimeContent;
        this.tvDescriptionContent = tvDescriptionContent;
        this.viewDivider = viewDivider;
        this.viewLineVertical = viewLineVertical;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CreditCardHistoryContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root afterwards, so parent still supplies
     * layout parameters during inflation. parent must be non-null whenever attachToParent is true.
     */
    public static CreditCardHistoryContentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_credit_card_history_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id before searching, so after a break, id names the first view that was not
     * found. The labeled block lets one error path serve all six checks.
     */
    public static CreditCardHistoryContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layout_content;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }
            id = R.id.tv_amount_content;
            TextView tvAmountContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountContent == null) {
                break missingId;
            }
            id = R.id.tv_datetime_content;
            TextView tvDatetimeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDatetimeContent == null) {
                break missingId;
            }
            id = R.id.tv_description_content;
            TextView tvDescriptionContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionContent == null) {
                break missingId;
            }
            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }
            id = R.id.view_line_vertical;
            View viewLineVertical = ViewBindings.findChildViewById(rootView, id);
            if (viewLineVertical == null) {
                break missingId;
            }
            // The cast requires rootView to be the layout's ConstraintLayout root; any other view
            // type throws ClassCastException.
            return new CreditCardHistoryContentBinding((ConstraintLayout) rootView, layoutContent,
                    tvAmountContent, tvDatetimeContent, tvDescriptionContent, viewDivider,
                    viewLineVertical);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        int seed;
        int seed2;
        // Both keys mix ShiftSeed with constants, so the message prefix depends on ShiftSeed at
        // run time.
        throw new NullPointerException(MessageDecoder.decode("",
                (short) (((seed = ShiftSeed.value()) | 0xffffc085) & (~seed | ~-16251)),
                (short) (~-5325 & (seed2 = ShiftSeed.value()) | ~seed2 & ~0x14cc)).concat(missingId));
    }
}
