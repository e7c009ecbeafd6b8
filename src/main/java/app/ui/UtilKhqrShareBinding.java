/*
 * Typed view binding for the util_khqr_share layout, which holds its views so callers skip
 * findViewById. inflate turns the layout into views and passes the root to bind. bind looks up
 * each needed child by id, in a fixed order, and stops at the first one that is missing. That
 * failure throws NullPointerException with the missing resource name. The root itself also serves
 * as layoutKhqrCard.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class UtilKhqrShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgHeaderKhqr;

    @NonNull
    public final ImageView imgKhqr;

    @NonNull
    public final ImageView imgKhqrCurrency;

    /**
     * This is the same object as rootView, because bind casts the root instead of looking up a
     * child.
     */
    @NonNull
    public final ConstraintLayout layoutKhqrCard;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountCurrency;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final View viewDivider;

    private UtilKhqrShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHeaderKhqr,
            @NonNull ImageView imgKhqr, @NonNull ImageView imgKhqrCurrency,
            @NonNull ConstraintLayout layoutKhqrCard, @NonNull TextView tvAmount,
            @NonNull TextView tvAmountCurrency, @NonNull TextView tvCustomerName,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.imgHeaderKhqr = imgHeaderKhqr;
        this.imgKhqr = imgKhqr;
        this.imgKhqrCurrency = imgKhqrCurrency;
        this.layoutKhqrCard = layoutKhqrCard;
        this.tvAmount = tvAmount;
        this.tvAmountCurrency = tvAmountCurrency;
        this.tvCustomerName = tvCustomerName;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UtilKhqrShareBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not generated against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UtilKhqrShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, and the view is added by hand, so root
        // is the inflated view and not the parent.
        View root = inflater.inflate(R.layout.util_khqr_share, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UtilKhqrShareBinding bind(@NonNull View rootView) {
        // id is declared outside the block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Every successful path returns inside this labelled block, so the code after it runs only
        // when a view is missing.
        missingId: {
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

            // The card is not looked up; casting the root throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            ConstraintLayout layoutKhqrCard = (ConstraintLayout) rootView;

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

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new UtilKhqrShareBinding((ConstraintLayout) rootView, imgHeaderKhqr, imgKhqr,
                    imgKhqrCurrency, layoutKhqrCard, tvAmount, tvAmountCurrency, tvCustomerName,
                    viewDivider);
        }
        // getResourceName gives the full package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a StorageLocator prefix joined to that resource name.
        throw new NullPointerException(
                StorageLocator.decodeClassName("", (short) (RandomSource.nextInt() ^ 0x21ec))
                        .concat(missingId));
    }
}
