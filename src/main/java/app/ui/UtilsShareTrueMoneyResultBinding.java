/*
 * View binding for the utils_share_true_money_result layout. inflate builds the view tree, and
 * bind looks up 28 child views by id and stores them in final fields, so callers reach them
 * without further lookups. bind stops at the first id it cannot find and throws a
 * NullPointerException whose message ends with that id's resource name. getRoot returns the
 * inflated root, which bind requires to be a ConstraintLayout.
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
 * Instances come only through the private constructor, called from bind after every lookup
 * succeeded, so each field is set once and never null.
 */
public final class UtilsShareTrueMoneyResultBinding implements ViewBinding {
    /**
     * The layout's root itself; it stays private and is exposed through getRoot, as ViewBinding
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so only View methods are available without a cast; it is the child with
     * id R.id.background_amount.
     */
    @NonNull
    public final View backgroundAmount;

    /**
     * The ConstraintLayout fields hold the children with ids bakongHashLayout, constraintLayout2,
     * fee_layout, shareAccount, transfer_amount_layout and transfer_to_layout; each id must
     * resolve to a ConstraintLayout or bind fails.
     */
    @NonNull
    public final ConstraintLayout bakongHashLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout feeLayout;

    /**
     * The two Guideline fields hold the guide_end and guide_start children; bind checks them like
     * any other child.
     */
    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    /**
     * The child with id R.id.img_divider, which must be an ImageView.
     */
    @NonNull
    public final ImageView imgDivider;

    @NonNull
    public final ConstraintLayout shareAccount;

    @NonNull
    public final ConstraintLayout transferAmountLayout;

    @NonNull
    public final ConstraintLayout transferToLayout;

    /**
     * Every TextView field from here on maps to an R.id.tv_* id named the same way in snake case,
     * and bind fails if any of them is absent.
     */
    @NonNull
    public final TextView tvBakongHash;

    @NonNull
    public final TextView tvBakongHashTitle;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvFeeTitle;

    @NonNull
    public final TextView tvFromAccount;

    @NonNull
    public final TextView tvFromAccountName;

    @NonNull
    public final TextView tvFromAccountTitle;

    @NonNull
    public final TextView tvReferenceNo;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotalPay;

    @NonNull
    public final TextView tvTotalPayCurrency;

    @NonNull
    public final TextView tvTotalPayTitle;

    @NonNull
    public final TextView tvTransferAmount;

    @NonNull
    public final TextView tvTransferAmountTitle;

    @NonNull
    public final TextView tvTransferSuccessful;

    @NonNull
    public final TextView tvTransferToMid;

    @NonNull
    public final TextView tvTransferToTitle;

    @NonNull
    public final TextView tvTransferToTop;

