/*
 * View binding for a fast payment statement detail row that inflates its layout and looks up ten
 * child views by id. It exposes them as final fields next to the ConstraintLayout root. inflate
 * always inflates without attaching, adds the root itself when asked, then hands the view to bind.
 * bind resolves the children in a fixed order and stops at the first one it cannot find. It then
 * throws a NullPointerException whose message ends with that view's resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class FastPaymentStatementDetailItemBinding implements ViewBinding {
    @NonNull
    public final ImageView arrowImg;
    @NonNull
    public final View bottomSpace;
    @NonNull
    public final ConstraintLayout constraintLayoutBackground;
    @NonNull
    public final View fastPaymentStatementDetailBottomline;
    @NonNull
    public final ImageView imageStatementDetailType;
    @NonNull
    public final TextView textFastPaymentStatementDetailItemCurrency;
    @NonNull
    public final AppCompatTextView textFastPaymentStatementDetailItemMoney;
    @NonNull
    public final LinearLayout textFastPaymentStatementDetailItemMoneyFrame;
    @NonNull
    public final TextView textFastPaymentStatementDetailItemTime;
    @NonNull
    public final TextView textStatementTransferType;
    /**
     * Returned by getRoot; bind requires the inflated root to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind after every child has been found.
     */
    private FastPaymentStatementDetailItemBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ImageView arrowImg,
                                                  @NonNull View bottomSpace,
                                                  @NonNull ConstraintLayout constraintLayoutBackground,
                                                  @NonNull View fastPaymentStatementDetailBottomline,
                                                  @NonNull ImageView imageStatementDetailType,
                                                  @NonNull TextView textFastPaymentStatementDetailItemCurrency,
                                                  @NonNull AppCompatTextView textFastPaymentStatementDetailItemMoney,
                                                  @NonNull LinearLayout textFastPaymentStatementDetailItemMoneyFrame,
                                                  @NonNull TextView textFastPaymentStatementDetailItemTime,
                                                  @NonNull TextView textStatementTransferType) {
        this.rootView = rootView;
        this.arrowImg = arrowImg;
        this.bottomSpace = bottomSpace;
        this.constraintLayoutBackground = constraintLayoutBackground;
        this.fastPaymentStatementDetailBottomline = fastPaymentStatementDetailBottomline;
        this.imageStatementDetailType = imageStatementDetailType;
        this.textFastPaymentStatementDetailItemCurrency = textFastPaymentStatementDetailItemCurrency;
        this.textFastPaymentStatementDetailItemMoney = textFastPaymentStatementDetailItemMoney;
        this.textFastPaymentStatementDetailItemMoneyFrame = textFastPaymentStatementDetailItemMoneyFrame;
        this.textFastPaymentStatementDetailItemTime = textFastPaymentStatementDetailItemTime;
        this.textStatementTransferType = textStatementTransferType;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastPaymentStatementDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout params from a parent are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastPaymentStatementDetailItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_fast_payment_statement_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastPaymentStatementDetailItemBinding bind(@NonNull View rootView) {
        // idx always holds the id currently being looked up. When a lookup returns null, control
        // falls out of the nested ifs with idx still naming that view. Example: if arrow_img and
        // bottom_space are found but constraintLayout_background is not, idx is
        // R.id.constraintLayout_background.
        int idx = R.id.arrow_img;
        // findChildViewById searches the descendants of rootView and returns null when no view has
        // the id.
        ImageView arrowImg = ViewBindings.findChildViewById(rootView, R.id.arrow_img);
        if (arrowImg != null) {
            idx = R.id.bottom_space;
            View bottomSpace = ViewBindings.findChildViewById(rootView, R.id.bottom_space);
            if (bottomSpace != null) {
                idx = R.id.constraintLayout_background;
                ConstraintLayout constraintLayoutBackground = ViewBindings.findChildViewById(rootView, R.id.constraintLayout_background);
                if (constraintLayoutBackground != null) {
                    idx = R.id.fast_payment_statement_detail_bottomline;
                    View fastPaymentStatementDetailBottomline = ViewBindings.findChildViewById(rootView, R.id.fast_payment_statement_detail_bottomline);
                    if (fastPaymentStatementDetailBottomline != null) {
                        idx = R.id.image_statement_detail_type;
                        ImageView imageStatementDetailType = ViewBindings.findChildViewById(rootView, R.id.image_statement_detail_type);
                        if (imageStatementDetailType != null) {
                            idx = R.id.text_fast_payment_statement_detail_item_currency;
                            TextView textFastPaymentStatementDetailItemCurrency = ViewBindings.findChildViewById(rootView, R.id.text_fast_payment_statement_detail_item_currency);
                            if (textFastPaymentStatementDetailItemCurrency != null) {
                                idx = R.id.text_fast_payment_statement_detail_item_money;
                                AppCompatTextView textFastPaymentStatementDetailItemMoney = ViewBindings.findChildViewById(rootView, R.id.text_fast_payment_statement_detail_item_money);
                                if (textFastPaymentStatementDetailItemMoney != null) {
                                    idx = R.id.text_fast_payment_statement_detail_item_money_frame;
                                    LinearLayout textFastPaymentStatementDetailItemMoneyFrame = ViewBindings.findChildViewById(rootView, R.id.text_fast_payment_statement_detail_item_money_frame);
                                    if (textFastPaymentStatementDetailItemMoneyFrame != null) {
                                        idx = R.id.text_fast_payment_statement_detail_item_time;
                                        TextView textFastPaymentStatementDetailItemTime = ViewBindings.findChildViewById(rootView, R.id.text_fast_payment_statement_detail_item_time);
                                        if (textFastPaymentStatementDetailItemTime != null) {
                                            idx = R.id.text_statement_transfer_type;
                                            TextView textStatementTransferType = ViewBindings.findChildViewById(rootView, R.id.text_statement_transfer_type);
                                            if (textStatementTransferType != null) {
                                                // The cast fails with ClassCastException if the
                                                // layout's root is not a ConstraintLayout.
                                                return new FastPaymentStatementDetailItemBinding((ConstraintLayout) rootView, arrowImg, bottomSpace,
                                                        constraintLayoutBackground, fastPaymentStatementDetailBottomline, imageStatementDetailType,
                                                        textFastPaymentStatementDetailItemCurrency, textFastPaymentStatementDetailItemMoney,
                                                        textFastPaymentStatementDetailItemMoneyFrame, textFastPaymentStatementDetailItemTime, textStatementTransferType);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id of the first missing view into its resource name for the error message.
        String resourceName = rootView.getResources().getResourceName(idx);
        int seed = SeedHolder.getSeedInt();
        // The key for the message prefix mixes the seed from SeedHolder with a fixed constant.
        short key = (short) (~18264 & seed | ~seed & 0x4758);
        // codes is sized to the source string, so length can never run past it.
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int length = 0;
        while (stringCursor.hasNext()) {
            int next = stringCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(next);
            // Each output character comes from its CodeStrategy applied to the shifted code plus
            // the key plus the position.
            codes[length] = strategy.transform(strategy.computeShift(next) + (key + length));
            length++;
        }
        // The message is the built prefix followed by the resource name, so a layout missing a
        // required view fails at bind time and names the view.
        throw new NullPointerException(new String(codes, 0, length).concat(resourceName));
    }
}
