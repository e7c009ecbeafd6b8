/*
 * Binds the views of the agreement account list item layout to typed fields. The inflate methods
 * create the layout and pass its root to bind. bind looks up each required child by id and throws
 * a NullPointerException naming the first id it cannot find.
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

public final class AgreementAccountItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView accountNumberText;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final ConstraintLayout accountFrame;
    @NonNull
    public final TextView accountNameText;
    @NonNull
    public final ImageView selectCircleImage;
    @NonNull
    public final Guideline separateLine;

    private AgreementAccountItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView agreementAccountAccount,
            @NonNull TextView agreementAccountBankName,
            @NonNull ConstraintLayout agreementAccountFrame,
            @NonNull TextView agreementAccountName,
            @NonNull ImageView selectCircleImg,
            @NonNull Guideline seprateLine
    ) {
        this.rootView = rootView;
        this.accountNumberText = agreementAccountAccount;
        this.bankNameText = agreementAccountBankName;
        this.accountFrame = agreementAccountFrame;
        this.accountNameText = agreementAccountName;
        this.selectCircleImage = selectCircleImg;
        this.separateLine = seprateLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgreementAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreementAccountItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards, so the root passed to
        // bind is always the item view itself, not the parent. When attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_agreement_account_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgreementAccountItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so when a child is missing, the break leaves
        // that id in place for the error message below.
        missingId:
        {
            id = R.id.agreement_account_account;
            TextView agreementAccountAccount = ViewBindings.findChildViewById(rootView, id);
            if (agreementAccountAccount == null) {
                break missingId;
            }
            id = R.id.agreement_account_bank_name;
            TextView agreementAccountBankName = ViewBindings.findChildViewById(rootView, id);
            if (agreementAccountBankName == null) {
                break missingId;
            }
            // This is the root view
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.agreement_account_name;
            TextView agreementAccountName = ViewBindings.findChildViewById(rootView, id);
            if (agreementAccountName == null) {
                break missingId;
            }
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

            return new AgreementAccountItemBinding(
                    rootLayout,
                    agreementAccountAccount,
                    agreementAccountBankName,
                    rootLayout,
                    agreementAccountName,
                    selectCircleImg,
                    seprateLine);
        }
        // Reached only through a break; turns the missing id into its full resource name, in the
        // form package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        // Decode the message prefix.
        int seed = SeedHolder.getSeedInt();
        // Each code point is shifted down by this seed-derived key XORed with its position, so the
        // prefix depends on the value SeedHolder returns at runtime.
        short key = (short) (seed ^ 0x6a44);
        // The array is sized by the source string's char count, which is an upper bound on the
        // number of code points the reader can return.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forChar(ch);
            codes[index] = mapper.fromInt(mapper.toInt(ch) - (key ^ index));
            index++;
        }
        // The exception message is the built prefix followed by the missing id's resource name.
        throw new NullPointerException(new String(codes, 0, index).concat(missingId));
    }
}
