/*
 * View-binding class that holds typed references to every view with an id in the popup_khqr
 * layout, whose root is a ConstraintLayout. The inflate methods build the hierarchy and hand it to
 * bind. bind looks up each child by id in a fixed order and, at the first one not found, throws a
 * NullPointerException whose message ends with that id's resource name. A binding is built only
 * when all thirty child views are present, so callers never get a partly filled object and every
 * field can be marked @NonNull.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class PopupKhqrBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is set once in the constructor to a view found by id under the root,
     * and is never reassigned.
     */
    @NonNull
    public final ConstraintLayout backgroundView;

    @NonNull
    public final ImageButton buttonAccount;

    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final ImageButton buttonReset;

    @NonNull
    public final ImageButton buttonSave;

    @NonNull
    public final ImageButton buttonSetting;

    @NonNull
    public final ImageButton buttonShare;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imgHeaderKhqr;

    @NonNull
    public final ImageView imgKhqr;

    @NonNull
    public final ImageView imgKhqrCurrency;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final ConstraintLayout layout4;

    @NonNull
    public final ConstraintLayout layoutDefaultAccount;

    @NonNull
    public final ConstraintLayout layoutKhqrCard;

    @NonNull
    public final ConstraintLayout progressLayout;

    @NonNull
    public final TextView textAccount;

    @NonNull
    public final TextView textAmount;

    @NonNull
    public final TextView textDefaultAccount;

    @NonNull
    public final TextView textReset;

    @NonNull
    public final TextView textSave;

    @NonNull
    public final TextView textShare;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountCurrency;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvEmptyAccountList;

    @NonNull
    public final View viewDivider;

    /**
     * Private: the only call is in bind, after every lookup has succeeded.
     */
    private PopupKhqrBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout backgroundView, @NonNull ImageButton buttonAccount,
            @NonNull ConstraintLayout buttonLayout, @NonNull ImageButton buttonReset,
            @NonNull ImageButton buttonSave, @NonNull ImageButton buttonSetting,
            @NonNull ImageButton buttonShare, @NonNull ImageButton closeButton,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView imgHeaderKhqr,
            @NonNull ImageView imgKhqr, @NonNull ImageView imgKhqrCurrency,
            @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
            @NonNull ConstraintLayout layout3, @NonNull ConstraintLayout layout4,
            @NonNull ConstraintLayout layoutDefaultAccount,
            @NonNull ConstraintLayout layoutKhqrCard, @NonNull ConstraintLayout progressLayout,
            @NonNull TextView textAccount, @NonNull TextView textAmount,
            @NonNull TextView textDefaultAccount, @NonNull TextView textReset,
            @NonNull TextView textSave, @NonNull TextView textShare, @NonNull TextView tvAmount,
            @NonNull TextView tvAmountCurrency, @NonNull TextView tvCustomerName,
            @NonNull TextView tvEmptyAccountList, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.buttonAccount = buttonAccount;
        this.buttonLayout = buttonLayout;
        this.buttonReset = buttonReset;
        this.buttonSave = buttonSave;
        this.buttonSetting = buttonSetting;
        this.buttonShare = buttonShare;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.imgHeaderKhqr = imgHeaderKhqr;
        this.imgKhqr = imgKhqr;
        this.imgKhqrCurrency = imgKhqrCurrency;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layoutDefaultAccount = layoutDefaultAccount;
        this.layoutKhqrCard = layoutKhqrCard;
        this.progressLayout = progressLayout;
        this.textAccount = textAccount;
        this.textAmount = textAmount;
        this.textDefaultAccount = textDefaultAccount;
        this.textReset = textReset;
        this.textSave = textSave;
        this.textShare = textShare;
        this.tvAmount = tvAmount;
        this.tvAmountCurrency = tvAmountCurrency;
        this.tvCustomerName = tvCustomerName;
        this.tvEmptyAccountList = tvEmptyAccountList;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, typed as ConstraintLayout, so callers can
        // attach or show it.
        return rootView;
    }

    @NonNull
    public static PopupKhqrBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no parent layout params; the caller must
        // add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupKhqrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterwards. That way the
        // returned view is the layout's own root rather than the parent, and bind searches from
        // the right view.
        View root = inflater.inflate(R.layout.popup_khqr, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupKhqrBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // of the view that was not found.
        int id;
        // Each break leaves the block at the first missing view and skips the lookups after it.
        // For example, if button_reset is absent, id stays R.id.button_reset, the seven lookups
        // before it have succeeded, and the error names that resource.
        missingId: {
            id = R.id.background_view;
            // ViewBindings.findChildViewById searches the children of rootView for the id and
            // returns null when nothing matches.
            ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.button_account;
            ImageButton buttonAccount = ViewBindings.findChildViewById(rootView, id);
            if (buttonAccount == null) {
                break missingId;
            }

            id = R.id.button_layout;
            ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.button_reset;
            ImageButton buttonReset = ViewBindings.findChildViewById(rootView, id);
            if (buttonReset == null) {
                break missingId;
            }

            id = R.id.button_save;
            ImageButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.button_setting;
            ImageButton buttonSetting = ViewBindings.findChildViewById(rootView, id);
            if (buttonSetting == null) {
                break missingId;
            }

            id = R.id.button_share;
            ImageButton buttonShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.img_header_khqr;
            ImageView imgHeaderKhqr = ViewBindings.findChildViewById(rootView, id);
            if (imgHeaderKhqr == null) {
                break missingId;
            }

            id = R.id.img_khqr;
            ImageView imgKhqr = ViewBindings.findChildViewById(rootView, id);
            if (imgKhqr == null) {
                break missingId;
            }

            id = R.id.img_khqr_currency;
            ImageView imgKhqrCurrency = ViewBindings.findChildViewById(rootView, id);
            if (imgKhqrCurrency == null) {
                break missingId;
            }

            id = R.id.layout1;
            ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout3;
            ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layout4;
            ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
            if (layout4 == null) {
                break missingId;
            }

            // These ids are used exactly as the layout spells them, so some are camelCase while
            // most are snake_case.
            id = R.id.layoutDefaultAccount;
            ConstraintLayout layoutDefaultAccount = ViewBindings.findChildViewById(rootView, id);
            if (layoutDefaultAccount == null) {
                break missingId;
            }

            id = R.id.layout_khqr_card;
            ConstraintLayout layoutKhqrCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutKhqrCard == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.text_account;
            TextView textAccount = ViewBindings.findChildViewById(rootView, id);
            if (textAccount == null) {
                break missingId;
            }

            id = R.id.text_amount;
            TextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }

            id = R.id.textDefaultAccount;
            TextView textDefaultAccount = ViewBindings.findChildViewById(rootView, id);
            if (textDefaultAccount == null) {
                break missingId;
            }

            id = R.id.text_reset;
            TextView textReset = ViewBindings.findChildViewById(rootView, id);
            if (textReset == null) {
                break missingId;
            }

            id = R.id.text_save;
            TextView textSave = ViewBindings.findChildViewById(rootView, id);
            if (textSave == null) {
                break missingId;
            }

            id = R.id.text_share;
            TextView textShare = ViewBindings.findChildViewById(rootView, id);
            if (textShare == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount_currency;
            TextView tvAmountCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountCurrency == null) {
                break missingId;
            }

            id = R.id.tv_customer_name;
            TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tv_empty_account_list;
            TextView tvEmptyAccountList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyAccountList == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // Looked up as a plain View, so a view of any type with this id passes the check.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast assumes rootView is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new PopupKhqrBinding((ConstraintLayout) rootView, backgroundView, buttonAccount,
                    buttonLayout, buttonReset, buttonSave, buttonSetting, buttonShare, closeButton,
                    contentLayout, imgHeaderKhqr, imgKhqr, imgKhqrCurrency, layout1, layout2,
                    layout3, layout4, layoutDefaultAccount, layoutKhqrCard, progressLayout,
                    textAccount, textAmount, textDefaultAccount, textReset, textSave, textShare,
                    tvAmount, tvAmountCurrency, tvCustomerName, tvEmptyAccountList, viewDivider);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; it is reached only after a break.
        String resourceName = rootView.getResources().getResourceName(id);
        // Decodes the message prefix for the missing view error.
        short key = (short) (RandomSource2.nextInt() ^ 0xffffdc72);
        int[] chars = new int["".length()];
        StringIterator iterator = new StringIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int current = iterator.next();
            CharMapper mapper = CharMapper.forChar(current);
            int value = mapper.toIndex(current);
            // (a & a) + (a | a) equals a + a, so doubled is twice the key.
            int doubled = (key & key) + (key | key);
            // (a & b) + (a | b) equals a + b, so each character's index is lowered by doubled +
            // index before being mapped back to a character.
            chars[index] = mapper.fromIndex(value - ((doubled & index) + (doubled | index)));
            index++;
        }
        // The message is the decoded prefix followed directly by the resource name of the missing
        // view.
        throw new NullPointerException(new String(chars, 0, index).concat(resourceName));
    }
}
