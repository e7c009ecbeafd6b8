package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * A view binding class for the view defined in layout file
 * R.layout.fragment_fast_payment_fail.
 */
public final class FastPaymentFailBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * View object for R.id.image_transfer_fail.
     */
    public final ImageView imageTransferFail;

    /**
     * View object for R.id.transaction_unknown_detail.
     */
    public final TextView transactionUnknownDetail;

    /**
     * View object for R.id.transfer_detail_fail.
     */
    public final ConstraintLayout transferDetailFail;

    /**
     * View object for R.id.transfer_fail_text.
     */
    public final TextView transferFailText;

    private FastPaymentFailBinding(ConstraintLayout rootView, ImageView imageTransferFail,
            TextView transactionUnknownDetail, ConstraintLayout transferDetailFail,
            TextView transferFailText) {
        this.rootView = rootView;
        this.imageTransferFail = imageTransferFail;
        this.transactionUnknownDetail = transactionUnknownDetail;
        this.transferDetailFail = transferDetailFail;
        this.transferFailText = transferFailText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new view hierarchy from R.layout.fragment_fast_payment_fail and returns
     * a new view binding instance of the view layout.
     */
    public static FastPaymentFailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from R.layout.fragment_fast_payment_fail and returns
     * a new view binding instance of the view layout. If the root argument is not null and the
     * attachToRoot argument is true, the inflated hierarchy will be attached to the root view
     * argument.
     */
    public static FastPaymentFailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        View rootView = inflater.inflate(R.layout.fragment_fast_payment_fail, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds the given view hierarchy to a new view binding instance of the view layout.
     */
    public static FastPaymentFailBinding bind(View rootView) {
        int id;
        missingId: {
            ImageView imageTransferFail = ViewBindings.findChildViewById(rootView, R.id.image_transfer_fail);
            if (imageTransferFail == null) {
                id = R.id.image_transfer_fail;
                break missingId;
            }

            TextView transactionUnknownDetail = ViewBindings.findChildViewById(rootView,
                    R.id.transaction_unknown_detail);
            if (transactionUnknownDetail == null) {
                id = R.id.transaction_unknown_detail;
                break missingId;
            }

            ConstraintLayout transferDetailFail = ViewBindings.findChildViewById(rootView,
                    R.id.transfer_detail_fail);
            if (transferDetailFail == null) {
                id = R.id.transfer_detail_fail;
                break missingId;
            }

            TextView transferFailText = ViewBindings.findChildViewById(rootView, R.id.transfer_fail_text);
            if (transferFailText == null) {
                id = R.id.transfer_fail_text;
                break missingId;
            }

            return new FastPaymentFailBinding((ConstraintLayout) rootView, imageTransferFail,
                    transactionUnknownDetail, transferDetailFail, transferFailText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(app.ui.SystemUtils.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 0x2701)).concat(missingId));
    }
}
