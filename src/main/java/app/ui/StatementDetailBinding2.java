/*
 * Holds typed references to the views of the statement detail item layout. inflate and
 * inflateWithParent inflate that layout and hand the root to bind. bind looks up each of 22 child
 * views by id in a fixed order and only then calls the private constructor, so every field of a
 * returned binding is non-null. If a lookup fails, bind throws a NullPointerException whose
 * message ends with the resource name of the first id it could not find.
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

public final class StatementDetailBinding2 implements ViewBinding {
    /**
     * View found under R.id.arrow_img.
     */
    @NonNull
    public final ImageView arrowImage;

    /**
     * Found under R.id.bottom_space; it is typed as a plain View, so any view class with that id
     * matches.
     */
    @NonNull
    public final View bottomSpace;

    /**
     * Found under R.id.constraintLayout_background.
     */
    @NonNull
    public final ConstraintLayout backgroundLayout;

    /**
     * Found under R.id.constraintLayout_background_expand. Despite that id, the view must be a
     * LinearLayout; any other class fails with ClassCastException when bind assigns it.
     */
    @NonNull
    public final LinearLayout backgroundExpandLayout;

    /**
     * Found under R.id.image_statement_detail_type.
     */
    @NonNull
    public final ImageView statementDetailTypeImage;

    /**
     * Found under R.id.statement_detail_bottomline, typed as a plain View.
     */
    @NonNull
    public final View bottomLine;

    /**
     * Found under R.id.statement_detail_middleline, typed as a plain View.
     */
    @NonNull
    public final View middleLine;

    /**
     * Found under R.id.text_statement_detail_item_money. Its AppCompatTextView type means a plain
     * TextView with this id fails the cast in bind.
     */
    @NonNull
    public final AppCompatTextView itemMoneyText;

    /**
     * Found under R.id.text_statement_detail_item_time.
     */
    @NonNull
    public final TextView itemTimeText;

    /**
     * Found under R.id.text_statement_transfer_account.
     */
    @NonNull
    public final TextView transferAccountText;

    /**
     * Found under R.id.text_statement_transfer_account_name, and must be an AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView transferAccountNameText;

    /**
     * Found under R.id.text_statement_transfer_balance.
     */
    @NonNull
    public final TextView transferBalanceText;

    /**
     * Found under R.id.text_statement_transfer_balance_name, and must be an AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView transferBalanceNameText;

    /**
     * Found under R.id.text_statement_transfer_bank.
     */
    @NonNull
    public final TextView transferBankText;

    /**
     * Found under R.id.text_statement_transfer_bank_name.
     */
    @NonNull
    public final AppCompatTextView transferBankNameText;

    /**
     * Found under R.id.text_statement_transfer_type.
     */
    @NonNull
    public final TextView transferTypeText;

    /**
     * Found under R.id.text_statement_transfer_user.
     */
    @NonNull
    public final TextView transferUserText;

    /**
     * Found under R.id.text_statement_transfer_user_account; despite the text_ prefix in the id,
     * it is held as a LinearLayout.
     */
    @NonNull
    public final LinearLayout transferUserAccountLayout;

    /**
     * Found under R.id.text_statement_transfer_user_account_balance, held as a LinearLayout.
     */
    @NonNull
    public final LinearLayout transferUserAccountBalanceLayout;

    /**
     * Found under R.id.text_statement_transfer_user_account_number, held as a LinearLayout.
     */
    @NonNull
    public final LinearLayout transferUserAccountNumberLayout;

    /**
     * Found under R.id.text_statement_transfer_user_bank, held as a LinearLayout.
     */
    @NonNull
    public final LinearLayout transferUserBankLayout;

    /**
     * Found under R.id.text_statement_transfer_user_name.
     */
    @NonNull
    public final AppCompatTextView transferUserNameText;
    /**
     * The layout's root, returned by getRoot; bind casts rootView to this type rather than looking
     * it up by id.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Private so that only bind creates instances, after every lookup has succeeded. Six
     * parameters are TextView and five are AppCompatTextView, so swapping two of the same type in
     * bind's call still compiles and silently binds the wrong views.
     */
    private StatementDetailBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowImg,
            @NonNull View bottomSpace,
            @NonNull ConstraintLayout constraintLayoutBackground,
            @NonNull LinearLayout backgroundExpand,
            @NonNull ImageView imageStatementDetailType,
            @NonNull View statementDetailBottomline,
            @NonNull View statementDetailMiddleline,
            @NonNull AppCompatTextView textStatementDetailItemMoney,
            @NonNull TextView textStatementDetailItemTime,
            @NonNull TextView textStatementTransferAccount,
            @NonNull AppCompatTextView textStatementTransferAccountName,
            @NonNull TextView textStatementTransferBalance,
            @NonNull AppCompatTextView textStatementTransferBalanceName,
            @NonNull TextView textStatementTransferBank,
            @NonNull AppCompatTextView textStatementTransferBankName,
            @NonNull TextView textStatementTransferType,
            @NonNull TextView textStatementTransferUser,
            @NonNull LinearLayout textStatementTransferUserAccount,
            @NonNull LinearLayout textStatementTransferUserAccountBalance,
            @NonNull LinearLayout textStatementTransferUserAccountNumber,
            @NonNull LinearLayout textStatementTransferUserBank,
            @NonNull AppCompatTextView textStatementTransferUserName
    ) {
        this.rootLayout = rootView;
        this.arrowImage = arrowImg;
        this.bottomSpace = bottomSpace;
        this.backgroundLayout = constraintLayoutBackground;
        this.backgroundExpandLayout = backgroundExpand;
        this.statementDetailTypeImage = imageStatementDetailType;
        this.bottomLine = statementDetailBottomline;
        this.middleLine = statementDetailMiddleline;
        this.itemMoneyText = textStatementDetailItemMoney;
        this.itemTimeText = textStatementDetailItemTime;
        this.transferAccountText = textStatementTransferAccount;
        this.transferAccountNameText = textStatementTransferAccountName;
        this.transferBalanceText = textStatementTransferBalance;
        this.transferBalanceNameText = textStatementTransferBalanceName;
        this.transferBankText = textStatementTransferBank;
        this.transferBankNameText = textStatementTransferBankName;
        this.transferTypeText = textStatementTransferType;
        this.transferUserText = textStatementTransferUser;
        this.transferUserAccountLayout = textStatementTransferUserAccount;
        this.transferUserAccountBalanceLayout = textStatementTransferUserAccountBalance;
        this.transferUserAccountNumberLayout = textStatementTransferUserAccountNumber;
        this.transferUserBankLayout = textStatementTransferUserBank;
        this.transferUserNameText = textStatementTransferUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed as rootView to bind.
        return this.rootLayout;
    }

    @NonNull
    public static StatementDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static StatementDetailBinding2 inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates with attachToParent false and adds the root itself afterwards. Passing
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_statement_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so the returned binding wraps the already attached
        // root.
        return bind(root);
    }

    @NonNull
    public static StatementDetailBinding2 bind(@NonNull View rootView) {
        // id always holds the last id tried, so a failed lookup is reported by name below. If
        // bottom_space is missing, the chain stops there with id equal to R.id.bottom_space.
        int id = R.id.arrow_img;

        // Each lookup moves on to the next id only when the previous view was found; the order
        // matches the constructor's parameter order.
        ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
        if (arrowImg != null) {

            id = R.id.bottom_space;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace != null) {

                id = R.id.constraintLayout_background;
                ConstraintLayout cLayout = ViewBindings.findChildViewById(rootView, id);
                if (cLayout != null) {

                    id = R.id.constraintLayout_background_expand;
                    LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
                    if (expandLayout != null) {

                        id = R.id.image_statement_detail_type;
                        ImageView imgType = ViewBindings.findChildViewById(rootView, id);
                        if (imgType != null) {

                            id = R.id.statement_detail_bottomline;
                            View bottomLine = ViewBindings.findChildViewById(rootView, id);
                            if (bottomLine != null) {

                                id = R.id.statement_detail_middleline;
                                View middleLine = ViewBindings.findChildViewById(rootView, id);
                                if (middleLine != null) {

                                    id = R.id.text_statement_detail_item_money;
                                    AppCompatTextView itemMoneyText = ViewBindings.findChildViewById(rootView, id);
                                    if (itemMoneyText != null) {

                                        id = R.id.text_statement_detail_item_time;
                                        TextView itemTimeText = ViewBindings.findChildViewById(rootView, id);
                                        if (itemTimeText != null) {

                                            id = R.id.text_statement_transfer_account;
                                            TextView transferAcc = ViewBindings.findChildViewById(rootView, id);
                                            if (transferAcc != null) {

                                                id = R.id.text_statement_transfer_account_name;
                                                AppCompatTextView accNameText = ViewBindings.findChildViewById(rootView, id);
                                                if (accNameText != null) {

                                                    id = R.id.text_statement_transfer_balance;
                                                    TextView balanceTxt = ViewBindings.findChildViewById(rootView, id);
                                                    if (balanceTxt != null) {

                                                        id = R.id.text_statement_transfer_balance_name;
                                                        AppCompatTextView balanceNameTxt = ViewBindings.findChildViewById(rootView, id);
                                                        if (balanceNameTxt != null) {

                                                            id = R.id.text_statement_transfer_bank;
                                                            TextView bankTxt = ViewBindings.findChildViewById(rootView, id);
                                                            if (bankTxt != null) {

                                                                id = R.id.text_statement_transfer_bank_name;
                                                                AppCompatTextView bankNameTxt = ViewBindings.findChildViewById(rootView, id);
                                                                if (bankNameTxt != null) {

                                                                    id = R.id.text_statement_transfer_type;
                                                                    TextView typeTxt = ViewBindings.findChildViewById(rootView, id);
                                                                    if (typeTxt != null) {

                                                                        id = R.id.text_statement_transfer_user;
                                                                        TextView userTxt = ViewBindings.findChildViewById(rootView, id);
                                                                        if (userTxt != null) {

                                                                            id = R.id.text_statement_transfer_user_account;
                                                                            LinearLayout userAccLayout = ViewBindings.findChildViewById(rootView, id);
                                                                            if (userAccLayout != null) {

                                                                                id = R.id.text_statement_transfer_user_account_balance;
                                                                                LinearLayout userAccBalanceLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                if (userAccBalanceLayout != null) {

                                                                                    id = R.id.text_statement_transfer_user_account_number;
                                                                                    LinearLayout userAccNumberLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (userAccNumberLayout != null) {

                                                                                        id = R.id.text_statement_transfer_user_bank;
                                                                                        LinearLayout userBankLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (userBankLayout != null) {

                                                                                            id = R.id.text_statement_transfer_user_name;
                                                                                            AppCompatTextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (userNameTxt != null) {
                                                                                                // rootView is cast to ConstraintLayout here; a
                                                                                                // layout with a different root class fails with
                                                                                                // ClassCastException instead of the
                                                                                                // NullPointerException below.
                                                                                                return new StatementDetailBinding2(
                                                                                                        (ConstraintLayout) rootView,
                                                                                                        arrowImg,
                                                                                                        bottomSpace,
                                                                                                        cLayout,
                                                                                                        expandLayout,
                                                                                                        imgType,
                                                                                                        bottomLine,
                                                                                                        middleLine,
                                                                                                        itemMoneyText,
                                                                                                        itemTimeText,
                                                                                                        transferAcc,
                                                                                                        accNameText,
                                                                                                        balanceTxt,
                                                                                                        balanceNameTxt,
                                                                                                        bankTxt,
                                                                                                        bankNameTxt,
                                                                                                        typeTxt,
                                                                                                        userTxt,
                                                                                                        userAccLayout,
                                                                                                        userAccBalanceLayout,
                                                                                                        userAccNumberLayout,
                                                                                                        userBankLayout,
                                                                                                        userNameTxt
                                                                                                );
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
            }
        }

        // Reached only when a lookup returned null. getResourceName gives the full name in the
        // form package:type/entry and throws Resources.NotFoundException for an unknown id.
        String resourceName = rootView.getResources().getResourceName(id);
        int seed;
        // The message is CommonUtils.decodeText's result with the resource name appended, so the
        // missing id always appears at the end of the message.
        throw new NullPointerException(
                CommonUtils.decodeText(
                        "",
                        (short) (RandomSource.nextInt() ^ 14777),
                        (short) (~0x2864 & (seed = RandomSource.nextInt()) | ~seed & 0x2864)
                ).concat(resourceName)
        );
    }
}
