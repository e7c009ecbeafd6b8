/*
 * Holds direct references to every view in the utils_share_bakong_result layout, so callers can
 * fill a transfer-result screen without repeated findViewById calls. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by id in a fixed
 * order and creates the binding only when all of them are found. If any child is missing, bind
 * throws a NullPointerException whose message ends with the resource name of the first id it could
 * not find. All fields are final and set once in the private constructor, so one binding always
 * refers to one view tree.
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
 * Implements ViewBinding so generic code can get the root through getRoot. The constructor is
 * private, so instances come only from the static inflate and bind methods.
 */
public final class BakongResultBinding implements ViewBinding {
    /**
     * Bound from R.id.background_amount and typed as a plain View, so bind accepts any view class
     * the layout places under that id.
     */
    @NonNull
    public final View backgroundAmount;

    /**
     * Looked up from the root like every other field, not from its own children, so tvBakongHash
     * and tvBakongHashTitle are found even if they move out of this container.
     */
    @NonNull
    public final ConstraintLayout bakongHashLayout;

    /**
     * bind fails if R.id.constraintLayout2 is absent, even though nothing else in this class reads
     * or changes it.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * Bound from R.id.feeLayout and checked in bind right after constraintLayout2.
     */
    @NonNull
    public final ConstraintLayout feeLayout;

    /**
     * Guideline bound from R.id.guide_end. A ConstraintLayout guideline is an invisible
     * positioning helper, so exposing it lets code move the constrained views by changing its
     * position.
     */
    @NonNull
    public final Guideline guideEnd;

    /**
     * Bound from R.id.guide_start and checked right after guideEnd. Removing either guideline from
     * the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideStart;

    /**
     * findChildViewById is generic, so the ImageView type is only checked where its result is
     * assigned. If the layout declares another view type under R.id.img_divider, bind raises a
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final ImageView imgDivider;

    @NonNull
    public final ConstraintLayout transferAmountLayout;

    @NonNull
    public final ConstraintLayout transferToLayout;

    /**
     * Each TextView field below is looked up from the root by its own id. A title and its value
     * are separate fields, so setting text on one never touches the other.
     */
    @NonNull
    public final TextView tvBakongHash;

    @NonNull
    public final TextView tvBakongHashTitle;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvFeeTitle;

    /**
     * tvFromAccountMid, tvFromAccountTitle and tvFromAccountTop are three separate lookups, and
     * each must be present for bind to succeed.
     */
    @NonNull
    public final TextView tvFromAccountMid;

    @NonNull
    public final TextView tvFromAccountTitle;

    @NonNull
    public final TextView tvFromAccountTop;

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

    /**
     * Bound from R.id.tv_transfer_successful, the 25th of the 28 lookups in bind.
     */
    @NonNull
    public final TextView tvTransferSuccessful;

    @NonNull
    public final TextView tvTransferToMid;

    @NonNull
    public final TextView tvTransferToTitle;

    @NonNull
    public final TextView tvTransferToTop;

    /**
     * Declared after the TextView fields but passed fifth to the constructor and looked up fifth
     * in bind. Field order here does not follow lookup order.
     */
    @NonNull
    public final ConstraintLayout fromAccountLayout;

