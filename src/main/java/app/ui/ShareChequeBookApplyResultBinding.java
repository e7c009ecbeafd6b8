/*
 * Binds the cheque-book application result layout, a screen built for sharing, to typed references
 * for its thirty required views. inflate builds the view tree from the layout resource and passes
 * the root to bind. bind finds each child by id in a fixed order and hands all of them, with the
 * ConstraintLayout root, to the private constructor, which fills the final fields. getRoot returns
 * that root, and callers use the public fields to fill in the account, fee, reference and time
 * text. A missing child stops bind at the first gap with a NullPointerException naming that view's
 * resource, so no half-built binding is ever returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Every field is assigned once, in the constructor, and bind calls the constructor only after each
 * lookup returned a view, so all fields are non-null for the life of the binding.
 */
public final class ShareChequeBookApplyResultBinding implements ViewBinding {
    /**
     * The result screen's root, cast from the view given to bind; getRoot hands back this same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from the view whose id is constraintLayout2, not an id matching this field's name, so
     * a missing-view error for it names constraintLayout2.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Guideline children are looked up and stored like any other view; both guidelines must be
     * present in the layout, or bind fails.
     */
    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final ImageView imgChargeAccount;

    @NonNull
    public final ImageView imgChequeBookInfo;

    @NonNull
    public final ImageView imgCurrentAccount;

    @NonNull
    public final ImageView imgFee;

    @NonNull
    public final ImageView imgReceiveFrom;

    /**
     * Like the other children, its id constant comes from the layout resources, so renaming or
     * removing the id there requires changing the matching lookup in bind.
     */
    @NonNull
    public final ImageView resultBackImageView;

    @NonNull
    public final ImageView resultToShareBackground;

    @NonNull
    public final TextView tvApplicationSuccessful;

    @NonNull
    public final TextView tvChargeAccount;

    @NonNull
    public final TextView tvChargeAccountTitle;

    @NonNull
    public final TextView tvChequeBookCurrency;

    @NonNull
    public final TextView tvChequeBookInfoTitle;

    @NonNull
    public final TextView tvChequeBookNumber;

    @NonNull
    public final TextView tvChequeBookStyle;

    @NonNull
    public final TextView tvCurrentAccount;

    @NonNull
    public final TextView tvCurrentAccountTitle;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvFeeTitle;

    @NonNull
    public final TextView tvReceiveFrom;

    @NonNull
    public final TextView tvReceiveFromTitle;

    @NonNull
    public final TextView tvReferenceNo;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed as plain View, so any view class carrying the view_charge_account id satisfies the
     * lookup; the same holds for the three View fields after it.
     */
    @NonNull
    public final View viewChargeAccount;

    @NonNull
    public final View viewChequeBookInfo;

    @NonNull
    public final View viewCurrentAccount;

    @NonNull
    public final View viewFee;

