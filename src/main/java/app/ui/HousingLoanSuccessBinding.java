/*
 * View binding for a layout with one text view inside a ConstraintLayout root. inflate never lets
 * the inflater attach the view; it adds it to the parent only on request and then calls bind. bind
 * finds the text view by id, and if it is absent throws a NullPointerException whose message ends
 * with that id's resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class HousingLoanSuccessBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvContent;

    private HousingLoanSuccessBinding(ConstraintLayout rootView, TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HousingLoanSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HousingLoanSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always gets the inflated root itself. With
        // attachToParent true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.fragment_housing_loan_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HousingLoanSuccessBinding bind(View rootView) {
        int id;
        // Breaking out of the labelled block jumps to the error path, and id still holds the id
        // that was not found.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout throws ClassCastException here.
            return new HousingLoanSuccessBinding((ConstraintLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        int firstSeed = RandomSource3.nextInt3();
        // 0xfffff920 is -1760, so the first key is seed XOR -1760; the second reduces to seed XOR
        // -15657.
        short firstKey = (short) ((firstSeed | 0xfffff920) & (~firstSeed | ~-1760));
        int secondSeed = RandomSource3.nextInt3();
        short secondKey = (short) (~-15657 & secondSeed | ~secondSeed & ~0x3d28);
        throw new NullPointerException(CertificateLoader.decryptString("", firstKey, secondKey).concat(missingId));
    }
}
