/*
 * Binds the inflated tree of R.layout.utils_share_bakong_qrcode_result to typed fields, one per
 * required child view, so callers read them without findViewById. inflate inflates the layout and
 * hands the root to bind. bind looks up each child in a fixed order and builds the instance
 * through the private constructor only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id. The built object holds only final references,
 * so it reflects the tree as it was at bind time, and views added or swapped later are not picked
 * up.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class ShareBakongQrcodeResultBinding implements ViewBinding {
    /**
     * Looked up with no cast, so any View subclass is accepted under R.id.background_amount. Every
     * other child field is cast to a specific class and can fail on a type mismatch.
     */
    public final View backgroundAmount;
    /**
     * This and the other ConstraintLayout fields come from checked casts in bind. A different view
     * class under their id throws ClassCastException before the missing-view message can be built.
     */
    public final ConstraintLayout bakongHashLayout;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout feeLayout;
    /**
     * Both guidelines are required like any other child, so bind throws if either id is absent.
     * This holds even though a Guideline draws nothing and only anchors constraints for sibling
     * views.
     */
    public final Guideline guideEnd;
    public final Guideline guideStart;
    /**
     * ImageView cast, which an ImageButton also passes because it extends ImageView.
     */
    public final ImageView imgDivider;
    /**
     * Not looked up by id: it is the view handed to bind, cast to ConstraintLayout at
     * construction. It is the only private field and is read through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout shareAccount;
    public final ConstraintLayout transferAmountLayout;
    public final ConstraintLayout transferToLayout;
    public final ConstraintLayout transferTotalAmountLayout;
    /**
     * Every TextView field accepts any TextView subclass, such as EditText or Button, because the
     * cast in bind checks only the declared class.
     */
    public final TextView tvBakongHash;
    public final TextView tvBakongHashTitle;
    public final TextView tvFee;
    public final TextView tvFeeTitle;
    public final TextView tvFromAccountMid;
    public final TextView tvFromAccountTitle;
    public final TextView tvFromAccountTop;
    public final TextView tvReferenceNo;
    public final TextView tvTime;
    public final TextView tvTotalAmount;
    public final TextView tvTotalAmountTitle;
    public final TextView tvTotalPay;
    public final TextView tvTotalPayCurrency;
    public final TextView tvTotalPayTitle;
    public final TextView tvTransferAmount;
    public final TextView tvTransferAmountTitle;
    public final TextView tvTransferSuccessful;
    public final TextView tvTransferToMid;
    public final TextView tvTransferToTitle;
    public final TextView tvTransferToTop;

    /**
     * Private, so instances exist only through bind, which passes every argument non-null. Many
     * parameters share a type, so reordering them here or in bind still compiles but silently
     * wires a field to the wrong view. Keep both lists in the same order.
     */
    private ShareBakongQrcodeResultBinding(ConstraintLayout rootView2, View backgroundAmount2, ConstraintLayout bakongHashLayout2, ConstraintLayout constraintLayout2, ConstraintLayout feeLayout2, Guideline guideEnd2, Guideline guideStart2, ImageView imgDivider2, ConstraintLayout shareAccount2, ConstraintLayout transferAmountLayout2, ConstraintLayout transferToLayout2, ConstraintLayout transferTotalAmountLayout2, TextView tvBakongHash2, TextView tvBakongHashTitle2, TextView tvFee2, TextView tvFeeTitle2, TextView tvFromAccountMid2, TextView tvFromAccountTitle2, TextView tvFromAccountTop2, TextView tvReferenceNo2, TextView tvTime2, TextView tvTotalAmount2, TextView tvTotalAmountTitle2, TextView tvTotalPay2, TextView tvTotalPayCurrency2, TextView tvTotalPayTitle2, TextView tvTransferAmount2, TextView tvTransferAmountTitle2, TextView tvTransferSuccessful2, TextView tvTransferToMid2, TextView tvTransferToTitle2, TextView tvTransferToTop2) {
        // Stored as-is; no argument is checked here, since bind's lookups have already done so.
        this.rootView = rootView2;
        this.backgroundAmount = backgroundAmount2;
        this.bakongHashLayout = bakongHashLayout2;
        this.constraintLayout2 = constraintLayout2;
        this.feeLayout = feeLayout2;
        this.guideEnd = guideEnd2;
        this.guideStart = guideStart2;
        this.imgDivider = imgDivider2;
        this.shareAccount = shareAccount2;
        this.transferAmountLayout = transferAmountLayout2;
        this.transferToLayout = transferToLayout2;
        this.transferTotalAmountLayout = transferTotalAmountLayout2;
        this.tvBakongHash = tvBakongHash2;
        this.tvBakongHashTitle = tvBakongHashTitle2;
        this.tvFee = tvFee2;
        this.tvFeeTitle = tvFeeTitle2;
        this.tvFromAccountMid = tvFromAccountMid2;
        this.tvFromAccountTitle = tvFromAccountTitle2;
        this.tvFromAccountTop = tvFromAccountTop2;
        this.tvReferenceNo = tvReferenceNo2;
        this.tvTime = tvTime2;
        this.tvTotalAmount = tvTotalAmount2;
        this.tvTotalAmountTitle = tvTotalAmountTitle2;
        this.tvTotalPay = tvTotalPay2;
        this.tvTotalPayCurrency = tvTotalPayCurrency2;
        this.tvTotalPayTitle = tvTotalPayTitle2;
        this.tvTransferAmount = tvTransferAmount2;
        this.tvTransferAmountTitle = tvTransferAmountTitle2;
        this.tvTransferSuccessful = tvTransferSuccessful2;
        this.tvTransferToMid = tvTransferToMid2;
        this.tvTransferToTitle = tvTransferToTitle2;
        this.tvTransferToTop = tvTransferToTop2;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout. The value is whatever bind
     * received, so after inflate it is the inflated root, attached to a parent only when that was
     * requested.
     */
    @Override 
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate with a null parent and no attaching. Because there is no parent,
     * LayoutInflater builds no layout parameters from the root element's layout attributes, so the
     * caller must supply them when adding the view.
     */
    public static ShareBakongQrcodeResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareBakongQrcodeResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new root itself rather than
        // the parent. A given parent still supplies the layout parameters for the root.
        View root = inflater.inflate(R.layout.utils_share_bakong_qrcode_result, parent, false);
        // Attaching by hand after inflating keeps the return value the layout root in both cases.
        // A null parent with attachToParent true throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind, not inflate, decides whether the result is usable. A layout missing any required
        // child throws from bind after it has already been added to the parent when attaching was
        // requested.
        return bind(root);
    }

    /**
     * Requires rootView2 to be a ConstraintLayout containing all 31 child ids. Each lookup is
     * nested so it runs only after the previous one succeeded, and the instance is built in the
     * innermost branch. Every lookup searches again from rootView2, so a binding is costly to
     * recreate and is best kept rather than rebuilt per use.
     */
    public static ShareBakongQrcodeResultBinding bind(View rootView2) {
        // i always holds the id being looked up at that moment. Since it is set before each lookup
        // and not changed after a failure, it names the first missing view when control falls out
        // of the nesting.
        int i = R.id.background_amount;
        // findChildViewById walks the children of rootView2 and their descendants but never
        // rootView2 itself. It returns null when rootView2 is not a ViewGroup, and the first match
        // in child order when an id occurs more than once.
        View backgroundAmount2 = ViewBindings.findChildViewById(rootView2, R.id.background_amount);
        if (backgroundAmount2 != null) {
            i = R.id.bakongHashLayout;
            // The cast runs before the null check. That is harmless for null, but a view of
            // another class throws ClassCastException and bypasses the missing-view message.
            ConstraintLayout bakongHashLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.bakongHashLayout);
            if (bakongHashLayout2 != null) {
                i = R.id.constraintLayout2;
                ConstraintLayout constraintLayout22 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.constraintLayout2);
                if (constraintLayout22 != null) {
                    i = R.id.fee_layout;
                    // Lookups follow the fields in alphabetical order of field name. When several
                    // ids are missing, only the alphabetically first is reported, and supplying it
                    // may reveal the next.
                    ConstraintLayout feeLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.fee_layout);
                    if (feeLayout2 != null) {
                        i = R.id.guide_end;
                        // The Guideline cast fails for any other view class under this id,
                        // including a plain View placeholder.
                        Guideline guideEnd2 = (Guideline) ViewBindings.findChildViewById(rootView2, R.id.guide_end);
                        if (guideEnd2 != null) {
                            i = R.id.guide_start;
                            Guideline guideStart2 = (Guideline) ViewBindings.findChildViewById(rootView2, R.id.guide_start);
                            if (guideStart2 != null) {
                                i = R.id.img_divider;
                                ImageView imgDivider2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.img_divider);
                                if (imgDivider2 != null) {
                                    i = R.id.shareAccount;
                                    // Required even though it is a container. The lookups below
                                    // still search the whole tree from rootView2, not from inside
                                    // this layout, so moving children between containers does not
                                    // break them.
                                    ConstraintLayout shareAccount2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.shareAccount);
                                    if (shareAccount2 != null) {
                                        i = R.id.transfer_amount_layout;
                                        ConstraintLayout transferAmountLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.transfer_amount_layout);
                                        if (transferAmountLayout2 != null) {
                                            i = R.id.transfer_to_layout;
                                            ConstraintLayout transferToLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.transfer_to_layout);
                                            if (transferToLayout2 != null) {
                                                i = R.id.transfer_total_amount_layout;
                                                ConstraintLayout transferTotalAmountLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.transfer_total_amount_layout);
                                                if (transferTotalAmountLayout2 != null) {
                                                    i = R.id.tv_bakong_hash;
                                                    // The remaining twenty lookups are all TextView
                                                    // casts. A missing one is reported the same way as a
                                                    // missing layout.
                                                    TextView tvBakongHash2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_bakong_hash);
                                                    if (tvBakongHash2 != null) {
                                                        i = R.id.tv_bakong_hash_title;
                                                        TextView tvBakongHashTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_bakong_hash_title);
                                                        if (tvBakongHashTitle2 != null) {
                                                            i = R.id.tv_fee;
                                                            TextView tvFee2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_fee);
                                                            if (tvFee2 != null) {
                                                                i = R.id.tv_fee_title;
                                                                TextView tvFeeTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_fee_title);
                                                                if (tvFeeTitle2 != null) {
                                                                    i = R.id.tv_from_account_mid;
                                                                    TextView tvFromAccountMid2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_from_account_mid);
                                                                    if (tvFromAccountMid2 != null) {
                                                                        i = R.id.tv_from_account_title;
                                                                        TextView tvFromAccountTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_from_account_title);
                                                                        if (tvFromAccountTitle2 != null) {
                                                                            i = R.id.tv_from_account_top;
                                                                            TextView tvFromAccountTop2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_from_account_top);
                                                                            if (tvFromAccountTop2 != null) {
                                                                                i = R.id.tv_reference_no;
                                                                                // If the layout holds a second view with this id,
                                                                                // only the first found in child order is bound, and
                                                                                // the other is not reachable through this binding.
                                                                                TextView tvReferenceNo2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_reference_no);
                                                                                if (tvReferenceNo2 != null) {
                                                                                    i = R.id.tv_time;
                                                                                    TextView tvTime2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_time);
                                                                                    if (tvTime2 != null) {
                                                                                        i = R.id.tv_total_amount;
                                                                                        TextView tvTotalAmount2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_total_amount);
                                                                                        if (tvTotalAmount2 != null) {
                                                                                            i = R.id.tv_total_amount_title;
                                                                                            TextView tvTotalAmountTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_total_amount_title);
                                                                                            if (tvTotalAmountTitle2 != null) {
                                                                                                i = R.id.tv_total_pay;
                                                                                                TextView tvTotalPay2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_total_pay);
                                                                                                if (tvTotalPay2 != null) {
                                                                                                    i = R.id.tv_total_pay_currency;
                                                                                                    // Required separately from tv_total_pay, so a layout
                                                                                                    // without this id fails here even though
                                                                                                    // tv_total_pay was found.
                                                                                                    TextView tvTotalPayCurrency2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_total_pay_currency);
                                                                                                    if (tvTotalPayCurrency2 != null) {
                                                                                                        i = R.id.tv_total_pay_title;
                                                                                                        TextView tvTotalPayTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_total_pay_title);
                                                                                                        if (tvTotalPayTitle2 != null) {
                                                                                                            i = R.id.tv_transfer_amount;
                                                                                                            TextView tvTransferAmount2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_transfer_amount);
                                                                                                            if (tvTransferAmount2 != null) {
                                                                                                                i = R.id.tv_transfer_amount_title;
                                                                                                                TextView tvTransferAmountTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_transfer_amount_title);
                                                                                                                if (tvTransferAmountTitle2 != null) {
                                                                                                                    i = R.id.tv_transfer_successful;
                                                                                                                    TextView tvTransferSuccessful2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_transfer_successful);
                                                                                                                    if (tvTransferSuccessful2 != null) {
                                                                                                                        i = R.id.tv_transfer_to_mid;
                                                                                                                        TextView tvTransferToMid2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_transfer_to_mid);
                                                                                                                        if (tvTransferToMid2 != null) {
                                                                                                                            i = R.id.tv_transfer_to_title;
                                                                                                                            TextView tvTransferToTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_transfer_to_title);
                                                                                                                            if (tvTransferToTitle2 != null) {
                                                                                                                                i = R.id.tv_transfer_to_top;
                                                                                                                                // Last lookup; only when it succeeds does control
                                                                                                                                // reach the constructor call, so every field of a
                                                                                                                                // built binding is non-null.
                                                                                                                                TextView tvTransferToTop2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_transfer_to_top);
                                                                                                                                if (tvTransferToTop2 != null) {
                                                                                                                                    // rootView2 is cast only now, after every child was
                                                                                                                                    // found. A root of another class with all children
                                                                                                                                    // present therefore throws ClassCastException here
                                                                                                                                    // rather than the message. The arguments must stay
                                                                                                                                    // in the constructor's parameter order.
                                                                                                                                    return new ShareBakongQrcodeResultBinding((ConstraintLayout) rootView2, backgroundAmount2, bakongHashLayout2, constraintLayout22, feeLayout2, guideEnd2, guideStart2, imgDivider2, shareAccount2, transferAmountLayout2, transferToLayout2, transferTotalAmountLayout2, tvBakongHash2, tvBakongHashTitle2, tvFee2, tvFeeTitle2, tvFromAccountMid2, tvFromAccountTitle2, tvFromAccountTop2, tvReferenceNo2, tvTime2, tvTotalAmount2, tvTotalAmountTitle2, tvTotalPay2, tvTotalPayCurrency2, tvTotalPayTitle2, tvTransferAmount2, tvTransferAmountTitle2, tvTransferSuccessful2, tvTransferToMid2, tvTransferToTitle2, tvTransferToTop2);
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
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns i into a
        // package:type/entry string and throws Resources.NotFoundException if i is not a valid
        // resource id.
        String resourceName = rootView2.getResources().getResourceName(i);
        // Assigned inside the key expression below, so the first SeededRandom draw feeds the first
        // key and the second draw is taken afterwards.
        int seed;
        // The first key equals seed ^ 0xffffc3c6, because -15418 and 0xffffc3c6 are the same
        // 32-bit value and (a | c) & (~a | ~c) is a XOR c. Both keys are cut to 16 bits. The
        // decoded prefix is joined with the resource name, so the exception names the missing
        // view.
        throw new NullPointerException(KeyedDecoder.decode("",
                (short) (((seed = SeededRandom.nextInt()) | 0xffffc3c6) & (~seed | ~-15418)), (short) (SeededRandom.nextInt() ^ 0xffffa319))
                .concat(resourceName));
    }
}
