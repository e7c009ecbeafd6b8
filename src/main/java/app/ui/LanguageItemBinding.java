/*
 * Binds the views of one language-list row. inflate builds the row layout, and bind looks up its
 * children by id and returns a holder with direct references to them. The root view serves as both
 * rootView and feePaymentFrame. If a required child is missing, bind throws NullPointerException
 * whose message ends with that id's resource name.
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

public final class LanguageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout feePaymentFrame;

    @NonNull
    public final ImageView selectCircleImg;

    @NonNull
    public final Guideline seprateLine;

    @NonNull
    public final TextView tvLanguageTitle;

    private LanguageItemBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout feePaymentFrame,
                                @NonNull ImageView selectCircleImg, @NonNull Guideline seprateLine,
                                @NonNull TextView tvLanguageTitle) {
        this.rootView = rootView;
        this.feePaymentFrame = feePaymentFrame;
        this.selectCircleImg = selectCircleImg;
        this.seprateLine = seprateLine;
        this.tvLanguageTitle = tvLanguageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and attached by hand afterwards. parent
        // must therefore be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_language_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out while id still holds the id that
        // failed, which the code after the block reports.
        missingId:
        {
            // The root is cast without a check, so a root of another type throws
            // ClassCastException before any lookup.
            ConstraintLayout feePaymentFrame = (ConstraintLayout) rootView;

            id = R.id.select_circle_img;
            ImageView selectCircleImg = ViewBindings.findChildViewById(rootView, id);
            if (selectCircleImg == null) {
                break missingId;
            }

            id = R.id.seprateLine;
            Guideline seprateLine = ViewBindings.findChildViewById(rootView, id);
            if (seprateLine == null) {
                break missingId;
            }

            id = R.id.tv_language_title;
            TextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguageTitle == null) {
                break missingId;
            }

            return new LanguageItemBinding((ConstraintLayout) rootView, feePaymentFrame,
                    selectCircleImg, seprateLine, tvLanguageTitle);
        }
        // id is the last id tried, which is the child that was not found.
        String s = rootView.getResources().getResourceName(id);
        int seedB = SeededRandom.nextInt();
        // b and c are fresh SeededRandom values XORed with 0xffffd663 and 0xffff9497, cut to 16
        // bits. The ~-10653 and ~-27497 terms are the complements of those constants.
        short b = (short) ((seedB | 0xffffd663) & (~seedB | ~-10653));
        int seedC = SeededRandom.nextInt();
        short c = (short) ((seedC | 0xffff9497) & (~seedC | ~-27497));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            // (b & i) + (b | i) equals b + i, so n starts as shift - b - i and the loop then adds
            // c. For shift 90, b 5, i 2 and c 1, n is 84.
            int n = strategy.computeShift(codePoint) - ((b & i) + (b | i));
            int mask = c;
            while (mask != 0) {
                int xor = n ^ mask;
                mask = (n & mask) << 1;
                n = xor;
            }
            chars[i] = strategy.transform(n);
            int i2 = 1;
            // This uses the same identity with 1, so i grows by exactly one per character.
            i = (i & i2) + (i | i2);
        }

        // The decoded prefix is joined to the resource name, so the message ends with the name of
        // the missing view.
        throw new NullPointerException(new String(chars, 0, i).concat(s));
    }
}
