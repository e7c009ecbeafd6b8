/*
 * Binds the views of the utils_share_payment_result layout by looking up each required child by id
 * and failing at once if any is missing. inflate always inflates without attaching and, when
 * asked, adds the view to the parent itself; both routes end in bind. bind checks the ids in a
 * fixed order inside a labeled block. The first null lookup leaves the block with id still holding
 * that view's id, which then names the view in the thrown NullPointerException. Several field
 * names differ from the layout ids they come from, as the constructor parameters show.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class SharePaymentResultBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; bind fills it by casting the given view, so that
     * view must be a ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;
    
    public final CardView cardImageView;
    
    public final ConstraintLayout contentLayout;
    
    public final LinearLayout detailsLayout;
    
    public final ImageView merchantIcon;
    
    public final ImageView resultBackImage;
    
    public final ImageView shareBackground;
    
    public final TextView amountText;
    
    public final TextView amountPaidTitleText;
    
    public final TextView currencyText;
    
    public final TextView customerNameText;
    
    public final TextView merchantNameText;
    
    public final TextView merchantSubAccountText;
    
    public final TextView paidByText;
    
    public final TextView paidToText;
    
    public final TextView paymentSuccessfulText;
    
    public final TextView projectNameText;
    
    public final TextView timeText;

    /**
     * Private, so instances exist only after bind has found every child view; parameter names
     * follow the layout ids, while the fields use shorter names.
     */
    private SharePaymentResultBinding(ConstraintLayout rootView,
            CardView cardImageView,
            ConstraintLayout constraintLayout2,
            LinearLayout linearLayout2,
            ImageView merchantIcon,
            ImageView resultBackImageView,
            ImageView resultToShareBackground,
            TextView textViewAmount,
            TextView textViewAmountPaidTitle,
            TextView textViewCurrency,
            TextView textViewCustomerName,
            TextView textViewMerchantName,
            TextView textViewMerchantSubAccount,
            TextView textViewPaidBy,
            TextView textViewPaidTo,
            TextView textViewPaymentSuccessful,
            TextView textViewProjectName,
            TextView textViewTime) {
        this.rootLayout = rootView;
        this.cardImageView = cardImageView;
        this.contentLayout = constraintLayout2;
        this.detailsLayout = linearLayout2;
        this.merchantIcon = merchantIcon;
        this.resultBackImage = resultBackImageView;
        this.shareBackground = resultToShareBackground;
        this.amountText = textViewAmount;
        this.amountPaidTitleText = textViewAmountPaidTitle;
        this.currencyText = textViewCurrency;
        this.customerNameText = textViewCustomerName;
        this.merchantNameText = textViewMerchantName;
        this.merchantSubAccountText = textViewMerchantSubAccount;
        this.paidByText = textViewPaidBy;
        this.paidToText = textViewPaidTo;
        this.paymentSuccessfulText = textViewPaymentSuccessful;
        this.projectNameText = textViewProjectName;
        this.timeText = textViewTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Narrows the ViewBinding return type to ConstraintLayout.
        return rootLayout;
    }

    public static SharePaymentResultBinding inflate(LayoutInflater inflater) {
        // No parent, so the result is detached.
        return inflate(inflater, null, false);
    }

    public static SharePaymentResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, because with true the inflater returns
        // the parent instead of the new view; addView then attaches it, and bind still receives
        // the inflated root itself. attachToParent true with a null parent fails with a
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.utils_share_payment_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SharePaymentResultBinding bind(View rootView) {
        // Holds the id being checked; read after the block to name whichever view was missing.
        int id;
        
        // Breaking out of this label skips the return inside the block and falls through to the
        // throw below; a successful run returns from inside the block.
        missingId: {
            // The order of these checks decides which id is reported when several views are
            // missing: the first one in this order.
            id = R.id.cardImageView;
            CardView cardImageView = ViewBindings.findChildViewById(rootView, id);
            if (cardImageView == null) {
                break missingId;
            }
            
            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }
            
            id = R.id.linearLayout2;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            
            id = R.id.merchantIcon;
            ImageView merchantIcon = ViewBindings.findChildViewById(rootView, id);
            if (merchantIcon == null) {
                break missingId;
            }
            
            id = R.id.resultBackImageView;
            ImageView resultBackImage = ViewBindings.findChildViewById(rootView, id);
            if (resultBackImage == null) {
                break missingId;
            }
            
            id = R.id.result_to_share_background;
            ImageView shareBackground = ViewBindings.findChildViewById(rootView, id);
            if (shareBackground == null) {
                break missingId;
            }
            
            id = R.id.textViewAmount;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            
            id = R.id.textViewAmountPaidTitle;
            TextView amountPaidTitle = ViewBindings.findChildViewById(rootView, id);
            if (amountPaidTitle == null) {
                break missingId;
            }
            
            id = R.id.textViewCurrency;
            TextView currency = ViewBindings.findChildViewById(rootView, id);
            if (currency == null) {
                break missingId;
            }
            
            id = R.id.textViewCustomerName;
            TextView customerName = ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }
            
            id = R.id.textViewMerchantName;
            TextView merchantName = ViewBindings.findChildViewById(rootView, id);
            if (merchantName == null) {
                break missingId;
            }
            
            id = R.id.textViewMerchantSubAccount;
            TextView merchantSubAccount = ViewBindings.findChildViewById(rootView, id);
            if (merchantSubAccount == null) {
                break missingId;
            }
            
            id = R.id.textViewPaidBy;
            TextView paidBy = ViewBindings.findChildViewById(rootView, id);
            if (paidBy == null) {
                break missingId;
            }
            
            id = R.id.textViewPaidTo;
            TextView paidTo = ViewBindings.findChildViewById(rootView, id);
            if (paidTo == null) {
                break missingId;
            }
            
            id = R.id.textViewPaymentSuccessful;
            TextView paymentSuccessful = ViewBindings.findChildViewById(rootView, id);
            if (paymentSuccessful == null) {
                break missingId;
            }
            
            id = R.id.textViewProjectName;
            TextView projectName = ViewBindings.findChildViewById(rootView, id);
            if (projectName == null) {
                break missingId;
            }
            
            id = R.id.textViewTime;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            

            // Every lookup succeeded; the cast expects the root view to be a ConstraintLayout and
            // throws ClassCastException otherwise.
            return new SharePaymentResultBinding(
                    (ConstraintLayout) rootView,
                    cardImageView,
                    constraintLayout,
                    linearLayout,
                    merchantIcon,
                    resultBackImage,
                    shareBackground,
                    amountText,
                    amountPaidTitle,
                    currency,
                    customerName,
                    merchantName,
                    merchantSubAccount,
                    paidBy,
                    paidTo,
                    paymentSuccessful,
                    projectName,
                    time);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form; it
        // throws Resources.NotFoundException if the id is unknown.
        throw missingId(rootView.getResources().getResourceName(id));
    }

    // Builds the exception for a required child view that is missing from the layout.
    private static NullPointerException missingId(String resourceName) {
        // The prefix is rebuilt on each call from this seed, folded into a 16-bit key; each
        // character is shifted by the key plus its position.
        int seed = RandomSource.nextInt();
        short key = (short) ((seed | 0x2295) & (~seed | ~8853));
        int[] data = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int pos32 = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            data[pos32] = strategy.transform((key + pos32) + strategy.computeShift(codePoint));
            pos32++;
        }
        // Returns rather than throws, so the caller's throw statement decides where the exception
        // is raised; the resource name follows the prefix.
        return new NullPointerException(new String(data, 0, pos32).concat(resourceName));
    }
}