    /**
     * Takes the already-found views in field order; all arguments must be non-null, which bind
     * guarantees before calling.
     */
    private UtilsShareTrueMoneyResultBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull View backgroundAmount,
                                             @NonNull ConstraintLayout bakongHashLayout,
                                             @NonNull ConstraintLayout constraintLayout2,
                                             @NonNull ConstraintLayout feeLayout,
                                             @NonNull Guideline guideEnd,
                                             @NonNull Guideline guideStart,
                                             @NonNull ImageView imgDivider,
                                             @NonNull ConstraintLayout shareAccount,
                                             @NonNull ConstraintLayout transferAmountLayout,
                                             @NonNull ConstraintLayout transferToLayout,
                                             @NonNull TextView tvBakongHash,
                                             @NonNull TextView tvBakongHashTitle,
                                             @NonNull TextView tvFee,
                                             @NonNull TextView tvFeeTitle,
                                             @NonNull TextView tvFromAccount,
                                             @NonNull TextView tvFromAccountName,
                                             @NonNull TextView tvFromAccountTitle,
                                             @NonNull TextView tvReferenceNo,
                                             @NonNull TextView tvTime,
                                             @NonNull TextView tvTotalPay,
                                             @NonNull TextView tvTotalPayCurrency,
                                             @NonNull TextView tvTotalPayTitle,
                                             @NonNull TextView tvTransferAmount,
                                             @NonNull TextView tvTransferAmountTitle,
                                             @NonNull TextView tvTransferSuccessful,
                                             @NonNull TextView tvTransferToMid,
                                             @NonNull TextView tvTransferToTitle,
                                             @NonNull TextView tvTransferToTop) {
        this.rootView = rootView;
        this.backgroundAmount = backgroundAmount;
        this.bakongHashLayout = bakongHashLayout;
        this.constraintLayout2 = constraintLayout2;
        this.feeLayout = feeLayout;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.imgDivider = imgDivider;
        this.shareAccount = shareAccount;
        this.transferAmountLayout = transferAmountLayout;
        this.transferToLayout = transferToLayout;
        this.tvBakongHash = tvBakongHash;
        this.tvBakongHashTitle = tvBakongHashTitle;
        this.tvFee = tvFee;
        this.tvFeeTitle = tvFeeTitle;
        this.tvFromAccount = tvFromAccount;
        this.tvFromAccountName = tvFromAccountName;
        this.tvFromAccountTitle = tvFromAccountTitle;
        this.tvReferenceNo = tvReferenceNo;
        this.tvTime = tvTime;
        this.tvTotalPay = tvTotalPay;
        this.tvTotalPayCurrency = tvTotalPayCurrency;
        this.tvTotalPayTitle = tvTotalPayTitle;
        this.tvTransferAmount = tvTransferAmount;
        this.tvTransferAmountTitle = tvTransferAmountTitle;
        this.tvTransferSuccessful = tvTransferSuccessful;
        this.tvTransferToMid = tvTransferToMid;
        this.tvTransferToTitle = tvTransferToTitle;
        this.tvTransferToTop = tvTransferToTop;
    }

    /**
     * Returns the same root that bind received, now typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UtilsShareTrueMoneyResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-generated layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UtilsShareTrueMoneyResultBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Always inflates with attachToParent false, so a non-null parent only supplies layout
        // params here.
        View root = inflater.inflate(R.layout.utils_share_true_money_result, parent, false);
        if (attachToParent) {
            // Attaching happens afterwards with addView; passing true with a null parent throws
            // NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UtilsShareTrueMoneyResultBinding bind(@NonNull View root) {
        // id is assigned before every lookup, so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // A labelled block: break missingId jumps straight past the block, skipping the
        // constructor call and reaching the error path.
        missingId: {
            id = R.id.background_amount;
            // findChildViewById returns null when nothing matches. Its generic return type lets
            // each result be assigned to the declared view class without a written cast, and a
            // view of another class fails with ClassCastException at that assignment.
            View backgroundAmount = ViewBindings.findChildViewById(root, id);
            if (backgroundAmount == null) {
                break missingId;
            }

            id = R.id.bakongHashLayout;
            ConstraintLayout bakongHashLayout = ViewBindings.findChildViewById(root, id);
            if (bakongHashLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(root, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.fee_layout;
            ConstraintLayout feeLayout = ViewBindings.findChildViewById(root, id);
            if (feeLayout == null) {
                break missingId;
            }

            id = R.id.guide_end;
            Guideline guideEnd = ViewBindings.findChildViewById(root, id);
            if (guideEnd == null) {
                break missingId;
            }

            id = R.id.guide_start;
            Guideline guideStart = ViewBindings.findChildViewById(root, id);
            if (guideStart == null) {
                break missingId;
            }

            id = R.id.img_divider;
            ImageView imgDivider = ViewBindings.findChildViewById(root, id);
            if (imgDivider == null) {
                break missingId;
            }

            id = R.id.shareAccount;
            ConstraintLayout shareAccount = ViewBindings.findChildViewById(root, id);
            if (shareAccount == null) {
                break missingId;
            }

            id = R.id.transfer_amount_layout;
            ConstraintLayout transferAmountLayout = ViewBindings.findChildViewById(root, id);
            if (transferAmountLayout == null) {
                break missingId;
            }

            id = R.id.transfer_to_layout;
            ConstraintLayout transferToLayout = ViewBindings.findChildViewById(root, id);
            if (transferToLayout == null) {
                break missingId;
            }

            id = R.id.tv_bakong_hash;
            TextView tvBakongHash = ViewBindings.findChildViewById(root, id);
            if (tvBakongHash == null) {
                break missingId;
            }

            id = R.id.tv_bakong_hash_title;
            TextView tvBakongHashTitle = ViewBindings.findChildViewById(root, id);
            if (tvBakongHashTitle == null) {
                break missingId;
            }

            // Worked example: if tv_fee is the only absent id, the first twelve lookups succeed,
            // this thirteenth returns null, and id is left at R.id.tv_fee for the message.
            id = R.id.tv_fee;
            TextView tvFee = ViewBindings.findChildViewById(root, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_fee_title;
            TextView tvFeeTitle = ViewBindings.findChildViewById(root, id);
            if (tvFeeTitle == null) {
                break missingId;
            }

            id = R.id.tv_from_account;
            TextView tvFromAccount = ViewBindings.findChildViewById(root, id);
            if (tvFromAccount == null) {
                break missingId;
            }

            id = R.id.tv_from_account_name;
            TextView tvFromAccountName = ViewBindings.findChildViewById(root, id);
            if (tvFromAccountName == null) {
                break missingId;
            }

            id = R.id.tv_from_account_title;
            TextView tvFromAccountTitle = ViewBindings.findChildViewById(root, id);
            if (tvFromAccountTitle == null) {
                break missingId;
            }

            id = R.id.tv_reference_no;
            TextView tvReferenceNo = ViewBindings.findChildViewById(root, id);
            if (tvReferenceNo == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(root, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_total_pay;
            TextView tvTotalPay = ViewBindings.findChildViewById(root, id);
            if (tvTotalPay == null) {
                break missingId;
            }

            id = R.id.tv_total_pay_currency;
            TextView tvTotalPayCurrency = ViewBindings.findChildViewById(root, id);
            if (tvTotalPayCurrency == null) {
                break missingId;
            }

            id = R.id.tv_total_pay_title;
            TextView tvTotalPayTitle = ViewBindings.findChildViewById(root, id);
            if (tvTotalPayTitle == null) {
                break missingId;
            }

            id = R.id.tv_transfer_amount;
            TextView tvTransferAmount = ViewBindings.findChildViewById(root, id);
            if (tvTransferAmount == null) {
                break missingId;
            }

            id = R.id.tv_transfer_amount_title;
            TextView tvTransferAmountTitle = ViewBindings.findChildViewById(root, id);
            if (tvTransferAmountTitle == null) {
                break missingId;
            }

            id = R.id.tv_transfer_successful;
            TextView tvTransferSuccessful = ViewBindings.findChildViewById(root, id);
            if (tvTransferSuccessful == null) {
                break missingId;
            }

            id = R.id.tv_transfer_to_mid;
            TextView tvTransferToMid = ViewBindings.findChildViewById(root, id);
            if (tvTransferToMid == null) {
                break missingId;
            }

            id = R.id.tv_transfer_to_title;
            TextView tvTransferToTitle = ViewBindings.findChildViewById(root, id);
            if (tvTransferToTitle == null) {
                break missingId;
            }

            id = R.id.tv_transfer_to_top;
            TextView tvTransferToTop = ViewBindings.findChildViewById(root, id);
            if (tvTransferToTop == null) {
                break missingId;
            }

            // Reached only when all 28 lookups found a view; the cast throws ClassCastException if
            // root is not a ConstraintLayout.
            return new UtilsShareTrueMoneyResultBinding((ConstraintLayout) root, backgroundAmount,
                    bakongHashLayout, constraintLayout2, feeLayout, guideEnd, guideStart, imgDivider,
                    shareAccount, transferAmountLayout, transferToLayout, tvBakongHash, tvBakongHashTitle,
                    tvFee, tvFeeTitle, tvFromAccount, tvFromAccountName, tvFromAccountTitle, tvReferenceNo,
                    tvTime, tvTotalPay, tvTotalPayCurrency, tvTotalPayTitle, tvTransferAmount,
                    tvTransferAmountTitle, tvTransferSuccessful, tvTransferToMid, tvTransferToTitle,
                    tvTransferToTop);
        }
        // getResourceName returns the full package:type/entry name of the failed id and throws
        // Resources.NotFoundException if the id has none. This local shares its name with the
        // label, which Java allows because labels have their own namespace.
        String missingId = root.getResources().getResourceName(id);
        int seed = RandomSource3.nextInt3();
        // hash is (short) (seed ^ -1812), by the same (a | b) & (~a | ~b) XOR identity used
        // elsewhere.
        short hash = (short) ((seed | 0xfffff8ec) & (~seed | ~-1812));
        // Sized by the source text's char count; shift counts the slots filled, and new String
        // keeps only those.
        int[] buffer = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int shift = 0;
        while (iterator.hasNext()) {
            int codeChar = iterator.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codeChar);
            int shifted = strategy.computeShift(codeChar);
            short mask = KeyTable.KEYS[shift % KeyTable.KEYS.length];
            // mix starts at hash, and the loop below adds shift to it, so mix ends as hash +
            // shift; for example, hash 7 and shift 2 pass through (5, 4) and (1, 8), leaving mix
            // 9.
            int mix = hash;
            int carry = shift;
            // adds shift to hash without using +
            while (carry != 0) {
                int sum = mix ^ carry;
                carry = (mix & carry) << 1;
                mix = sum;
            }
            // Each output code point is the shifted input minus (mask ^ mix), and mask cycles
            // through KeyTable.KEYS by position.
            buffer[shift] = strategy.transform(shifted - (mask ^ mix));
            shift++;
        }
        String decoded = new String(buffer, 0, shift);
        // The decoded text becomes the message prefix and the missing id's resource name is
        // appended, so the exception names which child was absent.
        throw new NullPointerException(decoded.concat(missingId));
    }
}