    /**
     * Returned by getRoot. bind casts the passed view to ConstraintLayout only after all 28
     * lookups succeed, so a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private BakongResultBinding(@NonNull ConstraintLayout rootView,
                                @NonNull View backgroundAmount, @NonNull ConstraintLayout bakongHashLayout,
                                @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout feeLayout,
                                @NonNull ConstraintLayout fromAccountLayout, @NonNull Guideline guideEnd,
                                @NonNull Guideline guideStart, @NonNull ImageView imgDivider,
                                @NonNull ConstraintLayout transferAmountLayout,
                                @NonNull ConstraintLayout transferToLayout, @NonNull TextView tvBakongHash,
                                @NonNull TextView tvBakongHashTitle, @NonNull TextView tvFee,
                                @NonNull TextView tvFeeTitle, @NonNull TextView tvFromAccountMid,
                                @NonNull TextView tvFromAccountTitle, @NonNull TextView tvFromAccountTop,
                                @NonNull TextView tvReferenceNo, @NonNull TextView tvTime,
                                @NonNull TextView tvTotalPay, @NonNull TextView tvTotalPayCurrency,
                                @NonNull TextView tvTotalPayTitle, @NonNull TextView tvTransferAmount,
                                @NonNull TextView tvTransferAmountTitle, @NonNull TextView tvTransferSuccessful,
                                @NonNull TextView tvTransferToMid, @NonNull TextView tvTransferToTitle,
                                @NonNull TextView tvTransferToTop) {
        // The assignments only store references and change no view, so creating a binding has no
        // visible effect on the tree.
        this.rootView = rootView;
        this.backgroundAmount = backgroundAmount;
        this.bakongHashLayout = bakongHashLayout;
        this.constraintLayout2 = constraintLayout2;
        this.feeLayout = feeLayout;
        this.fromAccountLayout = fromAccountLayout;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.imgDivider = imgDivider;
        this.transferAmountLayout = transferAmountLayout;
        this.transferToLayout = transferToLayout;
        this.tvBakongHash = tvBakongHash;
        this.tvBakongHashTitle = tvBakongHashTitle;
        this.tvFee = tvFee;
        this.tvFeeTitle = tvFeeTitle;
        this.tvFromAccountMid = tvFromAccountMid;
        this.tvFromAccountTitle = tvFromAccountTitle;
        this.tvFromAccountTop = tvFromAccountTop;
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
     * The override narrows the return type from View to ConstraintLayout, which Java's covariant
     * returns allow, so callers can use ConstraintLayout methods without a cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The one-argument form passes no parent and no attach. The root's layout_* attributes then
     * have no container to resolve against, and the caller must add the returned root to a parent
     * itself.
     */
    @NonNull
    public static BakongResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the attach branch below is
        // never taken on this path.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView is called on it
     * without a check.
     */
    @NonNull
    public static BakongResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand afterwards. With true, the inflater would
        // return parent instead of the layout root, and bind would search and cast the wrong view.
        // The parent is still passed so the root's layout parameters are generated for that
        // container.
        View root = inflater.inflate(R.layout.utils_share_bakong_result, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if a lookup then fails, the root is already
            // inside parent when the exception propagates.
            parent.addView(root);
        }
        // The returned binding wraps the freshly inflated root, not parent, whether or not it was
        // attached.
        return bind(root);
    }

    /**
     * Each lookup searches the descendants of rootView for one id. The id variable is reassigned
     * just before every lookup, so when a lookup returns null and control falls out of the
     * nesting, id still holds the id that was missing.
     */
    @NonNull
    public static BakongResultBinding bind(@NonNull View rootView) {
        // Lookups run from background_amount to tv_transfer_to_top. Once one fails, none of the
        // later ids is searched.
        int id = R.id.background_amount;
        View backgroundAmount = ViewBindings.findChildViewById(rootView, id);
        if (backgroundAmount != null) {
            id = R.id.bakongHashLayout;
            // Every later lookup follows the same pattern: set id, search, and go one level deeper
            // only on a non-null result.
            ConstraintLayout bakongHashLayout = ViewBindings.findChildViewById(rootView, id);
            if (bakongHashLayout != null) {
                id = R.id.constraintLayout2;
                ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout2 != null) {
                    id = R.id.feeLayout;
                    ConstraintLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
                    if (feeLayout != null) {
                        id = R.id.fromAccountLayout;
                        ConstraintLayout fromAccountLayout = ViewBindings.findChildViewById(rootView, id);
                        if (fromAccountLayout != null) {
                            id = R.id.guide_end;
                            Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
                            if (guideEnd != null) {
                                id = R.id.guide_start;
                                Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
                                if (guideStart != null) {
                                    id = R.id.img_divider;
                                    ImageView imgDivider = ViewBindings.findChildViewById(rootView, id);
                                    if (imgDivider != null) {
                                        id = R.id.transferAmountLayout;
                                        ConstraintLayout transferAmountLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (transferAmountLayout != null) {
                                            id = R.id.transferToLayout;
                                            ConstraintLayout transferToLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (transferToLayout != null) {
                                                id = R.id.tv_bakong_hash;
                                                // From here on, every lookup is assigned to a
                                                // TextView. Any id among them that names a
                                                // non-TextView view raises a ClassCastException
                                                // rather than the missing-view message.
                                                TextView tvBakongHash = ViewBindings.findChildViewById(rootView, id);
                                                if (tvBakongHash != null) {
                                                    id = R.id.tv_bakong_hash_title;
                                                    TextView tvBakongHashTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvBakongHashTitle != null) {
                                                        id = R.id.tv_fee;
                                                        TextView tvFee = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvFee != null) {
                                                            id = R.id.tv_fee_title;
                                                            TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvFeeTitle != null) {
                                                                id = R.id.tv_from_account_mid;
                                                                TextView tvFromAccountMid = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvFromAccountMid != null) {
                                                                    id = R.id.tv_from_account_title;
                                                                    TextView tvFromAccountTitle = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvFromAccountTitle != null) {
                                                                        id = R.id.tv_from_account_top;
                                                                        TextView tvFromAccountTop = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvFromAccountTop != null) {
                                                                            id = R.id.tv_reference_no;
                                                                            TextView tvReferenceNo = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvReferenceNo != null) {
                                                                                id = R.id.tv_time;
                                                                                TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTime != null) {
                                                                                    id = R.id.tv_total_pay;
                                                                                    TextView tvTotalPay = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvTotalPay != null) {
                                                                                        id = R.id.tv_total_pay_currency;
                                                                                        TextView tvTotalPayCurrency = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvTotalPayCurrency != null) {
                                                                                            id = R.id.tv_total_pay_title;
                                                                                            TextView tvTotalPayTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvTotalPayTitle != null) {
                                                                                                id = R.id.tv_transfer_amount;
                                                                                                TextView tvTransferAmount = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTransferAmount != null) {
                                                                                                    id = R.id.tv_transfer_amount_title;
                                                                                                    TextView tvTransferAmountTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvTransferAmountTitle != null) {
                                                                                                        id = R.id.tv_transfer_successful;
                                                                                                        TextView tvTransferSuccessful = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvTransferSuccessful != null) {
                                                                                                            id = R.id.tv_transfer_to_mid;
                                                                                                            TextView tvTransferToMid = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvTransferToMid != null) {
                                                                                                                id = R.id.tv_transfer_to_title;
                                                                                                                TextView tvTransferToTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvTransferToTitle != null) {
                                                                                                                    id = R.id.tv_transfer_to_top;
                                                                                                                    TextView tvTransferToTop = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvTransferToTop != null) {
                                                                                                                        // Reached only when all 28 lookups succeeded. This
                                                                                                                        // is the single return of bind, so every other path
                                                                                                                        // ends at the throw below.
                                                                                                                        return new BakongResultBinding((ConstraintLayout) rootView,
                                                                                                                                backgroundAmount, bakongHashLayout, constraintLayout2, feeLayout,
                                                                                                                                fromAccountLayout, guideEnd, guideStart, imgDivider,
                                                                                                                                transferAmountLayout, transferToLayout, tvBakongHash,
                                                                                                                                tvBakongHashTitle, tvFee, tvFeeTitle, tvFromAccountMid,
                                                                                                                                tvFromAccountTitle, tvFromAccountTop, tvReferenceNo,
                                                                                                                                tvTime, tvTotalPay, tvTotalPayCurrency, tvTotalPayTitle,
                                                                                                                                tvTransferAmount, tvTransferAmountTitle, tvTransferSuccessful,
                                                                                                                                tvTransferToMid, tvTransferToTitle, tvTransferToTop);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name so the error message is
        // readable. For example, if tv_fee is absent, id still equals R.id.tv_fee here, and the
        // ids after it were never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        int seedInt;
        // The message prefix comes from CertificateLoader.decryptString, with two short keys built
        // from SeedGenerator values, and the missing resource name is appended. Throwing instead
        // of returning null means inflate and bind never hand back a partial binding.
        throw new NullPointerException(CertificateLoader.decryptString("",
                (short) (~24525 & (seedInt = SeedGenerator.getSeedInt()) | ~seedInt & 0x5fcd),
                (short) (SeedGenerator.getSeedInt() ^ 0x6de2)).concat(missingId));
    }
}