    /**
     * Private, so callers obtain instances only through inflate or bind; the argument order
     * matches the field declarations, and bind must pass the thirty-one views in exactly this
     * order.
     */
    private ShareChequeBookApplyResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideEnd,
            @NonNull Guideline guideStart, @NonNull ImageView imgChargeAccount,
            @NonNull ImageView imgChequeBookInfo, @NonNull ImageView imgCurrentAccount,
            @NonNull ImageView imgFee, @NonNull ImageView imgReceiveFrom,
            @NonNull ImageView resultBackImageView, @NonNull ImageView resultToShareBackground,
            @NonNull TextView tvApplicationSuccessful, @NonNull TextView tvChargeAccount,
            @NonNull TextView tvChargeAccountTitle, @NonNull TextView tvChequeBookCurrency,
            @NonNull TextView tvChequeBookInfoTitle, @NonNull TextView tvChequeBookNumber,
            @NonNull TextView tvChequeBookStyle, @NonNull TextView tvCurrentAccount,
            @NonNull TextView tvCurrentAccountTitle, @NonNull TextView tvFee,
            @NonNull TextView tvFeeTitle, @NonNull TextView tvReceiveFrom,
            @NonNull TextView tvReceiveFromTitle, @NonNull TextView tvReferenceNo,
            @NonNull TextView tvTime, @NonNull View viewChargeAccount,
            @NonNull View viewChequeBookInfo, @NonNull View viewCurrentAccount,
            @NonNull View viewFee) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.imgChargeAccount = imgChargeAccount;
        this.imgChequeBookInfo = imgChequeBookInfo;
        this.imgCurrentAccount = imgCurrentAccount;
        this.imgFee = imgFee;
        this.imgReceiveFrom = imgReceiveFrom;
        this.resultBackImageView = resultBackImageView;
        this.resultToShareBackground = resultToShareBackground;
        this.tvApplicationSuccessful = tvApplicationSuccessful;
        this.tvChargeAccount = tvChargeAccount;
        this.tvChargeAccountTitle = tvChargeAccountTitle;
        this.tvChequeBookCurrency = tvChequeBookCurrency;
        this.tvChequeBookInfoTitle = tvChequeBookInfoTitle;
        this.tvChequeBookNumber = tvChequeBookNumber;
        this.tvChequeBookStyle = tvChequeBookStyle;
        this.tvCurrentAccount = tvCurrentAccount;
        this.tvCurrentAccountTitle = tvCurrentAccountTitle;
        this.tvFee = tvFee;
        this.tvFeeTitle = tvFeeTitle;
        this.tvReceiveFrom = tvReceiveFrom;
        this.tvReceiveFromTitle = tvReceiveFromTitle;
        this.tvReferenceNo = tvReferenceNo;
        this.tvTime = tvTime;
        this.viewChargeAccount = viewChargeAccount;
        this.viewChequeBookInfo = viewChequeBookInfo;
        this.viewCurrentAccount = viewCurrentAccount;
        this.viewFee = viewFee;
    }

    /**
     * Returns the root stored at construction; the binding adds no views of its own, so this is
     * the view to place in a window or parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the root then has no parent to turn its layout_
     * attributes into LayoutParams, so whoever adds it later must supply them.
     */
    @NonNull
    public static ShareChequeBookApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareChequeBookApplyResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new root rather than the
        // parent, which bind requires; a non-null parent still supplies LayoutParams that match
        // its own type.
        View root = inflater.inflate(R.layout.utils_share_cheque_book_apply_result, parent, false);
        // Attachment happens here instead of inside inflate; in that case the parent is
        // dereferenced, so callers passing true must also pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout root; children are searched below it with
     * ViewBindings.findChildViewById, and a root of any other type fails the cast before the
     * constructor runs.
     */
    @NonNull
    public static ShareChequeBookApplyResultBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Each lookup that finds nothing breaks out of this labeled block, skipping the return,
        // while id keeps the id that failed; for example, if tv_fee is missing, the nineteen
        // lookups before it succeed, id becomes R.id.tv_fee, and the error names that view.
        missingId: {
            // The first lookup, so if this view is missing the error names it even when later
            // views are missing too.
            id = R.id.constraintLayout2;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Guidelines are ConstraintLayout helpers, but findChildViewById finds them by id like
            // any other child.
            id = R.id.guide_end;
            Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideEnd == null) {
                break missingId;
            }

            id = R.id.guide_start;
            Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
            if (guideStart == null) {
                break missingId;
            }

            id = R.id.img_charge_account;
            ImageView imgChargeAccount = ViewBindings.findChildViewById(rootView, id);
            if (imgChargeAccount == null) {
                break missingId;
            }

            id = R.id.img_cheque_book_info;
            ImageView imgChequeBookInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgChequeBookInfo == null) {
                break missingId;
            }

            id = R.id.img_current_account;
            ImageView imgCurrentAccount = ViewBindings.findChildViewById(rootView, id);
            if (imgCurrentAccount == null) {
                break missingId;
            }

            id = R.id.img_fee;
            ImageView imgFee = ViewBindings.findChildViewById(rootView, id);
            if (imgFee == null) {
                break missingId;
            }

            id = R.id.img_receive_from;
            ImageView imgReceiveFrom = ViewBindings.findChildViewById(rootView, id);
            if (imgReceiveFrom == null) {
                break missingId;
            }

            id = R.id.resultBackImageView;
            ImageView resultBackImageView = ViewBindings.findChildViewById(rootView, id);
            if (resultBackImageView == null) {
                break missingId;
            }

            id = R.id.result_to_share_background;
            ImageView resultToShareBackground = ViewBindings.findChildViewById(rootView, id);
            if (resultToShareBackground == null) {
                break missingId;
            }

            id = R.id.tv_application_successful;
            TextView tvApplicationSuccessful = ViewBindings.findChildViewById(rootView, id);
            if (tvApplicationSuccessful == null) {
                break missingId;
            }

            id = R.id.tv_charge_account;
            TextView tvChargeAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeAccount == null) {
                break missingId;
            }

            id = R.id.tv_charge_account_title;
            TextView tvChargeAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeAccountTitle == null) {
                break missingId;
            }

            id = R.id.tv_cheque_book_currency;
            TextView tvChequeBookCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvChequeBookCurrency == null) {
                break missingId;
            }

            id = R.id.tv_cheque_book_info_title;
            TextView tvChequeBookInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChequeBookInfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_cheque_book_number;
            TextView tvChequeBookNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvChequeBookNumber == null) {
                break missingId;
            }

            id = R.id.tv_cheque_book_style;
            TextView tvChequeBookStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvChequeBookStyle == null) {
                break missingId;
            }

            id = R.id.tv_current_account;
            TextView tvCurrentAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentAccount == null) {
                break missingId;
            }

            id = R.id.tv_current_account_title;
            TextView tvCurrentAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentAccountTitle == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            TextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_fee_title;
            TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeTitle == null) {
                break missingId;
            }

            id = R.id.tv_receive_from;
            TextView tvReceiveFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveFrom == null) {
                break missingId;
            }

            id = R.id.tv_receive_from_title;
            TextView tvReceiveFromTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveFromTitle == null) {
                break missingId;
            }

            id = R.id.tv_reference_no;
            TextView tvReferenceNo = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceNo == null) {
                break missingId;
            }

            // Later lookups for the four View fields still run after every TextView has been
            // found; a missing one among them stops bind at that point.
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_charge_account;
            View viewChargeAccount = ViewBindings.findChildViewById(rootView, id);
            if (viewChargeAccount == null) {
                break missingId;
            }

            id = R.id.view_cheque_book_info;
            View viewChequeBookInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewChequeBookInfo == null) {
                break missingId;
            }

            id = R.id.view_current_account;
            View viewCurrentAccount = ViewBindings.findChildViewById(rootView, id);
            if (viewCurrentAccount == null) {
                break missingId;
            }

            // The last lookup; once it succeeds, the block falls through to the return and the
            // error path below is never reached.
            id = R.id.view_fee;
            View viewFee = ViewBindings.findChildViewById(rootView, id);
            if (viewFee == null) {
                break missingId;
            }

            // Reached only when all twenty-nine lookups succeeded; the root is cast here, so a
            // root of the wrong type fails only after all children were found.
            return new ShareChequeBookApplyResultBinding((ConstraintLayout) rootView, contentLayout,
                    guideEnd, guideStart, imgChargeAccount, imgChequeBookInfo, imgCurrentAccount,
                    imgFee, imgReceiveFrom, resultBackImageView, resultToShareBackground,
                    tvApplicationSuccessful, tvChargeAccount, tvChargeAccountTitle,
                    tvChequeBookCurrency, tvChequeBookInfoTitle, tvChequeBookNumber,
                    tvChequeBookStyle, tvCurrentAccount, tvCurrentAccountTitle, tvFee, tvFeeTitle,
                    tvReceiveFrom, tvReceiveFromTitle, tvReferenceNo, tvTime, viewChargeAccount,
                    viewChequeBookInfo, viewCurrentAccount, viewFee);
        }
        // Converts the failing id to its full resource name, in package:type/entry form, which
        // ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Decode the message prefix, then append the missing view's resource name.
        short key = (short) (KeySource.current() ^ 0x2c09);
        // The prefix text is derived from this literal together with key; each code point of it is
        // handled separately in the loop below.
        String encoded = "";
        // Sized by the literal's char count, an upper bound on its code points, since a surrogate
        // pair takes two chars but yields one code point.
        int[] decoded = new int[encoded.length()];
        // The reader walks the literal one code point at a time, so characters outside the basic
        // plane are not split into separate surrogate chars.
        CodePointReader reader = new CodePointReader(encoded);
        // count is both the write position in decoded and the position used in the shift, so it
        // rises by exactly one per code point.
        int count = 0;
        // The loop runs once per code point and stops when the reader is exhausted; the array is
        // never indexed past count.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            // The shift is key XOR position, computed as int because key is promoted from short;
            // at count 0 it is key, at count 1 key ^ 1, at count 2 key ^ 2, so nearby positions
            // differ only in their low bits. The mapper's index for the code point is added to it
            // before converting back.
            decoded[count] = mapper.fromIndex((key ^ count) + index);
            count++;
        }
        // Builds the text from only the first count code points, so unused slots left by surrogate
        // pairs are dropped, then puts the missing view's resource name after it.
        String message = new String(decoded, 0, count).concat(missingId);
        // Thrown in place of a return, so a layout that lacks any required view fails at bind time
        // rather than later, at first use of a field.
        throw new NullPointerException(message);
    }
}
